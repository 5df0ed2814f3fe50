/*
 * Wraps the views of the item_activity_practice layout in typed final fields. The layout is a
 * LinearLayout root holding input fields, images, sections and text views. inflate builds the tree
 * and hands its root to bind, which looks up every required child by id in a fixed order. The
 * first child missing ends the search, and the method throws a NullPointerException that names its
 * id. Only when all are found does bind call the constructor, passing the root for both rootView
 * and rootContainer, so after bind the two fields refer to the same view.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class ItemActivityPracticeBinding implements ViewBinding {
  /**
   * Returned by getRoot; after bind it is the same view as rootContainer.
   */
  public final LinearLayout rootView;

  public final TextView addBjText;

  /**
   * Bound to the id tvAnalysis, inside the view bound to llAnalysis only if the layout nests it
   * so; bind does not check nesting.
   */
  public final TextView analysisText;

  public final LinearLayout analysisLayout;

  /**
   * Bound to the id tvAnswerType_mode.
   */
  public final TextView answerTypeText;

  public final LinearLayout bankFillLayout;

  public final LinearLayout bjPicsLayout;

  public final TextView bjTipsText;

  public final TextView bjTitleText;

  public final LinearLayout bjLayout;

  public final LinearLayout contentLayout;

  /**
   * Bound to the id tvBst_mode.
   */
  public final TextView bstText;

  public final TextView daanText;

  public final LinearLayout daanLayout;

  public final TextView daanTitleText;

  /**
   * Bound to the id imgErrReport.
   */
  public final ImageView errReportImage;

  /**
   * Bound to the id tvErrRepot_mode.
   */
  public final TextView errReportText;

  public final LinearLayout errReportLayout;

  public final TextView explainText;

  /**
   * Bound to llAiExplain, a separate view from explainLayout, which is bound to ll_explain.
   */
  public final LinearLayout aiExplainLayout;

  public final LinearLayout explainLayout;

  /**
   * Bound to the id edtJdTi.
   */
  public final EditText jdInput;

  /**
   * Bound to tvJdDaAn; jdErrText and jdRightText below are bound to tvJdErr and tvJdRight.
   */
  public final TextView jdDaAnText;

  public final TextView jdErrText;

  public final LinearLayout jdLayout;

  public final TextView jdRightText;

  /**
   * Bound to the id llJdBtns.
   */
  public final LinearLayout jdButtonsLayout;

  public final TextView jiexiTitleText;

  public final TextView rateText;

  /**
   * Bound to the id tvRmAnswerBF_mode.
   */
  public final TextView rmAnswerBfText;

  /**
   * Bound to the id scrollView, looked up after the root cast in bind.
   */
  public final NestedScrollView scrollView;

  /**
   * Bound to the id tvSavepic_mode.
   */
  public final TextView savePicText;

  public final LinearLayout savePicLayout;

  /**
   * Bound to the id edtTkTi.
   */
  public final EditText tkInput;

  public final TextView sureDaanText;

  public final LinearLayout tmContentLayout;

  /**
   * Bound to the id tvTm1_mode.
   */
  public final TextView tm1Text;

  public final TextView testText;

  /**
   * Bound to the id tvTipsAnswer_mode.
   */
  public final TextView tipsAnswerText;

  /**
   * Bound to the id img_pic.
   */
  public final ImageView picImage;

  public final ImageView savePicImage;

  public final TextView tmTypeText;

  /**
   * Not looked up by id: bind casts the root itself and stores it here as well as in rootView.
   */
  public final LinearLayout rootContainer;

  /**
   * Bound to err_rate_text, checked second to last in bind.
   */
  public final TextView errRateText;

  /**
   * Bound to scroll_child, the last view bind checks.
   */
  public final LinearLayout scrollChild;

  /**
   * Parameters are grouped by view type (EditText, ImageView, LinearLayout, NestedScrollView, then
   * TextView), with errRateText and scrollChild appended at the end, not in field order. Two views
   * of the same type swapped in a call would still compile, so bind's argument list must follow
   * this order exactly.
   */
  public ItemActivityPracticeBinding(LinearLayout rootView, EditText jdInput, EditText tkInput,
      ImageView errReportImage, ImageView picImage, ImageView savePicImage,
      LinearLayout aiExplainLayout, LinearLayout analysisLayout, LinearLayout bankFillLayout,
      LinearLayout bjLayout, LinearLayout bjPicsLayout, LinearLayout contentLayout,
      LinearLayout daanLayout, LinearLayout errReportLayout, LinearLayout explainLayout,
      LinearLayout jdLayout, LinearLayout jdButtonsLayout, LinearLayout savePicLayout,
      LinearLayout tmContentLayout, LinearLayout rootContainer, NestedScrollView scrollView,
      TextView addBjText, TextView analysisText, TextView answerTypeText, TextView bjTipsText,
      TextView bjTitleText, TextView bstText, TextView daanText, TextView daanTitleText,
      TextView errReportText, TextView explainText, TextView jdDaAnText, TextView jdErrText,
      TextView jdRightText, TextView jiexiTitleText, TextView rateText, TextView rmAnswerBfText,
      TextView savePicText, TextView sureDaanText, TextView testText, TextView tipsAnswerText,
      TextView tm1Text, TextView tmTypeText,
      TextView errRateText,
      LinearLayout scrollChild) {
    // Each field is set once with no checks, so a null argument simply stays null in the field.
    this.rootView = rootView;
    this.jdInput = jdInput;
    this.tkInput = tkInput;
    this.errReportImage = errReportImage;
    this.picImage = picImage;
    this.savePicImage = savePicImage;
    this.aiExplainLayout = aiExplainLayout;
    this.analysisLayout = analysisLayout;
    this.bankFillLayout = bankFillLayout;
    this.bjLayout = bjLayout;
    this.bjPicsLayout = bjPicsLayout;
    this.contentLayout = contentLayout;
    this.daanLayout = daanLayout;
    this.errReportLayout = errReportLayout;
    this.explainLayout = explainLayout;
    this.jdLayout = jdLayout;
    this.jdButtonsLayout = jdButtonsLayout;
    this.savePicLayout = savePicLayout;
    this.tmContentLayout = tmContentLayout;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
    this.addBjText = addBjText;
    this.analysisText = analysisText;
    this.answerTypeText = answerTypeText;
    this.bjTipsText = bjTipsText;
    this.bjTitleText = bjTitleText;
    this.bstText = bstText;
    this.daanText = daanText;
    this.daanTitleText = daanTitleText;
    this.errReportText = errReportText;
    this.explainText = explainText;
    this.jdDaAnText = jdDaAnText;
    this.jdErrText = jdErrText;
    this.jdRightText = jdRightText;
    this.jiexiTitleText = jiexiTitleText;
    this.rateText = rateText;
    this.rmAnswerBfText = rmAnswerBfText;
    this.savePicText = savePicText;
    this.sureDaanText = sureDaanText;
    this.testText = testText;
    this.tipsAnswerText = tipsAnswerText;
    this.tm1Text = tm1Text;
    this.tmTypeText = tmTypeText;
    this.errRateText = errRateText;
    this.scrollChild = scrollChild;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout so callers need no cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemActivityPracticeBinding inflate(LayoutInflater inflater) {
    // With no parent the inflater cannot build layout parameters for the root, so its layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  public static ItemActivityPracticeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout root that bind needs rather than
    // parent.
    View root = inflater.inflate(R.layout.item_activity_practice, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a fully populated binding or throws; it never returns null. When several views are
   * missing, the one reported is the first in the order below, so reordering the checks changes
   * the message.
   */
  public static ItemActivityPracticeBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Local and field names do not follow the layout ids, so the id in each lookup, not the
      // variable name, is what ties a field to the XML.
      id = R.id.edtJdTi;
      EditText jdInput = ViewBindings.findChildViewById(rootView, id);
      if (jdInput == null) {
        break missingId;
      }

      id = R.id.edtTkTi;
      EditText tkInput = ViewBindings.findChildViewById(rootView, id);
      if (tkInput == null) {
        break missingId;
      }

      id = R.id.imgErrReport;
      ImageView errReportImage = ViewBindings.findChildViewById(rootView, id);
      if (errReportImage == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.imgSavePic;
      ImageView savePicImage = ViewBindings.findChildViewById(rootView, id);
      if (savePicImage == null) {
        break missingId;
      }

      id = R.id.llAiExplain;
      LinearLayout aiExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiExplainLayout == null) {
        break missingId;
      }

      id = R.id.llAnalysis;
      LinearLayout analysisLayout = ViewBindings.findChildViewById(rootView, id);
      if (analysisLayout == null) {
        break missingId;
      }

      id = R.id.llBankFill;
      LinearLayout bankFillLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankFillLayout == null) {
        break missingId;
      }

      id = R.id.llBj;
      LinearLayout bjLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjLayout == null) {
        break missingId;
      }

      id = R.id.llBjPics;
      LinearLayout bjPicsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjPicsLayout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_daan;
      LinearLayout daanLayout = ViewBindings.findChildViewById(rootView, id);
      if (daanLayout == null) {
        break missingId;
      }

      id = R.id.llErrReport;
      LinearLayout errReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (errReportLayout == null) {
        break missingId;
      }

      id = R.id.ll_explain;
      LinearLayout explainLayout = ViewBindings.findChildViewById(rootView, id);
      if (explainLayout == null) {
        break missingId;
      }

      id = R.id.llJd;
      LinearLayout jdLayout = ViewBindings.findChildViewById(rootView, id);
      if (jdLayout == null) {
        break missingId;
      }

      id = R.id.llJdBtns;
      LinearLayout jdButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (jdButtonsLayout == null) {
        break missingId;
      }

      id = R.id.llSavePic;
      LinearLayout savePicLayout = ViewBindings.findChildViewById(rootView, id);
      if (savePicLayout == null) {
        break missingId;
      }

      id = R.id.ll_tmcontent;
      LinearLayout tmContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tmContentLayout == null) {
        break missingId;
      }

      // The cast runs after the eighteen lookups above but before the rest. A view missing above
      // still reports first as a NullPointerException. A root of another type throws
      // ClassCastException here even if a later view is also missing.
      LinearLayout rootContainer = (LinearLayout) rootView;

      // Fully qualified, but it names the same com.tang.pai.R class as the import, so it resolves
      // to the same id.
      id = com.tang.pai.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAddBj;
      TextView addBjText = ViewBindings.findChildViewById(rootView, id);
      if (addBjText == null) {
        break missingId;
      }

      id = R.id.tvAnalysis;
      TextView analysisText = ViewBindings.findChildViewById(rootView, id);
      if (analysisText == null) {
        break missingId;
      }

      id = R.id.tvAnswerType_mode;
      TextView answerTypeText = ViewBindings.findChildViewById(rootView, id);
      if (answerTypeText == null) {
        break missingId;
      }

      id = R.id.tvBjTips;
      TextView bjTipsText = ViewBindings.findChildViewById(rootView, id);
      if (bjTipsText == null) {
        break missingId;
      }

      id = R.id.tvBjTitle;
      TextView bjTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bjTitleText == null) {
        break missingId;
      }

      id = R.id.tvBst_mode;
      TextView bstText = ViewBindings.findChildViewById(rootView, id);
      if (bstText == null) {
        break missingId;
      }

      id = R.id.tvDaan;
      TextView daanText = ViewBindings.findChildViewById(rootView, id);
      if (daanText == null) {
        break missingId;
      }

      id = R.id.tvDaanTitle;
      TextView daanTitleText = ViewBindings.findChildViewById(rootView, id);
      if (daanTitleText == null) {
        break missingId;
      }

      id = R.id.tvErrRepot_mode;
      TextView errReportText = ViewBindings.findChildViewById(rootView, id);
      if (errReportText == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView explainText = ViewBindings.findChildViewById(rootView, id);
      if (explainText == null) {
        break missingId;
      }

      id = R.id.tvJdDaAn;
      TextView jdDaAnText = ViewBindings.findChildViewById(rootView, id);
      if (jdDaAnText == null) {
        break missingId;
      }

      id = R.id.tvJdErr;
      TextView jdErrText = ViewBindings.findChildViewById(rootView, id);
      if (jdErrText == null) {
        break missingId;
      }

      id = R.id.tvJdRight;
      TextView jdRightText = ViewBindings.findChildViewById(rootView, id);
      if (jdRightText == null) {
        break missingId;
      }

      id = R.id.tvJiexiTitle;
      TextView jiexiTitleText = ViewBindings.findChildViewById(rootView, id);
      if (jiexiTitleText == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.tvRmAnswerBF_mode;
      TextView rmAnswerBfText = ViewBindings.findChildViewById(rootView, id);
      if (rmAnswerBfText == null) {
        break missingId;
      }

      id = R.id.tvSavepic_mode;
      TextView savePicText = ViewBindings.findChildViewById(rootView, id);
      if (savePicText == null) {
        break missingId;
      }

      id = R.id.tv_suredaan;
      TextView sureDaanText = ViewBindings.findChildViewById(rootView, id);
      if (sureDaanText == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView testText = ViewBindings.findChildViewById(rootView, id);
      if (testText == null) {
        break missingId;
      }

      id = R.id.tvTipsAnswer_mode;
      TextView tipsAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (tipsAnswerText == null) {
        break missingId;
      }

      id = R.id.tvTm1_mode;
      TextView tm1Text = ViewBindings.findChildViewById(rootView, id);
      if (tm1Text == null) {
        break missingId;
      }

      id = R.id.tv_tm_type;
      TextView tmTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tmTypeText == null) {
        break missingId;
      }

      // errRateText and scrollChild are checked last and passed last, matching the tail of the
      // constructor's parameter list.
      id = R.id.err_rate_text;
      TextView errRateText = ViewBindings.findChildViewById(rootView, id);
      if (errRateText == null) {
        break missingId;
      }

      id = R.id.scroll_child;
      LinearLayout scrollChild = ViewBindings.findChildViewById(rootView, id);
      if (scrollChild == null) {
        break missingId;
      }

      // rootContainer is passed twice, once as the root and once for its own field, so getRoot and
      // rootContainer return the same view.
      return new ItemActivityPracticeBinding(rootContainer, jdInput, tkInput, errReportImage,
          picImage, savePicImage, aiExplainLayout, analysisLayout, bankFillLayout, bjLayout,
          bjPicsLayout, contentLayout, daanLayout, errReportLayout, explainLayout, jdLayout,
          jdButtonsLayout, savePicLayout, tmContentLayout, rootContainer, scrollView, addBjText,
          analysisText, answerTypeText, bjTipsText, bjTitleText, bstText, daanText, daanTitleText,
          errReportText, explainText, jdDaAnText, jdErrText, jdRightText, jiexiTitleText, rateText,
          rmAnswerBfText, savePicText, sureDaanText, testText, tipsAnswerText, tm1Text,
          tmTypeText,
          errRateText,
          scrollChild);
    }
    // Reached only through a break, with id left at the failed lookup. For example, if tvDaan is
    // absent but every earlier view exists, the message names tvDaan's resource in the form
    // package:id/tvDaan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
