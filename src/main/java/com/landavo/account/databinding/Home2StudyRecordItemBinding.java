/*
 * Binds the home2_study_record_item layout. bind finds seven children under a LinearLayout root,
 * including the app's CustomProgressView, and passes them to the constructor. If a child is
 * missing, it throws a NullPointerException naming the first id not found. inflate creates the
 * tree, adds it to parent only when asked and returns the result of bind.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.custom.CustomProgressView;
import com.tang.pai.R;

public final class Home2StudyRecordItemBinding implements ViewBinding {
  public final LinearLayout root;

  public final ImageView imgType;

  /**
   * The field is typed as the app's CustomProgressView. The view under the id progressview must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  public final CustomProgressView progressView;

  public final TextView tvCreateTime;

  public final TextView tvDel;

  public final TextView tvName;

  public final TextView tvP;

  public final TextView tvTime;

  public Home2StudyRecordItemBinding(LinearLayout root, ImageView imgType,
      CustomProgressView progressView, TextView tvCreateTime,
      TextView tvDel, TextView tvName, TextView tvP,
      TextView tvTime) {
    this.root = root;
    this.imgType = imgType;
    this.progressView = progressView;
    this.tvCreateTime = tvCreateTime;
    this.tvDel = tvDel;
    this.tvName = tvName;
    this.tvP = tvP;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static Home2StudyRecordItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the item root, which bind casts to
    // LinearLayout. When parent is given, it still supplies the layout params.
    View root = inflater.inflate(R.layout.home2_study_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Home2StudyRecordItemBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      // Field and id names differ here: progressView comes from progressview and tvName from
      // tv_name. The other fields match their ids.
      id = R.id.progressview;
      CustomProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvP;
      TextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed. A root of another
      // type throws ClassCastException here.
      return new Home2StudyRecordItemBinding((LinearLayout) rootView, imgType, progressView,
          tvCreateTime, tvDel, tvName, tvP, tvTime);
    }
    // For a missing tvDel, id is R.id.tvDel and the message reads "Missing required view with ID:
    // <package>:id/tvDel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
