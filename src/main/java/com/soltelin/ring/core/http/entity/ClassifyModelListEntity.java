/*
 * Holds one phone model's id, name and image with getters only; values absent from the data stay 0
 * or null.
 */
package com.soltelin.ring.core.http.entity;

/**
 * A phone model of a brand (/api/port/homepage/getMobileModel).
 */
public class ClassifyModelListEntity {
    private int id;
    private String model_name;
    private String model_image;

    public int getId() {
        return id;
    }

    public String getModel_name() {
        return model_name;
    }

    public String getModel_image() {
        return model_image;
    }
}
