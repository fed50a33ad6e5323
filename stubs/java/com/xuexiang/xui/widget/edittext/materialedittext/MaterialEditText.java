// Stand-in for XUI's MaterialEditText (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.edittext.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text with validation. The validation rules come from attributes this app does not use,
 * so the one rule kept is that the field must not be empty.
 */
public class MaterialEditText extends AppCompatEditText {
    private static final String ERROR_EMPTY = "不能为空";

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The current text, never null.
     */
    public String getEditValue() {
        return getText() != null ? getText().toString() : "";
    }

    /**
     * Checks the text and shows the error on the field when it fails.
     *
     * @return true when the text is valid
     */
    public boolean validate() {
        if (getEditValue().trim().isEmpty()) {
            setError(ERROR_EMPTY);
            return false;
        }
        setError(null);
        return true;
    }
}
