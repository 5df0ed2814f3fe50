/*
 * Gives typed, final references to the views of the pad_activity_gaozi_plus layout, so screen code
 * can reach them without doing its own lookups. Both inflate methods inflate that layout and pass
 * its root to bind. bind looks up each id once, in a fixed order, casts the root to RelativeLayout
 * and passes every result to the constructor. If a lookup finds nothing, bind stops at that id and
 * throws a NullPointerException that names it, so a binding is only ever built with all its views
 * present. The included top view is wrapped in its own PageCommonTopviewBinding, and an instance
 * holds nothing beyond these view references.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.custom.CustomEditScrollView;
import com.landavo.account.custom.CustomEditViewEx;
import com.hjq.shape.view.ShapeTextView;

/**
 * An instance refers only to the view tree it was bound from; a newly inflated tree needs its own
 * bind call, because every field is final and set once in the constructor.
 */
public final class PadActivityGaoziPlusBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; bind passes the same cast object here and to
   * rootRelativeLayout, so both fields hold one view.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up under the id clBotSpace, so the field name and the id name differ; search for
   * clBotSpace when matching it to the layout.
   */
  @NonNull
  public final ConstraintLayout botSpaceLayout;

  /**
   * This field and the next five are bound from six different ids, combining left or right with
   * the plain or 2 variant, and bind fails if the layout lacks any one of them.
   */
  @NonNull
  public final CustomEditScrollView csEditScrollView2Left;

  @NonNull
  public final CustomEditScrollView csEditScrollView2Right;

  @NonNull
  public final CustomEditScrollView csEditScrollViewRight;

  @NonNull
  public final CustomEditViewEx csEditView2Left;

  @NonNull
  public final CustomEditViewEx csEditView2Right;

  @NonNull
  public final CustomEditViewEx csEditViewRight;

  /**
   * A plain EditText, so any EditText subclass in the layout under the edSearch id satisfies the
   * lookup.
   */
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgAddPic;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgGzTuAdd;

  @NonNull
  public final ImageView imgGzTuDel;

  @NonNull
  public final ImageView imgGzTuReduce;

  @NonNull
  public final ImageView imgGzUrl;

  @NonNull
  public final ImageView imgHuabi;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgQingkong;

  @NonNull
  public final ImageView imgQuanping;

  @NonNull
  public final ImageView imgScaleAdd;

  @NonNull
  public final ImageView imgScaleReduce;

  @NonNull
  public final ImageView imgScaleReset;

  @NonNull
  public final ImageView imgSeban;

  @NonNull
  public final ImageView imgShangyibu;

  @NonNull
  public final ImageView imgSplit;

  @NonNull
  public final ImageView imgXiangpica;

  @NonNull
  public final ImageView imgXiayibu;

  @NonNull
  public final ImageView imgYidong;

  @NonNull
  public final ImageView imgZhixian;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBackFold;

  @NonNull
  public final LinearLayout llCreateFold;

  @NonNull
  public final LinearLayout llCreateGz;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llGzTu;

  @NonNull
  public final LinearLayout llHuabi;

  @NonNull
  public final LinearLayout llImportFile;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llMove;

  @NonNull
  public final LinearLayout llRename;

  /**
   * Typed as RelativeLayout even though its name starts with ll, because bind assigns the lookup
   * result to that type; changing the view class in the layout means changing this type too.
   */
  @NonNull
  public final RelativeLayout llRightGz;

  @NonNull
  public final LinearLayout llRightHbGj;

  @NonNull
  public final LinearLayout llSaveAblum;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * A nested binding rather than a raw view: bind wraps the view with id page_topview, so callers
   * reach the included layout's children through this object.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSeban;

  @NonNull
  public final RelativeLayout rlDealFile;

  @NonNull
  public final RelativeLayout rlDealFileBg;

  @NonNull
  public final RelativeLayout rlEarseDx;

  @NonNull
  public final RelativeLayout rlEditArea;

  @NonNull
  public final RelativeLayout rlHuabi;

  @NonNull
  public final RelativeLayout rlRBot;

  @NonNull
  public final RelativeLayout rlRTop;

  /**
   * The same object as rootView, since bind casts the root once and passes it for both parameters;
   * use either one, not both, when comparing identities.
   */
  @NonNull
  public final RelativeLayout rootRelativeLayout;

  /**
   * Typed as LinearLayout even though its name starts with rl; the layout's rlSeBan view must be a
   * LinearLayout or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final LinearLayout rlSeBan;

  @NonNull
  public final SeekBar sbEarse;

  @NonNull
  public final TextView tvEarseDx;

  @NonNull
  public final TextView tvFileChangeName;

  @NonNull
  public final TextView tvFileDel;

  @NonNull
  public final TextView tvFileYd;

  @NonNull
  public final TextView tvGzName;

  /**
   * Typed as the shape library's ShapeTextView, so the tvSave view in the layout must be that
   * class or a subclass, not a plain TextView.
   */
  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final TextView tvSfPersent;

  @NonNull
  public final TextView tvSpaceNum;

  @NonNull
  public final TextView tvSpacePersent;

  @NonNull
  public final TextView tvSpacePrice;

  @NonNull
  public final TextView tvSpaceTime;

  @NonNull
  public final TextView tvSpaceTitle;

  /**
   * Kept as a plain View, so any view class in the layout satisfies the lookup, but only View
   * methods are available here without a cast.
   */
  @NonNull
  public final View vLine;

  public PadActivityGaoziPlusBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout botSpaceLayout, @NonNull CustomEditScrollView csEditScrollView2Left,
      @NonNull CustomEditScrollView csEditScrollView2Right,
      @NonNull CustomEditScrollView csEditScrollViewRight,
      @NonNull CustomEditViewEx csEditView2Left, @NonNull CustomEditViewEx csEditView2Right,
      @NonNull CustomEditViewEx csEditViewRight, @NonNull EditText edSearch,
      @NonNull ImageView imgAdd, @NonNull ImageView imgAddPic, @NonNull ImageView imgCamera,
      @NonNull ImageView imgGzTuAdd, @NonNull ImageView imgGzTuDel,
      @NonNull ImageView imgGzTuReduce, @NonNull ImageView imgGzUrl, @NonNull ImageView imgHuabi,
      @NonNull ImageView imgMore, @NonNull ImageView imgQingkong, @NonNull ImageView imgQuanping,
      @NonNull ImageView imgScaleAdd, @NonNull ImageView imgScaleReduce,
      @NonNull ImageView imgScaleReset, @NonNull ImageView imgSeban,
      @NonNull ImageView imgShangyibu, @NonNull ImageView imgSplit, @NonNull ImageView imgXiangpica,
      @NonNull ImageView imgXiayibu, @NonNull ImageView imgYidong, @NonNull ImageView imgZhixian,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llBackFold,
      @NonNull LinearLayout llCreateFold, @NonNull LinearLayout llCreateGz,
      @NonNull LinearLayout llDel, @NonNull LinearLayout llGzTu, @NonNull LinearLayout llHuabi,
      @NonNull LinearLayout llImportFile, @NonNull LinearLayout llLeft, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llMove, @NonNull LinearLayout llRename,
      @NonNull RelativeLayout llRightGz, @NonNull LinearLayout llRightHbGj,
      @NonNull LinearLayout llSaveAblum, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llTwo, @NonNull PageCommonTopviewBinding pageTopview,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewSeban, @NonNull RelativeLayout rlDealFile,
      @NonNull RelativeLayout rlDealFileBg, @NonNull RelativeLayout rlEarseDx,
      @NonNull RelativeLayout rlEditArea, @NonNull RelativeLayout rlHuabi,
      @NonNull RelativeLayout rlRBot, @NonNull RelativeLayout rlRTop,
      @NonNull RelativeLayout rootRelativeLayout, @NonNull LinearLayout rlSeBan,
      @NonNull SeekBar sbEarse, @NonNull TextView tvEarseDx, @NonNull TextView tvFileChangeName,
      @NonNull TextView tvFileDel, @NonNull TextView tvFileYd, @NonNull TextView tvGzName,
      @NonNull ShapeTextView tvSave, @NonNull TextView tvSfPersent, @NonNull TextView tvSpaceNum,
      @NonNull TextView tvSpacePersent, @NonNull TextView tvSpacePrice,
      @NonNull TextView tvSpaceTime, @NonNull TextView tvSpaceTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.botSpaceLayout = botSpaceLayout;
    this.csEditScrollView2Left = csEditScrollView2Left;
    this.csEditScrollView2Right = csEditScrollView2Right;
    this.csEditScrollViewRight = csEditScrollViewRight;
    this.csEditView2Left = csEditView2Left;
    this.csEditView2Right = csEditView2Right;
    this.csEditViewRight = csEditViewRight;
    this.edSearch = edSearch;
    this.imgAdd = imgAdd;
    this.imgAddPic = imgAddPic;
    this.imgCamera = imgCamera;
    this.imgGzTuAdd = imgGzTuAdd;
    this.imgGzTuDel = imgGzTuDel;
    this.imgGzTuReduce = imgGzTuReduce;
    this.imgGzUrl = imgGzUrl;
    this.imgHuabi = imgHuabi;
    this.imgMore = imgMore;
    this.imgQingkong = imgQingkong;
    this.imgQuanping = imgQuanping;
    this.imgScaleAdd = imgScaleAdd;
    this.imgScaleReduce = imgScaleReduce;
    this.imgScaleReset = imgScaleReset;
    this.imgSeban = imgSeban;
    this.imgShangyibu = imgShangyibu;
    this.imgSplit = imgSplit;
    this.imgXiangpica = imgXiangpica;
    this.imgXiayibu = imgXiayibu;
    this.imgYidong = imgYidong;
    this.imgZhixian = imgZhixian;
    this.llAdd = llAdd;
    this.llBackFold = llBackFold;
    this.llCreateFold = llCreateFold;
    this.llCreateGz = llCreateGz;
    this.llDel = llDel;
    this.llGzTu = llGzTu;
    this.llHuabi = llHuabi;
    this.llImportFile = llImportFile;
    this.llLeft = llLeft;
    this.llMore = llMore;
    this.llMove = llMove;
    this.llRename = llRename;
    this.llRightGz = llRightGz;
    this.llRightHbGj = llRightHbGj;
    this.llSaveAblum = llSaveAblum;
    this.llShare = llShare;
    this.llTwo = llTwo;
    this.pageTopview = pageTopview;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.recyclerViewSeban = recyclerViewSeban;
    this.rlDealFile = rlDealFile;
    this.rlDealFileBg = rlDealFileBg;
    this.rlEarseDx = rlEarseDx;
    this.rlEditArea = rlEditArea;
    this.rlHuabi = rlHuabi;
    this.rlRBot = rlRBot;
    this.rlRTop = rlRTop;
    this.rootRelativeLayout = rootRelativeLayout;
    this.rlSeBan = rlSeBan;
    this.sbEarse = sbEarse;
    this.tvEarseDx = tvEarseDx;
    this.tvFileChangeName = tvFileChangeName;
    this.tvFileDel = tvFileDel;
    this.tvFileYd = tvFileYd;
    this.tvGzName = tvGzName;
    this.tvSave = tvSave;
    this.tvSfPersent = tvSfPersent;
    this.tvSpaceNum = tvSpaceNum;
    this.tvSpacePersent = tvSpacePersent;
    this.tvSpacePrice = tvSpacePrice;
    this.tvSpaceTime = tvSpaceTime;
    this.tvSpaceTitle = tvSpaceTitle;
    this.vLine = vLine;
  }

  /**
   * Meets the ViewBinding contract by returning the root held since construction; it is the view
   * that screen code hands to setContentView or returns from a fragment.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * use the three-argument form when a parent's params matter.
   */
  @NonNull
  public static PadActivityGaoziPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching and then attaches by hand, so bind always receives the
   * layout's own root view rather than the parent that inflate returns when attaching.
   */
  @NonNull
  public static PadActivityGaoziPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets LayoutInflater build layout params for the root from
    // parent, while leaving the root detached so it can be returned and bound.
    View root = inflater.inflate(com.tang.pai.R.layout.pad_activity_gaozi_plus, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a lookup failure in bind leaves the root already added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any root view, including one inflated elsewhere. The root must be a RelativeLayout
   * and must contain every id listed below, or an exception ends the call before a binding is
   * built.
   */
  @NonNull
  public static PadActivityGaoziPlusBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported.
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared error code
    // below, using one variable for whichever id was tried last.
    missingId: {
      // id is assigned before each lookup, so at any break it still holds the id that just failed;
      // keep this assignment ahead of its lookup when adding or reordering views.
      id = com.tang.pai.R.id.clBotSpace;
      // findChildViewById is generic, so the result is cast to the declared type when it is
      // assigned; a view of the wrong class throws ClassCastException here rather than the
      // missing-view error.
      ConstraintLayout botSpaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (botSpaceLayout == null) {
        // Only the first missing id is reported: breaking here skips every later lookup, so more
        // missing ids show up one per run as each earlier one is fixed.
        break missingId;
      }

      id = com.tang.pai.R.id.csEditScrollView2_left;
      CustomEditScrollView csEditScrollView2Left = ViewBindings.findChildViewById(rootView, id);
      if (csEditScrollView2Left == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.csEditScrollView2_right;
      CustomEditScrollView csEditScrollView2Right = ViewBindings.findChildViewById(rootView, id);
      if (csEditScrollView2Right == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.csEditScrollView_right;
      CustomEditScrollView csEditScrollViewRight = ViewBindings.findChildViewById(rootView, id);
      if (csEditScrollViewRight == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.csEditView2_left;
      CustomEditViewEx csEditView2Left = ViewBindings.findChildViewById(rootView, id);
      if (csEditView2Left == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.csEditView2_right;
      CustomEditViewEx csEditView2Right = ViewBindings.findChildViewById(rootView, id);
      if (csEditView2Right == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.csEditView_right;
      CustomEditViewEx csEditViewRight = ViewBindings.findChildViewById(rootView, id);
      if (csEditViewRight == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.edSearch;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      // The ImageView lookups run in the same order as the constructor's ImageView parameters,
      // which makes checking the positional call in the return easier.
      id = com.tang.pai.R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.imgAddPic;
      ImageView imgAddPic = ViewBindings.findChildViewById(rootView, id);
      if (imgAddPic == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.imgCamera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.imgGzTuAdd;
      ImageView imgGzTuAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgGzTuAdd == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.imgGzTuDel;
      ImageView imgGzTuDel = ViewBindings.findChildViewById(rootView, id);
      if (imgGzTuDel == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.imgGzTuReduce;
      ImageView imgGzTuReduce = ViewBindings.findChildViewById(rootView, id);
      if (imgGzTuReduce == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.imgGzUrl;
      ImageView imgGzUrl = ViewBindings.findChildViewById(rootView, id);
      if (imgGzUrl == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.imgHuabi;
      ImageView imgHuabi = ViewBindings.findChildViewById(rootView, id);
      if (imgHuabi == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.imgQingkong;
      ImageView imgQingkong = ViewBindings.findChildViewById(rootView, id);
      if (imgQingkong == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.imgQuanping;
      ImageView imgQuanping = ViewBindings.findChildViewById(rootView, id);
      if (imgQuanping == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.imgScaleAdd;
      ImageView imgScaleAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgScaleAdd == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.imgScaleReduce;
      ImageView imgScaleReduce = ViewBindings.findChildViewById(rootView, id);
      if (imgScaleReduce == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.imgScaleReset;
      ImageView imgScaleReset = ViewBindings.findChildViewById(rootView, id);
      if (imgScaleReset == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.imgSeban;
      ImageView imgSeban = ViewBindings.findChildViewById(rootView, id);
      if (imgSeban == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.imgShangyibu;
      ImageView imgShangyibu = ViewBindings.findChildViewById(rootView, id);
      if (imgShangyibu == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.imgSplit;
      ImageView imgSplit = ViewBindings.findChildViewById(rootView, id);
      if (imgSplit == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.imgXiangpica;
      ImageView imgXiangpica = ViewBindings.findChildViewById(rootView, id);
      if (imgXiangpica == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.imgXiayibu;
      ImageView imgXiayibu = ViewBindings.findChildViewById(rootView, id);
      if (imgXiayibu == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.imgYidong;
      ImageView imgYidong = ViewBindings.findChildViewById(rootView, id);
      if (imgYidong == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.imgZhixian;
      ImageView imgZhixian = ViewBindings.findChildViewById(rootView, id);
      if (imgZhixian == null) {
        break missingId;
      }

      // The LinearLayout lookups from llAdd through llTwo follow the same pattern, except
      // llRightGz, which is looked up as a RelativeLayout.
      id = com.tang.pai.R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.llBackFold;
      LinearLayout llBackFold = ViewBindings.findChildViewById(rootView, id);
      if (llBackFold == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.llCreateFold;
      LinearLayout llCreateFold = ViewBindings.findChildViewById(rootView, id);
      if (llCreateFold == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.llCreateGz;
      LinearLayout llCreateGz = ViewBindings.findChildViewById(rootView, id);
      if (llCreateGz == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.llDel;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.llGzTu;
      LinearLayout llGzTu = ViewBindings.findChildViewById(rootView, id);
      if (llGzTu == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.llHuabi;
      LinearLayout llHuabi = ViewBindings.findChildViewById(rootView, id);
      if (llHuabi == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.llImportFile;
      LinearLayout llImportFile = ViewBindings.findChildViewById(rootView, id);
      if (llImportFile == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.llMove;
      LinearLayout llMove = ViewBindings.findChildViewById(rootView, id);
      if (llMove == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.llRename;
      LinearLayout llRename = ViewBindings.findChildViewById(rootView, id);
      if (llRename == null) {
        break missingId;
      }

      // The result is assigned to RelativeLayout, so if the layout declares a LinearLayout under
      // llRightGz, the cast fails here with ClassCastException.
      id = com.tang.pai.R.id.llRightGz;
      RelativeLayout llRightGz = ViewBindings.findChildViewById(rootView, id);
      if (llRightGz == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.llRightHbGj;
      LinearLayout llRightHbGj = ViewBindings.findChildViewById(rootView, id);
      if (llRightHbGj == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.llSaveAblum;
      LinearLayout llSaveAblum = ViewBindings.findChildViewById(rootView, id);
      if (llSaveAblum == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.llTwo;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      // Fetched as a plain View because it is only handed to the nested binding below, which does
      // its own typed lookups inside the included layout.
      id = com.tang.pai.R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it never receives null; anything
      // it throws propagates from this method unchanged.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      // A ProgressBar lookup; like every other lookup, it fails bind if absent, even though the
      // view may be hidden at runtime.
      id = com.tang.pai.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Looked up under recyclerView_seban, with an underscore, while the field drops it as
      // recyclerViewSeban; the id name, not the field name, must match the layout.
      id = com.tang.pai.R.id.recyclerView_seban;
      RecyclerView recyclerViewSeban = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSeban == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.rlDealFile;
      RelativeLayout rlDealFile = ViewBindings.findChildViewById(rootView, id);
      if (rlDealFile == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.rlDealFileBg;
      RelativeLayout rlDealFileBg = ViewBindings.findChildViewById(rootView, id);
      if (rlDealFileBg == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.rlEarseDx;
      RelativeLayout rlEarseDx = ViewBindings.findChildViewById(rootView, id);
      if (rlEarseDx == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.rlEditArea;
      RelativeLayout rlEditArea = ViewBindings.findChildViewById(rootView, id);
      if (rlEditArea == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.rlHuabi;
      RelativeLayout rlHuabi = ViewBindings.findChildViewById(rootView, id);
      if (rlHuabi == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.rlRBot;
      RelativeLayout rlRBot = ViewBindings.findChildViewById(rootView, id);
      if (rlRBot == null) {
        break missingId;
      }

      // The last lookup before the root is cast; a root that is not a RelativeLayout therefore
      // fails only after every id up to rlRTop has been found.
      id = com.tang.pai.R.id.rlRTop;
      RelativeLayout rlRTop = ViewBindings.findChildViewById(rootView, id);
      if (rlRTop == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because it is the view passed in, not a child; a
      // non-RelativeLayout root throws ClassCastException here instead of the missing-view
      // exception.
      RelativeLayout rootRelativeLayout = (RelativeLayout) rootView;

      // The result is assigned to LinearLayout despite the rl prefix, matching the field's type;
      // the layout's view under this id must agree.
      id = com.tang.pai.R.id.rlSeBan;
      LinearLayout rlSeBan = ViewBindings.findChildViewById(rootView, id);
      if (rlSeBan == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.sbEarse;
      SeekBar sbEarse = ViewBindings.findChildViewById(rootView, id);
      if (sbEarse == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.tvEarseDx;
      TextView tvEarseDx = ViewBindings.findChildViewById(rootView, id);
      if (tvEarseDx == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.tvFileChangeName;
      TextView tvFileChangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileChangeName == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.tvFileDel;
      TextView tvFileDel = ViewBindings.findChildViewById(rootView, id);
      if (tvFileDel == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.tvFileYd;
      TextView tvFileYd = ViewBindings.findChildViewById(rootView, id);
      if (tvFileYd == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.tvGzName;
      TextView tvGzName = ViewBindings.findChildViewById(rootView, id);
      if (tvGzName == null) {
        break missingId;
      }

      // Assigned to ShapeTextView, so a plain TextView under tvSave in the layout would cause
      // ClassCastException here.
      id = com.tang.pai.R.id.tvSave;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.tvSfPersent;
      TextView tvSfPersent = ViewBindings.findChildViewById(rootView, id);
      if (tvSfPersent == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.tvSpaceNum;
      TextView tvSpaceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceNum == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.tvSpacePersent;
      TextView tvSpacePersent = ViewBindings.findChildViewById(rootView, id);
      if (tvSpacePersent == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.tvSpacePrice;
      TextView tvSpacePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpacePrice == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.tvSpaceTime;
      TextView tvSpaceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceTime == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.tvSpaceTitle;
      TextView tvSpaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceTitle == null) {
        break missingId;
      }

      // The final lookup; once it passes, every required view has been found and the return below
      // always runs.
      id = com.tang.pai.R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }































































      // Arguments are passed in the constructor's parameter order. rootRelativeLayout appears
      // twice, first as the root and again as its own field, and the nested binding is passed
      // where a raw top view would otherwise go.
      return new PadActivityGaoziPlusBinding(rootRelativeLayout, botSpaceLayout,
          csEditScrollView2Left, csEditScrollView2Right, csEditScrollViewRight, csEditView2Left,
          csEditView2Right, csEditViewRight, edSearch, imgAdd, imgAddPic, imgCamera, imgGzTuAdd,
          imgGzTuDel, imgGzTuReduce, imgGzUrl, imgHuabi, imgMore, imgQingkong, imgQuanping,
          imgScaleAdd, imgScaleReduce, imgScaleReset, imgSeban, imgShangyibu, imgSplit,
          imgXiangpica, imgXiayibu, imgYidong, imgZhixian, llAdd, llBackFold, llCreateFold,
          llCreateGz, llDel, llGzTu, llHuabi, llImportFile, llLeft, llMore, llMove, llRename,
          llRightGz, llRightHbGj, llSaveAblum, llShare, llTwo, binding_pageTopview, progressBar,
          recyclerView, recyclerViewSeban, rlDealFile, rlDealFileBg, rlEarseDx, rlEditArea, rlHuabi,
          rlRBot, rlRTop, rootRelativeLayout, rlSeBan, sbEarse, tvEarseDx, tvFileChangeName,
          tvFileDel, tvFileYd, tvGzName, tvSave, tvSfPersent, tvSpaceNum, tvSpacePersent,
          tvSpacePrice, tvSpaceTime, tvSpaceTitle, vLine);
    }
    // Reached only through a break. For example, if clBotSpace is found but csEditScrollView2_left
    // is not, id still holds R.id.csEditScrollView2_left. getResourceName turns it into the full
    // package:type/entry name, so the message names that id and none of the later ones.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never receive a binding with a missing view, and the failure surfaces when binding rather
    // than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
