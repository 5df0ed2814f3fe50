/*
 * Gives typed access to the ten views of the activity_code_login layout. The inflate overloads
 * build the view tree and hand the root to bind, which checks each id in turn. Only when all nine
 * children are found does bind call the constructor; otherwise it throws before any binding
 * exists. A caller therefore gets either a binding whose fields are all set or no binding at all.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class ActivityCodeLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final Button btnMsgcode;

  @NonNull
  public final CheckBox cbGouxuan;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageButton imgbtnBack;

  @NonNull
  public final ImageView imgkefu;

  /**
   * Typed as a plain RelativeLayout, so here the view with id page_topview is used directly rather
   * than wrapped in PageCommonTopviewBinding.
   */
  @NonNull
  public final RelativeLayout pageTopview;

  @NonNull
  public final TextView tvProto;

  /**
   * Stores the references as given and checks nothing itself; the non-null promise of the fields
   * rests on bind, which calls this only after every lookup succeeded.
   */
  public ActivityCodeLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLogin,
      @NonNull Button btnMsgcode, @NonNull CheckBox cbGouxuan, @NonNull EditText edtPhone,
      @NonNull EditText etCode, @NonNull ImageButton imgbtnBack, @NonNull ImageView imgkefu,
      @NonNull RelativeLayout pageTopview, @NonNull TextView tvProto) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnMsgcode = btnMsgcode;
    this.cbGouxuan = cbGouxuan;
    this.edtPhone = edtPhone;
    this.etCode = etCode;
    this.imgbtnBack = imgbtnBack;
    this.imgkefu = imgkefu;
    this.pageTopview = pageTopview;
    this.tvProto = tvProto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_code_login, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id name, and the first failure leaves the block. If
    // both edt_phone and tv_proto are absent, the break happens at edt_phone, tv_proto is never
    // searched, and only edt_phone is reported.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById is generic, so the result is cast to the declared type on assignment.
      // Any TextView subclass, a Button included, fits here; a view of another class under
      // btn_login throws a ClassCastException instead of reaching the null check.
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_msgcode;
      Button btnMsgcode = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgcode == null) {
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

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.imgbtn_back;
      ImageButton imgbtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnBack == null) {
        break missingId;
      }

      id = R.id.imgkefu;
      ImageView imgkefu = ViewBindings.findChildViewById(rootView, id);
      if (imgkefu == null) {
        break missingId;
      }

      id = R.id.page_topview;
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.tv_proto;
      TextView tvProto = ViewBindings.findChildViewById(rootView, id);
      if (tvProto == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws a ClassCastException even
      // though every child was found.
      return new ActivityCodeLoginBinding((RelativeLayout) rootView, btnLogin, btnMsgcode,
          cbGouxuan, edtPhone, etCode, imgbtnBack, imgkefu, pageTopview, tvProto);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/et_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
