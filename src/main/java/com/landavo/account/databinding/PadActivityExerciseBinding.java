/*
 * Gives typed access to the named views of the pad_activity_exercise layout, whose root is a
 * RelativeLayout. The two inflate overloads create the view tree and pass its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind looks up 66 child ids one after
 * another in field order and throws at the first one it cannot find, naming that id. Only when all
 * lookups succeed does it cast the root and call the constructor. It sets no text, listeners or
 * adapters on any view.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

/**
 * Holds the views of pad_activity_exercise, the pad practice screen: title bar, drawing tools, the question pager and the tool popups. Every field is non-null once bind returns.
 */
public final class PadActivityExerciseBinding implements ViewBinding {
  /**
   * The same object bind was given, cast to RelativeLayout; getRoot returns this field.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * layout_content is the first id bind checks, so a layout lacking it fails before any other id
   * is looked at.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout gzTitleLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvNormalMode;

  @NonNull
  public final TextView tvViewMode;

  @NonNull
  public final TextView tvAnalysisMode;

  /**
   * Like every TextView held here, it shows only the layout's own text until a caller sets one;
   * this class writes no text to any view.
   */
  @NonNull
  public final TextView tvCurrentIndex;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvWrongCount;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvCollect;

  /**
   * tvCollect and ivCollect are distinct views, looked up under tv_collect and iv_collect.
   */
  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final TextView btnNote;

  @NonNull
  public final TextView btnQuestionPicker;

  @NonNull
  public final TextView btnReportError;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final TextView btnGaozhi;

  /**
   * Declared as ImageView despite the btn prefix, while btnNote, btnRetry and the other btn fields
   * above are TextViews. Code that sets images or listeners must go by these declared types, not
   * the names.
   */
  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout analysisToolBar;

  @NonNull
  public final ImageView ivAnalysisTool;

  @NonNull
  public final ImageView ivPaint;

  @NonNull
  public final LinearLayout layoutPaintTools;

  /**
   * Despite the Image suffix, this field and the next three are TextViews, not ImageViews.
   */
  @NonNull
  public final TextView huabiImage;

  @NonNull
  public final TextView xiangpicaImage;

  @NonNull
  public final TextView moveImage;

  @NonNull
  public final TextView straightLineImage;

  @NonNull
  public final TextView btnHint;

  @NonNull
  public final TextView btnHintBar;

  @NonNull
  public final TextView btnClearNote;

  @NonNull
  public final ImageView ivToggleHint;

  @NonNull
  public final TextView btnHintPopup;

  @NonNull
  public final TextView btnExpandPanel;

  @NonNull
  public final TextView btnPeekPanel;

  @NonNull
  public final TextView btnLeftZoomOut;

  @NonNull
  public final TextView leftPercentText;

  @NonNull
  public final TextView btnCollapsePanel;

  @NonNull
  public final TextView btnHidePanel;

  @NonNull
  public final TextView btnRightZoomOut;

  @NonNull
  public final TextView rightPercentText;

  /**
   * The three tool icons are separate ImageViews, each under its own id, checked in first, second,
   * third order.
   */
  @NonNull
  public final ImageView ivToolFirst;

  @NonNull
  public final ImageView ivToolSecond;

  @NonNull
  public final ImageView ivToolThird;

  @NonNull
  public final LinearLayout analysisPanel;

  /**
   * Nothing in this class sets an adapter or page callback on the ViewPager2; that is left to the
   * code holding the binding.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout answerActionLayout;

  @NonNull
  public final TextView btnPrev;

  @NonNull
  public final TextView btnNext;

  /**
   * Typed as plain View, so any view class under answer_action_view passes bind; only the presence
   * of the id is checked.
   */
  @NonNull
  public final View answerActionView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Its declared type is LinearLayout, not a button class, so clicks attach to the layout itself.
   */
  @NonNull
  public final LinearLayout btnAd;

  @NonNull
  public final TextView adRewardText;

  /**
   * bannerContainer and adContainer are FrameLayouts that this class only locates; it adds no
   * children to either.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Also plain View, like answerActionView: bind accepts whatever class sits under tl_record.
   */
  @NonNull
  public final View tlRecord;

  @NonNull
  public final LinearLayout layoutToolPopup;

  /**
   * A RecyclerView with no adapter or layout manager set here.
   */
  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final LinearLayout hbContainer;

  @NonNull
  public final LinearLayout eraserPopup;

  /**
   * The SeekBar is only found here; its range, progress and listener are not touched by this
   * class.
   */
  @NonNull
  public final SeekBar eraseSeekBar;

  @NonNull
  public final TextView eraseWidthText;

  @NonNull
  public final LinearLayout hintPopup;

  @NonNull
  public final TextView btnShowAnswer;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final TextView tvHint2;

  /**
   * Takes the root plus every child in the same order bind finds them. The parameter list must
   * stay in step with the field list and with the call in bind: many parameters share the type
   * TextView, so a swapped pair would still compile and bind the wrong views.
   */
  public PadActivityExerciseBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layoutContent, @NonNull LinearLayout gzTitleLayout, @NonNull ImageView ivBack, @NonNull TextView tvNormalMode, @NonNull TextView tvViewMode, @NonNull TextView tvAnalysisMode, @NonNull TextView tvCurrentIndex, @NonNull TextView tvTotalCount, @NonNull TextView tvRightCount, @NonNull TextView tvWrongCount, @NonNull TextView tvTimer, @NonNull TextView tvCollect, @NonNull ImageView ivCollect, @NonNull TextView btnNote, @NonNull TextView btnQuestionPicker, @NonNull TextView btnReportError, @NonNull TextView btnRetry, @NonNull TextView btnGaozhi, @NonNull ImageView btnSettings, @NonNull ImageView ivTitleRight, @NonNull LinearLayout analysisToolBar, @NonNull ImageView ivAnalysisTool, @NonNull ImageView ivPaint, @NonNull LinearLayout layoutPaintTools, @NonNull TextView huabiImage, @NonNull TextView xiangpicaImage, @NonNull TextView moveImage, @NonNull TextView straightLineImage, @NonNull TextView btnHint, @NonNull TextView btnHintBar, @NonNull TextView btnClearNote, @NonNull ImageView ivToggleHint, @NonNull TextView btnHintPopup, @NonNull TextView btnExpandPanel, @NonNull TextView btnPeekPanel, @NonNull TextView btnLeftZoomOut, @NonNull TextView leftPercentText, @NonNull TextView btnCollapsePanel, @NonNull TextView btnHidePanel, @NonNull TextView btnRightZoomOut, @NonNull TextView rightPercentText, @NonNull ImageView ivToolFirst, @NonNull ImageView ivToolSecond, @NonNull ImageView ivToolThird, @NonNull LinearLayout analysisPanel, @NonNull ViewPager2 viewPager, @NonNull LinearLayout answerActionLayout, @NonNull TextView btnPrev, @NonNull TextView btnNext, @NonNull View answerActionView, @NonNull LinearLayout bottomLayout, @NonNull LinearLayout btnAd, @NonNull TextView adRewardText, @NonNull FrameLayout bannerContainer, @NonNull FrameLayout adContainer, @NonNull View tlRecord, @NonNull LinearLayout layoutToolPopup, @NonNull RecyclerView rvColors, @NonNull LinearLayout hbContainer, @NonNull LinearLayout eraserPopup, @NonNull SeekBar eraseSeekBar, @NonNull TextView eraseWidthText, @NonNull LinearLayout hintPopup, @NonNull TextView btnShowAnswer, @NonNull TextView btnDismiss, @NonNull TextView tvHint2) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.gzTitleLayout = gzTitleLayout;
    this.ivBack = ivBack;
    this.tvNormalMode = tvNormalMode;
    this.tvViewMode = tvViewMode;
    this.tvAnalysisMode = tvAnalysisMode;
    this.tvCurrentIndex = tvCurrentIndex;
    this.tvTotalCount = tvTotalCount;
    this.tvRightCount = tvRightCount;
    this.tvWrongCount = tvWrongCount;
    this.tvTimer = tvTimer;
    this.tvCollect = tvCollect;
    this.ivCollect = ivCollect;
    this.btnNote = btnNote;
    this.btnQuestionPicker = btnQuestionPicker;
    this.btnReportError = btnReportError;
    this.btnRetry = btnRetry;
    this.btnGaozhi = btnGaozhi;
    this.btnSettings = btnSettings;
    this.ivTitleRight = ivTitleRight;
    this.analysisToolBar = analysisToolBar;
    this.ivAnalysisTool = ivAnalysisTool;
    this.ivPaint = ivPaint;
    this.layoutPaintTools = layoutPaintTools;
    this.huabiImage = huabiImage;
    this.xiangpicaImage = xiangpicaImage;
    this.moveImage = moveImage;
    this.straightLineImage = straightLineImage;
    this.btnHint = btnHint;
    this.btnHintBar = btnHintBar;
    this.btnClearNote = btnClearNote;
    this.ivToggleHint = ivToggleHint;
    this.btnHintPopup = btnHintPopup;
    this.btnExpandPanel = btnExpandPanel;
    this.btnPeekPanel = btnPeekPanel;
    this.btnLeftZoomOut = btnLeftZoomOut;
    this.leftPercentText = leftPercentText;
    this.btnCollapsePanel = btnCollapsePanel;
    this.btnHidePanel = btnHidePanel;
    this.btnRightZoomOut = btnRightZoomOut;
    this.rightPercentText = rightPercentText;
    this.ivToolFirst = ivToolFirst;
    this.ivToolSecond = ivToolSecond;
    this.ivToolThird = ivToolThird;
    this.analysisPanel = analysisPanel;
    this.viewPager = viewPager;
    this.answerActionLayout = answerActionLayout;
    this.btnPrev = btnPrev;
    this.btnNext = btnNext;
    this.answerActionView = answerActionView;
    this.bottomLayout = bottomLayout;
    this.btnAd = btnAd;
    this.adRewardText = adRewardText;
    this.bannerContainer = bannerContainer;
    this.adContainer = adContainer;
    this.tlRecord = tlRecord;
    this.layoutToolPopup = layoutToolPopup;
    this.rvColors = rvColors;
    this.hbContainer = hbContainer;
    this.eraserPopup = eraserPopup;
    this.eraseSeekBar = eraseSeekBar;
    this.eraseWidthText = eraseWidthText;
    this.hintPopup = hintPopup;
    this.btnShowAnswer = btnShowAnswer;
    this.btnDismiss = btnDismiss;
    this.tvHint2 = tvHint2;
  }

  /**
   * Returns RelativeLayout, narrowing the View declared by ViewBinding, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PadActivityExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is created detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PadActivityExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater give the root
    // layout params suited to parent, and the addView below does the attaching when requested. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.pad_activity_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree, so a layout that lacks any required id throws before the caller
    // gets a binding.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as it is a RelativeLayout containing every required
   * id with a compatible view class.
   */
  @NonNull
  public static PadActivityExerciseBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a missing one is reported by name.
    int id;
    // Each lookup that returns null breaks out with id left at the failing resource. Execution
    // reaches the code after this block only through such a break.
    missingId: {
      // Order matters only for error reporting: if both layout_content and tv_timer were missing,
      // the message would name layout_content, because it comes first here.
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.gz_title_layout;
      LinearLayout gzTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (gzTitleLayout == null) {
        break missingId;
      }

      // The generic lookup is cast to the variable's type. A view with this id but of another
      // class throws ClassCastException here rather than taking the missing-id path.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_normal_mode;
      TextView tvNormalMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalMode == null) {
        break missingId;
      }

      id = R.id.tv_view_mode;
      TextView tvViewMode = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMode == null) {
        break missingId;
      }

      id = R.id.tv_analysis_mode;
      TextView tvAnalysisMode = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisMode == null) {
        break missingId;
      }

      id = R.id.tv_current_index;
      TextView tvCurrentIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentIndex == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_right_count;
      TextView tvRightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCount == null) {
        break missingId;
      }

      id = R.id.tv_wrong_count;
      TextView tvWrongCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongCount == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.btn_note;
      TextView btnNote = ViewBindings.findChildViewById(rootView, id);
      if (btnNote == null) {
        break missingId;
      }

      id = R.id.btn_question_picker;
      TextView btnQuestionPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestionPicker == null) {
        break missingId;
      }

      id = R.id.btn_report_error;
      TextView btnReportError = ViewBindings.findChildViewById(rootView, id);
      if (btnReportError == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btn_gaozhi;
      TextView btnGaozhi = ViewBindings.findChildViewById(rootView, id);
      if (btnGaozhi == null) {
        break missingId;
      }

      // Looked up as ImageView, so the element under btn_settings has to be an ImageView or a
      // subclass of it.
      id = R.id.btn_settings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.analysis_tool_bar;
      LinearLayout analysisToolBar = ViewBindings.findChildViewById(rootView, id);
      if (analysisToolBar == null) {
        break missingId;
      }

      id = R.id.iv_analysis_tool;
      ImageView ivAnalysisTool = ViewBindings.findChildViewById(rootView, id);
      if (ivAnalysisTool == null) {
        break missingId;
      }

      id = R.id.iv_paint;
      ImageView ivPaint = ViewBindings.findChildViewById(rootView, id);
      if (ivPaint == null) {
        break missingId;
      }

      id = R.id.layout_paint_tools;
      LinearLayout layoutPaintTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaintTools == null) {
        break missingId;
      }

      // huabi_image through straight_line_image are all looked up as TextView, matching their
      // field types.
      id = R.id.huabi_image;
      TextView huabiImage = ViewBindings.findChildViewById(rootView, id);
      if (huabiImage == null) {
        break missingId;
      }

      id = R.id.xiangpica_image;
      TextView xiangpicaImage = ViewBindings.findChildViewById(rootView, id);
      if (xiangpicaImage == null) {
        break missingId;
      }

      id = R.id.move_image;
      TextView moveImage = ViewBindings.findChildViewById(rootView, id);
      if (moveImage == null) {
        break missingId;
      }

      id = R.id.straight_line_image;
      TextView straightLineImage = ViewBindings.findChildViewById(rootView, id);
      if (straightLineImage == null) {
        break missingId;
      }

      id = R.id.btn_hint;
      TextView btnHint = ViewBindings.findChildViewById(rootView, id);
      if (btnHint == null) {
        break missingId;
      }

      id = R.id.btn_hint_bar;
      TextView btnHintBar = ViewBindings.findChildViewById(rootView, id);
      if (btnHintBar == null) {
        break missingId;
      }

      id = R.id.btn_clear_note;
      TextView btnClearNote = ViewBindings.findChildViewById(rootView, id);
      if (btnClearNote == null) {
        break missingId;
      }

      id = R.id.iv_toggle_hint;
      ImageView ivToggleHint = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleHint == null) {
        break missingId;
      }

      id = R.id.btn_hint_popup;
      TextView btnHintPopup = ViewBindings.findChildViewById(rootView, id);
      if (btnHintPopup == null) {
        break missingId;
      }

      id = R.id.btn_expand_panel;
      TextView btnExpandPanel = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandPanel == null) {
        break missingId;
      }

      id = R.id.btn_peek_panel;
      TextView btnPeekPanel = ViewBindings.findChildViewById(rootView, id);
      if (btnPeekPanel == null) {
        break missingId;
      }

      id = R.id.btn_left_zoom_out;
      TextView btnLeftZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftZoomOut == null) {
        break missingId;
      }

      id = R.id.left_percent_text;
      TextView leftPercentText = ViewBindings.findChildViewById(rootView, id);
      if (leftPercentText == null) {
        break missingId;
      }

      id = R.id.btn_collapse_panel;
      TextView btnCollapsePanel = ViewBindings.findChildViewById(rootView, id);
      if (btnCollapsePanel == null) {
        break missingId;
      }

      id = R.id.btn_hide_panel;
      TextView btnHidePanel = ViewBindings.findChildViewById(rootView, id);
      if (btnHidePanel == null) {
        break missingId;
      }

      id = R.id.btn_right_zoom_out;
      TextView btnRightZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnRightZoomOut == null) {
        break missingId;
      }

      id = R.id.right_percent_text;
      TextView rightPercentText = ViewBindings.findChildViewById(rootView, id);
      if (rightPercentText == null) {
        break missingId;
      }

      id = R.id.iv_tool_first;
      ImageView ivToolFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivToolFirst == null) {
        break missingId;
      }

      id = R.id.iv_tool_second;
      ImageView ivToolSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivToolSecond == null) {
        break missingId;
      }

      id = R.id.iv_tool_third;
      ImageView ivToolThird = ViewBindings.findChildViewById(rootView, id);
      if (ivToolThird == null) {
        break missingId;
      }

      id = R.id.analysis_panel;
      LinearLayout analysisPanel = ViewBindings.findChildViewById(rootView, id);
      if (analysisPanel == null) {
        break missingId;
      }

      // Must resolve to a ViewPager2 or subclass; a plain ViewPager under this id would fail the
      // cast.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.answer_action_layout;
      LinearLayout answerActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerActionLayout == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      TextView btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Stored as View, so no cast can fail here; the only requirement is that answer_action_view
      // exists.
      id = R.id.answer_action_view;
      View answerActionView = ViewBindings.findChildViewById(rootView, id);
      if (answerActionView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // btn_ad must be a LinearLayout or subclass for this assignment to succeed.
      id = R.id.btn_ad;
      LinearLayout btnAd = ViewBindings.findChildViewById(rootView, id);
      if (btnAd == null) {
        break missingId;
      }

      id = R.id.ad_reward_text;
      TextView adRewardText = ViewBindings.findChildViewById(rootView, id);
      if (adRewardText == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Like answer_action_view, checked for presence only.
      id = R.id.tl_record;
      View tlRecord = ViewBindings.findChildViewById(rootView, id);
      if (tlRecord == null) {
        break missingId;
      }

      id = R.id.layout_tool_popup;
      LinearLayout layoutToolPopup = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolPopup == null) {
        break missingId;
      }

      // Must be an androidx RecyclerView or subclass to pass the cast.
      id = R.id.rv_colors;
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.hb_container;
      LinearLayout hbContainer = ViewBindings.findChildViewById(rootView, id);
      if (hbContainer == null) {
        break missingId;
      }

      id = R.id.eraser_popup;
      LinearLayout eraserPopup = ViewBindings.findChildViewById(rootView, id);
      if (eraserPopup == null) {
        break missingId;
      }

      // eraseSeekBar and eraseWidthText are separate lookups; the presence of one says nothing
      // about the other.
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

      id = R.id.hint_popup;
      LinearLayout hintPopup = ViewBindings.findChildViewById(rootView, id);
      if (hintPopup == null) {
        break missingId;
      }

      id = R.id.btn_show_answer;
      TextView btnShowAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAnswer == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      TextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      // Last check; once tv_hint2 is found, all 66 locals are non-null.
      id = R.id.tv_hint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups, so a root of the wrong class with every
      // id present still fails here, with ClassCastException rather than the missing-view error.
      return new PadActivityExerciseBinding((RelativeLayout) rootView, layoutContent, gzTitleLayout, ivBack, tvNormalMode, tvViewMode, tvAnalysisMode, tvCurrentIndex, tvTotalCount, tvRightCount, tvWrongCount, tvTimer, tvCollect, ivCollect, btnNote, btnQuestionPicker, btnReportError, btnRetry, btnGaozhi, btnSettings, ivTitleRight, analysisToolBar, ivAnalysisTool, ivPaint, layoutPaintTools, huabiImage, xiangpicaImage, moveImage, straightLineImage, btnHint, btnHintBar, btnClearNote, ivToggleHint, btnHintPopup, btnExpandPanel, btnPeekPanel, btnLeftZoomOut, leftPercentText, btnCollapsePanel, btnHidePanel, btnRightZoomOut, rightPercentText, ivToolFirst, ivToolSecond, ivToolThird, analysisPanel, viewPager, answerActionLayout, btnPrev, btnNext, answerActionView, bottomLayout, btnAd, adRewardText, bannerContainer, adContainer, tlRecord, layoutToolPopup, rvColors, hbContainer, eraserPopup, eraseSeekBar, eraseWidthText, hintPopup, btnShowAnswer, btnDismiss, tvHint2);
    }
    // Reached only by a break. getResourceName gives the name in package:type/entry form, so the
    // message names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, while a wrong root class surfaces as
    // ClassCastException, so callers handling one will not catch the other.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
