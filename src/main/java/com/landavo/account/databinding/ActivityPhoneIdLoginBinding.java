/*
 * Holds typed references to the views of the activity_phone_id_login layout. An instance comes
 * from inflate, which inflates the layout and passes its root to bind, or from calling bind on an
 * existing tree from that layout. bind resolves each required id in turn and throws on the first
 * one absent, so the constructor only ever receives non-null views. Unlike the other bindings
 * here, page_topview is kept as a bare RelativeLayout, with no nested binding around it.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

/**
 * A view binding class for the layout res/layout/activity_phone_id_login.xml.
 */
public final class ActivityPhoneIdLoginBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts its argument to RelativeLayout, so passing any other root
   * type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox cbEye;

  @NonNull
  public final CheckBox cbGouxuan;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final ImageButton imgbtnBack;

  /**
   * Filled from the id imgkefu, whose spelling differs from this field's name; a search for the id
   * by field name will not find it.
   */
  @NonNull
  public final ImageView imgKefu;

  @NonNull
  public final LinearLayout llWx;

  /**
   * A plain RelativeLayout here, so its children must be looked up from it by hand rather than
   * through a nested binding's fields.
   */
  @NonNull
  public final RelativeLayout pageTopview;

  @NonNull
  public final ImageButton phonecodeLogin;

  @NonNull
  public final TextView tvForgetPswd;

  @NonNull
  public final TextView tvProto;

  @NonNull
  public final TextView tvRegister;

  /**
   * Assigns the views exactly as bind found them and performs no lookups or null checks itself.
   */
  public ActivityPhoneIdLoginBinding(@NonNull RelativeLayout root, @NonNull TextView btnLogin,
      @NonNull CheckBox cbEye, @NonNull CheckBox cbGouxuan, @NonNull EditText edtPhone,
      @NonNull EditText edtPwd, @NonNull ImageButton imgbtnBack, @NonNull ImageView imgKefu,
      @NonNull LinearLayout llWx, @NonNull RelativeLayout pageTopview,
      @NonNull ImageButton phonecodeLogin, @NonNull TextView tvForgetPswd, @NonNull TextView tvProto,
      @NonNull TextView tvRegister) {
    this.root = root;
    this.btnLogin = btnLogin;
    this.cbEye = cbEye;
    this.cbGouxuan = cbGouxuan;
    this.edtPhone = edtPhone;
    this.edtPwd = edtPwd;
    this.imgbtnBack = imgbtnBack;
    this.imgKefu = imgKefu;
    this.llWx = llWx;
    this.pageTopview = pageTopview;
    this.phonecodeLogin = phonecodeLogin;
    this.tvForgetPswd = tvForgetPswd;
    this.tvProto = tvProto;
    this.tvRegister = tvRegister;
  }

  /**
   * Returns the root passed in at construction, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, leaving the root unattached and without layout parameters from any
   * parent.
   */
  @NonNull
  public static ActivityPhoneIdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneIdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than parent, which bind requires;
    // attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_phone_id_login, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all fourteen views are present; otherwise it throws before any
   * instance exists.
   */
  @NonNull
  public static ActivityPhoneIdLoginBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which names it in the exception.
    int id;
    // Lookups run in the order written, so the reported id is always the first missing one; for
    // example, with btn_login present and cb_eye absent, id is R.id.cb_eye at the break.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_eye;
      CheckBox cbEye = ViewBindings.findChildViewById(rootView, id);
      if (cbEye == null) {
        break missingId;
      }

      id = R.id.cb_gouxuan;
      CheckBox cbGouxuan = ViewBindings.findChildViewById(rootView, id);
      if (cbGouxuan == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_pwd;
      EditText edtPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtPwd == null) {
        break missingId;
      }

      id = R.id.imgbtn_back;
      ImageButton imgbtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnBack == null) {
        break missingId;
      }

      id = R.id.imgkefu;
      ImageView imgKefu = ViewBindings.findChildViewById(rootView, id);
      if (imgKefu == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // Found directly as a RelativeLayout; no PageCommonTopviewBinding.bind call follows, so its
      // own children are not checked here.
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.phonecode_login;
      ImageButton phonecodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (phonecodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget_pswd;
      TextView tvForgetPswd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPswd == null) {
        break missingId;
      }

      id = R.id.tv_proto;
      TextView tvProto = ViewBindings.findChildViewById(rootView, id);
      if (tvProto == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      return new ActivityPhoneIdLoginBinding((RelativeLayout) rootView, btnLogin, cbEye, cbGouxuan,
          edtPhone, edtPwd, imgbtnBack, imgKefu, llWx, pageTopview, phonecodeLogin, tvForgetPswd,
          tvProto, tvRegister);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported through NullPointerException with the id name, not returned as
    // nulls.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
