/*
 * Binds the dialog_tz_lastmsg layout, a RelativeLayout root with six required children: four
 * TextViews, a RelativeLayout and a plain View. The inflate overloads create the root and pass it
 * to bind, which checks the children in a fixed order and builds the binding only if every one is
 * present. A missing child stops bind at that id and raises a NullPointerException carrying the
 * id's resource name, so a binding returned by bind never holds a null field.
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

public final class DialogTzLastmsgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView diagCommonMsgContent;

  @NonNull
  public final RelativeLayout rlReset;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget carrying v_line satisfies bind; callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Assigns the views without checking them; only bind guarantees they exist.
   */
  public DialogTzLastmsgBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView diagCommonMsgContent, @NonNull RelativeLayout rlReset,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.diagCommonMsgContent = diagCommonMsgContent;
    this.rlReset = rlReset;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTzLastmsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from a container; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTzLastmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by hand below so the layout's own root is
    // what gets bound.
    View root = inflater.inflate(R.layout.dialog_tz_lastmsg, parent, false);
    // A true attachToParent with a null parent fails here, since parent is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is diag_common_msg_content, rlReset, tvCancel, tvConfirm, tv_title, v_line; if
   * tvCancel and v_line were both absent, only tvCancel would be reported.
   */
  @NonNull
  public static DialogTzLastmsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.diag_common_msg_content;
      TextView diagCommonMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (diagCommonMsgContent == null) {
        break missingId;
      }

      id = R.id.rlReset;
      RelativeLayout rlReset = ViewBindings.findChildViewById(rootView, id);
      if (rlReset == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogTzLastmsgBinding((RelativeLayout) rootView, diagCommonMsgContent, rlReset,
          tvCancel, tvConfirm, tvTitle, vLine);
    }
    // id still holds the lookup that failed, because this point is reached only by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
