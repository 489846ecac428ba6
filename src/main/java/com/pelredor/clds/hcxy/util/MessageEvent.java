package com.pelredor.clds.hcxy.util;

import com.pelredor.clds.hcxy.model.Address;

/**
 * EventBus message: a short tag ("ok", "ding", "zy", ...) and, for a city change, the city.
 */
public class MessageEvent {
    private String message;
    private Address.CityBean cityBean;

    public MessageEvent(String message, Address.CityBean cityBean) {
        this.message = message;
        this.cityBean = cityBean;
    }

    public String getMessage() {
        return message;
    }

    public Address.CityBean getCityBean() {
        return cityBean;
    }
}
