/*
 * Binds the dialog_souti_result_tiitem layout, whose LinearLayout root must contain a TextView
 * with id tv_select. Both inflate overloads funnel into bind, which either returns a binding
 * holding that TextView or throws naming tv_select.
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

public final class DialogSoutiResultTiitemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSelect;

  public DialogSoutiResultTiitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoutiResultTiitemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoutiResultTiitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_souti_result_tiitem, parent, false);
    // parent is dereferenced when attachToParent is true, so it must not be null then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the only id the exception can name is tv_select; a root that is not a
   * LinearLayout fails at the cast instead.
   */
  @NonNull
  public static DialogSoutiResultTiitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      return new DialogSoutiResultTiitemBinding((LinearLayout) rootView, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
