package com.pelredor.clds.hcxy.util;

/**
 * EventBus message asking a footprint list to clear itself; the message names which list.
 */
public class ClearEvent {
    private String message;

    public ClearEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
