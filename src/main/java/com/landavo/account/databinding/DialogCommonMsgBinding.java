/*
 * Wraps the dialog_common_msg layout: a title, a content text, cancel and confirm texts, a picture
 * row with its own text, an inner content layout and two plain views. Callers get a binding from
 * either inflate overload or from bind on a view they inflated themselves. bind looks up all ten
 * children in field declaration order and builds the binding only if none is missing. Every lookup
 * is mandatory, so removing or renaming any of those ids in the layout makes bind throw a
 * NullPointerException naming the first absent id, even if the caller never touches that view.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class DialogCommonMsgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final LinearLayout picLayout;

  @NonNull
  public final TextView picContentText;

  @NonNull
  public final TextView titleText;

  /**
   * Taken from the v_line id and typed only as View, so callers get no widget-specific methods on
   * it.
   */
  @NonNull
  public final View view;

  /**
   * Comes from divider_view; it is also a plain View, separate from view above.
   */
  @NonNull
  public final View dividerView;

  /**
   * Takes the views in the same order as the fields and performs no null checks of its own; bind
   * is what ensures each one is present.
   */
  public DialogCommonMsgBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull TextView contentText,
      @NonNull RelativeLayout dialogLayout, @NonNull ImageView picImage,
      @NonNull LinearLayout picLayout, @NonNull TextView picContentText,
      @NonNull TextView titleText, @NonNull View view,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
    this.dialogLayout = dialogLayout;
    this.picImage = picImage;
    this.picLayout = picLayout;
    this.picContentText = picContentText;
    this.titleText = titleText;
    this.view = view;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned root equal to the layout root; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_common_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonMsgBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so a break leaves the missing view's id for the
    // error message below.
    int id;
    missingId: {
      id = R.id.diag_common_msg_btncancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.diag_common_msg_btnsure;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.diag_common_msg_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      RelativeLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout picLayout = ViewBindings.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.msg_content_pic;
      TextView picContentText = ViewBindings.findChildViewById(rootView, id);
      if (picContentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_line;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new DialogCommonMsgBinding((RelativeLayout) rootView, cancelButton, confirmButton,
          contentText, dialogLayout, picImage, picLayout, picContentText, titleText, view,
          dividerView);
    }
    // Reached only through a break. getResourceName resolves the id to its full name; for example,
    // a layout without divider_view ends here with id set to R.id.divider_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
