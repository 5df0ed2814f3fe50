/*
 * Binds a LinearLayout item with two text views, one for a count and one for a time. inflate
 * creates the tree from the item layout, attaches it only on request, and passes it to bind. bind
 * resolves tvCtNum and then tvLastTime, throwing with the first missing id's resource name.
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

public final class ItemCuotiItem3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvCtNum;

  @NonNull
  public final TextView tvLastTime;

  public ItemCuotiItem3Binding(@NonNull LinearLayout root, @NonNull LinearLayout contentLayout,
      @NonNull TextView tvCtNum, @NonNull TextView tvLastTime) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.tvCtNum = tvCtNum;
    this.tvLastTime = tvLastTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCuotiItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_cuoti_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCuotiItem3Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast first, before any id is assigned, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view exception; root and
      // contentLayout end up as the same object.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tvCtNum;
      TextView tvCtNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCtNum == null) {
        break missingId;
      }

      id = R.id.tvLastTime;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      return new ItemCuotiItem3Binding((LinearLayout) rootView, contentLayout, tvCtNum, tvLastTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
