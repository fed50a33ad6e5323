/*
 * Holds three lists of filter choices for finenesses, price ranges and storage sizes, each entry
 * an int key with a display name. All three lists start empty, so a caller can loop over them on a
 * fresh object without a null check.
 */
package com.soltelin.ring.core.http.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter choices of the phone lists (/api/port/homepage/getSearchParam).
 */
public class SearchDropDownEntity {
    private List<MobileFinenessEntity> mobile_fineness = new ArrayList<>();
    private List<PriceRangeEntity> price_range = new ArrayList<>();
    private List<MobileStorageEntity> mobile_storage = new ArrayList<>();

    public List<MobileFinenessEntity> getMobile_fineness() {
        return mobile_fineness;
    }

    public List<PriceRangeEntity> getPrice_range() {
        return price_range;
    }

    public List<MobileStorageEntity> getMobile_storage() {
        return mobile_storage;
    }

    public static class MobileFinenessEntity {
        private int id;
        private String fineness_name;

        public int getId() {
            return id;
        }

        public String getFineness_name() {
            return fineness_name;
        }
    }

    public static class PriceRangeEntity {
        /**
         * Price ranges are keyed by range_id, while the other two choice types use id.
         */
        private int range_id;
        private String range_name;

        public int getRange_id() {
            return range_id;
        }

        public String getRange_name() {
            return range_name;
        }
    }

    public static class MobileStorageEntity {
        private int id;
        private String storage_name;

        public int getId() {
            return id;
        }

        public String getStorage_name() {
            return storage_name;
        }
    }
}
