package com.soltelin.ring.core.http.entity;

/**
 * Body type named by an unused service declaration; it has no fields.
 */
public class PageListInfo {
}
