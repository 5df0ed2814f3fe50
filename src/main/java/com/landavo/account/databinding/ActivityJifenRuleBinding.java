/*
 * Binds R.layout.activity_jifen_rule, whose only required child is the included top bar, to a
 * typed holder. The inflate overloads create the layout and pass its root to bind. bind wraps the
 * top bar in PageCommonTopviewBinding, or throws naming page_topview if the bar is absent.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class ActivityJifenRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  public ActivityJifenRuleBinding(@NonNull LinearLayout rootView,
      @NonNull PageCommonTopviewBinding pageTopview) {
    this.rootView = rootView;
    this.pageTopview = pageTopview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJifenRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root has no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJifenRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root only when asked; attachToParent true requires a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.activity_jifen_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJifenRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // There is only one lookup, so a break here always reports R.id.page_topview.
    missingId: {
      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      // Casting the root to LinearLayout fails with ClassCastException if the layout is rooted in
      // another type.
      return new ActivityJifenRuleBinding((LinearLayout) rootView, binding_pageTopview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
