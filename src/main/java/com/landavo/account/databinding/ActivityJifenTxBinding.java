/*
 * Binds R.layout.activity_jifen_tx, which is rooted in a RelativeLayout, to typed final fields.
 * inflate creates the layout detached, optionally adds it to a parent, then calls bind. bind looks
 * up eight required children in order, wraps the included top bar in PageCommonTopviewBinding, and
 * throws naming the first missing id. A returned instance therefore has every field filled.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.tang.pai.R;

public final class ActivityJifenTxBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvSpecies;

  @NonNull
  public final ShapeTextView tvTx;

  @NonNull
  public final TextView tvTx1;

  @NonNull
  public final TextView tvTx2;

  @NonNull
  public final TextView tvTx3;

  /**
   * Assigns fields without checks; nulls passed straight to this constructor are kept.
   */
  public ActivityJifenTxBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull TextView tvBind,
      @NonNull TextView tvSpecies, @NonNull ShapeTextView tvTx, @NonNull TextView tvTx1,
      @NonNull TextView tvTx2, @NonNull TextView tvTx3) {
    this.rootView = rootView;
    this.ll = ll;
    this.pageTopview = pageTopview;
    this.tvBind = tvBind;
    this.tvSpecies = tvSpecies;
    this.tvTx = tvTx;
    this.tvTx1 = tvTx1;
    this.tvTx2 = tvTx2;
    this.tvTx3 = tvTx3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJifenTxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJifenTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_jifen_tx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJifenTxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first absent view. For example, if both tv_tx1 and tv_tx3 are missing,
    // only tv_tx1 is named in the error.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // The top bar is a plain View until wrapped here, so its inner views are reached through
      // pageTopview.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_species;
      TextView tvSpecies = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecies == null) {
        break missingId;
      }

      id = R.id.tv_tx;
      // findChildViewById is generic, so the result is cast to ShapeTextView on assignment; a view
      // of another class under tv_tx throws ClassCastException rather than returning null.
      ShapeTextView tvTx = ViewBindings.findChildViewById(rootView, id);
      if (tvTx == null) {
        break missingId;
      }

      id = R.id.tv_tx1;
      TextView tvTx1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTx1 == null) {
        break missingId;
      }

      id = R.id.tv_tx2;
      TextView tvTx2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTx2 == null) {
        break missingId;
      }

      id = R.id.tv_tx3;
      TextView tvTx3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTx3 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityJifenTxBinding((RelativeLayout) rootView, ll, binding_pageTopview, tvBind,
          tvSpecies, tvTx, tvTx1, tvTx2, tvTx3);
    }
    // id still holds the id of the view that broke out of the block, and getResourceName turns it
    // into a readable package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
