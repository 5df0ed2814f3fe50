/*
 * Binds the activity_unbindwx layout to typed, final view references so callers avoid repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind looks up each
 * required child by id, wraps the shared top bar include in its own PageCommonTopviewBinding, and
 * builds the instance. bind can also be called directly on a tree that is already inflated. Fields
 * never change after construction, and getRoot returns the LinearLayout the tree hangs from.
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

public final class ActivityUnbindwxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final Button btnMsgcode;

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
   * Holds the nested binding for the included top bar rather than the raw include view, so its
   * children are reached through pageTopview's own fields.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TextView tvBindPhone;

  /**
   * tvKoulingCheck and tvMsgCheck are the project's BottomLineTextView, so the layout must declare
   * that class at these ids or the typed lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final BottomLineTextView tvKoulingCheck;

  @NonNull
  public final BottomLineTextView tvMsgCheck;

  public ActivityUnbindwxBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull Button btnMsgcode, @NonNull EditText edtCode, @NonNull EditText edtKouling,
      @NonNull LinearLayout llBindPhone, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llMsgKoulingCheck, @NonNull PageCommonTopviewBinding pageTopview,
      @NonNull TextView tvBindPhone, @NonNull BottomLineTextView tvKoulingCheck,
      @NonNull BottomLineTextView tvMsgCheck) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnMsgcode = btnMsgcode;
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
  public static ActivityUnbindwxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnbindwxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root's layout params are generated for it,
    // with attach forced to false; attaching is done by hand below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_unbindwx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnbindwxBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that after a break it still names the absent view.
    // For example, if edt_code is missing, btn_confirm and btn_msgcode pass, id is left at
    // R.id.edt_code, and the message names that resource.
    int id;
    // The labeled block gives every null check a single exit: a break jumps past the return to the
    // error path below.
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
      // Reached only once the include root was found, so the nested bind receives a non-null view;
      // any views it requires are checked inside that call.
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

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUnbindwxBinding((LinearLayout) rootView, btnConfirm, btnMsgcode, edtCode,
          edtKouling, llBindPhone, llCode, llMsgKoulingCheck, binding_pageTopview, tvBindPhone,
          tvKoulingCheck, tvMsgCheck);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable; an id unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
