/*
 * Binds the class_mates_more layout, a RelativeLayout root with an ImageView, three LinearLayouts
 * and two TextViews, to typed final fields. Both inflate overloads end in bind, which resolves the
 * six children in a fixed order and only then casts the root into the constructor. A missing child
 * stops bind with an exception naming that child's id.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class ClassMatesMoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llRemove;

  @NonNull
  public final LinearLayout llSetLine;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvLine;

  public ClassMatesMoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDel,
      @NonNull LinearLayout llRecord, @NonNull LinearLayout llRemove,
      @NonNull LinearLayout llSetLine, @NonNull TextView tvDel, @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.llRecord = llRecord;
    this.llRemove = llRemove;
    this.llSetLine = llSetLine;
    this.tvDel = tvDel;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller adds getRoot to a parent
   * later if needed.
   */
  @NonNull
  public static ClassMatesMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false and then calling addView returns the new root rather than the parent;
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ClassMatesMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_mates_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassMatesMoreBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw after this block with id still naming the view not found;
    // for example, a layout missing both llRemove and tvLine reports llRemove, the earlier lookup.
    missingId: {
      id = R.id.imgDel;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.llRecord;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.llRemove;
      LinearLayout llRemove = ViewBindings.findChildViewById(rootView, id);
      if (llRemove == null) {
        break missingId;
      }

      id = R.id.llSetLine;
      LinearLayout llSetLine = ViewBindings.findChildViewById(rootView, id);
      if (llSetLine == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      // Casting the root only after all lookups means a root that isn't a RelativeLayout fails
      // with ClassCastException, not the missing-id error.
      return new ClassMatesMoreBinding((RelativeLayout) rootView, imgDel, llRecord, llRemove,
          llSetLine, tvDel, tvLine);
    }
    // The message uses getResourceName's package:type/entry form, so it shows the id's resource
    // name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
