/*
 * Holds the three TextViews of the class_tzadd_search_item layout under a LinearLayout root.
 * inflate builds the tree and calls bind, which finds tvClassAdd, tv_name and tvTime in that
 * order. bind throws NullPointerException with the resource name of the first id it cannot find.
 * The constructor only stores the references.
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

public final class ClassTzaddSearchItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvClassAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  public ClassTzaddSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClassAdd, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvClassAdd = tvClassAdd;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null. The view is added before bind runs, so a
   * missing child throws after the view is already in parent.
   */
  @NonNull
  public static ClassTzaddSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_tzadd_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassTzaddSearchItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvClassAdd;
      TextView tvClassAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvClassAdd == null) {
        break missingId;
      }

      // Uses the id tv_name, which is separate from tvName in R.id. This layout must declare
      // the underscore form.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view exception.
      return new ClassTzaddSearchItemBinding((LinearLayout) rootView, tvClassAdd, tvName, tvTime);
    }
    // If tv_name is the one absent, the message ends in id/tv_name, the underscore form, not
    // tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
