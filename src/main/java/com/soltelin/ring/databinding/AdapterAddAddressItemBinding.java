/*
 * Binds the adapter_add_address_item layout, an XUILinearLayout row with four TextViews and one
 * ShadowTextView. inflate builds the row, optionally under a parent, and hands it to bind. bind
 * walks five nested findViewById calls in a fixed order. Only when all five succeed does it build
 * the binding. On the first miss it drops to a single error path that names the id that failed.
 * Every field of a returned binding is therefore non-null.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.shadow.ShadowTextView;

public final class AdapterAddAddressItemBinding implements ViewBinding {
    @NonNull
    private final XUILinearLayout rootView;
    @NonNull
    public final TextView tvAdddelete;
    @NonNull
    public final TextView tvAddedit;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final ShadowTextView tvDefault;
    @NonNull
    public final TextView tvUserName;

    private AdapterAddAddressItemBinding(@NonNull XUILinearLayout rootView, @NonNull TextView tvAdddelete, @NonNull TextView tvAddedit, @NonNull TextView tvAddress, @NonNull ShadowTextView tvDefault, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.tvAdddelete = tvAdddelete;
        this.tvAddedit = tvAddedit;
        this.tvAddress = tvAddress;
        this.tvDefault = tvDefault;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public XUILinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterAddAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AdapterAddAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the row its layout params. The false flag keeps the inflater from
        // attaching, so addView below is the only attach.
        View root = inflater.inflate(R.layout.adapter_add_address_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAddAddressItemBinding bind(@NonNull View view) {
        // One id variable is carried through all five lookups. Whatever value it holds when the
        // nesting is left is the view that could not be found.
        int id = R.id.tv_adddelete;
        TextView tvAdddelete = (TextView) view.findViewById(id);
        if (tvAdddelete != null) {
            id = R.id.tv_addedit;
            TextView tvAddedit = (TextView) view.findViewById(id);
            if (tvAddedit != null) {
                id = R.id.tv_address;
                TextView tvAddress = (TextView) view.findViewById(id);
                if (tvAddress != null) {
                    id = R.id.tv_default;
                    // tv_default must be a ShadowTextView in the layout. A plain TextView under
                    // this id would make the cast throw ClassCastException.
                    ShadowTextView tvDefault = (ShadowTextView) view.findViewById(id);
                    if (tvDefault != null) {
                        id = R.id.tv_user_name;
                        TextView tvUserName = (TextView) view.findViewById(id);
                        if (tvUserName != null) {
                            // The root itself must be an XUILinearLayout, or this cast fails even
                            // after all five children were found.
                            return new AdapterAddAddressItemBinding((XUILinearLayout) view, tvAdddelete, tvAddedit, tvAddress, tvDefault, tvUserName);
                        }
                    }
                }
            }
        }
        // All five null branches end here. For example, if tv_adddelete, tv_addedit and tv_address
        // resolve but tv_default does not, id is R.id.tv_default, tv_user_name is never searched
        // for, and the message names tv_default.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
