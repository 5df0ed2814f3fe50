/*
 * Binds the page_confirm_logoff page: a checkbox, two text views and a nested top bar binding.
 * bind looks up cb_gouxuan, then page_topview, which it hands to PageCommonTopviewBinding.bind,
 * then tvConfirm and tv_proto. The root serves twice, as rootView and as rlMain, so both fields
 * refer to one LinearLayout.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class PageConfirmLogoffBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbGouxuan;

  /**
   * A nested binding rather than a view; its own getRoot gives the included top bar view.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvProto;

  public PageConfirmLogoffBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbGouxuan,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull LinearLayout rlMain,
      @NonNull TextView tvConfirm, @NonNull TextView tvProto) {
    this.rootView = rootView;
    this.cbGouxuan = cbGouxuan;
    this.pageTopview = pageTopview;
    this.rlMain = rlMain;
    this.tvConfirm = tvConfirm;
    this.tvProto = tvProto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageConfirmLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageConfirmLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root params are built from parent, but attaching is left to addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.page_confirm_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageConfirmLogoffBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.cb_gouxuan;
      CheckBox cbGouxuan = ViewBindings.findChildViewById(rootView, id);
      if (cbGouxuan == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // If the top bar lacks one of its children, the exception comes from the nested bind and
      // names that child, not page_topview; the lookups for tvConfirm and tv_proto then never run.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      // rlMain is the root itself, so it needs no lookup or null check; the cast throws if the
      // root is not a LinearLayout.
      LinearLayout rlMain = (LinearLayout) rootView;

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_proto;
      TextView tvProto = ViewBindings.findChildViewById(rootView, id);
      if (tvProto == null) {
        break missingId;
      }

      return new PageConfirmLogoffBinding((LinearLayout) rootView, cbGouxuan, binding_pageTopview,
          rlMain, tvConfirm, tvProto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
