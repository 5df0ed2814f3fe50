/*
 * Holds typed references to the views of the class_search_item layout, which is a LinearLayout
 * root with a RadiuImageView and four TextViews. inflate builds the view tree from
 * R.layout.class_search_item and passes it to bind. bind looks up each child by id and constructs
 * the binding, and the constructor only stores what it is given. All fields are final, so one
 * binding stays tied to one inflated item for its whole life.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.custom.RadiuImageView;
import com.tang.pai.R;

public final class ClassSearchItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadiuImageView imgHead;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvClassAdd;

  @NonNull
  public final TextView tvMateNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTzNum;

  public ClassSearchItemBinding(@NonNull LinearLayout rootView, @NonNull RadiuImageView imgHead,
      @NonNull LinearLayout itemLayout, @NonNull TextView tvClassAdd, @NonNull TextView tvMateNum,
      @NonNull TextView tvName, @NonNull TextView tvTzNum) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.itemLayout = itemLayout;
    this.tvClassAdd = tvClassAdd;
    this.tvMateNum = tvMateNum;
    this.tvName = tvName;
    this.tvTzNum = tvTzNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A non-null parent is required when attachToParent is true. The view is inflated with
   * attachToRoot false, so parent only supplies layout parameters. The view is added afterwards,
   * before bind runs, so a missing child throws after the view is already in parent.
   */
  @NonNull
  public static ClassSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassSearchItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgHead;
      RadiuImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // itemLayout is the root itself, cast rather than looked up, so it is never reported as
      // missing. A root that is not a LinearLayout fails here with ClassCastException before
      // tvClassAdd is checked.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.tvClassAdd;
      TextView tvClassAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvClassAdd == null) {
        break missingId;
      }

      id = R.id.tvMateNum;
      TextView tvMateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMateNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTzNum;
      TextView tvTzNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTzNum == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed. Four of the arguments are
      // TextViews, so their order must match the constructor's parameter order exactly, because a
      // swap would still compile.
      return new ClassSearchItemBinding((LinearLayout) rootView, imgHead, itemLayout, tvClassAdd,
          tvMateNum, tvName, tvTzNum);
    }
    // getResourceName returns the package:type/entry form. For example, a missing tvMateNum gives
    // a message ending in id/tvMateNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
