/*
 * Binds the tz_rename layout, a text input with a confirm label inside a RelativeLayout root. The
 * one-argument inflate builds it with no parent. bind resolves both ids and throws a
 * NullPointerException naming whichever one is absent first.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class TzRenameBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final TextView tvSure;

  public TzRenameBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtInput,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TzRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and attachToParent
    // false avoids the addView call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TzRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's own root, which bind then casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.tz_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TzRenameBinding bind(@NonNull View rootView) {
    int id;
    // If edtInput is found but tvSure is not, the break leaves id at R.id.tvSure, so the message
    // names that view.
    missingId: {
      id = R.id.edtInput;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new TzRenameBinding((RelativeLayout) rootView, edtInput, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
