/*
 * Exposes the views of the class_simple_detail_page layout: a RelativeLayout root with a
 * RadiuImageView, nine TextViews and an included top bar wrapped in its own
 * PageCommonTopviewBinding. inflate creates the tree and calls bind. bind resolves each id in
 * turn, delegates the top bar to the nested binding, and throws NullPointerException naming the
 * first id it cannot find. The returned instance only stores references, and callers reach the
 * views through its public fields.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.custom.RadiuImageView;
import com.tang.pai.R;

public final class ClassSimpleDetailPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RadiuImageView imgHead;

  /**
   * A nested binding built from the page_topview child, so the top bar's own views are reached
   * through it rather than through this class.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopView;

  /**
   * Same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvMates;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSts;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTz;

  @NonNull
  public final TextView tvTzTitle;

  public ClassSimpleDetailPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiuImageView imgHead, @NonNull PageCommonTopviewBinding pageTopView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvIntro, @NonNull TextView tvJoin,
      @NonNull TextView tvManager, @NonNull TextView tvMates, @NonNull TextView tvName,
      @NonNull TextView tvSts, @NonNull TextView tvTime, @NonNull TextView tvTz,
      @NonNull TextView tvTzTitle) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.pageTopView = pageTopView;
    this.rootLayout = rootLayout;
    this.tvIntro = tvIntro;
    this.tvJoin = tvJoin;
    this.tvManager = tvManager;
    this.tvMates = tvMates;
    this.tvName = tvName;
    this.tvSts = tvSts;
    this.tvTime = tvTime;
    this.tvTz = tvTz;
    this.tvTzTitle = tvTzTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassSimpleDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a container
    // and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassSimpleDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params. When attachToParent is
    // true, parent must be non-null and the view is added before bind checks the children, so a
    // missing child throws after the add.
    View root = inflater.inflate(R.layout.class_simple_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassSimpleDetailPageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgHead;
      RadiuImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopView = ViewBindings.findChildViewById(rootView, id);
      if (pageTopView == null) {
        break missingId;
      }
      // This runs the nested binding's own checks before the remaining ids are checked, so
      // anything PageCommonTopviewBinding.bind throws surfaces ahead of a missing tvIntro or any
      // later id.
      PageCommonTopviewBinding binding_pageTopView = PageCommonTopviewBinding.bind(pageTopView);

      // The root is cast, not looked up, so rootLayout can never be the id reported missing. A
      // root of another type throws ClassCastException here, before tvIntro and the later ids are
      // checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvMates;
      TextView tvMates = ViewBindings.findChildViewById(rootView, id);
      if (tvMates == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSts;
      TextView tvSts = ViewBindings.findChildViewById(rootView, id);
      if (tvSts == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTz;
      TextView tvTz = ViewBindings.findChildViewById(rootView, id);
      if (tvTz == null) {
        break missingId;
      }

      id = R.id.tvTzTitle;
      TextView tvTzTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTzTitle == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeed. Nine of the arguments are
      // TextViews, so their order must follow the constructor's parameters exactly, because a swap
      // would still compile.
      return new ClassSimpleDetailPageBinding((RelativeLayout) rootView, imgHead,
          binding_pageTopView, rootLayout, tvIntro, tvJoin, tvManager, tvMates, tvName, tvSts,
          tvTime, tvTz, tvTzTitle);
    }
    // id always comes from R.id, so its resource name can be looked up for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
