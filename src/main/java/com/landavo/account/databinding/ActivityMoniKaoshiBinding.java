/*
 * Binds the views of the activity_moni_kaoshi layout to final fields, including a RecyclerView, a
 * CustomProgressView and several TextViews. Callers reach bind either through inflate or by
 * passing an existing root. bind searches for each required child in the order written, remembers
 * the last id tried, and constructs the object only when all fifteen references are available.
 * Unlike the modify layouts, page_topview here is stored as a plain RelativeLayout, not as a
 * nested binding. The root must also be a RelativeLayout.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.custom.CustomProgressView;
import com.tang.pai.R;

public final class ActivityMoniKaoshiBinding implements ViewBinding {
  /**
   * Holds the same object passed to bind, cast to RelativeLayout, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView pageTitle;

  /**
   * A raw RelativeLayout: bind does not wrap this view in a nested binding, so its children are
   * reached only through the other fields of this class.
   */
  @NonNull
  public final RelativeLayout pageTopview;

  @NonNull
  public final CustomProgressView progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTmContent;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvShitiType;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTm;

  @NonNull
  public final TextView tvTmType;

  /**
   * Stores each argument as is, with no validation, so building one directly with null views
   * bypasses the checks in bind.
   */
  public ActivityMoniKaoshiBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageView imgPic, @NonNull LinearLayout llContent,
      @NonNull TextView pageTitle, @NonNull RelativeLayout pageTopview,
      @NonNull CustomProgressView progressView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTmContent, @NonNull TextView tvNext, @NonNull TextView tvShitiType,
      @NonNull TextView tvTest, @NonNull TextView tvTime, @NonNull TextView tvTm,
      @NonNull TextView tvTmType) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgPic = imgPic;
    this.llContent = llContent;
    this.pageTitle = pageTitle;
    this.pageTopview = pageTopview;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.rlTmContent = rlTmContent;
    this.tvNext = tvNext;
    this.tvShitiType = tvShitiType;
    this.tvTest = tvTest;
    this.tvTime = tvTime;
    this.tvTm = tvTm;
    this.tvTmType = tvTmType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoniKaoshiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoniKaoshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, when given, only shapes the layout params.
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_moni_kaoshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoniKaoshiBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup; the error path reads it to build the message.
    int id;
    // Each null check breaks out of this labeled block and skips construction, so lookups stop at
    // the first view that is absent.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.page_topview;
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      // The id is progressview in lowercase while the field is progressView; the layout must use
      // the lowercase id.
      id = R.id.progressview;
      CustomProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The RecyclerView is only located here. Its adapter and layout manager are not set in this
      // class, so it comes back without either.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTmContent;
      RelativeLayout rlTmContent = ViewBindings.findChildViewById(rootView, id);
      if (rlTmContent == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvShitiType;
      TextView tvShitiType = ViewBindings.findChildViewById(rootView, id);
      if (tvShitiType == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tm;
      TextView tvTm = ViewBindings.findChildViewById(rootView, id);
      if (tvTm == null) {
        break missingId;
      }

      id = R.id.tv_tmtype;
      TextView tvTmType = ViewBindings.findChildViewById(rootView, id);
      if (tvTmType == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup succeeded. A root of another type
      // throws ClassCastException at this point.
      return new ActivityMoniKaoshiBinding((RelativeLayout) rootView, btnBack, imgPic, llContent,
          pageTitle, pageTopview, progressView, recyclerView, rlTmContent, tvNext, tvShitiType,
          tvTest, tvTime, tvTm, tvTmType);
    }
    // getResourceName yields a name such as package:id/tv_time. If tv_test exists but tv_time does
    // not, that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
