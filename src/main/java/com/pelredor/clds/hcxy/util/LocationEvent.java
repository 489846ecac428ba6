package com.pelredor.clds.hcxy.util;

/**
 * EventBus message asking for the location to be fetched again.
 */
public class LocationEvent {
}
