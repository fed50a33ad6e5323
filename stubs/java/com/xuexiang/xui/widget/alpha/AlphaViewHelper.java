// Stand-in for XUI's alpha-view helper (XUI is not served by any registry): the press/disable fade of its alpha views.
package com.xuexiang.xui.widget.alpha;

import android.view.View;

/** The press and disable fade of the XUIAlpha views, called from their setPressed and setEnabled. */
final class AlphaViewHelper {

    private AlphaViewHelper() {
    }

    static void updateAlpha(View view) {
        view.setAlpha(view.isPressed() || !view.isEnabled() ? 0.5f : 1f);
    }
}
