// Stand-in for Broccoli (not served by any registry): only the members this app calls.
package me.samlss.broccoli;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Skeleton placeholders: {@link #show()} gives each added view a grey rounded background (and hides
 * a TextView's text), {@link #removeAllPlaceholders()} puts the views back as they were.
 */
public class Broccoli {

    private static final int PLACEHOLDER_COLOR = 0xFFDDDDDD;

    /** Each view with what it looked like before the placeholder, or null while not shown. */
    private final Map<View, Saved> mViews = new LinkedHashMap<>();

    private static class Saved {
        Drawable background;
        int textColor;
    }

    public Broccoli addPlaceholders(View... views) {
        if (views != null) {
            for (View view : views) {
                if (view != null && !mViews.containsKey(view)) {
                    mViews.put(view, null);
                }
            }
        }
        return this;
    }

    /** Puts the placeholder on every added view. */
    public void show() {
        for (Map.Entry<View, Saved> entry : mViews.entrySet()) {
            if (entry.getValue() != null) {
                continue;
            }
            View view = entry.getKey();
            Saved saved = new Saved();
            saved.background = view.getBackground();
            GradientDrawable placeholder = new GradientDrawable();
            placeholder.setColor(PLACEHOLDER_COLOR);
            placeholder.setCornerRadius(4 * view.getResources().getDisplayMetrics().density);
            view.setBackground(placeholder);
            if (view instanceof TextView) {
                saved.textColor = ((TextView) view).getCurrentTextColor();
                ((TextView) view).setTextColor(0x00000000);
            }
            entry.setValue(saved);
        }
    }

    /** Restores every view; they stay added, so {@link #show()} can put the placeholders back. */
    public void removeAllPlaceholders() {
        for (Map.Entry<View, Saved> entry : mViews.entrySet()) {
            restore(entry.getKey(), entry.getValue());
            entry.setValue(null);
        }
    }

    private static void restore(View view, Saved saved) {
        if (saved == null) {
            return;
        }
        view.setBackground(saved.background);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(saved.textColor);
        }
    }
}
