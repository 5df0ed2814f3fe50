/*
 * Holds the root LinearLayout and five child views of the home3_stzs_item resource. inflate
 * creates the tree, and bind then finds each child by ID. Construction succeeds only when every
 * child exists; the first missing one ends the search with a NullPointerException naming its ID.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class Home3StzsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found through the ID img_procress, written with an underscore, unlike the field name.
   */
  @NonNull
  public final ImageView imgProcress;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  public Home3StzsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgProcress,
      @NonNull TextView tvOption, @NonNull TextView tvState, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.imgProcress = imgProcress;
    this.tvOption = tvOption;
    this.tvState = tvState;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then adds the root to parent when attachToParent is true; parent
   * must not be null in that case.
   */
  @NonNull
  public static Home3StzsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home3_stzs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Home3StzsItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.img_procress;
      ImageView imgProcress = ViewBindings.findChildViewById(rootView, id);
      if (imgProcress == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // vLine1 and vLine2 are checked last, so if the tree lacks both tv_state and vLine2, the
      // exception names tv_state.
      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Casts rootView after all five checks, so a wrong root type shows up only once every child
      // has been found.
      return new Home3StzsItemBinding((LinearLayout) rootView, imgProcress, tvOption, tvState, vLine1,
          vLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
