/*
 * Binds the dialog_ppt_exchangevip layout: an input text view, a nested keyboard binding and three
 * more text views under a RelativeLayout root. Both inflate overloads end in bind. bind looks up
 * the children by id in constructor order and wraps the keyboard child in its own
 * LayoutKeyboardYsBinding. If a child is absent, it throws a NullPointerException naming the first
 * id not found.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class DialogPptExchangevipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView edtInput;

  /**
   * Holds the binding built from the keyboard child, not the child view itself.
   */
  @NonNull
  public final LayoutKeyboardYsBinding keyboard;

  @NonNull
  public final TextView tvCurPpt;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvNeedPpt;

  public DialogPptExchangevipBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView edtInput, @NonNull LayoutKeyboardYsBinding keyboard,
      @NonNull TextView tvCurPpt, @NonNull TextView tvDays, @NonNull TextView tvNeedPpt) {
    this.rootLayout = rootLayout;
    this.edtInput = edtInput;
    this.keyboard = keyboard;
    this.tvCurPpt = tvCurPpt;
    this.tvDays = tvDays;
    this.tvNeedPpt = tvNeedPpt;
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
  public static DialogPptExchangevipBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate from LayoutInflater
   * @param inflater  layoutInflater
   * @param parent    parent whose layout params the root gets, may be null
   * @param attachToParent whether to add the root to parent
   */
  @NonNull
  public static DialogPptExchangevipBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates detached so parent only provides layout params. addView attaches only when asked,
    // and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ppt_exchangevip, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind view
   */
  @NonNull
  public static DialogPptExchangevipBinding bind(@NonNull View rootView) {
    int id;
    // id holds the view being looked up, so the error can name the missing one
    missingId: {
            id = R.id.edtInput;
      TextView edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

            id = R.id.keyboard;
      View keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }
      // The keyboard binding is built as soon as its view is found, before tvCurPpt, tvDays and
      // tvNeedPpt are checked. So anything this call throws comes before any missing later view is
      // reported.
      LayoutKeyboardYsBinding binding_keyboard = LayoutKeyboardYsBinding.bind(keyboard);

            id = R.id.tvCurPpt;
      TextView tvCurPpt = ViewBindings.findChildViewById(rootView, id);
      if (tvCurPpt == null) {
        break missingId;
      }

            id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

            id = R.id.tvNeedPpt;
      TextView tvNeedPpt = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPpt == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new DialogPptExchangevipBinding((RelativeLayout) rootView, edtInput, binding_keyboard,
          tvCurPpt, tvDays, tvNeedPpt);
    }
    // Only reached by a break; the id left in place names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
