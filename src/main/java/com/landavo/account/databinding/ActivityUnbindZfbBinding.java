/*
 * Connects the LinearLayout root of the activity_unbind_zfb layout to twelve named children. They
 * are three EditTexts, a Button, btnConfirm typed as a TextView, three LinearLayouts, tvBindPhone,
 * two BottomLineTextViews and a nested PageCommonTopviewBinding. inflate produces the tree, and
 * bind resolves each id in a fixed order, wrapping page_topview in its own binding partway
 * through. The binding is built only when every lookup succeeds; the first absent view raises a
 * NullPointerException naming its resource id.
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

public final class ActivityUnbindZfbBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as TextView while btnMsgcode is a Button. Because Button extends TextView, a Button
   * at this id also satisfies the lookup in bind.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final Button btnMsgcode;

  @NonNull
  public final EditText edtBindPhone;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtKouling;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llMsgKoulingCheck;

  /**
   * Holds the binding created from the page_topview view, not the view itself.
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
   * Fields are assigned exactly as passed; bind supplies this constructor only with references it
   * has already confirmed as non-null.
   */
  public ActivityUnbindZfbBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull Button btnMsgcode, @NonNull EditText edtBindPhone, @NonNull EditText edtCode,
      @NonNull EditText edtKouling, @NonNull LinearLayout llBindPhone, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llMsgKoulingCheck, @NonNull PageCommonTopviewBinding pageTopview,
      @NonNull TextView tvBindPhone, @NonNull BottomLineTextView tvKoulingCheck,
      @NonNull BottomLineTextView tvMsgCheck) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnMsgcode = btnMsgcode;
    this.edtBindPhone = edtBindPhone;
    this.edtCode = edtCode;
    this.edtKouling = edtKouling;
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
    return rootView;
  }

  @NonNull
  public static ActivityUnbindZfbBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false produce a detached root with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnbindZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the explicit addView does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_unbind_zfb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnbindZfbBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Order is btn_confirm, btn_msgcode, the three EditTexts, the three LinearLayouts,
    // page_topview, then tv_bind_phone, tv_kouling_check and tv_msg_check. For example, if
    // edt_code is missing and everything before it is found, id equals R.id.edt_code at the break,
    // and no later view is checked.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_msgcode;
      Button btnMsgcode = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgcode == null) {
        break missingId;
      }

      id = R.id.edt_bind_phone;
      EditText edtBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtBindPhone == null) {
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
      // This call is outside the null checks here, so anything it throws reaches the caller
      // directly instead of producing the message below.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_kouling_check;
      // A view at this id that is not a BottomLineTextView fails the assignment with
      // ClassCastException rather than taking the missing-view path.
      BottomLineTextView tvKoulingCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvKoulingCheck == null) {
        break missingId;
      }

      id = R.id.tv_msg_check;
      BottomLineTextView tvMsgCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCheck == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // succeed.
      return new ActivityUnbindZfbBinding((LinearLayout) rootView, btnConfirm, btnMsgcode,
          edtBindPhone, edtCode, edtKouling, llBindPhone, llCode, llMsgKoulingCheck,
          binding_pageTopview, tvBindPhone, tvKoulingCheck, tvMsgCheck);
    }
    // The id left from the break is turned into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
