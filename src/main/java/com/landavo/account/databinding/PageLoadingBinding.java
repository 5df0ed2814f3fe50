/*
 * Holds typed references to the views of the page_loading layout, whose root must be a
 * RelativeLayout. Both inflate methods build the view tree from that layout resource and hand its
 * root to bind. bind looks up seven children by ID in a fixed order and passes them to the
 * constructor, which stores them in final fields. The first lookup that returns null ends the
 * search and becomes a NullPointerException naming that ID, so a returned binding always has every
 * field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tang.pai.R;

public final class PageLoadingBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flAd;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final ImageView imgBot;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * A ViewPager2 from androidx. Like most fields here, it is found under an ID that matches its
   * name; llBottom is the exception, found under ll_bottom.
   */
  @NonNull
  public final ViewPager2 vpGuide;

  public PageLoadingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout flAd,
      @NonNull ImageView imgAd, @NonNull ImageView imgBot, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlGuide, @NonNull RelativeLayout rlTop,
      @NonNull ViewPager2 vpGuide) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.imgAd = imgAd;
    this.imgBot = imgBot;
    this.llBottom = llBottom;
    this.rlGuide = rlGuide;
    this.rlTop = rlTop;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the root itself rather than the parent, while a
    // non-null parent still supplies layout parameters for it. Attaching is then done by hand.
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.page_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageLoadingBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup returns null and the labelled block is
    // left, it still holds the ID that failed. For example, if imgAd is absent, flAd has already
    // been found, the five later views are never searched, and the message ends with the resource
    // name of R.id.imgAd.
    int id;
    missingId: {
      id = R.id.flAd;
      RelativeLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.imgAd;
      ImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.imgBot;
      ImageView imgBot = ViewBindings.findChildViewById(rootView, id);
      if (imgBot == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rlGuide;
      RelativeLayout rlGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.vpGuide;
      ViewPager2 vpGuide = ViewBindings.findChildViewById(rootView, id);
      if (vpGuide == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new PageLoadingBinding((RelativeLayout) rootView, flAd, imgAd, imgBot, llBottom,
          rlGuide, rlTop, vpGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
