/*
 * Mutable data holder for one top-level record and its nested list of CityBean entries, with plain
 * get/set pairs and no logic beyond CityBean's equality. A caller fills an Address through
 * setters, attaches a list via setCity and reads it back later. Nothing here validates, sorts or
 * copies the data. Only CityBean defines equals and hashCode, so Address instances compare by
 * identity while CityBean instances compare by value across every one of their fields.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;
import java.util.List;

public class Address {
    /**
     * Defaults to false until setShown runs; under JavaBeans naming the boolean property is
     * exposed as shown through isShown and setShown.
     */
    private boolean isShown;
    /**
     * The province code, identifier, name and cooperation sort value here are repeated in each
     * CityBean, and nothing in this class copies them down or checks that the two levels agree, so
     * a caller changing one level must update the other itself.
     */
    private String nvc_province_code;
    private int i_province_identifier;
    private String nvc_province;
    private int i_cooperation_provinces_sorted;

    public boolean isShown() {
        return isShown;
    }

    public void setShown(boolean shown) {
        isShown = shown;
    }

    public String getNvc_province_code() {
        return nvc_province_code;
    }

    public void setNvc_province_code(String nvc_province_code) {
        this.nvc_province_code = nvc_province_code;
    }

    public int getI_province_identifier() {
        return i_province_identifier;
    }

    public void setI_province_identifier(int i_province_identifier) {
        this.i_province_identifier = i_province_identifier;
    }

    public String getNvc_province() {
        return nvc_province;
    }

    public void setNvc_province(String nvc_province) {
        this.nvc_province = nvc_province;
    }

    public int getI_cooperation_provinces_sorted() {
        return i_cooperation_provinces_sorted;
    }

    public void setI_cooperation_provinces_sorted(int i_cooperation_provinces_sorted) {
        this.i_cooperation_provinces_sorted = i_cooperation_provinces_sorted;
    }

    private List<CityBean> city;

    /**
     * Returns the stored list object itself, or null before setCity, so adding or removing entries
     * through the result changes this Address directly.
     */
    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    /**
     * Implements Serializable while Address does not, so Java serialization works for a CityBean
     * on its own but not for an enclosing Address; being a static nested class, it holds no
     * reference to any Address.
     */
    public static class CityBean implements Serializable {
        private String nvc_province;
        private String nvc_province_code;
        /**
         * Takes part in equals and hashCode below, so calling setClicked changes both the equality
         * and the hash of this object.
         */
        private boolean isClicked;
        private int i_c_identifier;
        private int i_city_identifier;
        private int i_province_identifier;
        private int i_p_identifier;
        private String nvc_city_name;
        private int i_sort;
        private String nvc_areacode;
        private String nvc_pinyin;
        private int i_cooperation_provinces_sorted;
        private int i_hot_city;

        public boolean isClicked() {
            return isClicked;
        }

        public void setClicked(boolean clicked) {
            isClicked = clicked;
        }

        public String getNvc_province() {
            return nvc_province;
        }

        public void setNvc_province(String nvc_province) {
            this.nvc_province = nvc_province;
        }

        public String getNvc_province_code() {
            return nvc_province_code;
        }

        public void setNvc_province_code(String nvc_province_code) {
            this.nvc_province_code = nvc_province_code;
        }

        public int getI_c_identifier() {
            return i_c_identifier;
        }

        public void setI_c_identifier(int i_c_identifier) {
            this.i_c_identifier = i_c_identifier;
        }

        public int getI_city_identifier() {
            return i_city_identifier;
        }

        public void setI_city_identifier(int i_city_identifier) {
            this.i_city_identifier = i_city_identifier;
        }

        public int getI_province_identifier() {
            return i_province_identifier;
        }

        public void setI_province_identifier(int i_province_identifier) {
            this.i_province_identifier = i_province_identifier;
        }

        public int getI_p_identifier() {
            return i_p_identifier;
        }

        public void setI_p_identifier(int i_p_identifier) {
            this.i_p_identifier = i_p_identifier;
        }

        public String getNvc_city_name() {
            return nvc_city_name;
        }

        public void setNvc_city_name(String nvc_city_name) {
            this.nvc_city_name = nvc_city_name;
        }

        public int getI_sort() {
            return i_sort;
        }

        public void setI_sort(int i_sort) {
            this.i_sort = i_sort;
        }

        public String getNvc_areacode() {
            return nvc_areacode;
        }

        public void setNvc_areacode(String nvc_areacode) {
            this.nvc_areacode = nvc_areacode;
        }

        public String getNvc_pinyin() {
            return nvc_pinyin;
        }

        public void setNvc_pinyin(String nvc_pinyin) {
            this.nvc_pinyin = nvc_pinyin;
        }

        public int getI_cooperation_provinces_sorted() {
            return i_cooperation_provinces_sorted;
        }

        public void setI_cooperation_provinces_sorted(int i_cooperation_provinces_sorted) {
            this.i_cooperation_provinces_sorted = i_cooperation_provinces_sorted;
        }

        public int getI_hot_city() {
            return i_hot_city;
        }

        public void setI_hot_city(int i_hot_city) {
            this.i_hot_city = i_hot_city;
        }

        /**
         * Compares all thirteen fields and returns false at the first difference; primitives use
         * != and strings use the null-safe ternaries below.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Uses getClass rather than instanceof, so a subclass instance never equals a plain
            // CityBean even with identical fields.
            if (o == null || getClass() != o.getClass()) return false;

            CityBean cityBean = (CityBean) o;

            if (isClicked != cityBean.isClicked) return false;
            if (i_c_identifier != cityBean.i_c_identifier) return false;
            if (i_city_identifier != cityBean.i_city_identifier) return false;
            if (i_province_identifier != cityBean.i_province_identifier) return false;
            if (i_p_identifier != cityBean.i_p_identifier) return false;
            if (i_sort != cityBean.i_sort) return false;
            if (i_cooperation_provinces_sorted != cityBean.i_cooperation_provinces_sorted)
                return false;
            if (i_hot_city != cityBean.i_hot_city) return false;
            // When this side is null the other must be null too, otherwise String.equals decides,
            // so two null names count as equal.
            if (nvc_province != null ? !nvc_province.equals(cityBean.nvc_province) : cityBean.nvc_province != null)
                return false;
            if (nvc_city_name != null ? !nvc_city_name.equals(cityBean.nvc_city_name) : cityBean.nvc_city_name != null)
                return false;
            if (nvc_areacode != null ? !nvc_areacode.equals(cityBean.nvc_areacode) : cityBean.nvc_areacode != null)
                return false;
            if (nvc_pinyin != null ? !nvc_pinyin.equals(cityBean.nvc_pinyin) : cityBean.nvc_pinyin != null)
                return false;
            return nvc_province_code != null ? nvc_province_code.equals(cityBean.nvc_province_code) : cityBean.nvc_province_code == null;
        }

        /**
         * Folds the same thirteen fields as equals with the multiply-by-31 scheme, so equal
         * objects get equal hashes; int overflow wraps silently. Because isClicked is included, a
         * CityBean used as a HashSet element or HashMap key and then passed to setClicked will
         * usually no longer be found.
         */
        @Override
        public int hashCode() {
            int result = nvc_province != null ? nvc_province.hashCode() : 0;
            result = 31 * result + (isClicked ? 1 : 0);
            result = 31 * result + i_c_identifier;
            result = 31 * result + i_city_identifier;
            result = 31 * result + i_province_identifier;
            result = 31 * result + i_p_identifier;
            result = 31 * result + (nvc_city_name != null ? nvc_city_name.hashCode() : 0);
            result = 31 * result + i_sort;
            result = 31 * result + (nvc_areacode != null ? nvc_areacode.hashCode() : 0);
            result = 31 * result + (nvc_pinyin != null ? nvc_pinyin.hashCode() : 0);
            result = 31 * result + i_cooperation_provinces_sorted;
            result = 31 * result + i_hot_city;
            // Example: with only i_hot_city set to 5 and all else null, zero or false, result is 0
            // until the previous step gives 5, and this step yields 31 * 5 + 0 = 155.
            result = 31 * result + (nvc_province_code != null ? nvc_province_code.hashCode() : 0);
            return result;
        }
    }
}
