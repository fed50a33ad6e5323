/*
 * Binds the search tag item layout: a delete icon, a title text and the XUILinearLayout that is
 * both the root and the tag container. inflate builds the tree, attaches it only on request, and
 * calls bind. bind finds the two children by id and reuses the root for the container field
 * instead of looking it up. So rootView and layoutTagSearch refer to the same view.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public final class AdapterItemSearchTagBinding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final ImageView ivTagDel;

  @NonNull
  public final XUILinearLayout layoutTagSearch;

  @NonNull
  public final TextView tvTagTitle;

  private AdapterItemSearchTagBinding(@NonNull XUILinearLayout rootView,
      @NonNull ImageView ivTagDel, @NonNull XUILinearLayout layoutTagSearch,
      @NonNull TextView tvTagTitle) {
    this.rootView = rootView;
    this.ivTagDel = ivTagDel;
    this.layoutTagSearch = layoutTagSearch;
    this.tvTagTitle = tvTagTitle;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's layout_ attributes are not applied from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the tag root; attaching is handled below.
    View root = inflater.inflate(R.layout.adapter_item_search_tag, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSearchTagBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_tag_del;
      ImageView ivTagDel = rootView.findViewById(id);
      if (ivTagDel == null) {
        break missingId;
      }

      // The container is the root itself, so there is no lookup or null check for it. The cast
      // runs before tv_tag_title is searched, so a wrong root type throws ClassCastException even
      // when tv_tag_title is also absent.
      XUILinearLayout layoutTagSearch = (XUILinearLayout) rootView;

      id = R.id.tv_tag_title;
      TextView tvTagTitle = rootView.findViewById(id);
      if (tvTagTitle == null) {
        break missingId;
      }

      // The same root object fills both rootView and layoutTagSearch.
      return new AdapterItemSearchTagBinding((XUILinearLayout) rootView, ivTagDel,
          layoutTagSearch, tvTagTitle);
    }
    // Only iv_tag_del or tv_tag_title can reach here; the container never does, because it is not
    // looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
