/*
 * Binds the page_person_infos layout, a LinearLayout root whose twenty-five bound children are a
 * check box, two images, nine LinearLayouts, twelve text views and an included top bar. inflate
 * builds the tree from the layout resource and passes the root to bind. bind fetches each child by
 * ID in a fixed order, wraps the include in a PageCommonTopviewBinding, and hands everything to
 * the constructor. The first lookup that returns null stops the search and turns into a
 * NullPointerException naming that ID, so a returned binding has every field filled.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class PagePersonInfosBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the ID cb_eye_phone; like the other views, it is looked up among the descendants
   * of the root in bind.
   */
  @NonNull
  public final CheckBox cbEyePhone;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgSmSj;

  /**
   * The nine LinearLayout fields from llId to llWx are each found by ID in bind. Two of them use
   * snake_case IDs: ll_phone for llPhone and ll_realname for llRealname.
   */
  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llMyNick;

  @NonNull
  public final LinearLayout llMyhead;

  @NonNull
  public final LinearLayout llParentId;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llRealname;

  @NonNull
  public final LinearLayout llRegisterTime;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llWx;

  /**
   * A nested binding over the included top bar rather than a View, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  /**
   * Each of the twelve TextView fields from here to tvWx matches its ID by name, except tvId,
   * tvPhone, tvReal and tvWx. Those are found under tv_id, tv_phone, tv_real and tv_wx.
   */
  @NonNull
  public final TextView tvAddFid;

  @NonNull
  public final TextView tvFid;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdTitle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNickTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReal;

  @NonNull
  public final TextView tvRegisterTime;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final TextView tvWx;

  /**
   * Parameters follow the field order with rootView first, and bind passes its arguments
   * positionally in the same order. Reordering one list without the other would swap views of the
   * same type with no compile error, for example two TextViews.
   */
  public PagePersonInfosBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbEyePhone,
      @NonNull ImageView imgHead, @NonNull ImageView imgSmSj, @NonNull LinearLayout llId,
      @NonNull LinearLayout llMyNick, @NonNull LinearLayout llMyhead,
      @NonNull LinearLayout llParentId, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llRealname, @NonNull LinearLayout llRegisterTime,
      @NonNull LinearLayout llVip, @NonNull LinearLayout llWx,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull TextView tvAddFid,
      @NonNull TextView tvFid, @NonNull TextView tvHeadTitle, @NonNull TextView tvId,
      @NonNull TextView tvIdTitle, @NonNull TextView tvNickName, @NonNull TextView tvNickTitle,
      @NonNull TextView tvPhone, @NonNull TextView tvReal, @NonNull TextView tvRegisterTime,
      @NonNull TextView tvVipTime, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.cbEyePhone = cbEyePhone;
    this.imgHead = imgHead;
    this.imgSmSj = imgSmSj;
    this.llId = llId;
    this.llMyNick = llMyNick;
    this.llMyhead = llMyhead;
    this.llParentId = llParentId;
    this.llPhone = llPhone;
    this.llRealname = llRealname;
    this.llRegisterTime = llRegisterTime;
    this.llVip = llVip;
    this.llWx = llWx;
    this.pageTopview = pageTopview;
    this.tvAddFid = tvAddFid;
    this.tvFid = tvFid;
    this.tvHeadTitle = tvHeadTitle;
    this.tvId = tvId;
    this.tvIdTitle = tvIdTitle;
    this.tvNickName = tvNickName;
    this.tvNickTitle = tvNickTitle;
    this.tvPhone = tvPhone;
    this.tvReal = tvReal;
    this.tvRegisterTime = tvRegisterTime;
    this.tvVipTime = tvVipTime;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePersonInfosBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root keeps no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePersonInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the root itself is returned and a non-null parent only lends layout parameters.
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.page_person_infos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePersonInfosBinding bind(@NonNull View rootView) {
    // id is written before every lookup, so on a break it names the view that was not found. Views
    // after that point in the sequence are never searched.
    int id;
    missingId: {
      id = R.id.cb_eye_phone;
      CheckBox cbEyePhone = ViewBindings.findChildViewById(rootView, id);
      if (cbEyePhone == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgSmSj;
      ImageView imgSmSj = ViewBindings.findChildViewById(rootView, id);
      if (imgSmSj == null) {
        break missingId;
      }

      id = R.id.llId;
      LinearLayout llId = ViewBindings.findChildViewById(rootView, id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.llMyNick;
      LinearLayout llMyNick = ViewBindings.findChildViewById(rootView, id);
      if (llMyNick == null) {
        break missingId;
      }

      id = R.id.llMyhead;
      LinearLayout llMyhead = ViewBindings.findChildViewById(rootView, id);
      if (llMyhead == null) {
        break missingId;
      }

      id = R.id.llParentId;
      LinearLayout llParentId = ViewBindings.findChildViewById(rootView, id);
      if (llParentId == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_realname;
      LinearLayout llRealname = ViewBindings.findChildViewById(rootView, id);
      if (llRealname == null) {
        break missingId;
      }

      id = R.id.llRegisterTime;
      LinearLayout llRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterTime == null) {
        break missingId;
      }

      id = R.id.llVip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.llWx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      // The include is first found as a plain View; that found view is what
      // PageCommonTopviewBinding.bind receives next.
      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tvAddFid;
      TextView tvAddFid = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFid == null) {
        break missingId;
      }

      id = R.id.tvFid;
      TextView tvFid = ViewBindings.findChildViewById(rootView, id);
      if (tvFid == null) {
        break missingId;
      }

      id = R.id.tvHeadTitle;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvIdTitle;
      TextView tvIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTitle == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvNickTitle;
      TextView tvNickTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNickTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_real;
      TextView tvReal = ViewBindings.findChildViewById(rootView, id);
      if (tvReal == null) {
        break missingId;
      }

      id = R.id.tvRegisterTime;
      TextView tvRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      id = R.id.tvVipTime;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all twenty-five lookups succeed, so a root of
      // another type fails here with ClassCastException rather than with the missing-view message.
      return new PagePersonInfosBinding((LinearLayout) rootView, cbEyePhone, imgHead, imgSmSj, llId,
          llMyNick, llMyhead, llParentId, llPhone, llRealname, llRegisterTime, llVip, llWx,
          binding_pageTopview, tvAddFid, tvFid, tvHeadTitle, tvId, tvIdTitle, tvNickName,
          tvNickTitle, tvPhone, tvReal, tvRegisterTime, tvVipTime, tvWx);
    }
    // Example: if tvNickName is absent, the eighteen earlier lookups succeed and id holds
    // R.id.tvNickName. The message is the fixed prefix followed by that ID's full resource name,
    // and the six later views are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
