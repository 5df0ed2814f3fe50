/*
 * Binds the activity_bind_phone layout: phone and code inputs, a confirm text view, a code button,
 * a back ImageButton and a top bar, all under a RelativeLayout root. inflate creates the tree,
 * attaches it only on request, then calls bind. bind resolves each id in order and throws naming
 * the first missing one. Unlike the other screens here, page_topview is bound as a plain
 * RelativeLayout, so no nested binding is built.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final Button btnMsgCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageButton imgbtnBack;

  /**
   * This is a plain RelativeLayout rather than a PageCommonTopviewBinding, so the back button is
   * bound on its own as imgbtnBack.
   */
  @NonNull
  public final RelativeLayout pageTopview;

  public ActivityBindPhoneBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnConfirm,
      @NonNull Button btnMsgCode, @NonNull EditText edtPhone, @NonNull EditText etCode,
      @NonNull ImageButton imgbtnBack, @NonNull RelativeLayout pageTopview) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnMsgCode = btnMsgCode;
    this.edtPhone = edtPhone;
    this.etCode = etCode;
    this.imgbtnBack = imgbtnBack;
    this.pageTopview = pageTopview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // A break leaves id holding the view that was just searched for, so only the first missing
    // view is reported and later ones are not looked up.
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

      id = R.id.page_topview;
      // This is found directly as a RelativeLayout, so the element with id page_topview must be of
      // that type or the assignment throws ClassCastException.
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, and the arguments follow the constructor's
      // parameter order.
      return new ActivityBindPhoneBinding((RelativeLayout) rootView, btnConfirm, btnMsgCode,
          edtPhone, etCode, imgbtnBack, pageTopview);
    }
    // The numeric id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
