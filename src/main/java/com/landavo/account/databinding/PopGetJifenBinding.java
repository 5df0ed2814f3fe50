/*
 * Holds an image and two text views of the pop_get_jifen layout, rooted in a RelativeLayout.
 * Either inflate overload creates the tree and passes its root to bind, which looks up imgX,
 * tvConfirm and tvJifen by id in that order. The first one missing ends the lookups and is named
 * in a NullPointerException, so bind never builds a binding from a partial tree.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class PopGetJifenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgX;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvJifen;

  public PopGetJifenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgX,
      @NonNull TextView tvConfirm, @NonNull TextView tvJifen) {
    this.rootView = rootView;
    this.imgX = imgX;
    this.tvConfirm = tvConfirm;
    this.tvJifen = tvJifen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGetJifenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGetJifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_get_jifen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGetJifenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imgX;
      ImageView imgX = ViewBindings.findChildViewById(rootView, id);
      if (imgX == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvJifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      return new PopGetJifenBinding((RelativeLayout) rootView, imgX, tvConfirm, tvJifen);
    }
    // With imgX present but tvConfirm absent, id holds R.id.tvConfirm when the block is left, so
    // the message names that entry. getResourceName throws Resources.NotFoundException for an id
    // these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
