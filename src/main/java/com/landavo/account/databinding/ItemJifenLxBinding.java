/*
 * Binds a LinearLayout item with an image and three text views for a number, a time and a title.
 * inflate builds the tree from the item layout, attaches it only on request, and hands it to bind.
 * bind finds imgGth, tv_num, tv_time and tv_title in that order and throws with the resource name
 * of the first absent id, so a returned instance has no null field.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class ItemJifenLxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgGth;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ItemJifenLxBinding(@NonNull LinearLayout root, @NonNull ImageView imgGth,
      @NonNull LinearLayout contentLayout, @NonNull TextView tvNum, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.imgGth = imgGth;
    this.contentLayout = contentLayout;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemJifenLxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // otherwise the parent only provides layout params.
    View root = inflater.inflate(R.layout.item_jifen_lx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJifenLxBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgGth;
      ImageView imgGth = ViewBindings.findChildViewById(rootView, id);
      if (imgGth == null) {
        break missingId;
      }

      // contentLayout is the root itself rather than a looked-up child, so root and contentLayout
      // are one object; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemJifenLxBinding((LinearLayout) rootView, imgGth, contentLayout, tvNum, tvTime,
          tvTitle);
    }
    // id still holds the last value assigned, e.g. R.id.tv_time when imgGth and tv_num were found
    // but tv_time was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
