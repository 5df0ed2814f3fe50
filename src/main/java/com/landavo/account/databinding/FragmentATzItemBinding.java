/*
 * Keeps typed references to the nine named child views of the fragment_a_tz_item layout and to its
 * LinearLayout root, so callers read them as fields instead of searching the tree each time.
 * inflate builds the view tree and passes its root to bind. bind resolves every child by id and
 * only then calls the constructor, so an instance built this way exists only when all nine were
 * found. The fields are final, so each object stays tied to the one tree it was bound to.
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

public final class FragmentATzItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final LinearLayout llBuyInfo;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvClassAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTzPrice;

  public FragmentATzItemBinding(@NonNull LinearLayout root, @NonNull ImageView imgMore,
      @NonNull ImageView imgShare, @NonNull ImageView imgType, @NonNull LinearLayout llBuyInfo,
      @NonNull TextView tvBuyNum, @NonNull TextView tvClassAdd, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTzPrice) {
    this.root = root;
    this.imgMore = imgMore;
    this.imgShare = imgShare;
    this.imgType = imgType;
    this.llBuyInfo = llBuyInfo;
    this.tvBuyNum = tvBuyNum;
    this.tvClassAdd = tvClassAdd;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTzPrice = tvTzPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentATzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false because LayoutInflater.inflate with attach set to true
    // returns the parent, not the new root that bind needs. Passing parent still lets its layout
    // params shape the root.
    View root = inflater.inflate(R.layout.fragment_a_tz_item, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentATzItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first gap. If imgMore and tvTime are both
      // absent, the message names only imgMore.
      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.llBuyInfo;
      LinearLayout llBuyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBuyInfo == null) {
        break missingId;
      }

      id = R.id.tvBuyNum;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tvClassAdd;
      TextView tvClassAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvClassAdd == null) {
        break missingId;
      }

      // The tvName field is matched against the id tv_name, not tvName.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTzPrice;
      TextView tvTzPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTzPrice == null) {
        break missingId;
      }

      return new FragmentATzItemBinding((LinearLayout) rootView, imgMore, imgShare, imgType,
          llBuyInfo, tvBuyNum, tvClassAdd, tvName, tvTime, tvTzPrice);
    }
    // Only a break reaches this line, so id still holds the failing resource id. getResourceName
    // expands that id to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
