package com.pelredor.clds.hcxy.model;

import java.util.List;

/**
 * The province / city / county tree the area pickers use (res/raw/city.json). Ids are strings;
 * each province's cities and each city's counties begin with a "全部" (all) entry.
 */
public class SixAddress {

    private List<CityDataBean> cityData;

    public List<CityDataBean> getCityData() {
        return cityData;
    }

    public static class CityDataBean {
        private String areaId;
        private String areaName;
        private List<CitiesBean> cities;

        public String getAreaId() {
            return areaId;
        }

        public List<CitiesBean> getCities() {
            return cities;
        }

        public static class CitiesBean {
            private String areaId;
            private String areaName;
            private String provinceId;
            private List<CountiesBean> counties;

            public String getAreaId() {
                return areaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public String getProvinceId() {
                return provinceId;
            }

            public List<CountiesBean> getCounties() {
                return counties;
            }

            /** The pickers show an entry by its toString. */
            @Override
            public String toString() {
                return areaName;
            }

            public static class CountiesBean {
                private String areaId;
                private String areaName;
                private String cityId;

                public String getAreaId() {
                    return areaId;
                }

                public String getAreaName() {
                    return areaName;
                }

                @Override
                public String toString() {
                    return areaName;
                }
            }
        }
    }

    /**
     * One entry of an index side bar: its title and the list position it jumps to.
     */
    public static class SilderBarItem {
        private String title;
        private int position;

        public SilderBarItem(String title, int position) {
            this.title = title;
            this.position = position;
        }

        public String getTitle() {
            return title;
        }

        public int getPosition() {
            return position;
        }
    }
}
