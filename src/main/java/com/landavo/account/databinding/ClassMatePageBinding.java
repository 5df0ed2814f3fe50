/*
 * Binds the class_mate_page layout, exposing an EditText, refresh header and footer views, a
 * SmartRefreshLayout, a RecyclerView, a TextView and other views as final fields, plus a nested
 * binding for an included top view. The one-argument inflate delegates with no parent; the
 * three-argument form inflates and calls bind. bind looks up each required id in order, wraps the
 * top view in PageCommonTopviewBinding, and casts the root for both rootView and llContainer. The
 * first absent id ends it with an exception naming that id.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tang.pai.R;

public final class ClassMatePageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final LinearLayout llNo;

  /**
   * A nested binding, not a View: bind finds the included root by id and passes it to
   * PageCommonTopviewBinding.bind, so its views are reached through this object.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvClassMateNum;

  public ClassMatePageBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
      @NonNull BallPulseFooter footer, @NonNull MaterialHeader header,
      @NonNull ImageView imgNodata, @NonNull LinearLayout llNo,
      @NonNull PageCommonTopviewBinding pageTopview,
      @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvClassMateNum) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.footer = footer;
    this.header = header;
    this.imgNodata = imgNodata;
    this.llNo = llNo;
    this.pageTopview = pageTopview;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.recyclerView = recyclerView;
    this.llContainer = llContainer;
    this.tvClassMateNum = tvClassMateNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the layout with no parent and no attachment; the caller is responsible for adding
   * getRoot to a container.
   */
  @NonNull
  public static ClassMatePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ClassMatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_mate_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassMatePageBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw below; id is updated before each lookup, so the message
    // names the first view missing.
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.footer;
      BallPulseFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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
      // Looked up as a plain View and checked before being handed to the nested bind, so an absent
      // include is reported here as page_topview.
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // Runs before the remaining lookups; any exception the nested bind throws propagates
      // directly instead of going through this method's missing-id message.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast, not searched; a root that isn't a LinearLayout fails here with
      // ClassCastException.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tvClassMateNum;
      TextView tvClassMateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvClassMateNum == null) {
        break missingId;
      }

      // llContainer is the cast root, so it is passed both as rootView and as llContainer.
      return new ClassMatePageBinding(llContainer, edSearch, footer, header, imgNodata,
          llNo, binding_pageTopview, rechargeDetailsSmart, recyclerView, llContainer,
          tvClassMateNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
