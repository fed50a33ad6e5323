/*
 * Holds a single search type string with its getter and setter.
 */
package com.soltelin.ring.core.http.entity;

public class HomeSearchInfo {
    private  String search_type;

    public String getSearch_type() {
        return search_type;
    }

    public void setSearch_type(String search_type) {
        this.search_type = search_type;
    }
}
