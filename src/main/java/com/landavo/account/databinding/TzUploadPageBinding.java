/*
 * Holds typed references to the views of the tz_upload_page layout: a Banner, six LinearLayout
 * rows, the included top view and fourteen TextViews, all under a LinearLayout root. Both inflate
 * overloads end in bind, which resolves the twenty-two children in a fixed order, wrapping
 * page_topview in its own PageCommonTopviewBinding on the way, and then calls the constructor. If
 * any lookup returns null, the rest are skipped and a NullPointerException names that ID. Fields
 * are final and set only by the constructor, so a binding keeps pointing at the same views for its
 * lifetime.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;
import com.youth.banner.Banner;

public final class TzUploadPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Banner is the com.youth.banner widget; the binding only stores it and leaves all setup to
   * callers.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llAiImport;

  @NonNull
  public final LinearLayout llMbImport;

  @NonNull
  public final LinearLayout llMobanImport;

  @NonNull
  public final LinearLayout llPpt;

  @NonNull
  public final LinearLayout llRgImport;

  @NonNull
  public final LinearLayout llUpContent;

  /**
   * Typed as PageCommonTopviewBinding rather than View, so callers reach the top view's children
   * through that binding.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TextView tvAiDtPrice;

  @NonNull
  public final TextView tvAiTitle;

  @NonNull
  public final TextView tvBot1;

  @NonNull
  public final TextView tvBot2;

  @NonNull
  public final TextView tvBot3;

  @NonNull
  public final TextView tvBot4;

  @NonNull
  public final TextView tvBot5;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMbDtPrice;

  @NonNull
  public final TextView tvMbTitle;

  @NonNull
  public final TextView tvMyUp;

  @NonNull
  public final TextView tvPpt;

  @NonNull
  public final TextView tvRgPrice;

  @NonNull
  public final TextView tvUpRecord;

  /**
   * Arguments must come in this exact order; many share the TextView type, so swapping two, such
   * as tvBot1 and tvBot2, compiles but wires the wrong views.
   */
  public TzUploadPageBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout llAiImport, @NonNull LinearLayout llMbImport,
      @NonNull LinearLayout llMobanImport, @NonNull LinearLayout llPpt,
      @NonNull LinearLayout llRgImport, @NonNull LinearLayout llUpContent,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull TextView tvAiDtPrice,
      @NonNull TextView tvAiTitle, @NonNull TextView tvBot1, @NonNull TextView tvBot2,
      @NonNull TextView tvBot3, @NonNull TextView tvBot4, @NonNull TextView tvBot5,
      @NonNull TextView tvIntro, @NonNull TextView tvMbDtPrice, @NonNull TextView tvMbTitle,
      @NonNull TextView tvMyUp, @NonNull TextView tvPpt, @NonNull TextView tvRgPrice,
      @NonNull TextView tvUpRecord) {
    this.rootView = rootView;
    this.banner = banner;
    this.llAiImport = llAiImport;
    this.llMbImport = llMbImport;
    this.llMobanImport = llMobanImport;
    this.llPpt = llPpt;
    this.llRgImport = llRgImport;
    this.llUpContent = llUpContent;
    this.pageTopview = pageTopview;
    this.tvAiDtPrice = tvAiDtPrice;
    this.tvAiTitle = tvAiTitle;
    this.tvBot1 = tvBot1;
    this.tvBot2 = tvBot2;
    this.tvBot3 = tvBot3;
    this.tvBot4 = tvBot4;
    this.tvBot5 = tvBot5;
    this.tvIntro = tvIntro;
    this.tvMbDtPrice = tvMbDtPrice;
    this.tvMbTitle = tvMbTitle;
    this.tvMyUp = tvMyUp;
    this.tvPpt = tvPpt;
    this.tvRgPrice = tvRgPrice;
    this.tvUpRecord = tvUpRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, typed more narrowly than ViewBinding's View so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static TzUploadPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_* attributes are not turned into layout params, so
    // whoever adds the root supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TzUploadPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; parent only supplies layout params here, and
    // the adding below needs a non-null parent.
    View root = inflater.inflate(R.layout.tz_upload_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TzUploadPageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to the error below.
    int id;
    // For example, if banner and the six rows are found but page_topview is absent, id equals
    // R.id.page_topview at the break, PageCommonTopviewBinding.bind is never called and no
    // TextView is looked up.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.llAiImport;
      LinearLayout llAiImport = ViewBindings.findChildViewById(rootView, id);
      if (llAiImport == null) {
        break missingId;
      }

      id = R.id.llMbImport;
      LinearLayout llMbImport = ViewBindings.findChildViewById(rootView, id);
      if (llMbImport == null) {
        break missingId;
      }

      id = R.id.llMobanImport;
      LinearLayout llMobanImport = ViewBindings.findChildViewById(rootView, id);
      if (llMobanImport == null) {
        break missingId;
      }

      id = R.id.llPpt;
      LinearLayout llPpt = ViewBindings.findChildViewById(rootView, id);
      if (llPpt == null) {
        break missingId;
      }

      id = R.id.llRgImport;
      LinearLayout llRgImport = ViewBindings.findChildViewById(rootView, id);
      if (llRgImport == null) {
        break missingId;
      }

      id = R.id.llUpContent;
      LinearLayout llUpContent = ViewBindings.findChildViewById(rootView, id);
      if (llUpContent == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // Fetched as a plain View because only PageCommonTopviewBinding.bind on the next step needs
      // it.
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // The nested binding is built mid-sequence, so it exists before tvAiDtPrice and the other
      // text views are checked.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tvAiDtPrice;
      TextView tvAiDtPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAiDtPrice == null) {
        break missingId;
      }

      id = R.id.tvAiTitle;
      TextView tvAiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTitle == null) {
        break missingId;
      }

      // tvBot1 to tvBot5 are checked in numeric order, so the lowest-numbered absent one is the
      // one reported.
      id = R.id.tvBot1;
      TextView tvBot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBot1 == null) {
        break missingId;
      }

      id = R.id.tvBot2;
      TextView tvBot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBot2 == null) {
        break missingId;
      }

      id = R.id.tvBot3;
      TextView tvBot3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBot3 == null) {
        break missingId;
      }

      id = R.id.tvBot4;
      TextView tvBot4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBot4 == null) {
        break missingId;
      }

      id = R.id.tvBot5;
      TextView tvBot5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBot5 == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvMbDtPrice;
      TextView tvMbDtPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMbDtPrice == null) {
        break missingId;
      }

      id = R.id.tvMbTitle;
      TextView tvMbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMbTitle == null) {
        break missingId;
      }

      id = R.id.tvMyUp;
      TextView tvMyUp = ViewBindings.findChildViewById(rootView, id);
      if (tvMyUp == null) {
        break missingId;
      }

      id = R.id.tvPpt;
      TextView tvPpt = ViewBindings.findChildViewById(rootView, id);
      if (tvPpt == null) {
        break missingId;
      }

      id = R.id.tvRgPrice;
      TextView tvRgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRgPrice == null) {
        break missingId;
      }

      id = R.id.tvUpRecord;
      TextView tvUpRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvUpRecord == null) {
        break missingId;
      }

      // The LinearLayout cast must agree with the layout's root tag; a different root throws
      // ClassCastException even after all twenty-two lookups succeed.
      return new TzUploadPageBinding((LinearLayout) rootView, banner, llAiImport, llMbImport,
          llMobanImport, llPpt, llRgImport, llUpContent, binding_pageTopview, tvAiDtPrice,
          tvAiTitle, tvBot1, tvBot2, tvBot3, tvBot4, tvBot5, tvIntro, tvMbDtPrice, tvMbTitle,
          tvMyUp, tvPpt, tvRgPrice, tvUpRecord);
    }
    // getResourceName yields the full package:id/name string, for instance ending in id/tvRgPrice
    // when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
