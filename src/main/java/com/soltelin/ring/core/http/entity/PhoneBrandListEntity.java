/*
 * Holds the six option lists of the listing form: brands, fineness, colors, RAM, storage and
 * batteries. Each option type pairs an int id with one text field. Each has a no-argument
 * constructor and one that sets both fields, so options can be read as they arrive or built in
 * code. There are no setters, so apart from filling the private fields directly, the two-argument
 * constructor is the only way to give an option its values.
 */
package com.soltelin.ring.core.http.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices of the listing form (/api/port/mobile/getMobileParams). RAM sizes carry their text in
 * storage_name and batteries in fineness_name, as the server sends them.
 */
public class PhoneBrandListEntity {
    /**
     * Each list is created at construction, so an option group missing from a fresh instance shows
     * as empty, not null.
     */
    private List<BrandsBean> brands = new ArrayList<>();
    private List<FinenessBean> fineness = new ArrayList<>();
    private List<ColorBean> color = new ArrayList<>();
    private List<RamBean> ram = new ArrayList<>();
    private List<StorageBean> storage = new ArrayList<>();
    private List<BatteryBean> battery = new ArrayList<>();

    public List<BrandsBean> getBrands() {
        return brands;
    }

    public List<FinenessBean> getFineness() {
        return fineness;
    }

    public List<ColorBean> getColor() {
        return color;
    }

    public List<RamBean> getRam() {
        return ram;
    }

    public List<StorageBean> getStorage() {
        return storage;
    }

    public List<BatteryBean> getBattery() {
        return battery;
    }

    public static class BrandsBean {
        private int brand_id;
        private String brand_name;

        /**
         * Leaves brand_id at 0 and brand_name null until the fields are filled.
         */
        public BrandsBean() {
        }

        /**
         * Builds a brand option directly. For example, new BrandsBean(3, name) gives getBrand_id()
         * == 3 and getBrand_name() == name.
         */
        public BrandsBean(int brand_id, String brand_name) {
            this.brand_id = brand_id;
            this.brand_name = brand_name;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }
    }

    public static class FinenessBean {
        private int id;
        private String fineness_name;

        public FinenessBean() {
        }

        public FinenessBean(int id, String fineness_name) {
            this.id = id;
            this.fineness_name = fineness_name;
        }

        public int getId() {
            return id;
        }

        public String getFineness_name() {
            return fineness_name;
        }
    }

    public static class ColorBean {
        private int id;
        private String color_name;

        public ColorBean() {
        }

        public ColorBean(int id, String color_name) {
            this.id = id;
            this.color_name = color_name;
        }

        public int getId() {
            return id;
        }

        public String getColor_name() {
            return color_name;
        }
    }

    /**
     * RAM options reuse the field name storage_name, so their text is read through
     * getStorage_name, just as for StorageBean. The two types still fill separate lists.
     */
    public static class RamBean {
        private int id;
        private String storage_name;

        public RamBean() {
        }

        public RamBean(int id, String storage_name) {
            this.id = id;
            this.storage_name = storage_name;
        }

        public int getId() {
            return id;
        }

        public String getStorage_name() {
            return storage_name;
        }
    }

    public static class StorageBean {
        private int id;
        private String storage_name;

        public StorageBean() {
        }

        public StorageBean(int id, String storage_name) {
            this.id = id;
            this.storage_name = storage_name;
        }

        public int getId() {
            return id;
        }

        public String getStorage_name() {
            return storage_name;
        }
    }

    /**
     * Battery options reuse fineness_name, the same text field as FinenessBean, but they live in
     * their own battery list.
     */
    public static class BatteryBean {
        private int id;
        private String fineness_name;

        public BatteryBean() {
        }

        public BatteryBean(int id, String fineness_name) {
            this.id = id;
            this.fineness_name = fineness_name;
        }

        public int getId() {
            return id;
        }

        public String getFineness_name() {
            return fineness_name;
        }
    }
}
