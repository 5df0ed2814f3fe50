/*
 * Gives typed access to the kt_top_item layout: a LinearLayout root with two ImageViews and two
 * TextViews. inflate creates the view unattached, adds it to the parent on request, and passes it
 * to bind. bind looks up imgDel, imgSx, tvName and tvTime in that order and returns a binding only
 * when all four exist; otherwise it throws a NullPointerException naming the first one missing.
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

public final class KtTopItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Typed as an ImageView here, so the layout must declare an ImageView, or a subclass of it,
   * under this id, or the lookup's assignment throws a ClassCastException.
   */
  public final ImageView imgDel;

  public final ImageView imgSx;

  public final TextView tvName;

  public final TextView tvTime;

  public KtTopItemBinding(LinearLayout rootView, ImageView imgDel,
      ImageView imgSx, TextView tvName, TextView tvTime) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.imgSx = imgSx;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true; attaching goes through addView after an
   * unattached inflate.
   */
  public static KtTopItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kt_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KtTopItemBinding bind(View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.imgDel;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.imgSx;
      ImageView imgSx = ViewBindings.findChildViewById(rootView, id);
      if (imgSx == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the children are found through the root
      // whatever its type, so a wrong root type shows up only here.
      return new KtTopItemBinding((LinearLayout) rootView, imgDel, imgSx, tvName, tvTime);
    }
    // For example, if imgDel is found but imgSx is not, id is R.id.imgSx and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
