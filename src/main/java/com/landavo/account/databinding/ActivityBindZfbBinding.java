/*
 * Binds the activity_bind_zfb layout: five text inputs, a code button, several LinearLayout
 * groups, BottomLineTextView items, plain TextViews, a line View and the shared top bar, under a
 * LinearLayout root. inflate builds the tree without attaching it, adds it to parent only when
 * asked, then passes it to bind. bind looks up all twenty child ids in a fixed order and wraps
 * page_topview in PageCommonTopviewBinding. It stops at the first absent id and throws
 * NullPointerException with that id's resource name. Each field is final, so a binding that exists
 * has every one of these views present.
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

public final class ActivityBindZfbBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnMsgCode;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtKouling;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtZfb;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llMsgKoulingCheck;

  /**
   * This is the nested binding for the included top bar, built from the found page_topview view.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvBindPhone;

  /**
   * Both tvKouling and tvMsg use the custom BottomLineTextView type, so their layout elements must
   * be of that class or the assignments in bind throw ClassCastException.
   */
  @NonNull
  public final BottomLineTextView tvKouling;

  @NonNull
  public final BottomLineTextView tvMsg;

  @NonNull
  public final TextView tvTips;

  /**
   * This is typed as View, so any kind of element can carry the id v_line.
   */
  @NonNull
  public final View vLine;

  /**
   * These four come after vLine in the fields, the constructor and bind's argument list. A new
   * required view must be added to all three, with its argument and parameter in matching
   * positions.
   */
  @NonNull
  public final LinearLayout layoutBindTip;

  @NonNull
  public final LinearLayout layoutModeTip;

  @NonNull
  public final LinearLayout layoutOldZfb;

  @NonNull
  public final TextView tvOldZfb;

  /**
   * The constructor takes twenty-one parameters, matched by position. bind's call must list its
   * arguments in exactly this order, or views of the same type could land in the wrong fields
   * without any error.
   */
  public ActivityBindZfbBinding(@NonNull LinearLayout rootView, @NonNull Button btnMsgCode,
      @NonNull EditText edtCode, @NonNull EditText edtKouling, @NonNull EditText edtName,
      @NonNull EditText edtPhone, @NonNull EditText edtZfb, @NonNull LinearLayout llBindPhone,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llMsgKoulingCheck,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull TextView tvBind,
      @NonNull TextView tvBindPhone, @NonNull BottomLineTextView tvKouling,
      @NonNull BottomLineTextView tvMsg, @NonNull TextView tvTips, @NonNull View vLine,
      @NonNull LinearLayout layoutBindTip,
      @NonNull LinearLayout layoutModeTip,
      @NonNull LinearLayout layoutOldZfb,
      @NonNull TextView tvOldZfb) {
    this.rootView = rootView;
    this.btnMsgCode = btnMsgCode;
    this.edtCode = edtCode;
    this.edtKouling = edtKouling;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtZfb = edtZfb;
    this.llBindPhone = llBindPhone;
    this.llCode = llCode;
    this.llMsgKoulingCheck = llMsgKoulingCheck;
    this.pageTopview = pageTopview;
    this.tvBind = tvBind;
    this.tvBindPhone = tvBindPhone;
    this.tvKouling = tvKouling;
    this.tvMsg = tvMsg;
    this.tvTips = tvTips;
    this.vLine = vLine;
    this.layoutBindTip = layoutBindTip;
    this.layoutModeTip = layoutModeTip;
    this.layoutOldZfb = layoutOldZfb;
    this.tvOldZfb = tvOldZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindZfbBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_bind_zfb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindZfbBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Each lookup sets id first, so a break reports the first missing view. For example, if
    // btn_msgcode, edt_code and edt_kouling are found but edt_name is not, id equals
    // R.id.edt_name, and edt_phone and everything after it are never searched.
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

      id = R.id.edt_kouling;
      EditText edtKouling = ViewBindings.findChildViewById(rootView, id);
      if (edtKouling == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_zfb;
      EditText edtZfb = ViewBindings.findChildViewById(rootView, id);
      if (edtZfb == null) {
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
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // This runs only after the null check above, so the nested bind never receives null.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_kouling;
      BottomLineTextView tvKouling = ViewBindings.findChildViewById(rootView, id);
      if (tvKouling == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      BottomLineTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The last four lookups follow v_line in the same order as the constructor's trailing
      // parameters.
      id = R.id.layout_bind_tip;
      LinearLayout layoutBindTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutBindTip == null) {
        break missingId;
      }

      id = R.id.layout_mode_tip;
      LinearLayout layoutModeTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutModeTip == null) {
        break missingId;
      }

      id = R.id.layout_old_zfb;
      LinearLayout layoutOldZfb = ViewBindings.findChildViewById(rootView, id);
      if (layoutOldZfb == null) {
        break missingId;
      }

      id = R.id.tv_old_zfb;
      TextView tvOldZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvOldZfb == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The argument list mirrors the constructor's
      // parameter order position by position.
      return new ActivityBindZfbBinding((LinearLayout) rootView, btnMsgCode, edtCode, edtKouling,
          edtName, edtPhone, edtZfb, llBindPhone, llCode, llMsgKoulingCheck, binding_pageTopview,
          tvBind, tvBindPhone, tvKouling, tvMsg, tvTips, vLine,
          layoutBindTip,
          layoutModeTip,
          layoutOldZfb,
          tvOldZfb);
    }
    // getResourceName turns the id into its full resource name, so the message names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
