/*
 * Binds the fragment_feedback layout: a LinearLayout root holding a multi-line text input and a
 * submit button. inflate builds the tree and hands it to bind. bind resolves both children by ID
 * in a fixed order and throws, naming the first missing ID, when either is absent.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.shadow.ShadowTextView;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowTextView btnFeedSubmit;

  @NonNull
  public final MultiLineEditText etText;

  private FragmentFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowTextView btnFeedSubmit, @NonNull MultiLineEditText etText) {
    this.rootView = rootView;
    this.btnFeedSubmit = btnFeedSubmit;
    this.etText = etText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached and
    // gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; any attaching happens through addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order. If btn_feed_submit is missing, et_text is never searched and
      // the exception names btn_feed_submit.
      id = R.id.btn_feed_submit;
      ShadowTextView btnFeedSubmit = rootView.findViewById(id);
      if (btnFeedSubmit == null) {
        break missingId;
      }

      id = R.id.et_text;
      // The view found for et_text must be a MultiLineEditText or a subclass, or the assignment
      // throws ClassCastException.
      MultiLineEditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new FragmentFeedbackBinding((LinearLayout) rootView, btnFeedSubmit, etText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
