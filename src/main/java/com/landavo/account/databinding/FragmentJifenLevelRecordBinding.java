/*
 * Wraps the fragment_jifen_level_record layout in one object. The layout holds a search EditText,
 * a SmartRefreshLayout with a MaterialHeader and a BallPulseFooter, and a RecyclerView. The
 * inflate overloads produce the view tree and pass its root to bind. bind searches for the five
 * views in a fixed order and throws at the first id that is absent. So the returned binding exists
 * only when all five views are present, and callers can use any field, for example attach an
 * adapter to recyclerView or listen to edtSearch, without null checks.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tang.pai.R;

/**
 * Holds the views of R.layout.fragment_jifen_level_record. Every field is non-null once bind returns.
 */
public final class FragmentJifenLevelRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  /**
   * A SmartRefreshLayout from the scwang refresh library, found by recharge_details_smart. The
   * header and footer below are bound separately so callers can reach them directly.
   */
  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  /**
   * Looked up by its own id like the other views, so it must carry R.id.header in the layout.
   * Being inside the refresh layout is not enough.
   */
  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentJifenLevelRecordBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch, @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull MaterialHeader header, @NonNull BallPulseFooter footer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.header = header;
    this.footer = footer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJifenLevelRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJifenLevelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent without attaching gives the root the parent's LayoutParams while returning
    // the root itself to bind. If attachToParent is true, parent has to be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_jifen_level_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJifenLevelRecordBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a missing one is reported by name.
    int id;
    // The order of the lookups decides which id is reported when more than one is missing.
    // edt_search is checked first and recyclerView last.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.footer;
      BallPulseFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentJifenLevelRecordBinding((LinearLayout) rootView, edtSearch, rechargeDetailsSmart, header, footer, recyclerView);
    }
    // For example, if the footer id is missing, edt_search, recharge_details_smart and header were
    // found, the message names the footer resource, and recyclerView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
