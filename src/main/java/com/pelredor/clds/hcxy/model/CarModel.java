/*
 * Holds an int Id and a String DictName; under JavaBeans naming getId and getDictName expose them
 * as properties id and dictName.
 */
package com.pelredor.clds.hcxy.model;

public class CarModel {
    private int Id;
    private String DictName;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getDictName() {
        return DictName;
    }

    public void setDictName(String DictName) {
        this.DictName = DictName;
    }
}
