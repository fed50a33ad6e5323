// Stand-in for XUI's BaseDialog (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * A title-less dialog whose content is the given layout, inflated at construction so that
 * subclasses can find their views right away.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int layoutId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
    }
}
