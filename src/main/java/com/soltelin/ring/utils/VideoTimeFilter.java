package com.soltelin.ring.utils;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

/**
 * Matisse filter for the inspection video: only videos between {@link #MIN_DURATION} and
 * {@link #MAX_DURATION} may be picked.
 */
public class VideoTimeFilter extends Filter {

    /**
     * 最短视频时长（毫秒）
     */
    public static final long MIN_DURATION = 3 * 1000L;
    /**
     * 最长视频时长（毫秒）
     */
    public static final long MAX_DURATION = 5 * 60 * 1000L;

    @Override
    protected Set<MimeType> constraintTypes() {
        return MimeType.ofVideo();
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        if (!needFiltering(context, item)) {
            return null;
        }
        // A duration of 0 means the picker could not read it; such a video is let through.
        if (item.duration <= 0) {
            return null;
        }
        if (item.duration < MIN_DURATION) {
            return new IncapableCause(IncapableCause.DIALOG, "视频时长不能少于3秒");
        }
        if (item.duration > MAX_DURATION) {
            return new IncapableCause(IncapableCause.DIALOG, "视频时长不能超过5分钟");
        }
        return null;
    }
}
