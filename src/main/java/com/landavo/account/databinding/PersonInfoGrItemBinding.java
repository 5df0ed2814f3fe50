/*
 * Gives typed access to the four child views of the person_info_gr_item layout: an ImageView and
 * three TextViews under a LinearLayout root. The three-argument inflate, the only one offered
 * here, creates the tree and passes it to bind. bind finds each id in turn and either returns the
 * binding or throws a NullPointerException naming the first absent view.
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

public final class PersonInfoGrItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView tvAtten;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  public PersonInfoGrItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView headImg,
      @NonNull TextView tvAtten, @NonNull TextView tvId, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.tvAtten = tvAtten;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonInfoGrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters while inflating. Attachment happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.person_info_gr_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonInfoGrItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves id at the failed lookup and falls through to the throw; finding all four
    // views returns from inside instead.
    missingId: {
      id = R.id.headImg;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.tv_atten;
      TextView tvAtten = ViewBindings.findChildViewById(rootView, id);
      if (tvAtten == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new PersonInfoGrItemBinding((LinearLayout) rootView, headImg, tvAtten, tvId, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
