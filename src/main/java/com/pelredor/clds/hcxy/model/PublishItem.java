package com.pelredor.clds.hcxy.model;

/**
 * A selectable option of the publish and filter screens: its id, the name shown on the chip, and
 * whether it is selected.
 */
public class PublishItem {
    private int id;
    private String name;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
