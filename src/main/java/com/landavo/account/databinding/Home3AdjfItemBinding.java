/*
 * Binds the home3_adjf_item layout, which has a LinearLayout root, one image and three text views.
 * inflate creates the tree, attaches it only when asked, and calls bind. bind fetches the four
 * children by id in order and either constructs the binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class Home3AdjfItemBinding implements ViewBinding {
  public final LinearLayout root;

  /**
   * imgProgress is filled from the id img_procress. Search the layout under that spelling when
   * editing it.
   */
  public final ImageView imgProgress;

  public final TextView tvEnd;

  public final TextView tvStart;

  public final TextView tvState;

  public Home3AdjfItemBinding(LinearLayout root, ImageView imgProgress,
      TextView tvEnd, TextView tvStart, TextView tvState) {
    this.root = root;
    this.imgProgress = imgProgress;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvState = tvState;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static Home3AdjfItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that bind receives the item root itself. attachToParent
    // true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.home3_adjf_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Home3AdjfItemBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_procress;
      ImageView imgProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgProgress == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four lookups pass.
      return new Home3AdjfItemBinding((LinearLayout) rootView, imgProgress, tvEnd, tvStart,
          tvState);
    }
    // If only tv_state is missing, the first three lookups succeed and id is left at
    // R.id.tv_state. The message then ends in ":id/tv_state".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
