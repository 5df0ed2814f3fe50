/*
 * Binds the dialog_sign_suc layout to a holder of eight required child views under a
 * RelativeLayout root. These are four text views, an image, two LinearLayouts and a plain View.
 * Inflation goes through the inflate overloads into bind. bind finds each child by id in
 * constructor order and throws a NullPointerException naming the first id not present. Field names
 * differ from the layout ids, so the id each field reads is spelled out in bind.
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

public final class DialogSignSucBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final LinearLayout picLayout;

  @NonNull
  public final LinearLayout sureLayout;

  @NonNull
  public final TextView picContent;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so whatever view class sits under v_line binds without a cast error.
   */
  @NonNull
  public final View divider;

  public DialogSignSucBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView cancelButton, @NonNull TextView content, @NonNull ImageView picture,
      @NonNull LinearLayout picLayout, @NonNull LinearLayout sureLayout,
      @NonNull TextView picContent, @NonNull TextView title, @NonNull View divider) {
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.content = content;
    this.picture = picture;
    this.picLayout = picLayout;
    this.sureLayout = sureLayout;
    this.picContent = picContent;
    this.title = title;
    this.divider = divider;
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
  public static DialogSignSucBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent: the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * inflate from LayoutInflater
   * @param inflater  layoutInflater
   * @param parent    parent whose layout params the root gets, may be null
   * @param attachToParent whether to add the root to parent
   */
  @NonNull
  public static DialogSignSucBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false keeps the inflater from attaching; parent only lends layout params. The addView below
    // attaches only when requested and needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_sign_suc, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind view
   */
  @NonNull
  public static DialogSignSucBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so it still names the failed lookup after a break.
    int id;
    // id holds the view being looked up, so the error can name the missing one
    missingId: {
            // Field-to-id mapping: cancelButton reads diag_common_msg_btncancel, content reads
            // diag_common_msg_content, picture reads img_pic and picLayout reads ll_pic.
            // sureLayout reads llSure, picContent reads msg_content_pic, title reads tv_title and
            // divider reads v_line. The first null ends the search, so only one missing id is ever
            // reported.
            id = R.id.diag_common_msg_btncancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

            id = R.id.diag_common_msg_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

            id = R.id.img_pic;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

            id = R.id.ll_pic;
      LinearLayout picLayout = ViewBindings.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

            id = R.id.llSure;
      LinearLayout sureLayout = ViewBindings.findChildViewById(rootView, id);
      if (sureLayout == null) {
        break missingId;
      }

            id = R.id.msg_content_pic;
      TextView picContent = ViewBindings.findChildViewById(rootView, id);
      if (picContent == null) {
        break missingId;
      }

            // tv_title is the same id the open-VIP dialog binding uses for its title field.
            id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

            id = R.id.v_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // lookup has succeeded.
      return new DialogSignSucBinding((RelativeLayout) rootView, cancelButton, content, picture,
          picLayout, sureLayout, picContent, title, divider);
    }
    // The id left by the failed lookup is rendered as package:type/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
