/*
 * Binds the dialog_padspace_pay layout, collecting a close image, a progress bar, a RecyclerView
 * and five text views under a RelativeLayout root. The inflate overloads build the view tree and
 * hand it to bind. bind resolves each child by id in the order the constructor takes them, and
 * throws a NullPointerException naming the first id it could not find. Callers get fixed
 * references to these views and no other state.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class DialogPadspacePayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imgX;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Held only as the inflated RecyclerView; no adapter or layout manager is set anywhere in this
   * class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final TextView tvSpacePersent;

  @NonNull
  public final TextView tvSpaceTitle;

  public DialogPadspacePayBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView imgX,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvLeft, @NonNull TextView tvPay, @NonNull TextView tvPayNum,
      @NonNull TextView tvSpacePersent, @NonNull TextView tvSpaceTitle) {
    this.rootLayout = rootLayout;
    this.imgX = imgX;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvLeft = tvLeft;
    this.tvPay = tvPay;
    this.tvPayNum = tvPayNum;
    this.tvSpacePersent = tvSpacePersent;
    this.tvSpaceTitle = tvSpaceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * inflate from LayoutInflater
   */
  @NonNull
  public static DialogPadspacePayBinding inflate(@NonNull final LayoutInflater inflater) {
    // Same as inflating with no parent: the root keeps no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * inflate from LayoutInflater
   * @param inflater  layoutInflater
   * @param parent    parent whose layout params the root gets, may be null
   * @param attachToParent whether to add the root to parent
   */
  @NonNull
  public static DialogPadspacePayBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false lets parent supply layout params while leaving the attaching to the addView
    // below. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_padspace_pay, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind view
   */
  @NonNull
  public static DialogPadspacePayBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break.
    int id;
    // id holds the view being looked up, so the error can name the missing one
    missingId: {
            // First lookup of the sequence. When several children are missing, only the earliest
            // is reported; for example, a missing progressBar hides a missing tvPay.
            id = R.id.imgX;
      ImageView imgX = ViewBindings.findChildViewById(rootView, id);
      if (imgX == null) {
        break missingId;
      }

            id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

            id = R.id.recyclerView;
      // The generic lookup result is assigned as a RecyclerView, so a different view class under
      // this id throws ClassCastException here.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

            id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

            id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

            id = R.id.tvPayNum;
      TextView tvPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNum == null) {
        break missingId;
      }

            id = R.id.tvSpacePersent;
      TextView tvSpacePersent = ViewBindings.findChildViewById(rootView, id);
      if (tvSpacePersent == null) {
        break missingId;
      }

            id = R.id.tvSpaceTitle;
      TextView tvSpaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after all eight
      // lookups succeed.
      return new DialogPadspacePayBinding((RelativeLayout) rootView, imgX, progressBar, recyclerView,
          tvLeft, tvPay, tvPayNum, tvSpacePersent, tvSpaceTitle);
    }
    // The id is turned into its package:type/entry resource name to label the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
