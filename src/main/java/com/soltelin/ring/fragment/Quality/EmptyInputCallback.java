/*
 * Input callback for a material dialog that ignores every change to the typed text and only keeps
 * the fragment passed in.
 */
package com.soltelin.ring.fragment.Quality;

import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

 class EmptyInputCallback implements MaterialDialog.InputCallback {
    final QualityListFragment fragment;

    EmptyInputCallback(QualityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) { }
}
