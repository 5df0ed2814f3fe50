/*
 * Binds the views of the activity_modify_pwd layout to typed, final fields so callers do not look
 * them up by id themselves. A caller either inflates the layout through one of the inflate
 * overloads, or hands an already inflated root to bind. Both paths end in bind, which finds every
 * required child in a fixed order and builds the object only when all of them exist. The
 * page_topview child is wrapped in its own nested PageCommonTopviewBinding. If any child is
 * absent, bind throws and no partial binding is returned.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.custom.BottomLineTextView;
import com.tang.pai.R;

public final class ActivityModifyPwdBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final Button btnMsgCode;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtKouling;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final EditText edtPwdConfirm;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llMsgKoulingCheck;

  /**
   * Holds a nested binding rather than a raw view: bind finds the page_topview view and passes it
   * to PageCommonTopviewBinding.bind, so the top bar's own children are reached through this
   * object.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final BottomLineTextView tvKoulingCheck;

  @NonNull
  public final BottomLineTextView tvMsgCheck;

  @NonNull
  public final View msgModeView;

  /**
   * Stores the references as given and checks nothing; bind is the path that guarantees every
   * argument was found in the layout.
   */
  public ActivityModifyPwdBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull Button btnMsgCode, @NonNull EditText edtCode, @NonNull EditText edtKouling,
      @NonNull EditText edtPhone, @NonNull EditText edtPwd, @NonNull EditText edtPwdConfirm,
      @NonNull LinearLayout llBindPhone, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llMsgKoulingCheck, @NonNull PageCommonTopviewBinding pageTopview,
      @NonNull TextView tvBindPhone, @NonNull BottomLineTextView tvKoulingCheck,
      @NonNull BottomLineTextView tvMsgCheck,
      @NonNull View msgModeView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnMsgCode = btnMsgCode;
    this.edtCode = edtCode;
    this.edtKouling = edtKouling;
    this.edtPhone = edtPhone;
    this.edtPwd = edtPwd;
    this.edtPwdConfirm = edtPwdConfirm;
    this.llBindPhone = llBindPhone;
    this.llCode = llCode;
    this.llMsgKoulingCheck = llMsgKoulingCheck;
    this.pageTopview = pageTopview;
    this.tvBindPhone = tvBindPhone;
    this.tvKoulingCheck = tvKoulingCheck;
    this.tvMsgCheck = tvMsgCheck;
    this.msgModeView = msgModeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout params; attaching
    // happens in the next step. When attachToParent is true the parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup that ran last, so after a break it names the view that
    // could not be found.
    int id;
    // Any break leaves this labeled block, skips the constructor call and falls through to the
    // throw below. Lookups run in the order written, so only the first missing view is reported
    // even when several are absent.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_msgcode;
      Button btnMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgCode == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_kouling;
      EditText edtKouling = ViewBindings.findChildViewById(rootView, id);
      if (edtKouling == null) {
        break missingId;
      }

      // This lookup uses the camelCase id edtPhone, which is a different resource from an
      // edt_phone id. Renaming it in the layout requires changing it here too.
      id = R.id.edtPhone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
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

      id = R.id.ll_bind_phone;
      LinearLayout llBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_msg_kouling_check;
      LinearLayout llMsgKoulingCheck = ViewBindings.findChildViewById(rootView, id);
      if (llMsgKoulingCheck == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // The view is found as a plain View, since only its nested binding is stored; that binding
      // is created only after this null check passes.
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_kouling_check;
      BottomLineTextView tvKoulingCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvKoulingCheck == null) {
        break missingId;
      }

      id = R.id.tv_msg_check;
      BottomLineTextView tvMsgCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCheck == null) {
        break missingId;
      }

      id = R.id.msg_mode_view;
      View msgModeView = ViewBindings.findChildViewById(rootView, id);
      if (msgModeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout. That
      // failure is separate from the missing-id exception below.
      return new ActivityModifyPwdBinding((LinearLayout) rootView, btnConfirm, btnMsgCode, edtCode,
          edtKouling, edtPhone, edtPwd, edtPwdConfirm, llBindPhone, llCode, llMsgKoulingCheck,
          binding_pageTopview, tvBindPhone, tvKoulingCheck, tvMsgCheck,
          msgModeView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. For
    // example, if btn_confirm and btn_msgcode exist but edt_code does not, id is R.id.edt_code and
    // the message ends in id/edt_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
