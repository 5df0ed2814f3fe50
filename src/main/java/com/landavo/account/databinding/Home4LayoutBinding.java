/*
 * Holds typed references to the views of the home4_layout resource so callers can reach them
 * without repeated lookups. The static inflate method builds the view tree from that layout,
 * optionally adds it to a parent, then hands the root to bind. bind looks up every required child
 * by id in a fixed order and, only when all are present, passes them to the constructor, whose
 * public final fields then give direct access to each view. getRoot returns the top-level
 * RelativeLayout. If any id is not found, bind stops at that id and throws a NullPointerException
 * naming it, so a partly filled binding is never created.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.tang.pai.R;

/**
 * Every field is final and set once in the constructor, so the references never change after bind
 * returns, although the views they point to remain mutable.
 */
public final class Home4LayoutBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, not a child found by id, and it is what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts any view class that carries this id; the other
   * child fields are typed more narrowly and need a matching class in the layout.
   */
  @NonNull
  public final View Vjifen;

  @NonNull
  public final ImageView imgLogout;

  @NonNull
  public final ImageView imgMeInfo;

  @NonNull
  public final ImageView imgNewVersion;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llAiUpload;

  @NonNull
  public final LinearLayout llBj;

  @NonNull
  public final LinearLayout llBuyTz;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llJiFen;

  @NonNull
  public final LinearLayout llKtMe;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llMyClass;

  @NonNull
  public final LinearLayout llNewVersion;

  @NonNull
  public final LinearLayout llPaidianRecord;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llStRecord;

  @NonNull
  public final LinearLayout llSuggest;

  @NonNull
  public final LinearLayout llUserProto;

  @NonNull
  public final LinearLayout llVipProtocol;

  @NonNull
  public final LinearLayout llcontact;

  @NonNull
  public final LinearLayout llproto;

  @NonNull
  public final NestedScrollView pageTopview;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvAnswerRate;

  @NonNull
  public final TextView tvAppLink;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvAverageScore;

  @NonNull
  public final TextView tvBeian;

  @NonNull
  public final TextView tvCarSelect;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvLjkt;

  @NonNull
  public final TextView tvLogout;

  /**
   * Typed as the shape library's ShapeTextView rather than TextView, so the layout must declare
   * that widget class for this id.
   */
  @NonNull
  public final ShapeTextView tvPerinfos;

  @NonNull
  public final TextView tvPpt;

  @NonNull
  public final TextView tvTotalExam;

  @NonNull
  public final TextView tvUsrName;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final LinearLayout layoutEditInfo;

  @NonNull
  public final LinearLayout layoutMyTz;

  @NonNull
  public final LinearLayout layoutPersonHome;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final TextView tvVipAction;

  /**
   * Only stores the given views and performs no lookup or null check itself; bind is what
   * guarantees every argument was found. Many arguments share a type, so the order here must match
   * the call in bind exactly, because a swap would still compile but wire the wrong view to a
   * field.
   */
  public Home4LayoutBinding(@NonNull RelativeLayout rootView, @NonNull View Vjifen,
      @NonNull ImageView imgLogout, @NonNull ImageView imgMeInfo, @NonNull ImageView imgNewVersion,
      @NonNull ImageView ivHead, @NonNull LinearLayout llAiUpload, @NonNull LinearLayout llBj,
      @NonNull LinearLayout llBuyTz, @NonNull LinearLayout llCollect, @NonNull LinearLayout llHelp,
      @NonNull LinearLayout llInvite, @NonNull LinearLayout llJiFen, @NonNull LinearLayout llKtMe,
      @NonNull LinearLayout llLogout, @NonNull LinearLayout llMyClass,
      @NonNull LinearLayout llNewVersion, @NonNull LinearLayout llPaidianRecord,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llStRecord,
      @NonNull LinearLayout llSuggest, @NonNull LinearLayout llUserProto,
      @NonNull LinearLayout llVipProtocol, @NonNull LinearLayout llcontact,
      @NonNull LinearLayout llproto, @NonNull NestedScrollView pageTopview,
      @NonNull TextView tvAnswerCount, @NonNull TextView tvAnswerRate, @NonNull TextView tvAppLink,
      @NonNull TextView tvAppName, @NonNull TextView tvAppVersion, @NonNull TextView tvAverageScore,
      @NonNull TextView tvBeian, @NonNull TextView tvCarSelect, @NonNull TextView tvJifen,
      @NonNull TextView tvLjkt, @NonNull TextView tvLogout, @NonNull ShapeTextView tvPerinfos,
      @NonNull TextView tvPpt, @NonNull TextView tvTotalExam, @NonNull TextView tvUsrName,
      @NonNull TextView tvVipTime,
      @NonNull LinearLayout layoutEditInfo,
      @NonNull LinearLayout layoutMyTz,
      @NonNull LinearLayout layoutPersonHome,
      @NonNull LinearLayout layoutShare,
      @NonNull TextView tvVipAction) {
    this.rootView = rootView;
    this.Vjifen = Vjifen;
    this.imgLogout = imgLogout;
    this.imgMeInfo = imgMeInfo;
    this.imgNewVersion = imgNewVersion;
    this.ivHead = ivHead;
    this.llAiUpload = llAiUpload;
    this.llBj = llBj;
    this.llBuyTz = llBuyTz;
    this.llCollect = llCollect;
    this.llHelp = llHelp;
    this.llInvite = llInvite;
    this.llJiFen = llJiFen;
    this.llKtMe = llKtMe;
    this.llLogout = llLogout;
    this.llMyClass = llMyClass;
    this.llNewVersion = llNewVersion;
    this.llPaidianRecord = llPaidianRecord;
    this.llSetting = llSetting;
    this.llStRecord = llStRecord;
    this.llSuggest = llSuggest;
    this.llUserProto = llUserProto;
    this.llVipProtocol = llVipProtocol;
    this.llcontact = llcontact;
    this.llproto = llproto;
    this.pageTopview = pageTopview;
    this.tvAnswerCount = tvAnswerCount;
    this.tvAnswerRate = tvAnswerRate;
    this.tvAppLink = tvAppLink;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvAverageScore = tvAverageScore;
    this.tvBeian = tvBeian;
    this.tvCarSelect = tvCarSelect;
    this.tvJifen = tvJifen;
    this.tvLjkt = tvLjkt;
    this.tvLogout = tvLogout;
    this.tvPerinfos = tvPerinfos;
    this.tvPpt = tvPpt;
    this.tvTotalExam = tvTotalExam;
    this.tvUsrName = tvUsrName;
    this.tvVipTime = tvVipTime;
    this.layoutEditInfo = layoutEditInfo;
    this.layoutMyTz = layoutMyTz;
    this.layoutPersonHome = layoutPersonHome;
    this.layoutShare = layoutShare;
    this.tvVipAction = tvVipAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Satisfies ViewBinding by returning the same object bind received, already narrowed to
    // RelativeLayout, so no cast is needed by callers.
    return rootView;
  }

  @NonNull
  public static Home4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToParent false lets the inflater build layout parameters
    // suited to that parent without attaching, so the root is attached at most once, through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.home4_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // and a null parent throws NullPointerException; a null parent works only with false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only the inflated root's descendants, so whether the root was attached first
    // does not change which views it finds.
    return bind(root);
  }

  @NonNull
  public static Home4LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks out of it and skips the return, so control reaches
    // the error path with id still holding the id that was not found. Lookups run in the order
    // written, so only the first missing view is reported; for example, if both imgLogout and
    // tvBeian were absent, the message would name imgLogout.
    missingId: {
      id = R.id.Vjifen;
      // findChildViewById searches the views under rootView and yields null when the id is absent,
      // which is the only condition each check below tests.
      View Vjifen = ViewBindings.findChildViewById(rootView, id);
      if (Vjifen == null) {
        break missingId;
      }

      id = R.id.imgLogout;
      // Assigning the generic result to an ImageView local inserts a cast, so a view with this id
      // but of another class throws ClassCastException here instead of taking the missing-view
      // path.
      ImageView imgLogout = ViewBindings.findChildViewById(rootView, id);
      if (imgLogout == null) {
        break missingId;
      }

      id = R.id.imgMeInfo;
      ImageView imgMeInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgMeInfo == null) {
        break missingId;
      }

      id = R.id.imgNewVersion;
      ImageView imgNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (imgNewVersion == null) {
        break missingId;
      }

      // Field names do not always mirror the ids: underscored ids such as iv_head become camelCase
      // names, while ids such as llcontact and llproto keep their spelling.
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llAiUpload;
      LinearLayout llAiUpload = ViewBindings.findChildViewById(rootView, id);
      if (llAiUpload == null) {
        break missingId;
      }

      id = R.id.llBj;
      LinearLayout llBj = ViewBindings.findChildViewById(rootView, id);
      if (llBj == null) {
        break missingId;
      }

      id = R.id.llBuyTz;
      LinearLayout llBuyTz = ViewBindings.findChildViewById(rootView, id);
      if (llBuyTz == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.llHelp;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.llJiFen;
      LinearLayout llJiFen = ViewBindings.findChildViewById(rootView, id);
      if (llJiFen == null) {
        break missingId;
      }

      id = R.id.llKtMe;
      LinearLayout llKtMe = ViewBindings.findChildViewById(rootView, id);
      if (llKtMe == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.llMyClass;
      LinearLayout llMyClass = ViewBindings.findChildViewById(rootView, id);
      if (llMyClass == null) {
        break missingId;
      }

      id = R.id.llNewVersion;
      LinearLayout llNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (llNewVersion == null) {
        break missingId;
      }

      id = R.id.ll_paidian_record;
      LinearLayout llPaidianRecord = ViewBindings.findChildViewById(rootView, id);
      if (llPaidianRecord == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.llStRecord;
      LinearLayout llStRecord = ViewBindings.findChildViewById(rootView, id);
      if (llStRecord == null) {
        break missingId;
      }

      id = R.id.llSuggest;
      LinearLayout llSuggest = ViewBindings.findChildViewById(rootView, id);
      if (llSuggest == null) {
        break missingId;
      }

      id = R.id.llUserProto;
      LinearLayout llUserProto = ViewBindings.findChildViewById(rootView, id);
      if (llUserProto == null) {
        break missingId;
      }

      id = R.id.llVipProtocol;
      LinearLayout llVipProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llVipProtocol == null) {
        break missingId;
      }

      id = R.id.llcontact;
      LinearLayout llcontact = ViewBindings.findChildViewById(rootView, id);
      if (llcontact == null) {
        break missingId;
      }

      id = R.id.llproto;
      LinearLayout llproto = ViewBindings.findChildViewById(rootView, id);
      if (llproto == null) {
        break missingId;
      }

      // The same page_topview id is a NestedScrollView here but a LinearLayout in the two search
      // bindings; each binding searches only its own root, so the shared id does not clash.
      id = R.id.page_topview;
      NestedScrollView pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.tv_answer_count;
      TextView tvAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_answer_rate;
      TextView tvAnswerRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerRate == null) {
        break missingId;
      }

      id = R.id.tvAppLink;
      TextView tvAppLink = ViewBindings.findChildViewById(rootView, id);
      if (tvAppLink == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_average_score;
      TextView tvAverageScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageScore == null) {
        break missingId;
      }

      id = R.id.tvBeian;
      TextView tvBeian = ViewBindings.findChildViewById(rootView, id);
      if (tvBeian == null) {
        break missingId;
      }

      id = R.id.tvCarSelect;
      TextView tvCarSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSelect == null) {
        break missingId;
      }

      id = R.id.tvJifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_ljkt;
      TextView tvLjkt = ViewBindings.findChildViewById(rootView, id);
      if (tvLjkt == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_perinfos;
      ShapeTextView tvPerinfos = ViewBindings.findChildViewById(rootView, id);
      if (tvPerinfos == null) {
        break missingId;
      }

      id = R.id.tvPpt;
      TextView tvPpt = ViewBindings.findChildViewById(rootView, id);
      if (tvPpt == null) {
        break missingId;
      }

      id = R.id.tv_total_exam;
      TextView tvTotalExam = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExam == null) {
        break missingId;
      }

      id = R.id.tv_usr_name;
      TextView tvUsrName = ViewBindings.findChildViewById(rootView, id);
      if (tvUsrName == null) {
        break missingId;
      }

      id = R.id.tvVipTime;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // The last five lookups follow the same pattern. Adding a view means adding a lookup here, a
      // field, a constructor parameter and an argument in the return below, all in matching
      // positions.
      id = R.id.layout_edit_info;
      LinearLayout layoutEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditInfo == null) {
        break missingId;
      }

      id = R.id.layout_my_tz;
      LinearLayout layoutMyTz = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyTz == null) {
        break missingId;
      }

      id = R.id.layout_person_home;
      LinearLayout layoutPersonHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonHome == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.tv_vip_action;
      TextView tvVipAction = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAction == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the bound view itself to be a
      // RelativeLayout; any other root fails here with ClassCastException even though all children
      // were found.
      return new Home4LayoutBinding((RelativeLayout) rootView, Vjifen, imgLogout, imgMeInfo,
          imgNewVersion, ivHead, llAiUpload, llBj, llBuyTz, llCollect, llHelp, llInvite, llJiFen,
          llKtMe, llLogout, llMyClass, llNewVersion, llPaidianRecord, llSetting, llStRecord,
          llSuggest, llUserProto, llVipProtocol, llcontact, llproto, pageTopview, tvAnswerCount,
          tvAnswerRate, tvAppLink, tvAppName, tvAppVersion, tvAverageScore, tvBeian, tvCarSelect,
          tvJifen, tvLjkt, tvLogout, tvPerinfos, tvPpt, tvTotalExam, tvUsrName, tvVipTime,
          layoutEditInfo,
          layoutMyTz,
          layoutPersonHome,
          layoutShare,
          tvVipAction);
    }
    // The statement label and this local share the name missingId without conflict, because Java
    // keeps labels and variables in separate namespaces. getResourceName turns the numeric id
    // recorded by the last lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Neither bind nor inflate catches this exception, so a layout lacking any of these views
    // fails when the binding is created rather than later at first use of that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
