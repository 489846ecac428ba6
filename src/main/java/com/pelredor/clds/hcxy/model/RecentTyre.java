/*
 * Serializable wrapper around a list of TyreStandard entries, stored under the field name
 * cityBeens but exposed through getTyreStandard and setTyreStandard.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecentTyre implements Serializable {
    /**
     * Starts as an empty ArrayList, and the getter returns this same list, so changes made through
     * it are visible here.
     */
    List<TyreStandard> cityBeens=new ArrayList<>();

    public List<TyreStandard> getTyreStandard() {
        return cityBeens;
    }

    public void setTyreStandard(List<TyreStandard> cityBeens) {
        this.cityBeens = cityBeens;
    }
}
