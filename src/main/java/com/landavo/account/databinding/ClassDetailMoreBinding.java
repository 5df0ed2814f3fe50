/*
 * Binds the class_detail_more layout, a RelativeLayout root with the ImageView imgDel, four
 * LinearLayout groups (llDel, llEdt, llModify, llZr) and the TextView tvDel. Both inflate
 * overloads end in bind, which resolves the six children by id and throws NullPointerException
 * naming the first one absent.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class ClassDetailMoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llEdt;

  @NonNull
  public final LinearLayout llModify;

  @NonNull
  public final LinearLayout llZr;

  @NonNull
  public final TextView tvDel;

  public ClassDetailMoreBinding(@NonNull RelativeLayout root, @NonNull ImageView imgDel,
      @NonNull LinearLayout llDel, @NonNull LinearLayout llEdt, @NonNull LinearLayout llModify,
      @NonNull LinearLayout llZr, @NonNull TextView tvDel) {
    this.root = root;
    this.imgDel = imgDel;
    this.llDel = llDel;
    this.llEdt = llEdt;
    this.llModify = llModify;
    this.llZr = llZr;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClassDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, not by the inflater, so a non-null parent is used here only
    // for layout parameters.
    View root = inflater.inflate(R.layout.class_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassDetailMoreBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks straight out of this labeled block to the error path after it, so
    // reaching the return means all six views were found.
    missingId: {
      id = R.id.imgDel;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.llDel;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.llEdt;
      LinearLayout llEdt = ViewBindings.findChildViewById(rootView, id);
      if (llEdt == null) {
        break missingId;
      }

      id = R.id.llModify;
      LinearLayout llModify = ViewBindings.findChildViewById(rootView, id);
      if (llModify == null) {
        break missingId;
      }

      id = R.id.llZr;
      LinearLayout llZr = ViewBindings.findChildViewById(rootView, id);
      if (llZr == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ClassDetailMoreBinding((RelativeLayout) rootView, imgDel, llDel, llEdt, llModify,
          llZr, tvDel);
    }
    // id holds the last lookup tried; if imgDel and llDel exist but llEdt does not, the message
    // names llEdt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
