/*
 * Gives typed access to a keypad layout: a RelativeLayout root holding digit keys tv_zero through
 * tv_nine, a tv_point key, a tv_sure key and a tv_delete key that is itself a RelativeLayout. Only
 * bind is provided, so the caller inflates or finds the view and passes it in. bind takes the root
 * itself as keyboardLayout, then looks up the thirteen keys by id in name order. It returns a
 * binding only when every key is found and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.landavo.account.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class LayoutKeyboardYsBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * keyboardLayout is the root itself, not a looked-up child, so it and rootView refer to the same
   * object.
   */
  public final RelativeLayout keyboardLayout;

  /**
   * The delete key is a RelativeLayout container, not a TextView, so TextView methods are not
   * available on it; listeners attach to the container.
   */
  public final RelativeLayout tvDelete;

  public final TextView tvEight;

  public final TextView tvFive;

  public final TextView tvFour;

  public final TextView tvNine;

  public final TextView tvOne;

  public final TextView tvPoint;

  public final TextView tvSeven;

  public final TextView tvSix;

  /**
   * One of the thirteen keys the layout must contain; it is typed as a TextView like the digit and
   * point keys.
   */
  public final TextView tvSure;

  public final TextView tvThree;

  public final TextView tvTwo;

  public final TextView tvZero;

  public LayoutKeyboardYsBinding(RelativeLayout rootView,
      RelativeLayout keyboardLayout, RelativeLayout tvDelete,
      TextView tvEight, TextView tvFive, TextView tvFour,
      TextView tvNine, TextView tvOne, TextView tvPoint,
      TextView tvSeven, TextView tvSix, TextView tvSure,
      TextView tvThree, TextView tvTwo, TextView tvZero) {
    this.rootView = rootView;
    this.keyboardLayout = keyboardLayout;
    this.tvDelete = tvDelete;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvPoint = tvPoint;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvSure = tvSure;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvZero = tvZero;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no inflate method, the caller supplies the root; it must be a RelativeLayout, because the
   * first step casts it before any child lookup.
   */
  public static LayoutKeyboardYsBinding bind(View rootView) {
    // Holds the last id looked up; it is first set at the tv_delete lookup, since the cast before
    // it cannot reach the missing-id path.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type throws a
      // ClassCastException at once instead of the missing-id message.
      RelativeLayout keyboardLayout = (RelativeLayout) rootView;

      id = R.id.tv_delete;
      RelativeLayout tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_eight;
      TextView tvEight = ViewBindings.findChildViewById(rootView, id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_nine;
      TextView tvNine = ViewBindings.findChildViewById(rootView, id);
      if (tvNine == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_zero;
      TextView tvZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZero == null) {
        break missingId;
      }

      // rootView and keyboardLayout are passed separately but are the same view, so both fields
      // point at the root.
      return new LayoutKeyboardYsBinding((RelativeLayout) rootView, keyboardLayout, tvDelete, tvEight,
          tvFive, tvFour, tvNine, tvOne, tvPoint, tvSeven, tvSix, tvSure, tvThree, tvTwo, tvZero);
    }
    // For example, if every key but tv_zero is present, all twelve earlier lookups succeed, id
    // ends as R.id.tv_zero, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
