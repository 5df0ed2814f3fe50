/*
 * Gives typed access to the class_record_item layout: seven TextViews under a LinearLayout root
 * that is also exposed as contentLayout. inflate builds the tree without attaching it, attaches
 * only on request and passes the root to bind. bind casts the root first, then looks up the seven
 * TextViews in order, returning a binding only when all are present and otherwise throwing with
 * the first missing id. rootView and contentLayout end up pointing at the same view.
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

public final class ClassRecordItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView, filled by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvAverageScore;

  @NonNull
  public final TextView tvCorrectRate;

  @NonNull
  public final TextView tvDatiNum;

  @NonNull
  public final TextView tvErrRate;

  @NonNull
  public final TextView tvKaoshiNum;

  @NonNull
  public final TextView tvLastTime;

  /**
   * Stores references only; the presence checks happen in bind before this runs.
   */
  public ClassRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView tvAllTime,
      @NonNull TextView tvAverageScore, @NonNull TextView tvCorrectRate,
      @NonNull TextView tvDatiNum, @NonNull TextView tvErrRate, @NonNull TextView tvKaoshiNum,
      @NonNull TextView tvLastTime) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tvAllTime = tvAllTime;
    this.tvAverageScore = tvAverageScore;
    this.tvCorrectRate = tvCorrectRate;
    this.tvDatiNum = tvDatiNum;
    this.tvErrRate = tvErrRate;
    this.tvKaoshiNum = tvKaoshiNum;
    this.tvLastTime = tvLastTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the add below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.class_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Every lookup sets id before searching, so a break reports the view that was missing. If
    // tvAllTime, tvAverageScore and tvCorrectRate are found but tvDatiNum is not, the message
    // names tvDatiNum and the other three are skipped.
    missingId: {
      // Done before any id is assigned, so a root of the wrong type throws ClassCastException
      // instead of reaching the missing-id path.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tvAllTime;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tvAverageScore;
      TextView tvAverageScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageScore == null) {
        break missingId;
      }

      id = R.id.tvCorrectRate;
      TextView tvCorrectRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectRate == null) {
        break missingId;
      }

      id = R.id.tvDatiNum;
      TextView tvDatiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDatiNum == null) {
        break missingId;
      }

      id = R.id.tvErrRate;
      TextView tvErrRate = ViewBindings.findChildViewById(rootView, id);
      if (tvErrRate == null) {
        break missingId;
      }

      id = R.id.tvKaoshiNum;
      TextView tvKaoshiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvKaoshiNum == null) {
        break missingId;
      }

      id = R.id.tvLastTime;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      // Passing rootView for the root and contentLayout for the cast result puts the same object
      // in both fields.
      return new ClassRecordItemBinding((LinearLayout) rootView, contentLayout, tvAllTime,
          tvAverageScore, tvCorrectRate, tvDatiNum, tvErrRate, tvKaoshiNum, tvLastTime);
    }
    // getResourceName yields the "package:id/name" form of the id that failed, which makes the
    // message name the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
