/*
 * Binds a LinearLayout item holding a delete image and a question text view. inflate creates the
 * tree from the item layout, attaches it only when asked, and passes it to bind. bind checks
 * imgDel and then tvQuestion, throwing with the resource name of the first one missing.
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

public final class ItemCuotiItem2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvQuestion;

  public ItemCuotiItem2Binding(@NonNull LinearLayout root, @NonNull ImageView imgDel,
      @NonNull LinearLayout contentLayout, @NonNull TextView tvQuestion) {
    this.root = root;
    this.imgDel = imgDel;
    this.contentLayout = contentLayout;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCuotiItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; with attachToParent true it must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_cuoti_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCuotiItem2Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgDel;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      // The root doubles as contentLayout, so both fields point to one view; this cast runs after
      // imgDel is found and before tvQuestion is looked up.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new ItemCuotiItem2Binding((LinearLayout) rootView, imgDel, contentLayout, tvQuestion);
    }
    // Reached only through a break, with id holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
