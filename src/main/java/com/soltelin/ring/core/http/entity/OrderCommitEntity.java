package com.soltelin.ring.core.http.entity;

/**
 * The order just created; oid is its id.
 */
public class OrderCommitEntity {
    private String oid;

    public String getOid() {
        return oid;
    }
}
