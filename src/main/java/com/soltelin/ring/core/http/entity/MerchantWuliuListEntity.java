/*
 * Declares an empty class with no fields or methods.
 */
package com.soltelin.ring.core.http.entity;

public class MerchantWuliuListEntity {
}
