package com.soltelin.ring.adapter.entity;

/**
 * Element type named by an unused service declaration; it has no fields.
 */
public class indexData2 {
}
