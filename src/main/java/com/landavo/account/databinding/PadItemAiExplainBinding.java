/*
 * Gives typed, final access to the views of one inflated pad_item_ai_explain tree, so callers do
 * not repeat lookups. Both inflate overloads end in bind, which looks up six children by id in a
 * fixed order. It builds the instance only when all six are found; otherwise it throws, naming the
 * first absent id. The LinearLayout root is kept as rootView and returned by getRoot.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

/**
 * Holds the views of pad_item_ai_explain, one AI explanation row of a pad practice page.
 */
public final class PadItemAiExplainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgAiType;

  @NonNull
  public final TextView tvAiType;

  @NonNull
  public final TextView tvAiExplain;

  @NonNull
  public final TextView tvAiShow;

  @NonNull
  public final LinearLayout llAiShouqi;

  /**
   * Stores the given views unchecked; bind is the path that guarantees each field matches an id
   * found under the same root.
   */
  public PadItemAiExplainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull ImageView imgAiType, @NonNull TextView tvAiType, @NonNull TextView tvAiExplain, @NonNull TextView tvAiShow, @NonNull LinearLayout llAiShouqi) {
    this.rootView = rootView;
    this.container = container;
    this.imgAiType = imgAiType;
    this.tvAiType = tvAiType;
    this.tvAiExplain = tvAiExplain;
    this.tvAiShow = tvAiShow;
    this.llAiShouqi = llAiShouqi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PadItemAiExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params, and the caller must add getRoot()
    // to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PadItemAiExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is left to
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pad_item_ai_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PadItemAiExplainBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set. For example, if tvAiType is
    // absent, the exception names tvAiType even when later views are also missing.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgAiType;
      ImageView imgAiType = ViewBindings.findChildViewById(rootView, id);
      if (imgAiType == null) {
        break missingId;
      }

      id = R.id.tvAiType;
      TextView tvAiType = ViewBindings.findChildViewById(rootView, id);
      if (tvAiType == null) {
        break missingId;
      }

      id = R.id.tvAiExplain;
      TextView tvAiExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvAiExplain == null) {
        break missingId;
      }

      id = R.id.tvAiShow;
      TextView tvAiShow = ViewBindings.findChildViewById(rootView, id);
      if (tvAiShow == null) {
        break missingId;
      }

      id = R.id.llAiShouqi;
      LinearLayout llAiShouqi = ViewBindings.findChildViewById(rootView, id);
      if (llAiShouqi == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new PadItemAiExplainBinding((LinearLayout) rootView, container, imgAiType, tvAiType, tvAiExplain, tvAiShow, llAiShouqi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
