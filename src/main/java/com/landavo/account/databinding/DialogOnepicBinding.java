package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

/**
 * Binds dialog_onepic. The field image is looked up by the id img, not by its own name.
 */
public final class DialogOnepicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView image;

  public DialogOnepicBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView image) {
    this.rootLayout = rootLayout;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * inflate from LayoutInflater
   */
  @NonNull
  public static DialogOnepicBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate from LayoutInflater
   * @param inflater  layoutInflater
   * @param parent    parent whose layout params the root gets, may be null
   * @param attachToParent whether to add the root to parent
   */
  @NonNull
  public static DialogOnepicBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated unattached so bind gets the layout root, not parent. Passing true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_onepic, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind view
   */
  @NonNull
  public static DialogOnepicBinding bind(@NonNull View rootView) {
    int id;
    // id holds the view being looked up, so the error can name the missing one
    missingId: {
            id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new DialogOnepicBinding((RelativeLayout) rootView, image);
    }
    // Reached only after a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
