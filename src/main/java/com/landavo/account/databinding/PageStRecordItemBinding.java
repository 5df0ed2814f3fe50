/*
 * Binds the page_st_record_item layout, a LinearLayout root with one ImageView and seven
 * TextViews. Only the three-argument inflate is offered, so callers pass a parent, which may be
 * null, and an attach flag. It builds the tree and passes the root to bind, which looks up each
 * child by ID in order. bind throws a NullPointerException naming the first child it cannot find,
 * so a returned binding has every field set.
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

public final class PageStRecordItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the ID imgType; the other view fields are filled the same way in bind.
   */
  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraType;

  @NonNull
  public final TextView tvRightRate;

  @NonNull
  public final TextView tvShuati;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvUseTime;

  /**
   * The parameter order must match the positional call in bind; the seven TextViews share one
   * type, so a swap would compile but bind the wrong views.
   */
  public PageStRecordItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgType,
      @NonNull TextView tvDel, @NonNull TextView tvName, @NonNull TextView tvPraType,
      @NonNull TextView tvRightRate, @NonNull TextView tvShuati, @NonNull TextView tvStartTime,
      @NonNull TextView tvUseTime) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.tvDel = tvDel;
    this.tvName = tvName;
    this.tvPraType = tvPraType;
    this.tvRightRate = tvRightRate;
    this.tvShuati = tvShuati;
    this.tvStartTime = tvStartTime;
    this.tvUseTime = tvUseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageStRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns this root instead of the parent, and a non-null parent
    // still supplies layout parameters for it. With attachToParent true, parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.page_st_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageStRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break still holds the failing ID. Example: if tvRightRate
    // is absent, the four earlier lookups have succeeded, id is R.id.tvRightRate, and tvShuati,
    // tvStartTime and tvUseTime are never searched.
    missingId: {
      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      // tvName is the one field found under a snake_case ID, tv_name; every other ID here matches
      // its field name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPraType;
      TextView tvPraType = ViewBindings.findChildViewById(rootView, id);
      if (tvPraType == null) {
        break missingId;
      }

      id = R.id.tvRightRate;
      TextView tvRightRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRate == null) {
        break missingId;
      }

      id = R.id.tvShuati;
      TextView tvShuati = ViewBindings.findChildViewById(rootView, id);
      if (tvShuati == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvUseTime;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new PageStRecordItemBinding((LinearLayout) rootView, imgType, tvDel, tvName,
          tvPraType, tvRightRate, tvShuati, tvStartTime, tvUseTime);
    }
    // getResourceName turns the numeric ID back into its full resource name, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
