// Stand-in for Matisse's IncapableCause (not served by any registry): only the members this app calls.
package com.zhihu.matisse.internal.entity;

/** Why a {@link com.zhihu.matisse.filter.Filter} refused an item, and how to tell the user. */
public class IncapableCause {

    public static final int TOAST = 0x00;
    public static final int DIALOG = 0x01;
    public static final int NONE = 0x02;

    private final int mForm;
    private final String mMessage;

    public IncapableCause(int form, String message) {
        mForm = form;
        mMessage = message;
    }

    public int getForm() {
        return mForm;
    }

    public String getMessage() {
        return mMessage;
    }
}
