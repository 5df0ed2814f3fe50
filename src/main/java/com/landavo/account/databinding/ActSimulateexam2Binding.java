/*
 * Binds the views of the act_simulateexam2 layout to typed final fields so callers can reach them
 * without repeated findViewById calls. Callers either call inflate, which inflates
 * R.layout.act_simulateexam2 and passes the result to bind, or call bind on a root that is already
 * inflated. bind looks up every required ID in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names it. When all lookups succeed, bind hands every
 * view to the constructor, which only stores them. The included top view is wrapped in its own
 * PageCommonTopviewBinding, and getRoot returns the outer LinearLayout.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

/**
 * An instance holds only view references, all in final fields, so a binding keeps pointing at the
 * views it was built with even if the hierarchy changes later.
 */
public final class ActSimulateexam2Binding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts the view it is given to LinearLayout, so a root
   * of any other type fails at that cast.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from R.id.edtPassLine. Each field in this class mirrors its ID in camel case, so
   * R.id.layout_time becomes layoutTime and R.id.tv_1 becomes tv1.
   */
  @NonNull
  public final EditText edtPassLine;

  @NonNull
  public final TextView examtime;

  @NonNull
  public final LinearLayout layoutTime;

  /**
   * The lin fields are declared as plain View, so bind accepts any view class under those IDs, and
   * callers get only View methods on them.
   */
  @NonNull
  public final View lin1;

  @NonNull
  public final View lin10;

  @NonNull
  public final View lin11;

  @NonNull
  public final View lin2;

  @NonNull
  public final View lin3;

  @NonNull
  public final View lin4;

  @NonNull
  public final View lin5;

  @NonNull
  public final View lin52;

  @NonNull
  public final View lin6;

  @NonNull
  public final View lin62;

  @NonNull
  public final View lin8;

  @NonNull
  public final View lin9;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final LinearLayout llItem4;

  @NonNull
  public final LinearLayout llItem5;

  @NonNull
  public final LinearLayout llItem6;

  /**
   * Not a View but the binding of the included layout whose root sits under R.id.page_topview. The
   * views inside that layout are reached through this binding.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  /**
   * score1 to score6 and sum1 to sum6 are six EditText pairs with matching suffixes. bind fetches
   * all score fields in numeric order before any sum field.
   */
  @NonNull
  public final EditText score1;

  @NonNull
  public final EditText score2;

  @NonNull
  public final EditText score3;

  @NonNull
  public final EditText score4;

  @NonNull
  public final EditText score5;

  @NonNull
  public final EditText score6;

  @NonNull
  public final EditText sum1;

  @NonNull
  public final EditText sum2;

  @NonNull
  public final EditText sum3;

  @NonNull
  public final EditText sum4;

  @NonNull
  public final EditText sum5;

  @NonNull
  public final EditText sum6;

  @NonNull
  public final TextView sumexam;

  @NonNull
  public final TextView sumscore;

  @NonNull
  public final TextView sure;

  /**
   * These are android.widget.Switch widgets, so bind's cast accepts only that class or its
   * subclasses under these IDs.
   */
  @NonNull
  public final Switch switch1;

  @NonNull
  public final Switch switch2;

  @NonNull
  public final Switch switch3;

  @NonNull
  public final Switch switch4;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvContent41;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle41;

  @NonNull
  public final TextView tvTitle42;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final TextView tvTitle61;

  @NonNull
  public final TextView tvTitle62;

  @NonNull
  public final TextView tvTitle7;

  @NonNull
  public final TextView tvTitle8;

  /**
   * Declared as plain View, like the lin fields, so only the presence of R.id.vTop is checked.
   */
  @NonNull
  public final View vTop;

  /**
   * Declared as TextView, so any TextView subclass under R.id.btn_submit, a Button included,
   * satisfies bind's cast.
   */
  @NonNull
  public final TextView btnSubmit;

  /**
   * The et fields come in Num and Score pairs for six groups. Each is fetched by its snake-case
   * ID, such as R.id.et_danxuan_num, and none of their text is read or checked in this class.
   */
  @NonNull
  public final EditText etDanxuanNum;

  @NonNull
  public final EditText etDanxuanScore;

  @NonNull
  public final EditText etDuoxuanNum;

  @NonNull
  public final EditText etDuoxuanScore;

  @NonNull
  public final EditText etPanduanNum;

  @NonNull
  public final EditText etPanduanScore;

  @NonNull
  public final EditText etTiankongNum;

  @NonNull
  public final EditText etTiankongScore;

  @NonNull
  public final EditText etXuanciNum;

  @NonNull
  public final EditText etXuanciScore;

  @NonNull
  public final EditText etYingyongNum;

  @NonNull
  public final EditText etYingyongScore;

  /**
   * LinearLayout containers fetched by snake-case IDs such as R.id.layout_open_vip. bind does not
   * change their visibility or their children.
   */
  @NonNull
  public final LinearLayout layoutDanxuan;

  @NonNull
  public final LinearLayout layoutDuoxuan;

  @NonNull
  public final LinearLayout layoutOpenVip;

  @NonNull
  public final LinearLayout layoutPanduan;

  @NonNull
  public final LinearLayout layoutTestTime;

  @NonNull
  public final LinearLayout layoutTiankong;

  @NonNull
  public final LinearLayout layoutXuanci;

  @NonNull
  public final LinearLayout layoutYingyong;

  /**
   * Four more framework Switch widgets, looked up by R.id.switch_cuoti, R.id.switch_order,
   * R.id.switch_show_answer and R.id.switch_weizuo.
   */
  @NonNull
  public final Switch switchCuoti;

  @NonNull
  public final Switch switchOrder;

  @NonNull
  public final Switch switchShowAnswer;

  @NonNull
  public final Switch switchWeizuo;

  @NonNull
  public final TextView tvPassLine;

  @NonNull
  public final TextView tvTestTime;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalScore;

  public ActSimulateexam2Binding(@NonNull LinearLayout rootView, @NonNull EditText edtPassLine,
      @NonNull TextView examtime, @NonNull LinearLayout layoutTime, @NonNull View lin1,
      @NonNull View lin10, @NonNull View lin11, @NonNull View lin2, @NonNull View lin3,
      @NonNull View lin4, @NonNull View lin5, @NonNull View lin52, @NonNull View lin6,
      @NonNull View lin62, @NonNull View lin8, @NonNull View lin9, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llItem1, @NonNull LinearLayout llItem2, @NonNull LinearLayout llItem3,
      @NonNull LinearLayout llItem4, @NonNull LinearLayout llItem5, @NonNull LinearLayout llItem6,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull EditText score1,
      @NonNull EditText score2, @NonNull EditText score3, @NonNull EditText score4,
      @NonNull EditText score5, @NonNull EditText score6, @NonNull EditText sum1,
      @NonNull EditText sum2, @NonNull EditText sum3, @NonNull EditText sum4,
      @NonNull EditText sum5, @NonNull EditText sum6, @NonNull TextView sumexam,
      @NonNull TextView sumscore, @NonNull TextView sure, @NonNull Switch switch1,
      @NonNull Switch switch2, @NonNull Switch switch3, @NonNull Switch switch4,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvContent41, @NonNull TextView tvInfo, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
      @NonNull TextView tvTitle41, @NonNull TextView tvTitle42, @NonNull TextView tvTitle5,
      @NonNull TextView tvTitle6, @NonNull TextView tvTitle61, @NonNull TextView tvTitle62,
      @NonNull TextView tvTitle7, @NonNull TextView tvTitle8, @NonNull View vTop,
      @NonNull TextView btnSubmit,
      @NonNull EditText etDanxuanNum,
      @NonNull EditText etDanxuanScore,
      @NonNull EditText etDuoxuanNum,
      @NonNull EditText etDuoxuanScore,
      @NonNull EditText etPanduanNum,
      @NonNull EditText etPanduanScore,
      @NonNull EditText etTiankongNum,
      @NonNull EditText etTiankongScore,
      @NonNull EditText etXuanciNum,
      @NonNull EditText etXuanciScore,
      @NonNull EditText etYingyongNum,
      @NonNull EditText etYingyongScore,
      @NonNull LinearLayout layoutDanxuan,
      @NonNull LinearLayout layoutDuoxuan,
      @NonNull LinearLayout layoutOpenVip,
      @NonNull LinearLayout layoutPanduan,
      @NonNull LinearLayout layoutTestTime,
      @NonNull LinearLayout layoutTiankong,
      @NonNull LinearLayout layoutXuanci,
      @NonNull LinearLayout layoutYingyong,
      @NonNull Switch switchCuoti,
      @NonNull Switch switchOrder,
      @NonNull Switch switchShowAnswer,
      @NonNull Switch switchWeizuo,
      @NonNull TextView tvPassLine,
      @NonNull TextView tvTestTime,
      @NonNull TextView tvTotalNum,
      @NonNull TextView tvTotalScore) {
    this.rootView = rootView;
    this.edtPassLine = edtPassLine;
    this.examtime = examtime;
    this.layoutTime = layoutTime;
    this.lin1 = lin1;
    this.lin10 = lin10;
    this.lin11 = lin11;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.lin5 = lin5;
    this.lin52 = lin52;
    this.lin6 = lin6;
    this.lin62 = lin62;
    this.lin8 = lin8;
    this.lin9 = lin9;
    this.llContent = llContent;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llItem3 = llItem3;
    this.llItem4 = llItem4;
    this.llItem5 = llItem5;
    this.llItem6 = llItem6;
    // Keeps the nested binding that bind built, not the raw included view.
    this.pageTopview = pageTopview;
    this.score1 = score1;
    this.score2 = score2;
    this.score3 = score3;
    this.score4 = score4;
    this.score5 = score5;
    this.score6 = score6;
    this.sum1 = sum1;
    this.sum2 = sum2;
    this.sum3 = sum3;
    this.sum4 = sum4;
    this.sum5 = sum5;
    this.sum6 = sum6;
    this.sumexam = sumexam;
    this.sumscore = sumscore;
    this.sure = sure;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.switch3 = switch3;
    this.switch4 = switch4;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvContent41 = tvContent41;
    this.tvInfo = tvInfo;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle41 = tvTitle41;
    this.tvTitle42 = tvTitle42;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle61 = tvTitle61;
    this.tvTitle62 = tvTitle62;
    this.tvTitle7 = tvTitle7;
    this.tvTitle8 = tvTitle8;
    this.vTop = vTop;
    this.btnSubmit = btnSubmit;
    this.etDanxuanNum = etDanxuanNum;
    this.etDanxuanScore = etDanxuanScore;
    this.etDuoxuanNum = etDuoxuanNum;
    this.etDuoxuanScore = etDuoxuanScore;
    this.etPanduanNum = etPanduanNum;
    this.etPanduanScore = etPanduanScore;
    this.etTiankongNum = etTiankongNum;
    this.etTiankongScore = etTiankongScore;
    this.etXuanciNum = etXuanciNum;
    this.etXuanciScore = etXuanciScore;
    this.etYingyongNum = etYingyongNum;
    this.etYingyongScore = etYingyongScore;
    this.layoutDanxuan = layoutDanxuan;
    this.layoutDuoxuan = layoutDuoxuan;
    this.layoutOpenVip = layoutOpenVip;
    this.layoutPanduan = layoutPanduan;
    this.layoutTestTime = layoutTestTime;
    this.layoutTiankong = layoutTiankong;
    this.layoutXuanci = layoutXuanci;
    this.layoutYingyong = layoutYingyong;
    this.switchCuoti = switchCuoti;
    this.switchOrder = switchOrder;
    this.switchShowAnswer = switchShowAnswer;
    this.switchWeizuo = switchWeizuo;
    this.tvPassLine = tvPassLine;
    this.tvTestTime = tvTestTime;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalScore = tvTotalScore;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without a
   * cast. It is the same view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater has no container from which to build LayoutParams for the
   * root's layout_ attributes. The caller attaches getRoot() itself.
   */
  @NonNull
  public static ActSimulateexam2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent together with false, so the null never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSimulateexam2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when attaching. The inflater then uses
    // parent only to build LayoutParams and returns the layout's own root rather than parent,
    // which keeps the LinearLayout root as the value given to bind.
    View root = inflater.inflate(R.layout.act_simulateexam2, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Checks every required ID before building anything, so it returns either a fully wired binding
   * or nothing. It works on any view inflated from this layout, not only on one made by inflate.
   */
  @NonNull
  public static ActSimulateexam2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID that
    // failed, which the code after the block turns into a name.
    int id;
    // Each break missingId skips the rest of the block, including the return, and lands on the
    // error path. The block cannot end normally because its last statement is a return.
    missingId: {
      // Each step sets id before its lookup, so at a break the value names the view just found
      // missing. Swapping these two lines would report the previous ID instead.
      id = R.id.edtPassLine;
      // findChildViewById is generic, so this declaration picks the target type. A view with this
      // ID but an unrelated class fails here with ClassCastException instead of breaking out.
      EditText edtPassLine = ViewBindings.findChildViewById(rootView, id);
      if (edtPassLine == null) {
        break missingId;
      }

      id = R.id.examtime;
      TextView examtime = ViewBindings.findChildViewById(rootView, id);
      if (examtime == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.lin1;
      // As a plain View, lin1 matches any view class, so only absence can fail this step.
      View lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin10;
      View lin10 = ViewBindings.findChildViewById(rootView, id);
      if (lin10 == null) {
        break missingId;
      }

      id = R.id.lin11;
      View lin11 = ViewBindings.findChildViewById(rootView, id);
      if (lin11 == null) {
        break missingId;
      }

      id = R.id.lin2;
      View lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      View lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin4;
      View lin4 = ViewBindings.findChildViewById(rootView, id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.lin5;
      View lin5 = ViewBindings.findChildViewById(rootView, id);
      if (lin5 == null) {
        break missingId;
      }

      id = R.id.lin52;
      View lin52 = ViewBindings.findChildViewById(rootView, id);
      if (lin52 == null) {
        break missingId;
      }

      id = R.id.lin6;
      View lin6 = ViewBindings.findChildViewById(rootView, id);
      if (lin6 == null) {
        break missingId;
      }

      id = R.id.lin62;
      View lin62 = ViewBindings.findChildViewById(rootView, id);
      if (lin62 == null) {
        break missingId;
      }

      id = R.id.lin8;
      View lin8 = ViewBindings.findChildViewById(rootView, id);
      if (lin8 == null) {
        break missingId;
      }

      id = R.id.lin9;
      View lin9 = ViewBindings.findChildViewById(rootView, id);
      if (lin9 == null) {
        break missingId;
      }

      // llContent and the llItem fields use camel-case IDs, so R.id.llContent has no snake-case
      // form to translate.
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llItem1;
      LinearLayout llItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.llItem2;
      LinearLayout llItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.llItem3;
      LinearLayout llItem3 = ViewBindings.findChildViewById(rootView, id);
      if (llItem3 == null) {
        break missingId;
      }

      id = R.id.llItem4;
      LinearLayout llItem4 = ViewBindings.findChildViewById(rootView, id);
      if (llItem4 == null) {
        break missingId;
      }

      id = R.id.llItem5;
      LinearLayout llItem5 = ViewBindings.findChildViewById(rootView, id);
      if (llItem5 == null) {
        break missingId;
      }

      id = R.id.llItem6;
      LinearLayout llItem6 = ViewBindings.findChildViewById(rootView, id);
      if (llItem6 == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // The included layout is first looked up as a plain View, so this step checks only that it
      // is present.
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // Wraps the included view in its own binding. Any checks on that layout's children happen
      // inside PageCommonTopviewBinding.bind, not through missingId here.
      PageCommonTopviewBinding binding_pageTopview_ = PageCommonTopviewBinding.bind(pageTopview);

      // The lookups run in order, so if score3 is absent, the break leaves id equal to R.id.score3
      // and score4 onward are never looked up.
      id = R.id.score1;
      EditText score1 = ViewBindings.findChildViewById(rootView, id);
      if (score1 == null) {
        break missingId;
      }

      id = R.id.score2;
      EditText score2 = ViewBindings.findChildViewById(rootView, id);
      if (score2 == null) {
        break missingId;
      }

      id = R.id.score3;
      EditText score3 = ViewBindings.findChildViewById(rootView, id);
      if (score3 == null) {
        break missingId;
      }

      id = R.id.score4;
      EditText score4 = ViewBindings.findChildViewById(rootView, id);
      if (score4 == null) {
        break missingId;
      }

      id = R.id.score5;
      EditText score5 = ViewBindings.findChildViewById(rootView, id);
      if (score5 == null) {
        break missingId;
      }

      id = R.id.score6;
      EditText score6 = ViewBindings.findChildViewById(rootView, id);
      if (score6 == null) {
        break missingId;
      }

      id = R.id.sum1;
      EditText sum1 = ViewBindings.findChildViewById(rootView, id);
      if (sum1 == null) {
        break missingId;
      }

      id = R.id.sum2;
      EditText sum2 = ViewBindings.findChildViewById(rootView, id);
      if (sum2 == null) {
        break missingId;
      }

      id = R.id.sum3;
      EditText sum3 = ViewBindings.findChildViewById(rootView, id);
      if (sum3 == null) {
        break missingId;
      }

      id = R.id.sum4;
      EditText sum4 = ViewBindings.findChildViewById(rootView, id);
      if (sum4 == null) {
        break missingId;
      }

      id = R.id.sum5;
      EditText sum5 = ViewBindings.findChildViewById(rootView, id);
      if (sum5 == null) {
        break missingId;
      }

      id = R.id.sum6;
      EditText sum6 = ViewBindings.findChildViewById(rootView, id);
      if (sum6 == null) {
        break missingId;
      }

      id = R.id.sumexam;
      TextView sumexam = ViewBindings.findChildViewById(rootView, id);
      if (sumexam == null) {
        break missingId;
      }

      id = R.id.sumscore;
      TextView sumscore = ViewBindings.findChildViewById(rootView, id);
      if (sumscore == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // A view under this ID that is not an android.widget.Switch or one of its subclasses fails
      // the implicit cast rather than the null check.
      id = R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.switch2;
      Switch switch2 = ViewBindings.findChildViewById(rootView, id);
      if (switch2 == null) {
        break missingId;
      }

      id = R.id.switch3;
      Switch switch3 = ViewBindings.findChildViewById(rootView, id);
      if (switch3 == null) {
        break missingId;
      }

      id = R.id.switch4;
      Switch switch4 = ViewBindings.findChildViewById(rootView, id);
      if (switch4 == null) {
        break missingId;
      }

      // The ID is R.id.tv_1 but the field is tv1. A rename in the layout must change this constant
      // to match, or the lookup breaks out.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_content41;
      TextView tvContent41 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent41 == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title41;
      TextView tvTitle41 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle41 == null) {
        break missingId;
      }

      id = R.id.tv_title42;
      TextView tvTitle42 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle42 == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      TextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_title6;
      TextView tvTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle6 == null) {
        break missingId;
      }

      id = R.id.tv_title61;
      TextView tvTitle61 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle61 == null) {
        break missingId;
      }

      id = R.id.tv_title62;
      TextView tvTitle62 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle62 == null) {
        break missingId;
      }

      id = R.id.tv_title7;
      TextView tvTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle7 == null) {
        break missingId;
      }

      id = R.id.tv_title8;
      TextView tvTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle8 == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Named like a button but fetched as TextView, matching the field's declared type.
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The et fields are fetched Num before Score, one group at a time, so a missing Score is
      // found only after its Num lookup succeeds.
      id = R.id.et_danxuan_num;
      EditText etDanxuanNum = ViewBindings.findChildViewById(rootView, id);
      if (etDanxuanNum == null) {
        break missingId;
      }

      id = R.id.et_danxuan_score;
      EditText etDanxuanScore = ViewBindings.findChildViewById(rootView, id);
      if (etDanxuanScore == null) {
        break missingId;
      }

      id = R.id.et_duoxuan_num;
      EditText etDuoxuanNum = ViewBindings.findChildViewById(rootView, id);
      if (etDuoxuanNum == null) {
        break missingId;
      }

      id = R.id.et_duoxuan_score;
      EditText etDuoxuanScore = ViewBindings.findChildViewById(rootView, id);
      if (etDuoxuanScore == null) {
        break missingId;
      }

      id = R.id.et_panduan_num;
      EditText etPanduanNum = ViewBindings.findChildViewById(rootView, id);
      if (etPanduanNum == null) {
        break missingId;
      }

      id = R.id.et_panduan_score;
      EditText etPanduanScore = ViewBindings.findChildViewById(rootView, id);
      if (etPanduanScore == null) {
        break missingId;
      }

      id = R.id.et_tiankong_num;
      EditText etTiankongNum = ViewBindings.findChildViewById(rootView, id);
      if (etTiankongNum == null) {
        break missingId;
      }

      id = R.id.et_tiankong_score;
      EditText etTiankongScore = ViewBindings.findChildViewById(rootView, id);
      if (etTiankongScore == null) {
        break missingId;
      }

      id = R.id.et_xuanci_num;
      EditText etXuanciNum = ViewBindings.findChildViewById(rootView, id);
      if (etXuanciNum == null) {
        break missingId;
      }

      id = R.id.et_xuanci_score;
      EditText etXuanciScore = ViewBindings.findChildViewById(rootView, id);
      if (etXuanciScore == null) {
        break missingId;
      }

      id = R.id.et_yingyong_num;
      EditText etYingyongNum = ViewBindings.findChildViewById(rootView, id);
      if (etYingyongNum == null) {
        break missingId;
      }

      id = R.id.et_yingyong_score;
      EditText etYingyongScore = ViewBindings.findChildViewById(rootView, id);
      if (etYingyongScore == null) {
        break missingId;
      }

      id = R.id.layout_danxuan;
      LinearLayout layoutDanxuan = ViewBindings.findChildViewById(rootView, id);
      if (layoutDanxuan == null) {
        break missingId;
      }

      id = R.id.layout_duoxuan;
      LinearLayout layoutDuoxuan = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuoxuan == null) {
        break missingId;
      }

      id = R.id.layout_open_vip;
      LinearLayout layoutOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenVip == null) {
        break missingId;
      }

      id = R.id.layout_panduan;
      LinearLayout layoutPanduan = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanduan == null) {
        break missingId;
      }

      id = R.id.layout_test_time;
      LinearLayout layoutTestTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTestTime == null) {
        break missingId;
      }

      id = R.id.layout_tiankong;
      LinearLayout layoutTiankong = ViewBindings.findChildViewById(rootView, id);
      if (layoutTiankong == null) {
        break missingId;
      }

      id = R.id.layout_xuanci;
      LinearLayout layoutXuanci = ViewBindings.findChildViewById(rootView, id);
      if (layoutXuanci == null) {
        break missingId;
      }

      id = R.id.layout_yingyong;
      LinearLayout layoutYingyong = ViewBindings.findChildViewById(rootView, id);
      if (layoutYingyong == null) {
        break missingId;
      }

      id = R.id.switch_cuoti;
      Switch switchCuoti = ViewBindings.findChildViewById(rootView, id);
      if (switchCuoti == null) {
        break missingId;
      }

      id = R.id.switch_order;
      Switch switchOrder = ViewBindings.findChildViewById(rootView, id);
      if (switchOrder == null) {
        break missingId;
      }

      id = R.id.switch_show_answer;
      Switch switchShowAnswer = ViewBindings.findChildViewById(rootView, id);
      if (switchShowAnswer == null) {
        break missingId;
      }

      id = R.id.switch_weizuo;
      Switch switchWeizuo = ViewBindings.findChildViewById(rootView, id);
      if (switchWeizuo == null) {
        break missingId;
      }

      id = R.id.tv_pass_line;
      TextView tvPassLine = ViewBindings.findChildViewById(rootView, id);
      if (tvPassLine == null) {
        break missingId;
      }

      id = R.id.tv_test_time;
      TextView tvTestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTestTime == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // The last check. Reaching the return below means every lookup in the block succeeded.
      id = R.id.tv_total_score;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout only after all lookups pass, so a wrong root type shows up
      // as ClassCastException rather than as the missing-ID message. The arguments must follow the
      // constructor's parameter order, and swapping two of the same type still compiles.
      return new ActSimulateexam2Binding((LinearLayout) rootView, edtPassLine, examtime,
          layoutTime, lin1, lin10, lin11, lin2, lin3, lin4, lin5, lin52, lin6, lin62, lin8, lin9,
          llContent, llItem1, llItem2, llItem3, llItem4, llItem5, llItem6, binding_pageTopview_,
          score1, score2, score3, score4, score5, score6, sum1, sum2, sum3, sum4, sum5, sum6,
          sumexam, sumscore, sure, switch1, switch2, switch3, switch4, tv1, tv2, tv3, tvContent41,
          tvInfo, tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTitle41, tvTitle42, tvTitle5, tvTitle6,
          tvTitle61, tvTitle62, tvTitle7, tvTitle8, vTop,
          btnSubmit,
          etDanxuanNum,
          etDanxuanScore,
          etDuoxuanNum,
          etDuoxuanScore,
          etPanduanNum,
          etPanduanScore,
          etTiankongNum,
          etTiankongScore,
          etXuanciNum,
          etXuanciScore,
          etYingyongNum,
          etYingyongScore,
          layoutDanxuan,
          layoutDuoxuan,
          layoutOpenVip,
          layoutPanduan,
          layoutTestTime,
          layoutTiankong,
          layoutXuanci,
          layoutYingyong,
          switchCuoti,
          switchOrder,
          switchShowAnswer,
          switchWeizuo,
          tvPassLine,
          tvTestTime,
          tvTotalNum,
          tvTotalScore);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name, for example one ending in id/score3. The local String can reuse the label's name
    // because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException that carries the name, so a crash log names the first
    // absent view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
