/*
 * Binds the views of the activity_modify_zfb layout to final fields. The flow is the same as for
 * the other bindings: an inflate overload or a direct call leads to bind, which looks up each
 * required child by id. bind also nests a PageCommonTopviewBinding for page_topview and constructs
 * the object only when every child was found. A missing child stops the lookups at that point and
 * throws a NullPointerException that names the id.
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

public final class ActivityModifyZfbBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnMsgCode;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final EditText edtZfb;

  @NonNull
  public final EditText edtZfbName;

  @NonNull
  public final LinearLayout llCode;

  /**
   * This is the nested top-bar binding built from the page_topview view, not the view itself.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TextView tvBindZfb;

  @NonNull
  public final BottomLineTextView tvKouling;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final BottomLineTextView tvMsg;

  @NonNull
  public final View vLine;

  /**
   * Assigns each reference unchanged with no null checks; bind is the path that guarantees every
   * argument was found.
   */
  public ActivityModifyZfbBinding(@NonNull LinearLayout rootView, @NonNull Button btnMsgCode,
      @NonNull EditText edtCode, @NonNull EditText edtPhone, @NonNull EditText edtPwd,
      @NonNull EditText edtZfb, @NonNull EditText edtZfbName, @NonNull LinearLayout llCode,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull TextView tvBindZfb,
      @NonNull BottomLineTextView tvKouling, @NonNull TextView tvModify,
      @NonNull BottomLineTextView tvMsg, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnMsgCode = btnMsgCode;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.edtPwd = edtPwd;
    this.edtZfb = edtZfb;
    this.edtZfbName = edtZfbName;
    this.llCode = llCode;
    this.pageTopview = pageTopview;
    this.tvBindZfb = tvBindZfb;
    this.tvKouling = tvKouling;
    this.tvModify = tvModify;
    this.tvMsg = tvMsg;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyZfbBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the attach branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView attaches the root only once. A true value in
    // the call here together with attachToParent would add the view twice. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_modify_zfb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyZfbBinding bind(@NonNull View rootView) {
    // Records the id of each lookup before it runs, so the error path can name the view that
    // failed.
    int id;
    // A break from anywhere in this block jumps past the return to the exception code. Views
    // listed after the missing one are never looked up.
    missingId: {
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

      // This lookup uses edt_phone with an underscore, unlike the edtPhone id used by the
      // modify-pwd layout. The two layouts therefore do not share this id.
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

      id = R.id.edtZfb;
      EditText edtZfb = ViewBindings.findChildViewById(rootView, id);
      if (edtZfb == null) {
        break missingId;
      }

      id = R.id.edtZfbName;
      EditText edtZfbName = ViewBindings.findChildViewById(rootView, id);
      if (edtZfbName == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a non-null view.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tv_bind_zfb;
      TextView tvBindZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvBindZfb == null) {
        break missingId;
      }

      id = R.id.tv_kouling;
      BottomLineTextView tvKouling = ViewBindings.findChildViewById(rootView, id);
      if (tvKouling == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      BottomLineTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout. A different root type throws ClassCastException
      // rather than the missing-view error.
      return new ActivityModifyZfbBinding((LinearLayout) rootView, btnMsgCode, edtCode, edtPhone,
          edtPwd, edtZfb, edtZfbName, llCode, binding_pageTopview, tvBindZfb, tvKouling, tvModify,
          tvMsg, vLine);
    }
    // For example, if every view through tv_modify is present but tv_msg is missing, id holds
    // R.id.tv_msg. The message then carries its package:id/tv_msg name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
