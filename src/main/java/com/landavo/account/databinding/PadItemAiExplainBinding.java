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
 * Holds the views of the pad_item_ai_explain layout; every field is non-null once bind returns,
 * because bind throws instead of leaving a gap.
 */
public final class PadItemAiExplainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgAiType;

  @NonNull
  public final LinearLayout llAiShouqi;

  @NonNull
  public final LinearLayout llApiExplain;

  @NonNull
  public final TextView tvAiExplain;

  @NonNull
  public final TextView tvAiShouqi;

  @NonNull
  public final TextView tvAiShow;

  @NonNull
  public final TextView tvAiType;

  @NonNull
  public final TextView tvExplain;

  public PadItemAiExplainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAiType,
      @NonNull LinearLayout llAiShouqi, @NonNull LinearLayout llApiExplain,
      @NonNull TextView tvAiExplain, @NonNull TextView tvAiShouqi, @NonNull TextView tvAiShow,
      @NonNull TextView tvAiType,
      @NonNull TextView tvExplain) {
    this.rootView = rootView;
    this.imgAiType = imgAiType;
    this.llAiShouqi = llAiShouqi;
    this.llApiExplain = llApiExplain;
    this.tvAiExplain = tvAiExplain;
    this.tvAiShouqi = tvAiShouqi;
    this.tvAiShow = tvAiShow;
    this.tvAiType = tvAiType;
    this.tvExplain = tvExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PadItemAiExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PadItemAiExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build matching layout params but still
    // return the inflated root, not the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.pad_item_ai_explain, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PadItemAiExplainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.imgAiType;
      ImageView imgAiType = ViewBindings.findChildViewById(rootView, id);
      if (imgAiType == null) {
        break missingId;
      }

      id = R.id.llAiShouqi;
      LinearLayout llAiShouqi = ViewBindings.findChildViewById(rootView, id);
      if (llAiShouqi == null) {
        break missingId;
      }

      // The root view itself serves as llApiExplain, so no lookup or missing check applies; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llApiExplain = (LinearLayout) rootView;

      id = R.id.tvAiExplain;
      TextView tvAiExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvAiExplain == null) {
        break missingId;
      }

      id = R.id.tvAiShouqi;
      TextView tvAiShouqi = ViewBindings.findChildViewById(rootView, id);
      if (tvAiShouqi == null) {
        break missingId;
      }

      id = R.id.tvAiShow;
      TextView tvAiShow = ViewBindings.findChildViewById(rootView, id);
      if (tvAiShow == null) {
        break missingId;
      }

      id = R.id.tvAiType;
      TextView tvAiType = ViewBindings.findChildViewById(rootView, id);
      if (tvAiType == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      return new PadItemAiExplainBinding((LinearLayout) rootView, imgAiType, llAiShouqi,
          llApiExplain, tvAiExplain, tvAiShouqi, tvAiShow, tvAiType,
          tvExplain);
    }
    // Reached only via break; id holds the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
