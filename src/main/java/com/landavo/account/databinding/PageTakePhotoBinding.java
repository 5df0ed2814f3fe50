/*
 * Gives typed access to the twenty-seven child views of the page_take_photo layout, including a
 * CameraPreview and a CustomSquareLineView from the app's own packages. inflate builds the view
 * tree and passes its root to bind, which looks up every child by id in a fixed order. bind stops
 * at the first child that is absent and names it in a NullPointerException; otherwise it returns
 * an instance holding all of them in final fields. getRoot returns the outer RelativeLayout the
 * binding was built on.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.custom.CustomSquareLineView;
import com.landavo.account.page.camera.CameraPreview;
import com.tang.pai.R;

public final class PageTakePhotoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under R.id.cameraPreview and typed as the app's CameraPreview class, so bind casts the
   * lookup's generic result to that subclass; a view of another class under that id fails at that
   * assignment.
   */
  @NonNull
  public final CameraPreview cameraPreview;

  @NonNull
  public final CustomSquareLineView csSqure;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final ImageView imgOri;

  @NonNull
  public final ImageView imgX;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llEditim;

  @NonNull
  public final LinearLayout llFlash;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final LinearLayout llShibie;

  @NonNull
  public final LinearLayout llTakephoto;

  @NonNull
  public final LinearLayout llXuanzhuan;

  /**
   * Kept as a plain RelativeLayout here, unlike PageSuggestBinding and PageWebviewBinding, which
   * wrap their page_topview child in a PageCommonTopviewBinding.
   */
  @NonNull
  public final RelativeLayout pageTopview;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final TextView tvLeftnum;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final TextView tvPpt;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvStType;

  @NonNull
  public final TextView tvStType1;

  @NonNull
  public final TextView tvStTypeTop;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserule;

  /**
   * Declared as a LinearLayout and filled by bind with whatever view carries
   * R.id.photo_relative_layout, so that view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout photoRelativeLayout;

  @NonNull
  public final LinearLayout topViewLayout;

  /**
   * Arguments are stored by position and many share a type. Swapping two TextView or LinearLayout
   * arguments still compiles but puts views in the wrong fields, so bind's call must keep this
   * exact order.
   */
  public PageTakePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull CameraPreview cameraPreview, @NonNull CustomSquareLineView csSqure,
      @NonNull ImageView imgFlash, @NonNull ImageView imgOri, @NonNull ImageView imgX,
      @NonNull LinearLayout llAlbum, @NonNull LinearLayout llBtns, @NonNull LinearLayout llEditim,
      @NonNull LinearLayout llFlash, @NonNull LinearLayout llPhoto, @NonNull LinearLayout llReset,
      @NonNull LinearLayout llShibie, @NonNull LinearLayout llTakephoto,
      @NonNull LinearLayout llXuanzhuan, @NonNull RelativeLayout pageTopview,
      @NonNull RelativeLayout rlPhoto, @NonNull TextView tvLeftnum, @NonNull TextView tvPayNum,
      @NonNull TextView tvPpt, @NonNull TextView tvRule, @NonNull TextView tvStType,
      @NonNull TextView tvStType1, @NonNull TextView tvStTypeTop, @NonNull TextView tvTips,
      @NonNull TextView tvUserule,
      @NonNull LinearLayout photoRelativeLayout,
      @NonNull LinearLayout topViewLayout) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.csSqure = csSqure;
    this.imgFlash = imgFlash;
    this.imgOri = imgOri;
    this.imgX = imgX;
    this.llAlbum = llAlbum;
    this.llBtns = llBtns;
    this.llEditim = llEditim;
    this.llFlash = llFlash;
    this.llPhoto = llPhoto;
    this.llReset = llReset;
    this.llShibie = llShibie;
    this.llTakephoto = llTakephoto;
    this.llXuanzhuan = llXuanzhuan;
    this.pageTopview = pageTopview;
    this.rlPhoto = rlPhoto;
    this.tvLeftnum = tvLeftnum;
    this.tvPayNum = tvPayNum;
    this.tvPpt = tvPpt;
    this.tvRule = tvRule;
    this.tvStType = tvStType;
    this.tvStType1 = tvStType1;
    this.tvStTypeTop = tvStTypeTop;
    this.tvTips = tvTips;
    this.tvUserule = tvUserule;
    this.photoRelativeLayout = photoRelativeLayout;
    this.topViewLayout = topViewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root gets no layout parameters from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing the parent lets the inflater build
    // layout parameters for the root from that parent. Attachment then happens only through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.page_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageTakePhotoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Every failed check breaks out of this labeled block, leaving id set to the lookup that
    // failed. The only way to skip the throw below is the return inside the block.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent, only the earliest one
      // in this sequence is named in the error.
      id = R.id.cameraPreview;
      CameraPreview cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.cs_squre;
      CustomSquareLineView csSqure = ViewBindings.findChildViewById(rootView, id);
      if (csSqure == null) {
        break missingId;
      }

      id = R.id.img_flash;
      ImageView imgFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.img_ori;
      ImageView imgOri = ViewBindings.findChildViewById(rootView, id);
      if (imgOri == null) {
        break missingId;
      }

      id = R.id.img_x;
      ImageView imgX = ViewBindings.findChildViewById(rootView, id);
      if (imgX == null) {
        break missingId;
      }

      id = R.id.ll_album;
      LinearLayout llAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.llBtns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.ll_editim;
      LinearLayout llEditim = ViewBindings.findChildViewById(rootView, id);
      if (llEditim == null) {
        break missingId;
      }

      id = R.id.ll_flash;
      LinearLayout llFlash = ViewBindings.findChildViewById(rootView, id);
      if (llFlash == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_reset;
      LinearLayout llReset = ViewBindings.findChildViewById(rootView, id);
      if (llReset == null) {
        break missingId;
      }

      id = R.id.ll_shibie;
      LinearLayout llShibie = ViewBindings.findChildViewById(rootView, id);
      if (llShibie == null) {
        break missingId;
      }

      id = R.id.ll_takephoto;
      LinearLayout llTakephoto = ViewBindings.findChildViewById(rootView, id);
      if (llTakephoto == null) {
        break missingId;
      }

      id = R.id.ll_xuanzhuan;
      LinearLayout llXuanzhuan = ViewBindings.findChildViewById(rootView, id);
      if (llXuanzhuan == null) {
        break missingId;
      }

      id = R.id.page_topview;
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.tvLeftnum;
      TextView tvLeftnum = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftnum == null) {
        break missingId;
      }

      id = R.id.tvPayNum;
      TextView tvPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNum == null) {
        break missingId;
      }

      id = R.id.tvPpt;
      TextView tvPpt = ViewBindings.findChildViewById(rootView, id);
      if (tvPpt == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvStType;
      TextView tvStType = ViewBindings.findChildViewById(rootView, id);
      if (tvStType == null) {
        break missingId;
      }

      id = R.id.tvStType1;
      TextView tvStType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStType1 == null) {
        break missingId;
      }

      id = R.id.tvStTypeTop;
      TextView tvStTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvStTypeTop == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_userule;
      TextView tvUserule = ViewBindings.findChildViewById(rootView, id);
      if (tvUserule == null) {
        break missingId;
      }

      // The last two lookups follow the same pattern. A missing photo_relative_layout or
      // top_view_layout only shows up after all twenty-five earlier views were found.
      id = R.id.photo_relative_layout;
      LinearLayout photoRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoRelativeLayout == null) {
        break missingId;
      }

      id = R.id.top_view_layout;
      LinearLayout topViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (topViewLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so this binding only fits a layout whose top element
      // is one. The arguments follow the constructor's parameters one for one.
      return new PageTakePhotoBinding((RelativeLayout) rootView, cameraPreview, csSqure, imgFlash,
          imgOri, imgX, llAlbum, llBtns, llEditim, llFlash, llPhoto, llReset, llShibie, llTakephoto,
          llXuanzhuan, pageTopview, rlPhoto, tvLeftnum, tvPayNum, tvPpt, tvRule, tvStType,
          tvStType1, tvStTypeTop, tvTips, tvUserule,
          photoRelativeLayout,
          topViewLayout);
    }
    // Reached only through a break: getResourceName converts the saved id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind itself, so every inflate call for this layout fails with the same message
    // when a required view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
