/*
 * Binds the dialog_tz_setprice layout and nests a second binding for the keyboard view inside it.
 * bind finds the two TextViews and the ImageView directly, finds the keyboard container as a plain
 * View and hands it to LayoutKeyboardYsBinding.bind, so the keyboard's own children are resolved
 * there. Any failed lookup here throws with the missing id, while failures inside the nested bind
 * come from that class.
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

public final class DialogTzSetpriceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as TextView, so bind accepts any TextView or subclass carrying the edtInput id.
   */
  @NonNull
  public final TextView edtInput;

  @NonNull
  public final ImageView imgWenhao;

  /**
   * Holds a nested binding rather than a view; the keyboard's children are reached through this
   * object.
   */
  @NonNull
  public final LayoutKeyboardYsBinding keyboard;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTzName;

  public DialogTzSetpriceBinding(@NonNull RelativeLayout rootView, @NonNull TextView edtInput,
      @NonNull ImageView imgWenhao, @NonNull LayoutKeyboardYsBinding keyboard,
      @NonNull TextView tvTips, @NonNull TextView tvTzName) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.imgWenhao = imgWenhao;
    this.keyboard = keyboard;
    this.tvTips = tvTips;
    this.tvTzName = tvTzName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTzSetpriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTzSetpriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand below if asked, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.dialog_tz_setprice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks edtInput, imgWenhao, keyboard, tvTips and tvTzName in that order, with the nested
   * keyboard bind running between keyboard and tvTips.
   */
  @NonNull
  public static DialogTzSetpriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.edtInput;
      TextView edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.imgWenhao;
      ImageView imgWenhao = ViewBindings.findChildViewById(rootView, id);
      if (imgWenhao == null) {
        break missingId;
      }

      id = R.id.keyboard;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }
      // Runs before tvTips and tvTzName are checked, so a problem inside the keyboard surfaces
      // before those later ids are looked up.
      LayoutKeyboardYsBinding binding_keyboard = LayoutKeyboardYsBinding.bind(keyboard);

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTzName;
      TextView tvTzName = ViewBindings.findChildViewById(rootView, id);
      if (tvTzName == null) {
        break missingId;
      }

      return new DialogTzSetpriceBinding((RelativeLayout) rootView, edtInput, imgWenhao,
          binding_keyboard, tvTips, tvTzName);
    }
    // Reached only by a break, so id names the lookup that failed in this class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
