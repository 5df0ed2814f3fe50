/*
 * Binds the class_zrcode_login layout to typed final fields, either through inflate or through
 * bind on an already inflated root. bind checks seven ids in the order the fields are declared and
 * stops at the first one it cannot find, throwing a NullPointerException with that id's resource
 * name, so a returned binding never holds a null field. The root is cast to RelativeLayout, so the
 * layout's root element must be one.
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

public final class ClassZrcodeLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnMsgcode;

  @NonNull
  public final TextView diagCommonMsgBtnCancel;

  @NonNull
  public final TextView diagCommonMsgBtnSure;

  /**
   * Typed as TextView, not EditText, so code using this binding gets only TextView methods,
   * although the layout's view may be a subclass.
   */
  @NonNull
  public final TextView edtPhone;

  @NonNull
  public final EditText etCode;

  /**
   * A plain RelativeLayout here, not a nested binding as in class_tzmanage_page, so its children
   * are reached through their own lookups.
   */
  @NonNull
  public final RelativeLayout pageTopview;

  @NonNull
  public final View vLine;

  public ClassZrcodeLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnMsgcode,
      @NonNull TextView diagCommonMsgBtnCancel, @NonNull TextView diagCommonMsgBtnSure,
      @NonNull TextView edtPhone, @NonNull EditText etCode, @NonNull RelativeLayout pageTopview,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnMsgcode = btnMsgcode;
    this.diagCommonMsgBtnCancel = diagCommonMsgBtnCancel;
    this.diagCommonMsgBtnSure = diagCommonMsgBtnSure;
    this.edtPhone = edtPhone;
    this.etCode = etCode;
    this.pageTopview = pageTopview;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassZrcodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassZrcodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and addView below does the attaching, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.class_zrcode_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassZrcodeLoginBinding bind(@NonNull View rootView) {
    // Tracks the id currently being checked, so the failure path after the block can report
    // exactly which view was absent.
    int id;
    missingId: {
      id = R.id.btn_msgcode;
      TextView btnMsgcode = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgcode == null) {
        break missingId;
      }

      id = R.id.diag_common_msg_btncancel;
      TextView diagCommonMsgBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (diagCommonMsgBtnCancel == null) {
        break missingId;
      }

      id = R.id.diag_common_msg_btnsure;
      TextView diagCommonMsgBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (diagCommonMsgBtnSure == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      // findChildViewById is generic, so the cast to TextView happens at this assignment; a view
      // of an unrelated type under edt_phone fails here with ClassCastException, not with the
      // missing-view exception.
      TextView edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.page_topview;
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ClassZrcodeLoginBinding((RelativeLayout) rootView, btnMsgcode,
          diagCommonMsgBtnCancel, diagCommonMsgBtnSure, edtPhone, etCode, pageTopview, vLine);
    }
    // For example, if btn_msgcode resolves but diag_common_msg_btncancel does not, id is
    // R.id.diag_common_msg_btncancel here, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
