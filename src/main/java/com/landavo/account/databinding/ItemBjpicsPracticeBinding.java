/*
 * Keeps typed references to a RelativeLayout item and its two image views and title text. inflate
 * builds the view tree from the item layout and passes it to bind, which can also take a tree
 * built elsewhere. bind looks up the three children by id in a fixed order and throws on the first
 * absent one, so an instance it returns never holds a null field.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class ItemBjpicsPracticeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imgBj;

  @NonNull
  public final ImageView imgChange;

  @NonNull
  public final TextView tvTitle;

  public ItemBjpicsPracticeBinding(@NonNull RelativeLayout root, @NonNull ImageView imgBj,
      @NonNull ImageView imgChange, @NonNull TextView tvTitle) {
    this.root = root;
    this.imgBj = imgBj;
    this.imgChange = imgChange;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBjpicsPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBjpicsPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, then attaches
    // with addView; when attachToParent is true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_bjpics_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBjpicsPracticeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgBj;
      ImageView imgBj = ViewBindings.findChildViewById(rootView, id);
      if (imgBj == null) {
        break missingId;
      }

      id = R.id.imgChange;
      ImageView imgChange = ViewBindings.findChildViewById(rootView, id);
      if (imgChange == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top view is not a RelativeLayout.
      return new ItemBjpicsPracticeBinding((RelativeLayout) rootView, imgBj, imgChange, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
