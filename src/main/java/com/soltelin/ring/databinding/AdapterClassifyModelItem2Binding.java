/*
 * Binds the adapter_classify_model_item2 layout, whose root LinearLayoutCompat is itself exposed
 * as layoutModel, together with a RoundButton titled tvModelTitle. The inflate overloads build the
 * tree and call bind. bind takes layoutModel straight from the root without any lookup, and
 * resolves only the one child by id. It throws with that id's name if the child is absent.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class AdapterClassifyModelItem2Binding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final LinearLayoutCompat layoutModel;
    @NonNull
    public final RoundButton tvModelTitle;

    private AdapterClassifyModelItem2Binding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat layoutModel, @NonNull RoundButton tvModelTitle) {
        this.rootView = rootView;
        this.layoutModel = layoutModel;
        this.tvModelTitle = tvModelTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterClassifyModelItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AdapterClassifyModelItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. Attaching is done once, below, and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.adapter_classify_model_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterClassifyModelItem2Binding bind(@NonNull View view) {
        // layoutModel is the root view itself rather than a child found by id. The same object is
        // later stored as both rootView and layoutModel.
        LinearLayoutCompat layoutModel = (LinearLayoutCompat) view;
        int id = R.id.tv_model_title;
        // The view under tv_model_title must be a RoundButton, or this cast throws
        // ClassCastException.
        RoundButton tvModelTitle = (RoundButton) view.findViewById(id);
        if (tvModelTitle != null) {
            return new AdapterClassifyModelItem2Binding((LinearLayoutCompat) view, layoutModel, tvModelTitle);
        }
        // Only one lookup can fail, so when this runs, id is always R.id.tv_model_title.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
