package com.pelredor.clds.hcxy.model;

/**
 * Reads only the state flag of a reply envelope, before the full reply is parsed.
 */
public class StateResponse {

    private boolean state;

    public boolean isState() {
        return state;
    }
}
