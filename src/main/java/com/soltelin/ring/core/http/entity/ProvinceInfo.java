/*
 * Forms a three-level tree for the address picker. A province holds its cities, and each city
 * holds its district names as plain strings. Both list fields start empty and have setters, so a
 * province can be built and its lists replaced in code.
 */
package com.soltelin.ring.core.http.entity;

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A province with its cities and their districts, the first column of the address picker.
 */
public class ProvinceInfo implements IPickerViewItem {
    private String name;
    private List<City> cityList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<City> getCityList() {
        return cityList;
    }

    public void setCityList(List<City> cityList) {
        this.cityList = cityList;
    }

    /**
     * The picker reads this method for each item's label. Here the label is the province name,
     * which is null if never set.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * City does not implement the picker interface, so its name and area list are read directly.
     */
    public static class City {
        private String name;
        private List<String> area = new ArrayList<>();

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
