/*
 * Binds the activity_app_setting layout: six clickable LinearLayout rows, two TextViews and the
 * shared top bar under a LinearLayout root. inflate builds the tree without attaching it, adds it
 * to parent only when asked, then passes it to bind. bind resolves the ids in a fixed order, wraps
 * page_topview in its own binding, and throws on the first absent id. Every field is final and
 * non-null once the binding exists, so a missing row fails at bind time instead of when a listener
 * is set.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class ActivityAppSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llBindWx;

  @NonNull
  public final LinearLayout llBindZfb;

  @NonNull
  public final LinearLayout llDeleteAccount;

  @NonNull
  public final LinearLayout llModifyPwd;

  @NonNull
  public final LinearLayout llUnbindZfb;

  /**
   * This is the nested binding for the included top bar, built in bind from the found page_topview
   * view.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvZfb;

  /**
   * The constructor only stores what it receives. bind is the path that looks up each argument in
   * the layout first.
   */
  public ActivityAppSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBindPhone, @NonNull LinearLayout llBindWx,
      @NonNull LinearLayout llBindZfb, @NonNull LinearLayout llDeleteAccount,
      @NonNull LinearLayout llModifyPwd, @NonNull LinearLayout llUnbindZfb,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull TextView tvWx,
      @NonNull TextView tvZfb) {
    this.rootView = rootView;
    this.llBindPhone = llBindPhone;
    this.llBindWx = llBindWx;
    this.llBindZfb = llBindZfb;
    this.llDeleteAccount = llDeleteAccount;
    this.llModifyPwd = llModifyPwd;
    this.llUnbindZfb = llUnbindZfb;
    this.pageTopview = pageTopview;
    this.tvWx = tvWx;
    this.tvZfb = tvZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the LinearLayout passed to bind, which is the layout's outermost element.
    return rootView;
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached and without parent layout params, so the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params and attaching is done
    // explicitly. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Each step assigns id before searching, so a break leaves id holding the missing view. For
    // example, if ll_bind_phone and ll_bind_wx are found but ll_bind_zfb is not, id equals
    // R.id.ll_bind_zfb, and ll_delete_account and the later views are never searched.
    missingId: {
      id = R.id.ll_bind_phone;
      LinearLayout llBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.ll_bind_wx;
      LinearLayout llBindWx = ViewBindings.findChildViewById(rootView, id);
      if (llBindWx == null) {
        break missingId;
      }

      id = R.id.ll_bind_zfb;
      LinearLayout llBindZfb = ViewBindings.findChildViewById(rootView, id);
      if (llBindZfb == null) {
        break missingId;
      }

      id = R.id.ll_delete_account;
      LinearLayout llDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteAccount == null) {
        break missingId;
      }

      id = R.id.ll_modify_pwd;
      LinearLayout llModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (llModifyPwd == null) {
        break missingId;
      }

      id = R.id.ll_unbind_zfb;
      LinearLayout llUnbindZfb = ViewBindings.findChildViewById(rootView, id);
      if (llUnbindZfb == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // This is reached only after the null check, so the nested bind receives the found view.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_zfb;
      TextView tvZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvZfb == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the arguments must follow the constructor's
      // parameter order.
      return new ActivityAppSettingBinding((LinearLayout) rootView, llBindPhone, llBindWx, llBindZfb,
          llDeleteAccount, llModifyPwd, llUnbindZfb, binding_pageTopview, tvWx, tvZfb);
    }
    // The id is turned into its resource name so the thrown message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
