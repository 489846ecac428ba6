package cn.qqtheme.framework.entity;

import java.io.Serializable;

/**
 * Stand-in for AndroidPicker's area entities, written for this project: what a province, city
 * and county share, an id and a name. The pickers show an area by its name (toString).
 */
public abstract class Area implements Serializable {

    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    /** The area's id, the same as getAreaId. */
    public String getId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public String toString() {
        return areaName;
    }
}
