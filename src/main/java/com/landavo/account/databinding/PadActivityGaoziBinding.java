/*
 * Binds the RelativeLayout root of pad_activity_gaozi to an ImageView, six LinearLayouts whose IDs
 * start with ll, a LinearLayout with the ID rightView, a RecyclerView, a RelativeLayout, and a
 * nested PageCommonTopviewBinding for the included page_topview. inflate builds the tree and
 * forwards it to bind. bind checks eleven child IDs in a fixed order and builds the nested binding
 * as soon as its include is found. The constructor is called only after every lookup succeeds, and
 * root and container then refer to the same RelativeLayout.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

/**
 * A view binding class for the view 'pad_activity_gaozi'
 * layout file(s):
 *  - res/layout/pad_activity_gaozi.xml
 */
public final class PadActivityGaoziBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * The view 'imgPic'.
   * ID: imgPic
   */
  @NonNull
  public final ImageView imgPic;

  /**
   * The view 'llDel'.
   * ID: llDel
   */
  @NonNull
  public final LinearLayout llDel;

  /**
   * The view 'llEdit'.
   * ID: llEdit
   */
  @NonNull
  public final LinearLayout llEdit;

  /**
   * The view 'llGoonDt'.
   * ID: llGoonDt
   */
  @NonNull
  public final LinearLayout llGoonDt;

  /**
   * The view 'llReName'.
   * ID: llReName
   */
  @NonNull
  public final LinearLayout llReName;

  /**
   * The view 'llSaveBd'.
   * ID: llSaveBd
   */
  @NonNull
  public final LinearLayout llSaveBd;

  /**
   * The view 'llShare'.
   * ID: llShare
   */
  @NonNull
  public final LinearLayout llShare;

  /**
   * The binding of the included top view.
   * ID: page_topview
   */
  @NonNull
  public final PageCommonTopviewBinding topview;

  /**
   * The view 'recyclerView'.
   * ID: recyclerView
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view 'rightView'.
   * ID: rightView
   */
  @NonNull
  public final LinearLayout rightView;

  /**
   * The view 'rlEdit'.
   * ID: rlEdit
   */
  @NonNull
  public final RelativeLayout rlEdit;

  /**
   * The same view as the root.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Takes thirteen views in the order bind passes them; several neighbours share the LinearLayout
   * type, so swapping two compiles yet mislabels fields, and bind passes rootView again as
   * container.
   */
  public PadActivityGaoziBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPic,
      @NonNull LinearLayout llDel, @NonNull LinearLayout llEdit, @NonNull LinearLayout llGoonDt,
      @NonNull LinearLayout llReName, @NonNull LinearLayout llSaveBd, @NonNull LinearLayout llShare,
      @NonNull PageCommonTopviewBinding topviewBinding, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rightView, @NonNull RelativeLayout rlEdit,
      @NonNull RelativeLayout container) {
    this.root = rootView;
    this.imgPic = imgPic;
    this.llDel = llDel;
    this.llEdit = llEdit;
    this.llGoonDt = llGoonDt;
    this.llReName = llReName;
    this.llSaveBd = llSaveBd;
    this.llShare = llShare;
    // The field is named topview but stores the nested binding object, not the included View.
    this.topview = topviewBinding;
    this.recyclerView = recyclerView;
    this.rightView = rightView;
    this.rlEdit = rlEdit;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PadActivityGaoziBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PadActivityGaoziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only guides layout params here; attaching is left to the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pad_activity_gaozi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PadActivityGaoziBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups follow the constructor's parameter order; with eleven children checked, a missing
    // rlEdit is found only after the previous ten succeed, and only the first absent ID in this
    // order is named.
    missingId: {
      id = R.id.imgPic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.llDel;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llGoonDt;
      LinearLayout llGoonDt = ViewBindings.findChildViewById(rootView, id);
      if (llGoonDt == null) {
        break missingId;
      }

      id = R.id.llReName;
      LinearLayout llReName = ViewBindings.findChildViewById(rootView, id);
      if (llReName == null) {
        break missingId;
      }

      id = R.id.llSaveBd;
      LinearLayout llSaveBd = ViewBindings.findChildViewById(rootView, id);
      if (llSaveBd == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // The include's root is fetched as a plain View and bound separately, so its inner children
      // are resolved by PageCommonTopviewBinding rather than here.
      View topview = ViewBindings.findChildViewById(rootView, id);
      if (topview == null) {
        break missingId;
      }
      // Built midway through the sequence, before recyclerView, rightView and rlEdit are checked,
      // so any failure from the nested bind surfaces ahead of those three.
      PageCommonTopviewBinding topviewBinding = PageCommonTopviewBinding.bind(topview);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rightView;
      LinearLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.rlEdit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      // container is the root itself, cast without a lookup; a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      return new PadActivityGaoziBinding((RelativeLayout) rootView, imgPic, llDel, llEdit, llGoonDt,
          llReName, llSaveBd, llShare, topviewBinding, recyclerView, rightView, rlEdit, container);
    }
    // Runs only after a break; for example, with llShare missing, id holds its ID and the message
    // ends in id/llShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
