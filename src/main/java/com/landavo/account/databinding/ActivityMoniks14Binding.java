/*
 * Binds the views of the activity_moniks_14 layout, including a ViewPager2, to final fields under
 * a LinearLayout root. The two inflate overloads end in bind, which can also take an existing
 * root. bind looks up twelve required children in a fixed order and builds the object only when
 * all are present. Otherwise it throws a NullPointerException naming the first missing id.
 * page_topview is kept as a plain RelativeLayout rather than a nested binding.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tang.pai.R;

public final class ActivityMoniks14Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView imgSelector;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCollect;

  /**
   * Stored as a raw RelativeLayout, not a nested binding, so its children such as btn_back are
   * bound as separate fields here.
   */
  @NonNull
  public final RelativeLayout pageTopview;

  @NonNull
  public final TextView tvAllP;

  @NonNull
  public final TextView tvErrNum;

  @NonNull
  public final TextView tvRightNum;

  @NonNull
  public final TextView tvStartP;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  /**
   * Filled from the view with id viewpage2, even though the field is named viewPager2.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Copies every reference without checking it; bind is the path that ensures each one exists.
   */
  public ActivityMoniks14Binding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageView imgSelector, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCollect, @NonNull RelativeLayout pageTopview,
      @NonNull TextView tvAllP, @NonNull TextView tvErrNum, @NonNull TextView tvRightNum,
      @NonNull TextView tvStartP, @NonNull TextView tvSubmit, @NonNull TextView tvTime,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgSelector = imgSelector;
    this.llBottom = llBottom;
    this.llCollect = llCollect;
    this.pageTopview = pageTopview;
    this.tvAllP = tvAllP;
    this.tvErrNum = tvErrNum;
    this.tvRightNum = tvRightNum;
    this.tvStartP = tvStartP;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoniks14Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoniks14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches because false is passed. When attachToParent is true, the root
    // is added once by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_moniks_14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoniks14Binding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that returned null.
    int id;
    // Any failed lookup breaks here and skips the constructor. Later ids in the order are not
    // searched, so the report names only the first gap.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_selector;
      ImageView imgSelector = ViewBindings.findChildViewById(rootView, id);
      if (imgSelector == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.page_topview;
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.tv_allp;
      TextView tvAllP = ViewBindings.findChildViewById(rootView, id);
      if (tvAllP == null) {
        break missingId;
      }

      id = R.id.tv_err_num;
      TextView tvErrNum = ViewBindings.findChildViewById(rootView, id);
      if (tvErrNum == null) {
        break missingId;
      }

      id = R.id.tv_right_num;
      TextView tvRightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNum == null) {
        break missingId;
      }

      id = R.id.tv_startp;
      TextView tvStartP = ViewBindings.findChildViewById(rootView, id);
      if (tvStartP == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The id is viewpage2, without the r. The local variable takes the id's spelling and is
      // passed into the viewPager2 field.
      id = R.id.viewpage2;
      ViewPager2 viewpage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpage2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise. It runs
      // only after all lookups pass.
      return new ActivityMoniks14Binding((LinearLayout) rootView, btnBack, imgSelector, llBottom,
          llCollect, pageTopview, tvAllP, tvErrNum, tvRightNum, tvStartP, tvSubmit, tvTime,
          viewpage2);
    }
    // For example, if tv_submit is missing but everything before it exists, id holds
    // R.id.tv_submit. The message then ends with id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
