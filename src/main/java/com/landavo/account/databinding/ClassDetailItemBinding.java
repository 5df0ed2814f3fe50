/*
 * Binds the class_detail_item layout, a LinearLayout root with two ImageViews and six TextViews
 * (tvAgree, tvApply, tvCreator, tvId, tvNick, tvRefuse). bind resolves them by id in a fixed order
 * and builds the binding only when all of them are found; otherwise it throws NullPointerException
 * naming the first id it could not find. The root view is stored both as root and as rootLayout.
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

public final class ClassDetailItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgMore;

  /**
   * Same object as root, since bind assigns both from rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRefuse;

  /**
   * Runs no checks; inflate or bind gives an instance whose views have been verified.
   */
  public ClassDetailItemBinding(@NonNull LinearLayout root, @NonNull ImageView imgHead,
      @NonNull ImageView imgMore, @NonNull LinearLayout rootLayout, @NonNull TextView tvAgree,
      @NonNull TextView tvApply, @NonNull TextView tvCreator, @NonNull TextView tvId,
      @NonNull TextView tvNick, @NonNull TextView tvRefuse) {
    this.root = root;
    this.imgHead = imgHead;
    this.imgMore = imgMore;
    this.rootLayout = rootLayout;
    this.tvAgree = tvAgree;
    this.tvApply = tvApply;
    this.tvCreator = tvCreator;
    this.tvId = tvId;
    this.tvNick = tvNick;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClassDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added below, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.class_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgHead;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      // The root needs no lookup, so id keeps the id of imgMore here; a root that is not a
      // LinearLayout throws ClassCastException at this cast.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvCreator;
      TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      return new ClassDetailItemBinding((LinearLayout) rootView, imgHead, imgMore, rootLayout,
          tvAgree, tvApply, tvCreator, tvId, tvNick, tvRefuse);
    }
    // Names the id left from the failed lookup; if the first five text views exist but tvNick does
    // not, the message ends with the resource name of tvNick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
