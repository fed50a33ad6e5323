// Stand-in for Matisse's Filter (not served by any registry): only the members this app calls.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

/** Decides whether an item may be picked: {@link #filter} returns null to allow it. */
public abstract class Filter {

    /** The mime types this filter applies to. */
    protected abstract Set<MimeType> constraintTypes();

    /** Null when the item may be picked, otherwise why not. */
    public abstract IncapableCause filter(Context context, Item item);

    /** Whether the item's type is one of {@link #constraintTypes()}. */
    protected boolean needFiltering(Context context, Item item) {
        for (MimeType type : constraintTypes()) {
            if (type.toString().equals(item.mimeType)) {
                return true;
            }
        }
        return false;
    }
}
