/*
 * Gives typed access to the views of the activity_delete_account layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and pass its root to bind. bind looks up
 * eleven child ids in alphabetical order of their names. For page_topview it builds a nested
 * PageCommonTopviewBinding in the middle of that sequence. It returns a binding only when every
 * lookup succeeds; otherwise it throws naming the first id it did not find.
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

public final class ActivityDeleteAccountBinding implements ViewBinding {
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
   * Holds the binding returned by PageCommonTopviewBinding.bind for the view with id page_topview,
   * not that view itself.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TextView tvBindPhone;

  /**
   * Typed as BottomLineTextView, so the view with id tv_kouling_check must be that class or a
   * subclass for the assignment in bind to pass; tvMsgCheck below has the same requirement.
   */
  @NonNull
  public final BottomLineTextView tvKoulingCheck;

  @NonNull
  public final BottomLineTextView tvMsgCheck;

  /**
   * Stores the references as given and checks nothing itself; bind calls it only after every
   * lookup has succeeded.
   */
  public ActivityDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull Button btnMsgcode, @NonNull EditText edtCode,
      @NonNull EditText edtKouling, @NonNull LinearLayout llBindPhone,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llMsgKoulingCheck,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull TextView tvBindPhone,
      @NonNull BottomLineTextView tvKoulingCheck, @NonNull BottomLineTextView tvMsgCheck) {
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
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is left
    // to addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // id always holds the id most recently searched. If ll_code and tv_msg_check are both missing,
    // the break happens at ll_code, and the message after the block names ll_code.
    int id;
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
      // The nested binding is created before tv_bind_phone and the two later ids are searched, so
      // it is built even when one of those later lookups then fails.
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

      // The root must itself be a LinearLayout, or this cast throws a ClassCastException even
      // though every child was found.
      return new ActivityDeleteAccountBinding((LinearLayout) rootView, btnConfirm, btnMsgcode,
          edtCode, edtKouling, llBindPhone, llCode, llMsgKoulingCheck, binding_pageTopview,
          tvBindPhone, tvKoulingCheck, tvMsgCheck);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/ll_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
