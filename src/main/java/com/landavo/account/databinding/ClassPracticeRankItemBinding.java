/*
 * Gives typed access to the seven child views of the class_practice_rank_item layout, an ImageView
 * and six TextViews under a LinearLayout root. inflate builds the tree without attaching it, adds
 * it to the parent only on request and passes the root to bind. bind finds each child by id in
 * declaration order and returns a binding only if all seven exist; otherwise it throws with the
 * first missing id. No field is filled by a cast, so rootView is the only reference to the root.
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

public final class ClassPracticeRankItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvErrRate;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvPraNum;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTime;

  /**
   * Only stores references; bind is the path that checks every argument exists before calling
   * this.
   */
  public ClassPracticeRankItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRank, @NonNull TextView tvCreator, @NonNull TextView tvErrRate,
      @NonNull TextView tvId, @NonNull TextView tvPraNum, @NonNull TextView tvRank,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgRank = imgRank;
    this.tvCreator = tvCreator;
    this.tvErrRate = tvErrRate;
    this.tvId = tvId;
    this.tvPraNum = tvPraNum;
    this.tvRank = tvRank;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassPracticeRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root gets layout params suited to the parent; the add
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.class_practice_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassPracticeRankItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Each step records its id before the lookup, so a break leaves id pointing at the view that
    // was missing. With imgRank, tvCreator and tvErrRate present but tvId absent, the exception
    // names tvId and the last three lookups are skipped.
    missingId: {
      id = R.id.imgRank;
      ImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      id = R.id.tvCreator;
      TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tvErrRate;
      TextView tvErrRate = ViewBindings.findChildViewById(rootView, id);
      if (tvErrRate == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvPraNum;
      TextView tvPraNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraNum == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check on the root's type; a different root type
      // throws ClassCastException after all seven lookups have succeeded.
      return new ClassPracticeRankItemBinding((LinearLayout) rootView, imgRank, tvCreator,
          tvErrRate, tvId, tvPraNum, tvRank, tvTime);
    }
    // getResourceName returns the "package:id/name" form of the id, which makes the message point
    // at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
