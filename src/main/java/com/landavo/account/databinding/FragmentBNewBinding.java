/*
 * Wraps the fragment_b_new layout, which has a RelativeLayout root, in typed fields for twenty
 * children. Among them are a Banner, a SmartRefreshLayout with a MaterialHeader and a
 * BallPulseFooter, and three RecyclerViews. inflate builds the tree and passes its root to bind.
 * bind looks up all twenty ids one after another and calls the constructor only when none is
 * absent. Field types come from the lookups in bind, not from the field names.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tang.pai.R;
import com.youth.banner.Banner;

public final class FragmentBNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView edtCode;

  /**
   * The header and footer are held as separate fields beside rechargeDetailsSmart. This class only
   * exposes them and sets nothing on any of them.
   */
  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final LinearLayout llBjSort;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTz;

  @NonNull
  public final LinearLayout llTzSort;

  @NonNull
  public final LinearLayout llYhSort;

  @NonNull
  public final LinearLayout pageTopview;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RecyclerView recyclerViewClass;

  @NonNull
  public final RecyclerView recyclerViewTz;

  @NonNull
  public final RecyclerView recyclerViewYh;

  @NonNull
  public final TextView tvBjSort;

  @NonNull
  public final TextView tvTzSort;

  /**
   * Despite the tv prefix, this field is an ImageView, so text methods are not available on it.
   */
  @NonNull
  public final ImageView tvWelfare;

  @NonNull
  public final TextView tvYhSort;

  /**
   * Typed as a plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View vCameraLine;

  /**
   * Arguments are positional and several share a type, such as the five LinearLayouts and three
   * RecyclerViews. Swapping two of the same type still compiles but stores the wrong view in each
   * field.
   */
  public FragmentBNewBinding(@NonNull RelativeLayout root, @NonNull Banner banner,
      @NonNull TextView edtCode, @NonNull BallPulseFooter footer, @NonNull MaterialHeader header,
      @NonNull ImageView imgCamera, @NonNull LinearLayout llBjSort, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTz, @NonNull LinearLayout llTzSort, @NonNull LinearLayout llYhSort,
      @NonNull LinearLayout pageTopview, @NonNull SmartRefreshLayout rechargeDetailsSmart,
      @NonNull RecyclerView recyclerViewClass, @NonNull RecyclerView recyclerViewTz,
      @NonNull RecyclerView recyclerViewYh, @NonNull TextView tvBjSort, @NonNull TextView tvTzSort,
      @NonNull ImageView tvWelfare, @NonNull TextView tvYhSort, @NonNull View vCameraLine) {
    this.root = root;
    this.banner = banner;
    this.edtCode = edtCode;
    this.footer = footer;
    this.header = header;
    this.imgCamera = imgCamera;
    this.llBjSort = llBjSort;
    this.llSearch = llSearch;
    this.llTz = llTz;
    this.llTzSort = llTzSort;
    this.llYhSort = llYhSort;
    this.pageTopview = pageTopview;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.recyclerViewClass = recyclerViewClass;
    this.recyclerViewTz = recyclerViewTz;
    this.recyclerViewYh = recyclerViewYh;
    this.tvBjSort = tvBjSort;
    this.tvTzSort = tvTzSort;
    this.tvWelfare = tvWelfare;
    this.tvYhSort = tvYhSort;
    this.vCameraLine = vCameraLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the new root rather than
    // parent, and that root is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_b_new, parent, false);
    // parent is dereferenced only on this branch, so a null parent is allowed only with
    // attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The twenty checks run in sequence, so an absent banner stops the search at once. Later ids
      // such as tvYhSort are then never looked up or reported.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.edt_code;
      TextView edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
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

      id = R.id.imgCamera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.llBjSort;
      LinearLayout llBjSort = ViewBindings.findChildViewById(rootView, id);
      if (llBjSort == null) {
        break missingId;
      }

      // Ids mix styles. ll_search and page_topview use underscores, recyclerView_class mixes both,
      // and llTz uses camel case, so the field name cannot be used to guess the id.
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llTz;
      LinearLayout llTz = ViewBindings.findChildViewById(rootView, id);
      if (llTz == null) {
        break missingId;
      }

      id = R.id.llTzSort;
      LinearLayout llTzSort = ViewBindings.findChildViewById(rootView, id);
      if (llTzSort == null) {
        break missingId;
      }

      id = R.id.llYhSort;
      LinearLayout llYhSort = ViewBindings.findChildViewById(rootView, id);
      if (llYhSort == null) {
        break missingId;
      }

      id = R.id.page_topview;
      LinearLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      id = R.id.recyclerView_class;
      RecyclerView recyclerViewClass = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClass == null) {
        break missingId;
      }

      id = R.id.recyclerView_tz;
      RecyclerView recyclerViewTz = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTz == null) {
        break missingId;
      }

      id = R.id.recyclerView_yh;
      RecyclerView recyclerViewYh = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewYh == null) {
        break missingId;
      }

      id = R.id.tvBjSort;
      TextView tvBjSort = ViewBindings.findChildViewById(rootView, id);
      if (tvBjSort == null) {
        break missingId;
      }

      id = R.id.tvTzSort;
      TextView tvTzSort = ViewBindings.findChildViewById(rootView, id);
      if (tvTzSort == null) {
        break missingId;
      }

      id = R.id.tvWelfare;
      // The assignment casts the lookup result to ImageView. A view of another type at tvWelfare
      // therefore throws ClassCastException rather than breaking to the missing-id path.
      ImageView tvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfare == null) {
        break missingId;
      }

      id = R.id.tvYhSort;
      TextView tvYhSort = ViewBindings.findChildViewById(rootView, id);
      if (tvYhSort == null) {
        break missingId;
      }

      id = R.id.vCameraLine;
      // Any view type satisfies this lookup, since the target type is View.
      View vCameraLine = ViewBindings.findChildViewById(rootView, id);
      if (vCameraLine == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so it is never checked for an id. A root of
      // another type fails here with ClassCastException.
      return new FragmentBNewBinding((RelativeLayout) rootView, banner, edtCode, footer, header,
          imgCamera, llBjSort, llSearch, llTz, llTzSort, llYhSort, pageTopview,
          rechargeDetailsSmart, recyclerViewClass, recyclerViewTz, recyclerViewYh, tvBjSort,
          tvTzSort, tvWelfare, tvYhSort, vCameraLine);
    }
    // id still holds the resource id of the first absent view. getResourceName turns it into the
    // package, type and entry name that follows the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
