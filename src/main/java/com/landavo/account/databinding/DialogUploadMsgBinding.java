/*
 * Binds the dialog_upload_msg layout: three required TextViews, btncancel, btnsure and
 * msg_content, under a RelativeLayout root. inflate passes the new root to bind, which looks the
 * three up in that order and throws for the first one absent, so a binding returned by bind holds
 * no null field.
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

public final class DialogUploadMsgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btncancel;

  @NonNull
  public final TextView btnsure;

  @NonNull
  public final TextView msgContent;

  /**
   * Assigns the views unchecked; bind is the path that checks them first.
   */
  public DialogUploadMsgBinding(@NonNull RelativeLayout rootView, @NonNull TextView btncancel,
      @NonNull TextView btnsure, @NonNull TextView msgContent) {
    this.rootView = rootView;
    this.btncancel = btncancel;
    this.btnsure = btnsure;
    this.msgContent = msgContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_upload_msg, parent, false);
    // A true attachToParent needs a non-null parent, since parent is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If btnsure and msg_content were both absent, the message would name btnsure, because it is
   * checked before msg_content.
   */
  @NonNull
  public static DialogUploadMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btncancel;
      TextView btncancel = ViewBindings.findChildViewById(rootView, id);
      if (btncancel == null) {
        break missingId;
      }

      id = R.id.btnsure;
      TextView btnsure = ViewBindings.findChildViewById(rootView, id);
      if (btnsure == null) {
        break missingId;
      }

      id = R.id.msg_content;
      TextView msgContent = ViewBindings.findChildViewById(rootView, id);
      if (msgContent == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all three children are found.
      return new DialogUploadMsgBinding((RelativeLayout) rootView, btncancel, btnsure, msgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
