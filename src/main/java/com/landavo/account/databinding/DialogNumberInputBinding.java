/*
 * Inflates the dialog_number_input layout and binds its input text view and a nested keyboard
 * binding into one holder whose fields cannot be reassigned. Callers either use the static inflate
 * overloads, which both end in bind, or call bind on a view that is already inflated. bind looks
 * up each required child by id and throws, naming the first one it cannot find. getRoot returns
 * the RelativeLayout those lookups started from.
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
import android.widget.EditText;

public final class DialogNumberInputBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView edtInput;

  @NonNull
  public final LayoutKeyboardYsBinding keyboard;

  public DialogNumberInputBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView edtInput,
      @NonNull LayoutKeyboardYsBinding keyboard) {
    this.rootLayout = rootLayout;
    this.edtInput = edtInput;
    this.keyboard = keyboard;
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
  public static DialogNumberInputBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate from LayoutInflater
   * @param inflater  layoutInflater
   * @param parent    parent whose layout params the root gets, may be null
   * @param attachToParent whether to add the root to parent
   */
  @NonNull
  public static DialogNumberInputBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view. Attaching happens below only when asked, so a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_number_input, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind view
   */
  @NonNull
  public static DialogNumberInputBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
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
      LayoutKeyboardYsBinding binding_keyboard = LayoutKeyboardYsBinding.bind(keyboard);

      // The root is cast to RelativeLayout here, so a root of any other type throws
      // ClassCastException even when every child was found.
      return new DialogNumberInputBinding((RelativeLayout) rootView, edtInput, binding_keyboard);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
