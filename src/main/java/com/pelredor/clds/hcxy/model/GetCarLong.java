/*
 * Pairs an int Id with a DictName string; the accessors expose them as bean properties id and
 * dictName.
 */
package com.pelredor.clds.hcxy.model;

public class GetCarLong {

    private int Id;
    private String DictName;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getDictName() {
        return DictName;
    }

    public void setDictName(String dictName) {
        DictName = dictName;
    }
}
