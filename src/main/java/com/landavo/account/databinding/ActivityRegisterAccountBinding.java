/*
 * Holds typed references to the views of the activity_register_account layout, whose root is a
 * LinearLayout. The inflate methods inflate the layout and pass its root to bind; bind can also be
 * called on an already inflated tree. bind resolves each required id in order, wraps the
 * page_topview subtree in a PageCommonTopviewBinding, and only then constructs the instance, so no
 * field is ever null.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

/**
 * A view binding class for the layout res/layout/activity_register_account.xml.
 */
public final class ActivityRegisterAccountBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts to LinearLayout, so a root of any other type fails the cast.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView btnRegister;

  /**
   * cbEye1 and cbEye2 are two separate views under their own ids, each checked separately in bind.
   */
  @NonNull
  public final CheckBox cbEye1;

  @NonNull
  public final CheckBox cbEye2;

  @NonNull
  public final CheckBox cbProto;

  @NonNull
  public final EditText edtCommand;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final EditText edtPwdConfirm;

  /**
   * A nested binding rather than a view; it exists only if PageCommonTopviewBinding.bind succeeded
   * on the included subtree.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvProto;

  /**
   * Just stores the views bind already found.
   */
  public ActivityRegisterAccountBinding(@NonNull LinearLayout root,
      @NonNull TextView btnRegister, @NonNull CheckBox cbEye1, @NonNull CheckBox cbEye2,
      @NonNull CheckBox cbProto, @NonNull EditText edtCommand, @NonNull EditText edtPwd,
      @NonNull EditText edtPwdConfirm, @NonNull PageCommonTopviewBinding pageTopview,
      @NonNull TextView tvId, @NonNull TextView tvProto) {
    this.root = root;
    this.btnRegister = btnRegister;
    this.cbEye1 = cbEye1;
    this.cbEye2 = cbEye2;
    this.cbProto = cbProto;
    this.edtCommand = edtCommand;
    this.edtPwd = edtPwd;
    this.edtPwdConfirm = edtPwdConfirm;
    this.pageTopview = pageTopview;
    this.tvId = tvId;
    this.tvProto = tvProto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself, which is what bind is given; attaching
    // follows separately.
    View root = inflater.inflate(R.layout.activity_register_account, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterAccountBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which names it in the exception.
    int id;
    // Example: if edt_pwd is found but edt_pwd_confirm is not, id holds R.id.edt_pwd_confirm at
    // the break, so that name appears in the exception.
    missingId: {
      id = R.id.btn_register;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_eye1;
      CheckBox cbEye1 = ViewBindings.findChildViewById(rootView, id);
      if (cbEye1 == null) {
        break missingId;
      }

      id = R.id.cb_eye2;
      CheckBox cbEye2 = ViewBindings.findChildViewById(rootView, id);
      if (cbEye2 == null) {
        break missingId;
      }

      id = R.id.cb_proto;
      CheckBox cbProto = ViewBindings.findChildViewById(rootView, id);
      if (cbProto == null) {
        break missingId;
      }

      id = R.id.edt_command;
      EditText edtCommand = ViewBindings.findChildViewById(rootView, id);
      if (edtCommand == null) {
        break missingId;
      }

      id = R.id.edt_pwd;
      EditText edtPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtPwd == null) {
        break missingId;
      }

      id = R.id.edt_pwd_confirm;
      EditText edtPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (edtPwdConfirm == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // Fetched as a plain View so the nested binding can check its children; a missing child
      // there throws from PageCommonTopviewBinding.bind before tv_id is looked up.
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_proto;
      TextView tvProto = ViewBindings.findChildViewById(rootView, id);
      if (tvProto == null) {
        break missingId;
      }

      return new ActivityRegisterAccountBinding((LinearLayout) rootView, btnRegister, cbEye1,
          cbEye2, cbProto, edtCommand, edtPwd, edtPwdConfirm, binding_pageTopview, tvId, tvProto);
    }
    // The numeric id becomes a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
