/*
 * Groups the home page head into three parts: a list of banner holders, a list of brand holders
 * and one category holder with two image URL strings. Each part is created at construction. On a
 * fresh instance the getters therefore return two empty lists and a category whose two images are
 * null. The nested types expose only getters, so callers read these values but cannot change them
 * through this class.
 */
package com.soltelin.ring.core.http.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Head of the home page (/api/port/homepage/sysHomepage): banner images, brands and the two
 * category images.
 */
public class HomeheadInfo {
    private List<BannerEntity> banner = new ArrayList<>();
    private List<BrandsEntity> brands = new ArrayList<>();
    private CategoryEntity category = new CategoryEntity();

    public List<BannerEntity> getBanner() {
        return banner;
    }

    public List<BrandsEntity> getBrands() {
        return brands;
    }

    public CategoryEntity getCategory() {
        return category;
    }

    public static class BannerEntity {
        /**
         * Image URL.
         */
        private String image;

        public String getImage() {
            return image;
        }
    }

    /**
     * Each brand entry carries an int id, a name and an image string, read together to show one
     * brand.
     */
    public static class BrandsEntity {
        private int brand_id;
        private String brand_name;
        private String brand_image;

        public int getBrand_id() {
            return brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getBrand_image() {
            return brand_image;
        }
    }

    /**
     * Images of the used-phone and new-phone entries.
     */
    public static class CategoryEntity {
        private String hand_image;
        private String new_image;

        public String getHand_image() {
            return hand_image;
        }

        public String getNew_image() {
            return new_image;
        }
    }
}
