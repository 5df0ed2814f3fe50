/*
 * Collects typed references to the five child views of the person_info_tz_item layout, whose root
 * is a LinearLayout. inflate creates the view tree and hands its root to bind. bind looks the
 * children up by id and fails with a NullPointerException naming the first one it cannot find.
 * Only the three-argument inflate exists here, so callers must pass a parent, or null, every time.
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

public final class PersonInfoTzItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTime;

  public PersonInfoTzItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMore,
      @NonNull ImageView imgType, @NonNull TextView tvName, @NonNull TextView tvShow,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.imgType = imgType;
    this.tvName = tvName;
    this.tvShow = tvShow;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonInfoTzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Passing false makes the inflater return the
    // item root, which bind needs, and attaching stays under the caller's flag.
    View root = inflater.inflate(R.layout.person_info_tz_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonInfoTzItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order matters for reporting: with imgType and tvTime both absent, id still holds
    // R.id.imgType when the block is left.
    missingId: {
      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShow;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout root is any other
      // type.
      return new PersonInfoTzItemBinding((LinearLayout) rootView, imgMore, imgType, tvName, tvShow,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
