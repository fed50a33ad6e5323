package com.soltelin.ring.core.http.entity;

/**
 * Element type named by an unused service declaration; it has no fields.
 */
public class TipInfo {
}
