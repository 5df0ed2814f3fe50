/*
 * Wraps the two text inputs, the image and the ShapeTextView of the pop_certification layout,
 * rooted in a RelativeLayout. inflate creates the tree and passes its root to bind. bind looks
 * each view up by id in a fixed order and throws a NullPointerException naming the first one not
 * found. The constructor only stores what it is given, so for bindings made by bind, those lookups
 * are what guarantee every field is non-null.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.tang.pai.R;

public final class PopCertificationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edtCard;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView imgX;

  @NonNull
  public final ShapeTextView tvConfirm;

  public PopCertificationBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtCard,
      @NonNull EditText edtName, @NonNull ImageView imgX, @NonNull ShapeTextView tvConfirm) {
    this.rootView = rootView;
    this.edtCard = edtCard;
    this.edtName = edtName;
    this.imgX = imgX;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCertificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.edt_card;
      // findChildViewById searches the descendants of rootView. Its generic result is assigned
      // straight to EditText, so a view with this id but of another type fails with
      // ClassCastException rather than giving null.
      EditText edtCard = ViewBindings.findChildViewById(rootView, id);
      if (edtCard == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.img_x;
      ImageView imgX = ViewBindings.findChildViewById(rootView, id);
      if (imgX == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a RelativeLayout for the
      // cast to hold.
      return new PopCertificationBinding((RelativeLayout) rootView, edtCard, edtName, imgX,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
