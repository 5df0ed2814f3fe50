/*
 * Holds the root LinearLayout and nine child views of the home3_sign_item resource. inflate
 * creates the tree and passes it to bind, which looks up each child by ID in field order. bind
 * builds the binding only when all nine exist; otherwise it throws NullPointerException naming the
 * first missing ID. The fields are final and fixed to the one tree they were found in.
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

public final class Home3SignItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBigReward;

  @NonNull
  public final ImageView imgProcress;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final ImageView imgWenhao;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOption;

  /**
   * Typed as plain View, so a view of any class with ID vLine1 satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Stores the views without checks; bind is what guarantees that none is missing.
   */
  public Home3SignItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBigReward,
      @NonNull ImageView imgProcress, @NonNull ImageView imgState, @NonNull ImageView imgWenhao,
      @NonNull LinearLayout llBg, @NonNull TextView tvNum, @NonNull TextView tvOption,
      @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.imgBigReward = imgBigReward;
    this.imgProcress = imgProcress;
    this.imgState = imgState;
    this.imgWenhao = imgWenhao;
    this.llBg = llBg;
    this.tvNum = tvNum;
    this.tvOption = tvOption;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates home3_sign_item without attaching, then adds the root to parent only when
   * attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static Home3SignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home3_sign_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Home3SignItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds the missing view's ID.
    int id;
    missingId: {
      // Lookups run in this order, so a tree missing both imgState and tvNum reports imgState, the
      // earlier one.
      id = R.id.imgBigReward;
      ImageView imgBigReward = ViewBindings.findChildViewById(rootView, id);
      if (imgBigReward == null) {
        break missingId;
      }

      id = R.id.imgProcress;
      ImageView imgProcress = ViewBindings.findChildViewById(rootView, id);
      if (imgProcress == null) {
        break missingId;
      }

      id = R.id.imgState;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.imgWenhao;
      ImageView imgWenhao = ViewBindings.findChildViewById(rootView, id);
      if (imgWenhao == null) {
        break missingId;
      }

      id = R.id.llBg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; casting rootView here throws ClassCastException
      // if the root is not a LinearLayout.
      return new Home3SignItemBinding((LinearLayout) rootView, imgBigReward, imgProcress, imgState,
          imgWenhao, llBg, tvNum, tvOption, vLine1, vLine2);
    }
    // Converts the ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
