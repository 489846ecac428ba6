/*
 * Serializable holder whose getKeys returns the live list itself, so callers add or remove
 * keywords in place.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The recent search keywords, newest first.
 */
public class RecentKeyWord implements Serializable {

    List<String> keys = new ArrayList<>();

    public List<String> getKeys() {
        return keys;
    }
}
