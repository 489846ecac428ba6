package com.pelredor.clds.hcxy.util;

/**
 * EventBus message sent once a new location has been obtained.
 */
public class LocationSuccessEvent {
}
