/*
 * Binds R.layout.activity_modify_phone to typed final fields. The bound views are a confirm text,
 * two Buttons, three EditTexts, three LinearLayout rows, a phone text and the included top bar.
 * The inflate overloads create the layout detached, optionally attach it, and call bind. bind
 * looks up eleven required children in order, wraps the top bar in PageCommonTopviewBinding, and
 * throws naming the first one not found. A returned instance has every field set.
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

import com.tang.pai.R;

public final class ActivityModifyPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound as a TextView, while the two msgcode controls are Buttons, so each id must hold a view
   * of the matching class.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final Button btnNewMsgcode;

  @NonNull
  public final Button btnOldMsgcode;

  @NonNull
  public final EditText edtNewCode;

  @NonNull
  public final EditText edtNewPhone;

  @NonNull
  public final EditText edtOldCode;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llNewCode;

  @NonNull
  public final LinearLayout llOldCode;

  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TextView tvBindPhone;

  /**
   * Stores the given views without checking them; only bind guarantees that none are null.
   */
  public ActivityModifyPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull Button btnNewMsgcode, @NonNull Button btnOldMsgcode,
      @NonNull EditText edtNewCode, @NonNull EditText edtNewPhone,
      @NonNull EditText edtOldCode, @NonNull LinearLayout llBindPhone,
      @NonNull LinearLayout llNewCode, @NonNull LinearLayout llOldCode,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull TextView tvBindPhone) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnNewMsgcode = btnNewMsgcode;
    this.btnOldMsgcode = btnOldMsgcode;
    this.edtNewCode = edtNewCode;
    this.edtNewPhone = edtNewPhone;
    this.edtOldCode = edtOldCode;
    this.llBindPhone = llBindPhone;
    this.llNewCode = llNewCode;
    this.llOldCode = llOldCode;
    this.pageTopview = pageTopview;
    this.tvBindPhone = tvBindPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only shapes layout parameters, and
    // attachToParent true requires a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_modify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each search, so a break reports the first absent view. For example, if
    // edt_new_phone and ll_old_code are both missing, the error names only edt_new_phone, because
    // the search stops there.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_new_msgcode;
      // The generic lookup is cast to Button on assignment; a view under btn_new_msgcode that is
      // not a Button throws ClassCastException.
      Button btnNewMsgcode = ViewBindings.findChildViewById(rootView, id);
      if (btnNewMsgcode == null) {
        break missingId;
      }

      id = R.id.btn_old_msgcode;
      Button btnOldMsgcode = ViewBindings.findChildViewById(rootView, id);
      if (btnOldMsgcode == null) {
        break missingId;
      }

      id = R.id.edt_new_code;
      EditText edtNewCode = ViewBindings.findChildViewById(rootView, id);
      if (edtNewCode == null) {
        break missingId;
      }

      id = R.id.edt_new_phone;
      EditText edtNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPhone == null) {
        break missingId;
      }

      id = R.id.edt_old_code;
      EditText edtOldCode = ViewBindings.findChildViewById(rootView, id);
      if (edtOldCode == null) {
        break missingId;
      }

      id = R.id.ll_bind_phone;
      LinearLayout llBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.ll_new_code;
      LinearLayout llNewCode = ViewBindings.findChildViewById(rootView, id);
      if (llNewCode == null) {
        break missingId;
      }

      id = R.id.ll_old_code;
      LinearLayout llOldCode = ViewBindings.findChildViewById(rootView, id);
      if (llOldCode == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // The top bar is held as a plain View until this wrap, so its inner views are reached
      // through pageTopview.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a root of another type throws ClassCastException.
      return new ActivityModifyPhoneBinding((LinearLayout) rootView, btnConfirm, btnNewMsgcode,
          btnOldMsgcode, edtNewCode, edtNewPhone, edtOldCode, llBindPhone, llNewCode, llOldCode,
          binding_pageTopview, tvBindPhone);
    }
    // getResourceName turns the id left by the break into its package:id/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
