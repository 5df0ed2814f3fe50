/*
 * Binds dialog_bind_phone to seven typed view fields under its RelativeLayout root: two TextViews,
 * two EditTexts, an ImageView and two RelativeLayouts. Both inflate overloads end in bind, which
 * resolves the ids in field order and throws a NullPointerException carrying the first missing
 * id's resource name. A returned binding therefore has every field set.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class DialogBindPhoneBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnMsgcode;

  /**
   * Bound as EditText here, while class_zrcode_login binds the same R.id.edt_phone as TextView, so
   * the type depends on which layout's binding is used.
   */
  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView imgClose;

  /**
   * A plain RelativeLayout, not a nested binding, so its children need their own lookups
   * elsewhere.
   */
  @NonNull
  public final RelativeLayout pageTopview;

  @NonNull
  public final RelativeLayout rlBindPhone;

  public DialogBindPhoneBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnMsgcode, @NonNull EditText edtPhone, @NonNull EditText etCode,
      @NonNull ImageView imgClose, @NonNull RelativeLayout pageTopview,
      @NonNull RelativeLayout rlBindPhone) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnMsgcode = btnMsgcode;
    this.edtPhone = edtPhone;
    this.etCode = etCode;
    this.imgClose = imgClose;
    this.pageTopview = pageTopview;
    this.rlBindPhone = rlBindPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView attaches the root, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so after an early break it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_msgcode;
      TextView btnMsgcode = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgcode == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      // Uses the camelCase id R.id.imgClose, which is a separate id from the R.id.img_close used
      // by dialog_acitivity_common, so renaming either one leaves the other binding unaffected.
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.page_topview;
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.rlBindPhone;
      RelativeLayout rlBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlBindPhone == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires a RelativeLayout root.
      return new DialogBindPhoneBinding((RelativeLayout) rootView, btnConfirm, btnMsgcode,
          edtPhone, etCode, imgClose, pageTopview, rlBindPhone);
    }
    // For example, if everything up to et_code resolves but imgClose is absent, id is
    // R.id.imgClose here, and page_topview and rlBindPhone are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
