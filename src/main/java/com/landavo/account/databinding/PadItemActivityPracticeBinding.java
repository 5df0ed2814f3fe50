/*
 * Gathers the views of one inflated layout into final fields, so callers reach each widget through
 * a field instead of looking it up by id. Control runs from inflate, which inflates the layout
 * resource and may attach it, to bind, which finds every required descendant in a fixed order and
 * passes them all to the constructor in one call. bind either returns a binding with no null field
 * or throws, naming the first id it could not find. The object holds view references only, and no
 * field is reassigned after construction.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.custom.CustomEditScrollView;
import com.landavo.account.custom.CustomEditViewEx;

import com.tang.pai.R;

/**
 * Holds the views of pad_item_activity_practice, one question page of the pad practice pager: the question column, and in practice mode the two drawing papers and the answer panel.
 */
public final class PadItemActivityPracticeBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout. getRoot returns it, and every other field is a
   * descendant found beneath it, so this is the view a caller attaches to a container.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * One of two NestedScrollView fields; nsvDtq is the other. Each comes from its own id, so code
   * must pick the right one by field rather than by type.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout llTmcontent;

  @NonNull
  public final LinearLayout llTmAll;

  @NonNull
  public final RelativeLayout rlTmContent;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvTm1Mode;

  @NonNull
  public final ImageView ivQuestionPic;

  @NonNull
  public final LinearLayout optionLayout;

  /**
   * Declared as plain View, so option_divider may be any view class in the layout, but only View
   * methods are reachable here without a cast.
   */
  @NonNull
  public final View optionDivider;

  @NonNull
  public final LinearLayout blankExtraLayout;

  @NonNull
  public final TextView tvRandomAnswer;

  /**
   * An EditText, like etJudgeAnswer, so its text can change through user input as well as through
   * code.
   */
  @NonNull
  public final EditText etFillAnswer;

  @NonNull
  public final LinearLayout judgeResultLayout;

  @NonNull
  public final EditText etJudgeAnswer;

  @NonNull
  public final LinearLayout judgeButtonLayout;

  /**
   * tvMarkRight and tvMarkWrong share a type and sit next to each other in the constructor, so
   * only argument position tells them apart.
   */
  @NonNull
  public final TextView tvMarkRight;

  @NonNull
  public final TextView tvMarkWrong;

  @NonNull
  public final TextView tvToggleAnswer;

  @NonNull
  public final TextView tvJudgeResult;

  @NonNull
  public final LinearLayout hiddenTipLayout;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final LinearLayout answerArea;

  @NonNull
  public final LinearLayout analysisLayout;

  @NonNull
  public final TextView tvErrorRate;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final ImageView ivBottomIcon;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final LinearLayout explainLayout;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final LinearLayout aiInfoLayout;

  @NonNull
  public final LinearLayout drawLayout;

  /**
   * llLeftGz and llRightGz are both RelativeLayout, found from distinct ids. The same holds for
   * the custom view pairs below, whose right-hand twins come from the ids with a _right suffix.
   */
  @NonNull
  public final RelativeLayout llLeftGz;

  /**
   * The custom types are used only as declared types here; bind fails if the view under the id is
   * of another class.
   */
  @NonNull
  public final CustomEditScrollView csEditScrollView;

  @NonNull
  public final CustomEditViewEx csEditView;

  @NonNull
  public final RelativeLayout llRightGz;

  @NonNull
  public final CustomEditScrollView csEditScrollViewRight;

  @NonNull
  public final CustomEditViewEx csEditViewRight;

  @NonNull
  public final ImageView addPicImage;

  /**
   * A second NestedScrollView. The dtq-prefixed fields after it are still looked up from rootView,
   * like every other field, and not from inside this view.
   */
  @NonNull
  public final NestedScrollView nsvDtq;

  @NonNull
  public final LinearLayout dtqLlTop;

  @NonNull
  public final LinearLayout dtqLlJdDa;

  @NonNull
  public final TextView dtqTvJdRight;

  @NonNull
  public final TextView dtqTvJdErr;

  @NonNull
  public final TextView dtqTvAnswerTypeMode;

  @NonNull
  public final TextView dtqTvJdDaAn;

  @NonNull
  public final TextView dtqTvSuredaan;

  @NonNull
  public final TextView dtqTvShowExplain;

  @NonNull
  public final LinearLayout dtqLlContent;

  public PadItemActivityPracticeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull NestedScrollView scrollView, @NonNull LinearLayout llTmcontent, @NonNull LinearLayout llTmAll, @NonNull RelativeLayout rlTmContent, @NonNull TextView tvQuestionType, @NonNull TextView tvTm1Mode, @NonNull ImageView ivQuestionPic, @NonNull LinearLayout optionLayout, @NonNull View optionDivider, @NonNull LinearLayout blankExtraLayout, @NonNull TextView tvRandomAnswer, @NonNull EditText etFillAnswer, @NonNull LinearLayout judgeResultLayout, @NonNull EditText etJudgeAnswer, @NonNull LinearLayout judgeButtonLayout, @NonNull TextView tvMarkRight, @NonNull TextView tvMarkWrong, @NonNull TextView tvToggleAnswer, @NonNull TextView tvJudgeResult, @NonNull LinearLayout hiddenTipLayout, @NonNull TextView tvSubmit, @NonNull TextView tvReset, @NonNull LinearLayout answerArea, @NonNull LinearLayout analysisLayout, @NonNull TextView tvErrorRate, @NonNull ImageView ivTopIcon, @NonNull TextView tvNote, @NonNull ImageView ivBottomIcon, @NonNull TextView tvNext, @NonNull TextView tvService, @NonNull LinearLayout answerLayout, @NonNull TextView tvAnswer, @NonNull LinearLayout explainLayout, @NonNull TextView tvExplain, @NonNull LinearLayout extraLayout, @NonNull LinearLayout aiInfoLayout, @NonNull LinearLayout drawLayout, @NonNull RelativeLayout llLeftGz, @NonNull CustomEditScrollView csEditScrollView, @NonNull CustomEditViewEx csEditView, @NonNull RelativeLayout llRightGz, @NonNull CustomEditScrollView csEditScrollViewRight, @NonNull CustomEditViewEx csEditViewRight, @NonNull ImageView addPicImage, @NonNull NestedScrollView nsvDtq, @NonNull LinearLayout dtqLlTop, @NonNull LinearLayout dtqLlJdDa, @NonNull TextView dtqTvJdRight, @NonNull TextView dtqTvJdErr, @NonNull TextView dtqTvAnswerTypeMode, @NonNull TextView dtqTvJdDaAn, @NonNull TextView dtqTvSuredaan, @NonNull TextView dtqTvShowExplain, @NonNull LinearLayout dtqLlContent) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.llTmcontent = llTmcontent;
    this.llTmAll = llTmAll;
    this.rlTmContent = rlTmContent;
    this.tvQuestionType = tvQuestionType;
    this.tvTm1Mode = tvTm1Mode;
    this.ivQuestionPic = ivQuestionPic;
    this.optionLayout = optionLayout;
    this.optionDivider = optionDivider;
    this.blankExtraLayout = blankExtraLayout;
    this.tvRandomAnswer = tvRandomAnswer;
    this.etFillAnswer = etFillAnswer;
    this.judgeResultLayout = judgeResultLayout;
    this.etJudgeAnswer = etJudgeAnswer;
    this.judgeButtonLayout = judgeButtonLayout;
    this.tvMarkRight = tvMarkRight;
    this.tvMarkWrong = tvMarkWrong;
    this.tvToggleAnswer = tvToggleAnswer;
    this.tvJudgeResult = tvJudgeResult;
    this.hiddenTipLayout = hiddenTipLayout;
    this.tvSubmit = tvSubmit;
    this.tvReset = tvReset;
    this.answerArea = answerArea;
    this.analysisLayout = analysisLayout;
    this.tvErrorRate = tvErrorRate;
    this.ivTopIcon = ivTopIcon;
    this.tvNote = tvNote;
    this.ivBottomIcon = ivBottomIcon;
    this.tvNext = tvNext;
    this.tvService = tvService;
    this.answerLayout = answerLayout;
    this.tvAnswer = tvAnswer;
    this.explainLayout = explainLayout;
    this.tvExplain = tvExplain;
    this.extraLayout = extraLayout;
    this.aiInfoLayout = aiInfoLayout;
    this.drawLayout = drawLayout;
    this.llLeftGz = llLeftGz;
    this.csEditScrollView = csEditScrollView;
    this.csEditView = csEditView;
    this.llRightGz = llRightGz;
    this.csEditScrollViewRight = csEditScrollViewRight;
    this.csEditViewRight = csEditViewRight;
    this.addPicImage = addPicImage;
    this.nsvDtq = nsvDtq;
    this.dtqLlTop = dtqLlTop;
    this.dtqLlJdDa = dtqLlJdDa;
    this.dtqTvJdRight = dtqTvJdRight;
    this.dtqTvJdErr = dtqTvJdErr;
    this.dtqTvAnswerTypeMode = dtqTvAnswerTypeMode;
    this.dtqTvJdDaAn = dtqTvJdDaAn;
    this.dtqTvSuredaan = dtqTvSuredaan;
    this.dtqTvShowExplain = dtqTvShowExplain;
    this.dtqLlContent = dtqLlContent;
  }

  /**
   * Implements ViewBinding with the return type narrowed from View to LinearLayout, so callers get
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that passes a null parent and no attachment, so the caller adds getRoot to a
   * container later.
   */
  @NonNull
  public static PadItemActivityPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params for the
    // root, so any set on the root element of the layout are not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Unlike the one-argument form, this passes the parent, so the root's layout params are built
   * for that parent type even when it is not attached.
   */
  @NonNull
  public static PadItemActivityPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. LayoutInflater.inflate with
    // true returns the parent rather than the new view, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.pad_item_activity_practice, parent, false);
    // Attachment is done by hand after inflating. If attachToParent is true and parent is null,
    // the next line throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, not only one inflated above. It needs
   * rootView to be a LinearLayout and all 55 child ids to be present.
   */
  @NonNull
  public static PadItemActivityPracticeBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a missing one is reported by name.
    int id;
    // The labeled block lets any failed lookup jump with break straight to the error code after
    // it, skipping the constructor. The block cannot be left any other way, because its last
    // statement returns.
    missingId: {
      // id is set before each lookup, so when a break happens it still holds the id that failed.
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in the order written and the first null ends the search. If both
      // content_layout and tv_reset were missing, only content_layout would be named in the
      // exception.
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.llTmcontent;
      LinearLayout llTmcontent = ViewBindings.findChildViewById(rootView, id);
      if (llTmcontent == null) {
        break missingId;
      }

      id = R.id.llTmAll;
      LinearLayout llTmAll = ViewBindings.findChildViewById(rootView, id);
      if (llTmAll == null) {
        break missingId;
      }

      id = R.id.rlTmContent;
      RelativeLayout rlTmContent = ViewBindings.findChildViewById(rootView, id);
      if (rlTmContent == null) {
        break missingId;
      }

      id = R.id.tv_question_type;
      TextView tvQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionType == null) {
        break missingId;
      }

      id = R.id.tvTm1_mode;
      TextView tvTm1Mode = ViewBindings.findChildViewById(rootView, id);
      if (tvTm1Mode == null) {
        break missingId;
      }

      id = R.id.iv_question_pic;
      ImageView ivQuestionPic = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionPic == null) {
        break missingId;
      }

      id = R.id.option_layout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      // findChildViewById is generic, so the variable's declared type decides the cast. A View
      // target accepts anything, while a narrower target throws ClassCastException on this line if
      // the view found is of another class.
      id = R.id.option_divider;
      View optionDivider = ViewBindings.findChildViewById(rootView, id);
      if (optionDivider == null) {
        break missingId;
      }

      id = R.id.blank_extra_layout;
      LinearLayout blankExtraLayout = ViewBindings.findChildViewById(rootView, id);
      if (blankExtraLayout == null) {
        break missingId;
      }

      id = R.id.tv_random_answer;
      TextView tvRandomAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomAnswer == null) {
        break missingId;
      }

      // If et_fill_answer exists but is a plain TextView, this assignment fails with
      // ClassCastException rather than taking the missing-id path, because only null triggers the
      // break.
      id = R.id.et_fill_answer;
      EditText etFillAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etFillAnswer == null) {
        break missingId;
      }

      id = R.id.judge_result_layout;
      LinearLayout judgeResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (judgeResultLayout == null) {
        break missingId;
      }

      id = R.id.et_judge_answer;
      EditText etJudgeAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etJudgeAnswer == null) {
        break missingId;
      }

      id = R.id.judge_button_layout;
      LinearLayout judgeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (judgeButtonLayout == null) {
        break missingId;
      }

      // The checks for tv_mark_right and tv_mark_wrong are separate, so each one can fail and be
      // reported on its own.
      id = R.id.tv_mark_right;
      TextView tvMarkRight = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkRight == null) {
        break missingId;
      }

      id = R.id.tv_mark_wrong;
      TextView tvMarkWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkWrong == null) {
        break missingId;
      }

      id = R.id.tv_toggle_answer;
      TextView tvToggleAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleAnswer == null) {
        break missingId;
      }

      id = R.id.tv_judge_result;
      TextView tvJudgeResult = ViewBindings.findChildViewById(rootView, id);
      if (tvJudgeResult == null) {
        break missingId;
      }

      id = R.id.hidden_tip_layout;
      LinearLayout hiddenTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (hiddenTipLayout == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.answer_area;
      LinearLayout answerArea = ViewBindings.findChildViewById(rootView, id);
      if (answerArea == null) {
        break missingId;
      }

      id = R.id.analysis_layout;
      LinearLayout analysisLayout = ViewBindings.findChildViewById(rootView, id);
      if (analysisLayout == null) {
        break missingId;
      }

      id = R.id.tv_error_rate;
      TextView tvErrorRate = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRate == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.iv_bottom_icon;
      ImageView ivBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomIcon == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.answer_layout;
      LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.explain_layout;
      LinearLayout explainLayout = ViewBindings.findChildViewById(rootView, id);
      if (explainLayout == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.extra_layout;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.ai_info_layout;
      LinearLayout aiInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiInfoLayout == null) {
        break missingId;
      }

      id = R.id.draw_layout;
      LinearLayout drawLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawLayout == null) {
        break missingId;
      }

      id = R.id.llLeftGz;
      RelativeLayout llLeftGz = ViewBindings.findChildViewById(rootView, id);
      if (llLeftGz == null) {
        break missingId;
      }

      // The custom view classes are matched the same way as platform ones. A subclass of
      // CustomEditScrollView under this id is accepted, while any other class causes a
      // ClassCastException.
      id = R.id.csEditScrollView;
      CustomEditScrollView csEditScrollView = ViewBindings.findChildViewById(rootView, id);
      if (csEditScrollView == null) {
        break missingId;
      }

      id = R.id.csEditView;
      CustomEditViewEx csEditView = ViewBindings.findChildViewById(rootView, id);
      if (csEditView == null) {
        break missingId;
      }

      id = R.id.llRightGz;
      RelativeLayout llRightGz = ViewBindings.findChildViewById(rootView, id);
      if (llRightGz == null) {
        break missingId;
      }

      // The _right ids are distinct resources from their left-hand ones, so a layout that defines
      // only one side fails here and names the _right id.
      id = R.id.csEditScrollView_right;
      CustomEditScrollView csEditScrollViewRight = ViewBindings.findChildViewById(rootView, id);
      if (csEditScrollViewRight == null) {
        break missingId;
      }

      id = R.id.csEditView_right;
      CustomEditViewEx csEditViewRight = ViewBindings.findChildViewById(rootView, id);
      if (csEditViewRight == null) {
        break missingId;
      }

      id = R.id.add_pic_image;
      ImageView addPicImage = ViewBindings.findChildViewById(rootView, id);
      if (addPicImage == null) {
        break missingId;
      }

      // Found from rootView like every earlier field, so its position in the view tree does not
      // matter to this lookup.
      id = R.id.nsvDtq;
      NestedScrollView nsvDtq = ViewBindings.findChildViewById(rootView, id);
      if (nsvDtq == null) {
        break missingId;
      }

      id = R.id.dtq_llTop;
      LinearLayout dtqLlTop = ViewBindings.findChildViewById(rootView, id);
      if (dtqLlTop == null) {
        break missingId;
      }

      id = R.id.dtq_llJdDa;
      LinearLayout dtqLlJdDa = ViewBindings.findChildViewById(rootView, id);
      if (dtqLlJdDa == null) {
        break missingId;
      }

      id = R.id.dtq_tvJdRight;
      TextView dtqTvJdRight = ViewBindings.findChildViewById(rootView, id);
      if (dtqTvJdRight == null) {
        break missingId;
      }

      id = R.id.dtq_tvJdErr;
      TextView dtqTvJdErr = ViewBindings.findChildViewById(rootView, id);
      if (dtqTvJdErr == null) {
        break missingId;
      }

      id = R.id.dtq_tvAnswerType_mode;
      TextView dtqTvAnswerTypeMode = ViewBindings.findChildViewById(rootView, id);
      if (dtqTvAnswerTypeMode == null) {
        break missingId;
      }

      id = R.id.dtq_tvJdDaAn;
      TextView dtqTvJdDaAn = ViewBindings.findChildViewById(rootView, id);
      if (dtqTvJdDaAn == null) {
        break missingId;
      }

      id = R.id.dtq_tvSuredaan;
      TextView dtqTvSuredaan = ViewBindings.findChildViewById(rootView, id);
      if (dtqTvSuredaan == null) {
        break missingId;
      }

      id = R.id.dtq_tvShowExplain;
      TextView dtqTvShowExplain = ViewBindings.findChildViewById(rootView, id);
      if (dtqTvShowExplain == null) {
        break missingId;
      }

      // Last lookup. Getting past it means all 55 descendants were found.
      id = R.id.dtq_llContent;
      LinearLayout dtqLlContent = ViewBindings.findChildViewById(rootView, id);
      if (dtqLlContent == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed. If rootView is not a LinearLayout, the
      // result is a ClassCastException here instead of the missing-view exception.
      return new PadItemActivityPracticeBinding((LinearLayout) rootView, contentLayout, scrollView, llTmcontent, llTmAll, rlTmContent, tvQuestionType, tvTm1Mode, ivQuestionPic, optionLayout, optionDivider, blankExtraLayout, tvRandomAnswer, etFillAnswer, judgeResultLayout, etJudgeAnswer, judgeButtonLayout, tvMarkRight, tvMarkWrong, tvToggleAnswer, tvJudgeResult, hiddenTipLayout, tvSubmit, tvReset, answerArea, analysisLayout, tvErrorRate, ivTopIcon, tvNote, ivBottomIcon, tvNext, tvService, answerLayout, tvAnswer, explainLayout, tvExplain, extraLayout, aiInfoLayout, drawLayout, llLeftGz, csEditScrollView, csEditView, llRightGz, csEditScrollViewRight, csEditViewRight, addPicImage, nsvDtq, dtqLlTop, dtqLlJdDa, dtqTvJdRight, dtqTvJdErr, dtqTvAnswerTypeMode, dtqTvJdDaAn, dtqTvSuredaan, dtqTvShowExplain, dtqLlContent);
    }
    // Reached only through a break. getResourceName returns the full name in the form
    // package:type/entry, for example ending in id/tv_reset, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with a missing
    // view; they handle the failure once, at bind or inflate time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
