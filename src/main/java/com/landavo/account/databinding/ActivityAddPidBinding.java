/*
 * Holds direct, typed references to the views of the activity_add_pid layout, so callers use
 * fields instead of repeated lookups. A caller either calls inflate, which builds the view tree
 * and then delegates to bind, or passes an existing tree straight to bind. bind resolves every
 * required id in a fixed order and wraps the included page_topview in a PageCommonTopviewBinding.
 * If an id is missing, it stops and throws with the resource name of the first id it could not
 * find. All fields are final and set once in the constructor.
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

public final class ActivityAddPidBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final Button btnMsgCode;

  @NonNull
  public final EditText edtKouling;

  @NonNull
  public final EditText edtPid;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llMsgKoulingCheck;

  /**
   * This is not a raw view: the included top bar is exposed through its own binding object, which
   * bind builds from the found page_topview view.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final BottomLineTextView tvKoulingCheck;

  @NonNull
  public final BottomLineTextView tvMsgCheck;

  /**
   * The constructor does no checks of its own. bind is the path that looks up each argument in the
   * layout before calling it.
   */
  public ActivityAddPidBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull Button btnMsgCode, @NonNull EditText edtKouling, @NonNull EditText edtPid,
      @NonNull EditText etCode, @NonNull LinearLayout llBindPhone, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llMsgKoulingCheck, @NonNull PageCommonTopviewBinding pageTopview,
      @NonNull TextView tvBindPhone, @NonNull BottomLineTextView tvKoulingCheck,
      @NonNull BottomLineTextView tvMsgCheck) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnMsgCode = btnMsgCode;
    this.edtKouling = edtKouling;
    this.edtPid = edtPid;
    this.etCode = etCode;
    this.llBindPhone = llBindPhone;
    this.llCode = llCode;
    this.llMsgKoulingCheck = llMsgKoulingCheck;
    this.pageTopview = pageTopview;
    this.tvBindPhone = tvBindPhone;
    this.tvKoulingCheck = tvKoulingCheck;
    this.tvMsgCheck = tvMsgCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view passed to bind, cast to LinearLayout, so it is the layout's outermost
    // element.
    return rootView;
  }

  @NonNull
  public static ActivityAddPidBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached, so
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params, and
    // attaching happens explicitly below. parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_pid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPidBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing view,
    // and the views after it are never looked up. For example, if btn_confirm exists but
    // btn_msgcode does not, id equals R.id.btn_msgcode and the message names that resource.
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

      id = R.id.edtKouling;
      EditText edtKouling = ViewBindings.findChildViewById(rootView, id);
      if (edtKouling == null) {
        break missingId;
      }

      id = R.id.edtPid;
      EditText edtPid = ViewBindings.findChildViewById(rootView, id);
      if (edtPid == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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
      // This line runs only after the null check above, so the nested bind never receives a null
      // view.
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

      // The cast assumes the layout's outermost element is a LinearLayout; any other root type
      // throws ClassCastException here. The arguments must follow the constructor's parameter
      // order.
      return new ActivityAddPidBinding((LinearLayout) rootView, btnConfirm, btnMsgCode, edtKouling,
          edtPid, etCode, llBindPhone, llCode, llMsgKoulingCheck, binding_pageTopview, tvBindPhone,
          tvKoulingCheck, tvMsgCheck);
    }
    // This turns the numeric id into its resource name, so the exception message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
