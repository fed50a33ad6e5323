/*
 * Provides typed fields for the eleven child views of the layout_news_card_item layout, under a
 * LinearLayout root: avatar and image RadiusImageViews, comment and praise icons, and seven
 * TextViews. inflate builds the hierarchy and delegates to bind. bind resolves every child by ID
 * in a fixed order and constructs the binding only after all eleven are found. The first absent ID
 * aborts the whole bind with an exception naming it, so every field of a constructed instance is
 * non-null. Apart from those view references the class holds nothing.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class LayoutNewsCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final AppCompatImageView ivPraise;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  private LayoutNewsCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivAvatar, @NonNull AppCompatImageView ivComment,
      @NonNull RadiusImageView ivImage, @NonNull AppCompatImageView ivPraise,
      @NonNull TextView tvComment, @NonNull TextView tvPraise, @NonNull TextView tvRead,
      @NonNull TextView tvSummary, @NonNull TextView tvTag, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivImage = ivImage;
    this.ivPraise = ivPraise;
    this.tvComment = tvComment;
    this.tvPraise = tvPraise;
    this.tvRead = tvRead;
    this.tvSummary = tvSummary;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card root is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the LinearLayout root that bind
    // casts. When the binding is built for a list row, the parent supplies layout parameters
    // without the row being added yet. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_news_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups run in order: avatar, comment icon, image, praise icon, then the comment,
    // praise, read, summary, tag, title and user-name texts. id is set before each findViewById,
    // so a break reports the first missing one. For example, if tv_summary and tv_tag are both
    // absent, the first seven succeed, the loop stops at tv_summary, and only tv_summary is named.
    missingId: {
      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      AppCompatImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      AppCompatImageView ivPraise = rootView.findViewById(id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The argument order must match the private constructor exactly. Several parameters share
      // the TextView type, so a swap would still compile but bind the wrong views.
      return new LayoutNewsCardItemBinding((LinearLayout) rootView, ivAvatar, ivComment, ivImage,
          ivPraise, tvComment, tvPraise, tvRead, tvSummary, tvTag, tvTitle, tvUserName);
    }
    // getResourceName converts the integer ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
