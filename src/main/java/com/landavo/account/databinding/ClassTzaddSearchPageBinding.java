/*
 * Binds the class_tzadd_search_page layout: a RelativeLayout root with an ImageButton, an
 * EditText, a RecyclerView, an ImageView, a LinearLayout and a RelativeLayout top bar. inflate
 * builds the tree and hands it to bind, which resolves six ids in order and throws
 * NullPointerException naming the first absent one. The top bar is kept as a plain RelativeLayout,
 * so callers reach its children through it rather than through a nested binding.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class ClassTzaddSearchPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final LinearLayout llNo;

  /**
   * The page_topview container itself; its inner views have no typed references in this class.
   */
  @NonNull
  public final RelativeLayout pageTopview;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, because bind passes the one root for both.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  public ClassTzaddSearchPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull EditText edSearch, @NonNull ImageView imgNodata,
      @NonNull LinearLayout llNo, @NonNull RelativeLayout pageTopview,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edSearch = edSearch;
    this.imgNodata = imgNodata;
    this.llNo = llNo;
    this.pageTopview = pageTopview;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassTzaddSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassTzaddSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. When attachToParent is true, parent must be non-null
    // and receives the view before bind checks the children.
    View root = inflater.inflate(R.layout.class_tzadd_search_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassTzaddSearchPageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.img_nodata;
      ImageView imgNodata = ViewBindings.findChildViewById(rootView, id);
      if (imgNodata == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // The view under page_topview must be a RelativeLayout. If it is another type, the generic
      // lookup's result fails the assignment with ClassCastException rather than taking the
      // missing-view path.
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast after all six lookups, so rootLayout is never reported missing. A root of
      // another type throws ClassCastException only once every child has been found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ClassTzaddSearchPageBinding((RelativeLayout) rootView, btnBack, edSearch, imgNodata,
          llNo, pageTopview, recyclerView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
