/*
 * Binds a RelativeLayout item that holds one tab text view. inflate builds the tree from the item
 * layout and passes it to bind; bind finds the text view under id tab_select and throws with that
 * id's resource name when it is absent.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class ItemHomeSearchtabBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tabSelect;

  public ItemHomeSearchtabBinding(@NonNull RelativeLayout root, @NonNull TextView tabSelect) {
    this.root = root;
    this.tabSelect = tabSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeSearchtabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSearchtabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // otherwise the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_home_searchtab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSearchtabBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tab_select;
      TextView tabSelect = ViewBindings.findChildViewById(rootView, id);
      if (tabSelect == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a top view other than a RelativeLayout.
      return new ItemHomeSearchtabBinding((RelativeLayout) rootView, tabSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
