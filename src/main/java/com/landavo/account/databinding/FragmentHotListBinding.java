/*
 * Wraps the views of the fragment_hot_list layout in one object whose fields are final, either by
 * inflating the layout or by binding to a view that is already inflated. Both inflate overloads
 * end in bind. bind looks up the swipe refresh layout, the recycler view and the inner
 * LinearLayout by id, in that fixed order. It either builds the binding or throws, naming the
 * first id it could not find. getRoot returns the LinearLayout at the top of the layout, the same
 * object held in rootView.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

/**
 * Holds the views of R.layout.fragment_hot_list. Every field is non-null once bind returns.
 */
public final class FragmentHotListBinding implements ViewBinding {
  /**
   * Top of the layout, and the view getRoot returns. bind casts its argument to LinearLayout, so a
   * layout whose root is some other type fails in bind with a ClassCastException, not with the
   * missing-view message.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final LinearLayout llNodata;

  public FragmentHotListBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recycleview, @NonNull LinearLayout llNodata) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recycleview = recycleview;
    this.llNodata = llNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes are resolved against that parent's
    // LayoutParams. Attaching is done in the next step, so bind gets the inflated root and not the
    // parent. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotListBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a missing one is reported by name.
    int id;
    // Each lookup breaks out of this block on the first null. The return at the end is reached
    // only when all three views were found, which is why the constructor never gets a null from
    // this path.
    missingId: {
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      LinearLayout llNodata = ViewBindings.findChildViewById(rootView, id);
      if (llNodata == null) {
        break missingId;
      }

      return new FragmentHotListBinding((LinearLayout) rootView, swipeRefreshLayout, recycleview, llNodata);
    }
    // Reached only through a break, so id is the first lookup that failed. For example, if
    // recycleview is missing from the layout, the message names that resource as
    // package:id/recycleview, and ll_nodata is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
