/*
 * Binds the views of the fragment_tz layout into one object whose public final fields give typed
 * access to each view. inflate builds the view tree from the layout, adds it to a parent only when
 * asked, and hands it to bind. bind finds each child by id in a fixed order and stops at the first
 * one that is absent. When all twelve children are present, bind passes them with the root to the
 * constructor. The fields are final, so a binding never changes after it is built, and getRoot
 * returns the same root view that bind received.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class FragmentTzBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to RelativeLayout only after all
   * twelve lookups succeed, so a root of another type passes every lookup and then throws
   * ClassCastException.
   */
  public final RelativeLayout root;

  public final ImageButton btnBack;

  /**
   * edtCode is typed as TextView, not EditText, so only TextView methods are available on it
   * without a cast.
   */
  public final TextView edtCode;

  public final ImageView imgCamera;

  public final ImageView imgOneSJ;

  public final LinearLayout llSearch;

  public final LinearLayout llTop;

  public final LinearLayout pageTopview;

  public final RecyclerView recyclerView;

  public final RecyclerView recyclerView2;

  public final RelativeLayout rlTopItems;

  public final ImageView tvWelfare;

  public final View vCameraLine;

  /**
   * Stores the given views as they are and checks none of them; only bind tests each one for null
   * before calling it.
   */
  public FragmentTzBinding(RelativeLayout root, ImageButton btnBack,
      TextView edtCode, ImageView imgCamera, ImageView imgOneSJ,
      LinearLayout llSearch, LinearLayout llTop,
      LinearLayout pageTopview, RecyclerView recyclerView,
      RecyclerView recyclerView2, RelativeLayout rlTopItems,
      ImageView tvWelfare, View vCameraLine) {
    this.root = root;
    this.btnBack = btnBack;
    this.edtCode = edtCode;
    this.imgCamera = imgCamera;
    this.imgOneSJ = imgOneSJ;
    this.llSearch = llSearch;
    this.llTop = llTop;
    this.pageTopview = pageTopview;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.rlTopItems = rlTopItems;
    this.tvWelfare = tvWelfare;
    this.vCameraLine = vCameraLine;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static FragmentTzBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, and bind needs
    // that root. When parent is non-null, it still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_tz, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTzBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the constructor call and reaches the throw, with id
    // still holding the lookup that failed. Lookups after it never run, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edt_code;
      TextView edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.imgOneSJ;
      ImageView imgOneSJ = ViewBindings.findChildViewById(rootView, id);
      if (imgOneSJ == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.page_topview;
      LinearLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.rlTopItems;
      RelativeLayout rlTopItems = ViewBindings.findChildViewById(rootView, id);
      if (rlTopItems == null) {
        break missingId;
      }

      id = R.id.tvWelfare;
      ImageView tvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfare == null) {
        break missingId;
      }

      id = R.id.vCameraLine;
      View vCameraLine = ViewBindings.findChildViewById(rootView, id);
      if (vCameraLine == null) {
        break missingId;
      }

      return new FragmentTzBinding((RelativeLayout) rootView, btnBack, edtCode, imgCamera, imgOneSJ,
          llSearch, llTop, pageTopview, recyclerView, recyclerView2, rlTopItems, tvWelfare,
          vCameraLine);
    }
    // getResourceName turns the id into its full name. For example, a missing edt_code gives
    // "<package>:id/edt_code" and the message "Missing required view with ID:
    // <package>:id/edt_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
