// Stand-in for Matisse's IncapableCause (not served by any registry): only the members this app calls.
package com.zhihu.matisse.internal.entity;

/** Why a {@link com.zhihu.matisse.filter.Filter} refused an item; this stand-in's picker never shows it. */
public class IncapableCause {

    public static final int DIALOG = 0x01;

    public IncapableCause(int form, String message) {
    }
}
