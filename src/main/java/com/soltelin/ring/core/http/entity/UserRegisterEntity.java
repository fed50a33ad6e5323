package com.soltelin.ring.core.http.entity;

/**
 * Result of a registration; nothing in it is read.
 */
public class UserRegisterEntity {
}
