/*
 * Maps the activity_tidetal layout, a RelativeLayout root, onto twelve typed children. They are
 * two ImageViews, two LinearLayouts, a RecyclerView, six TextViews and a nested
 * PageCommonTopviewBinding. bind resolves the children in a fixed order. When it reaches
 * page_topview, it passes that view to PageCommonTopviewBinding.bind before continuing, so the
 * result holds a second binding object instead of a bare View. Any absent child aborts with a
 * NullPointerException naming it; otherwise the constructor stores every reference in a public
 * final field.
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

import com.tang.pai.R;

public final class ActivityTidetalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Holds the binding object produced from the page_topview view rather than the view itself.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDaan;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTm1;

  @NonNull
  public final TextView tvTmType;

  /**
   * Assigns each argument to its field with no checks; non-null values come from bind, which only
   * reaches this constructor after every lookup succeeds.
   */
  public ActivityTidetalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCollect,
      @NonNull ImageView imgPic, @NonNull LinearLayout llCollect, @NonNull LinearLayout llContent,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCollect, @NonNull TextView tvDaan, @NonNull TextView tvExplain,
      @NonNull TextView tvRate, @NonNull TextView tvTm1, @NonNull TextView tvTmType) {
    this.rootView = rootView;
    this.imgCollect = imgCollect;
    this.imgPic = imgPic;
    this.llCollect = llCollect;
    this.llContent = llContent;
    this.pageTopview = pageTopview;
    this.recyclerView = recyclerView;
    this.tvCollect = tvCollect;
    this.tvDaan = tvDaan;
    this.tvExplain = tvExplain;
    this.tvRate = tvRate;
    this.tvTm1 = tvTm1;
    this.tvTmType = tvTmType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTidetalBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached tree with no container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTidetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent affects only layout parameters here; attachment is done by the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tidetal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTidetalBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups go imgCollect, img_pic, llCollect, ll_content, page_topview, then recyclerView
    // through tv_tm_type. For example, if every view up to ll_content is found but page_topview is
    // missing, id equals R.id.page_topview at the break and no nested binding is created.
    missingId: {
      id = R.id.imgCollect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // The view is looked up untyped and then handed to PageCommonTopviewBinding.bind, whose
      // result is what the constructor receives.
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // This call sits outside the null checks of this method, so anything it throws passes
      // straight to the caller rather than producing the message below.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvDaan;
      TextView tvDaan = ViewBindings.findChildViewById(rootView, id);
      if (tvDaan == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_tm1;
      TextView tvTm1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTm1 == null) {
        break missingId;
      }

      id = R.id.tv_tm_type;
      TextView tvTmType = ViewBindings.findChildViewById(rootView, id);
      if (tvTmType == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException after all twelve
      // lookups have succeeded.
      return new ActivityTidetalBinding((RelativeLayout) rootView, imgCollect, imgPic, llCollect,
          llContent, binding_pageTopview, recyclerView, tvCollect, tvDaan, tvExplain, tvRate, tvTm1,
          tvTmType);
    }
    // The name comes from whichever id was assigned last before the break, which is always the
    // first view in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
