package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tang.pai.R;

/**
 * Holds the views of R.layout.pad_activity_exercise. Every field is non-null once bind returns.
 */
public final class PadActivityExerciseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView xiangpicaImage;

  @NonNull
  public final ImageView huabiImage;

  @NonNull
  public final ImageView moveImage;

  @NonNull
  public final ImageView straightLineImage;

  @NonNull
  public final TextView leftPercentText;

  @NonNull
  public final TextView rightPercentText;

  @NonNull
  public final SeekBar eraseSeekBar;

  @NonNull
  public final TextView eraseWidthText;

  @NonNull
  public final LinearLayout answerTipView;

  @NonNull
  public final LinearLayout collectTipView;

  @NonNull
  public final LinearLayout modeTipView;

  @NonNull
  public final LinearLayout hintView;

  @NonNull
  public final TabLayout tlRecord;

  public PadActivityExerciseBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager2 viewPager, @NonNull ImageView xiangpicaImage, @NonNull ImageView huabiImage, @NonNull ImageView moveImage, @NonNull ImageView straightLineImage, @NonNull TextView leftPercentText, @NonNull TextView rightPercentText, @NonNull SeekBar eraseSeekBar, @NonNull TextView eraseWidthText, @NonNull LinearLayout answerTipView, @NonNull LinearLayout collectTipView, @NonNull LinearLayout modeTipView, @NonNull LinearLayout hintView, @NonNull TabLayout tlRecord) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.xiangpicaImage = xiangpicaImage;
    this.huabiImage = huabiImage;
    this.moveImage = moveImage;
    this.straightLineImage = straightLineImage;
    this.leftPercentText = leftPercentText;
    this.rightPercentText = rightPercentText;
    this.eraseSeekBar = eraseSeekBar;
    this.eraseWidthText = eraseWidthText;
    this.answerTipView = answerTipView;
    this.collectTipView = collectTipView;
    this.modeTipView = modeTipView;
    this.hintView = hintView;
    this.tlRecord = tlRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PadActivityExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PadActivityExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pad_activity_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PadActivityExerciseBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.xiangpica_image;
      ImageView xiangpicaImage = ViewBindings.findChildViewById(rootView, id);
      if (xiangpicaImage == null) {
        break missingId;
      }

      id = R.id.huabi_image;
      ImageView huabiImage = ViewBindings.findChildViewById(rootView, id);
      if (huabiImage == null) {
        break missingId;
      }

      id = R.id.move_image;
      ImageView moveImage = ViewBindings.findChildViewById(rootView, id);
      if (moveImage == null) {
        break missingId;
      }

      id = R.id.straight_line_image;
      ImageView straightLineImage = ViewBindings.findChildViewById(rootView, id);
      if (straightLineImage == null) {
        break missingId;
      }

      id = R.id.left_percent_text;
      TextView leftPercentText = ViewBindings.findChildViewById(rootView, id);
      if (leftPercentText == null) {
        break missingId;
      }

      id = R.id.right_percent_text;
      TextView rightPercentText = ViewBindings.findChildViewById(rootView, id);
      if (rightPercentText == null) {
        break missingId;
      }

      id = R.id.erase_seek_bar;
      SeekBar eraseSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (eraseSeekBar == null) {
        break missingId;
      }

      id = R.id.erase_width_text;
      TextView eraseWidthText = ViewBindings.findChildViewById(rootView, id);
      if (eraseWidthText == null) {
        break missingId;
      }

      id = R.id.answer_tip_view;
      LinearLayout answerTipView = ViewBindings.findChildViewById(rootView, id);
      if (answerTipView == null) {
        break missingId;
      }

      id = R.id.collect_tip_view;
      LinearLayout collectTipView = ViewBindings.findChildViewById(rootView, id);
      if (collectTipView == null) {
        break missingId;
      }

      id = R.id.mode_tip_view;
      LinearLayout modeTipView = ViewBindings.findChildViewById(rootView, id);
      if (modeTipView == null) {
        break missingId;
      }

      id = R.id.hint_view;
      LinearLayout hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.tl_record;
      TabLayout tlRecord = ViewBindings.findChildViewById(rootView, id);
      if (tlRecord == null) {
        break missingId;
      }

      return new PadActivityExerciseBinding((RelativeLayout) rootView, viewPager, xiangpicaImage, huabiImage, moveImage, straightLineImage, leftPercentText, rightPercentText, eraseSeekBar, eraseWidthText, answerTipView, collectTipView, modeTipView, hintView, tlRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
