/*
 * Gathers typed references to the views of the act_topicinfo2 layout, so each one can be reached
 * as a field. A caller either inflates the layout through one of the two inflate methods or passes
 * an already inflated root to bind. Both paths end in bind, which looks up every required child by
 * id and passes them all to the constructor in one call. The references never change after
 * construction, and the included top view is exposed as its own PageCommonTopviewBinding rather
 * than as a plain View. If any required child is absent, bind throws a NullPointerException naming
 * the missing id instead of returning a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

/**
 * View binding for act_topicinfo2.
 */
public final class ActTopicinfo2Binding implements ViewBinding {

  /**
   * The layout's top-level view. bind casts the view it is given to ConstraintLayout before
   * storing it here, and getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView guanz;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgCollect71;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivBj;

  @NonNull
  public final ImageView ivCuoti;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView kmselect;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llBj;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCuoTi;

  @NonNull
  public final LinearLayout llNanTi;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShouCang;

  @NonNull
  public final TextView name;

  /**
   * Holds the binding of the included top view, not the view itself. The included view's children
   * are reached through this object rather than being looked up by this class.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final RelativeLayout rela0;

  @NonNull
  public final RelativeLayout rela2;

  @NonNull
  public final RelativeLayout rela5;

  @NonNull
  public final RelativeLayout rela6;

  @NonNull
  public final RelativeLayout rela7;

  @NonNull
  public final RelativeLayout rela71;

  @NonNull
  public final RelativeLayout rlMoniPractice;

  @NonNull
  public final RelativeLayout rlSxPractice;

  @NonNull
  public final RelativeLayout rlTxPractice;

  @NonNull
  public final TextView sure1;

  @NonNull
  public final TextView tvInfo0;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvInfo3;

  @NonNull
  public final TextView tvInfo4;

  @NonNull
  public final TextView tvInfo5;

  @NonNull
  public final TextView tvInfo6;

  @NonNull
  public final TextView tvInfo7;

  @NonNull
  public final TextView tvInfo71;

  @NonNull
  public final TextView tvLianx0;

  @NonNull
  public final TextView tvLianx1;

  @NonNull
  public final TextView tvLianx2;

  @NonNull
  public final TextView tvLianx3;

  @NonNull
  public final TextView tvLianx4;

  @NonNull
  public final TextView tvLianx5;

  @NonNull
  public final TextView tvLianx6;

  @NonNull
  public final TextView tvLianx7;

  @NonNull
  public final TextView tvLianx71;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTzName;

  public ActTopicinfo2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView guanz,
      @NonNull ImageView imgCollect, @NonNull ImageView imgCollect71, @NonNull ImageView imgShare,
      @NonNull ImageView ivBj, @NonNull ImageView ivCuoti, @NonNull ImageView ivHeader,
      @NonNull TextView kmselect, @NonNull ConstraintLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout llBj, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCuoTi, @NonNull LinearLayout llNanTi, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llShouCang, @NonNull TextView name,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull RelativeLayout rela0,
      @NonNull RelativeLayout rela2, @NonNull RelativeLayout rela5, @NonNull RelativeLayout rela6,
      @NonNull RelativeLayout rela7, @NonNull RelativeLayout rela71,
      @NonNull RelativeLayout rlMoniPractice, @NonNull RelativeLayout rlSxPractice,
      @NonNull RelativeLayout rlTxPractice, @NonNull TextView sure1, @NonNull TextView tvInfo0,
      @NonNull TextView tvInfo1, @NonNull TextView tvInfo2, @NonNull TextView tvInfo3,
      @NonNull TextView tvInfo4, @NonNull TextView tvInfo5, @NonNull TextView tvInfo6,
      @NonNull TextView tvInfo7, @NonNull TextView tvInfo71, @NonNull TextView tvLianx0,
      @NonNull TextView tvLianx1, @NonNull TextView tvLianx2, @NonNull TextView tvLianx3,
      @NonNull TextView tvLianx4, @NonNull TextView tvLianx5, @NonNull TextView tvLianx6,
      @NonNull TextView tvLianx7, @NonNull TextView tvLianx71, @NonNull TextView tvShare,
      @NonNull TextView tvTime, @NonNull TextView tvTime1, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTzName) {
    this.rootView = rootView;
    this.guanz = guanz;
    this.imgCollect = imgCollect;
    this.imgCollect71 = imgCollect71;
    this.imgShare = imgShare;
    this.ivBj = ivBj;
    this.ivCuoti = ivCuoti;
    this.ivHeader = ivHeader;
    this.kmselect = kmselect;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llBj = llBj;
    this.llBottom = llBottom;
    this.llCuoTi = llCuoTi;
    this.llNanTi = llNanTi;
    this.llShare = llShare;
    this.llShouCang = llShouCang;
    this.name = name;
    this.pageTopview = pageTopview;
    this.rela0 = rela0;
    this.rela2 = rela2;
    this.rela5 = rela5;
    this.rela6 = rela6;
    this.rela7 = rela7;
    this.rela71 = rela71;
    this.rlMoniPractice = rlMoniPractice;
    this.rlSxPractice = rlSxPractice;
    this.rlTxPractice = rlTxPractice;
    this.sure1 = sure1;
    this.tvInfo0 = tvInfo0;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
    this.tvInfo4 = tvInfo4;
    this.tvInfo5 = tvInfo5;
    this.tvInfo6 = tvInfo6;
    this.tvInfo7 = tvInfo7;
    this.tvInfo71 = tvInfo71;
    this.tvLianx0 = tvLianx0;
    this.tvLianx1 = tvLianx1;
    this.tvLianx2 = tvLianx2;
    this.tvLianx3 = tvLianx3;
    this.tvLianx4 = tvLianx4;
    this.tvLianx5 = tvLianx5;
    this.tvLianx6 = tvLianx6;
    this.tvLianx7 = tvLianx7;
    this.tvLianx71 = tvLianx71;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTzName = tvTzName;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so a caller can use
   * ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root element's layout attributes are then not turned into
   * LayoutParams, so the root comes back detached and the caller decides where to place it.
   */
  @NonNull
  public static ActTopicinfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTopicinfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the inflater returns the layout's own root rather than
    // the parent. A parent, when given, still decides the LayoutParams type for that root, and
    // attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.act_topicinfo2, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly. With a null parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root goes through the same lookups as a root supplied from outside, so a
    // layout missing a required child fails here too.
    return bind(root);
  }

  /**
   * The given view must be the layout's root and a ConstraintLayout. Each lookup uses
   * ViewBindings.findChildViewById, which returns null when no view carries the id. The target
   * type is inferred from each local variable, so a view whose id matches but whose class differs
   * throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static ActTopicinfo2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block replaces a chain of nested ifs. Each break jumps past the return straight
    // to the error path, with id still holding the id of the lookup that failed. For example, if
    // guanz, imgCollect and imgCollect71 are found but imgShare is not, the block is left with id
    // equal to R.id.imgShare, and the exception names that id.
    missingId: {
      // id is reassigned before each lookup, not after, so its value at any break is the id that
      // was just searched for.
      id = R.id.guanz;
      TextView guanz = ViewBindings.findChildViewById(rootView, id);
      if (guanz == null) {
        break missingId;
      }

      id = R.id.imgCollect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.imgCollect71;
      ImageView imgCollect71 = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect71 == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      // Layout ids mix styles, such as R.id.iv_bj here and R.id.imgShare above. Each field name is
      // the id in camel case, so when editing the layout, search for the id as written in R rather
      // than the field name.
      id = R.id.iv_bj;
      ImageView ivBj = ViewBindings.findChildViewById(rootView, id);
      if (ivBj == null) {
        break missingId;
      }

      id = R.id.iv_cuoti;
      ImageView ivCuoti = ViewBindings.findChildViewById(rootView, id);
      if (ivCuoti == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.kmselect;
      TextView kmselect = ViewBindings.findChildViewById(rootView, id);
      if (kmselect == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.llBj;
      LinearLayout llBj = ViewBindings.findChildViewById(rootView, id);
      if (llBj == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCuoTi;
      LinearLayout llCuoTi = ViewBindings.findChildViewById(rootView, id);
      if (llCuoTi == null) {
        break missingId;
      }

      id = R.id.llNanTi;
      LinearLayout llNanTi = ViewBindings.findChildViewById(rootView, id);
      if (llNanTi == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llShouCang;
      LinearLayout llShouCang = ViewBindings.findChildViewById(rootView, id);
      if (llShouCang == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // Looked up as a plain View, because the next step wraps it in its own binding class instead
      // of storing it directly.
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // The nested binding is built only after the null check above, so
      // PageCommonTopviewBinding.bind is never handed a null view. Its result, not the raw view,
      // is what the constructor receives as pageTopview.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      // Lookups run in this fixed sequence, so when several children are missing only the first
      // one in it is reported. For example, if both rela0 and tvTzName are absent, the message
      // names rela0.
      id = R.id.rela0;
      RelativeLayout rela0 = ViewBindings.findChildViewById(rootView, id);
      if (rela0 == null) {
        break missingId;
      }

      id = R.id.rela2;
      RelativeLayout rela2 = ViewBindings.findChildViewById(rootView, id);
      if (rela2 == null) {
        break missingId;
      }

      id = R.id.rela5;
      RelativeLayout rela5 = ViewBindings.findChildViewById(rootView, id);
      if (rela5 == null) {
        break missingId;
      }

      id = R.id.rela6;
      RelativeLayout rela6 = ViewBindings.findChildViewById(rootView, id);
      if (rela6 == null) {
        break missingId;
      }

      id = R.id.rela7;
      RelativeLayout rela7 = ViewBindings.findChildViewById(rootView, id);
      if (rela7 == null) {
        break missingId;
      }

      id = R.id.rela71;
      RelativeLayout rela71 = ViewBindings.findChildViewById(rootView, id);
      if (rela71 == null) {
        break missingId;
      }

      id = R.id.rlMoniPractice;
      RelativeLayout rlMoniPractice = ViewBindings.findChildViewById(rootView, id);
      if (rlMoniPractice == null) {
        break missingId;
      }

      id = R.id.rlSxPractice;
      RelativeLayout rlSxPractice = ViewBindings.findChildViewById(rootView, id);
      if (rlSxPractice == null) {
        break missingId;
      }

      id = R.id.rlTxPractice;
      RelativeLayout rlTxPractice = ViewBindings.findChildViewById(rootView, id);
      if (rlTxPractice == null) {
        break missingId;
      }

      id = R.id.sure1;
      TextView sure1 = ViewBindings.findChildViewById(rootView, id);
      if (sure1 == null) {
        break missingId;
      }

      id = R.id.tv_info0;
      TextView tvInfo0 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo0 == null) {
        break missingId;
      }

      id = R.id.tv_info1;
      TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_info2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_info3;
      TextView tvInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo3 == null) {
        break missingId;
      }

      id = R.id.tv_info4;
      TextView tvInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo4 == null) {
        break missingId;
      }

      id = R.id.tv_info5;
      TextView tvInfo5 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo5 == null) {
        break missingId;
      }

      id = R.id.tv_info6;
      TextView tvInfo6 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo6 == null) {
        break missingId;
      }

      id = R.id.tv_info7;
      TextView tvInfo7 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo7 == null) {
        break missingId;
      }

      id = R.id.tv_info71;
      TextView tvInfo71 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo71 == null) {
        break missingId;
      }

      id = R.id.tv_lianx0;
      TextView tvLianx0 = ViewBindings.findChildViewById(rootView, id);
      if (tvLianx0 == null) {
        break missingId;
      }

      id = R.id.tv_lianx1;
      TextView tvLianx1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLianx1 == null) {
        break missingId;
      }

      id = R.id.tv_lianx2;
      TextView tvLianx2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLianx2 == null) {
        break missingId;
      }

      id = R.id.tv_lianx3;
      TextView tvLianx3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLianx3 == null) {
        break missingId;
      }

      id = R.id.tv_lianx4;
      TextView tvLianx4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLianx4 == null) {
        break missingId;
      }

      id = R.id.tv_lianx5;
      TextView tvLianx5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLianx5 == null) {
        break missingId;
      }

      id = R.id.tv_lianx6;
      TextView tvLianx6 = ViewBindings.findChildViewById(rootView, id);
      if (tvLianx6 == null) {
        break missingId;
      }

      id = R.id.tv_lianx7;
      TextView tvLianx7 = ViewBindings.findChildViewById(rootView, id);
      if (tvLianx7 == null) {
        break missingId;
      }

      id = R.id.tv_lianx71;
      TextView tvLianx71 = ViewBindings.findChildViewById(rootView, id);
      if (tvLianx71 == null) {
        break missingId;
      }

      // Another camel-case id among snake-case neighbours. R.id.tvShare and R.id.tv_time both map
      // to fields of the same style.
      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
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

      id = R.id.tvTzName;
      TextView tvTzName = ViewBindings.findChildViewById(rootView, id);
      if (tvTzName == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast requires the root to be a
      // ConstraintLayout; any other root type throws ClassCastException here, even after all the
      // lookups have succeeded.
      return new ActTopicinfo2Binding((ConstraintLayout) rootView, guanz, imgCollect, imgCollect71,
          imgShare, ivBj, ivCuoti, ivHeader, kmselect, layout1, layout2, ll1, ll2, ll3, llBj,
          llBottom, llCuoTi, llNanTi, llShare, llShouCang, name, binding_pageTopview, rela0, rela2,
          rela5, rela6, rela7, rela71, rlMoniPractice, rlSxPractice, rlTxPractice, sure1, tvInfo0,
          tvInfo1, tvInfo2, tvInfo3, tvInfo4, tvInfo5, tvInfo6, tvInfo7, tvInfo71, tvLianx0,
          tvLianx1, tvLianx2, tvLianx3, tvLianx4, tvLianx5, tvLianx6, tvLianx7, tvLianx71, tvShare,
          tvTime, tvTime1, tvTitle1, tvTitle2, tvTzName);
    }
    // Control arrives here only through a break, so id is the failing lookup's id. getResourceName
    // turns it into the package:type/entry form, so the message shows a readable name instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an unset
    // field. Every missing-view failure carries the same message prefix and differs only in the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
