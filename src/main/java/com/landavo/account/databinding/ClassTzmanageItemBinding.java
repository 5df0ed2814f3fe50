/*
 * Holds typed references to the class_tzmanage_item layout: a LinearLayout root with an ImageView,
 * two LinearLayouts and six TextViews. inflate creates the view tree and passes it to bind, which
 * resolves nine ids in a fixed order. bind returns the binding only when all nine are found. The
 * first absent id ends the lookup and is reported by its resource name in a NullPointerException.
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

public final class ClassTzmanageItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvApplyState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTime;

  public ClassTzmanageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgType,
      @NonNull LinearLayout llBtns, @NonNull LinearLayout llDel, @NonNull TextView tvAgree,
      @NonNull TextView tvApply, @NonNull TextView tvApplyState, @NonNull TextView tvName,
      @NonNull TextView tvRefuse, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.llBtns = llBtns;
    this.llDel = llDel;
    this.tvAgree = tvAgree;
    this.tvApply = tvApply;
    this.tvApplyState = tvApplyState;
    this.tvName = tvName;
    this.tvRefuse = tvRefuse;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null. The item is added to parent before bind
   * verifies its children, so a missing id throws with the view already attached.
   */
  @NonNull
  public static ClassTzmanageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_tzmanage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassTzmanageItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent only the earliest is named,
      // starting with imgType.
      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.llBtns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.llDel;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvApplyState;
      TextView tvApplyState = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyState == null) {
        break missingId;
      }

      // tvName is bound from R.id.tv_name, the underscore form, not from an id spelled like the
      // field.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This line is reached only once all nine lookups succeed. The root is cast here, so a root
      // that is not a LinearLayout throws ClassCastException rather than the missing-view
      // exception. Six arguments are TextViews, so their order must match the constructor's
      // parameters exactly.
      return new ClassTzmanageItemBinding((LinearLayout) rootView, imgType, llBtns, llDel, tvAgree,
          tvApply, tvApplyState, tvName, tvRefuse, tvTime);
    }
    // For example, a layout lacking llDel yields a message ending in id/llDel. getResourceName
    // itself throws Resources.NotFoundException if the id is not among the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
