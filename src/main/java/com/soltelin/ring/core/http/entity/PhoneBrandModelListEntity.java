package com.soltelin.ring.core.http.entity;

/**
 * A model of the chosen brand in the listing form (api/port/mobile/getMobileModel).
 */
public class PhoneBrandModelListEntity {
    private int id;
    private String model_name;

    public PhoneBrandModelListEntity() {
    }

    public PhoneBrandModelListEntity(int id, String model_name) {
        this.id = id;
        this.model_name = model_name;
    }

    public int getId() {
        return id;
    }

    public String getModel_name() {
        return model_name;
    }
}
