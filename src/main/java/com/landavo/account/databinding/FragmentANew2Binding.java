/*
 * Gathers the views of the fragment_a_new2 layout into one object of final fields, so callers
 * reach each view without repeated lookups. inflate builds the view tree from the layout and hands
 * its root to bind; bind can also be called on a tree inflated elsewhere. bind looks up each
 * required view by id in a fixed order. It then either passes all of them to the constructor or
 * throws on the first one that is absent. The fields are final, so a binding keeps pointing at the
 * same views for its whole life, and getRoot hands back the root of the tree.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.custom.HomeScrollviewParent2;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tang.pai.R;
import com.youth.banner.Banner;

/**
 * Satisfies ViewBinding's getRoot through rootLayout. Creating an instance through the constructor
 * performs no lookup or check; only bind verifies that the views exist.
 */
public final class FragmentANew2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, stored from the constructor's rootView argument. bind obtains it by
   * casting the view it was given, so the layout's top element has to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Banner banner;

  /**
   * Typed as TextView, so the layout element may be a TextView or any subclass of it; the lookup
   * in bind requires nothing more specific.
   */
  @NonNull
  public final TextView edtCode;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final HomeScrollviewParent2 homeSvp;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final ImageView imgNoticeRedPoint;

  @NonNull
  public final ImageView imgRgStWh;

  @NonNull
  public final ImageView imgShuati;

  @NonNull
  public final ImageView imgShuatiUpload;

  @NonNull
  public final ImageView imgShuatiWh;

  @NonNull
  public final ImageView imgTopBot;

  @NonNull
  public final ImageView imgUploadTz;

  @NonNull
  public final LinearLayout llAnalysis;

  @NonNull
  public final LinearLayout llBj;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCuoti;

  @NonNull
  public final LinearLayout llMyClass;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llNoShuaTi;

  @NonNull
  public final LinearLayout llRgImport;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llStChange;

  @NonNull
  public final LinearLayout llStContent;

  @NonNull
  public final LinearLayout llStStart;

  @NonNull
  public final LinearLayout llStartUpload;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUpRecord;

  @NonNull
  public final LinearLayout pageTopView;

  @NonNull
  public final ProgressBar pbSt;

  /**
   * The SmartRefreshLayout container. header and footer are held as separate fields and are found
   * by their own ids anywhere under the root, not taken from this view.
   */
  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as LinearLayout, like pageTopView and the ll fields. bind casts each lookup result to
   * the declared type, so a layout element of another class makes bind throw ClassCastException
   * instead of reporting a missing view.
   */
  @NonNull
  public final LinearLayout rlNotice;

  @NonNull
  public final RelativeLayout rlShuaTi;

  @NonNull
  public final RelativeLayout rlStContent;

  @NonNull
  public final RelativeLayout rlTxtRgDt;

  @NonNull
  public final RelativeLayout rlTxtShuaTi;

  @NonNull
  public final RelativeLayout rlUpload;

  @NonNull
  public final TextView tvBj;

  @NonNull
  public final TextView tvBjTips;

  @NonNull
  public final TextView tvClassRp;

  @NonNull
  public final TextView tvRgUploadIntro;

  @NonNull
  public final TextView tvShuati;

  @NonNull
  public final TextView tvStPercent;

  @NonNull
  public final TextView tvStStartP;

  @NonNull
  public final TextView tvStTzName;

  @NonNull
  public final TextView tvStTzType;

  @NonNull
  public final TextView tvTjNum;

  @NonNull
  public final TextView tvTjRate;

  @NonNull
  public final TextView tvTjTime;

  @NonNull
  public final TextView tvTjTzNum;

  @NonNull
  public final TextView tvUploadTz;

  /**
   * An ImageView, unlike the TextView fields beside it. The same type rule as for rlNotice
   * applies: the layout element must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvWelfare;

  /**
   * Held as a plain View, so any view class in the layout matches, but only View methods are
   * available without a cast.
   */
  @NonNull
  public final View vCameraLine;

  /**
   * Public and positional: bind passes the looked-up views in exactly this parameter order. Long
   * runs of parameters share a type, such as the nine ImageViews from imgCamera to imgUploadTz and
   * the sixteen LinearLayouts from llAnalysis to pageTopView. A swapped argument in such a run
   * still compiles but binds the wrong view.
   */
  public FragmentANew2Binding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull TextView edtCode, @NonNull BallPulseFooter footer, @NonNull MaterialHeader header,
      @NonNull HomeScrollviewParent2 homeSvp, @NonNull ImageView imgCamera,
      @NonNull ImageView imgNodata, @NonNull ImageView imgNoticeRedPoint,
      @NonNull ImageView imgRgStWh, @NonNull ImageView imgShuati, @NonNull ImageView imgShuatiUpload,
      @NonNull ImageView imgShuatiWh, @NonNull ImageView imgTopBot, @NonNull ImageView imgUploadTz,
      @NonNull LinearLayout llAnalysis, @NonNull LinearLayout llBj, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llCuoti, @NonNull LinearLayout llMyClass, @NonNull LinearLayout llNo,
      @NonNull LinearLayout llNoShuaTi, @NonNull LinearLayout llRgImport,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llStChange,
      @NonNull LinearLayout llStContent, @NonNull LinearLayout llStStart,
      @NonNull LinearLayout llStartUpload, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llUpRecord, @NonNull LinearLayout pageTopView,
      @NonNull ProgressBar pbSt, @NonNull SmartRefreshLayout rechargeDetailsSmart,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlNotice,
      @NonNull RelativeLayout rlShuaTi, @NonNull RelativeLayout rlStContent,
      @NonNull RelativeLayout rlTxtRgDt, @NonNull RelativeLayout rlTxtShuaTi,
      @NonNull RelativeLayout rlUpload, @NonNull TextView tvBj, @NonNull TextView tvBjTips,
      @NonNull TextView tvClassRp, @NonNull TextView tvRgUploadIntro, @NonNull TextView tvShuati,
      @NonNull TextView tvStPercent, @NonNull TextView tvStStartP, @NonNull TextView tvStTzName,
      @NonNull TextView tvStTzType, @NonNull TextView tvTjNum, @NonNull TextView tvTjRate,
      @NonNull TextView tvTjTime, @NonNull TextView tvTjTzNum, @NonNull TextView tvUploadTz,
      @NonNull ImageView tvWelfare, @NonNull View vCameraLine) {
    // Plain stores with no validation; the @NonNull marks only inform static analysis and are not
    // checked when the constructor runs.
    this.rootLayout = rootView;
    this.banner = banner;
    this.edtCode = edtCode;
    this.footer = footer;
    this.header = header;
    this.homeSvp = homeSvp;
    this.imgCamera = imgCamera;
    this.imgNodata = imgNodata;
    this.imgNoticeRedPoint = imgNoticeRedPoint;
    this.imgRgStWh = imgRgStWh;
    this.imgShuati = imgShuati;
    this.imgShuatiUpload = imgShuatiUpload;
    this.imgShuatiWh = imgShuatiWh;
    this.imgTopBot = imgTopBot;
    this.imgUploadTz = imgUploadTz;
    this.llAnalysis = llAnalysis;
    this.llBj = llBj;
    this.llCollect = llCollect;
    this.llCuoti = llCuoti;
    this.llMyClass = llMyClass;
    this.llNo = llNo;
    this.llNoShuaTi = llNoShuaTi;
    this.llRgImport = llRgImport;
    this.llSearch = llSearch;
    this.llStChange = llStChange;
    this.llStContent = llStContent;
    this.llStStart = llStStart;
    this.llStartUpload = llStartUpload;
    this.llTop = llTop;
    this.llUpRecord = llUpRecord;
    this.pageTopView = pageTopView;
    this.pbSt = pbSt;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.recyclerView = recyclerView;
    this.rlNotice = rlNotice;
    this.rlShuaTi = rlShuaTi;
    this.rlStContent = rlStContent;
    this.rlTxtRgDt = rlTxtRgDt;
    this.rlTxtShuaTi = rlTxtShuaTi;
    this.rlUpload = rlUpload;
    this.tvBj = tvBj;
    this.tvBjTips = tvBjTips;
    this.tvClassRp = tvClassRp;
    this.tvRgUploadIntro = tvRgUploadIntro;
    this.tvShuati = tvShuati;
    this.tvStPercent = tvStPercent;
    this.tvStStartP = tvStStartP;
    this.tvStTzName = tvStTzName;
    this.tvStTzType = tvStTzType;
    this.tvTjNum = tvTjNum;
    this.tvTjRate = tvTjRate;
    this.tvTjTime = tvTjTime;
    this.tvTjTzNum = tvTjTzNum;
    this.tvUploadTz = tvUploadTz;
    this.tvWelfare = tvWelfare;
    this.vCameraLine = vCameraLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very view bind received, not a child of it, so adding this to a container
    // attaches the whole tree.
    return rootLayout;
  }

  /**
   * Inflates with attachToRoot false and adds the view afterwards. parent, when given, then only
   * supplies layout params during inflation, and inflate returns the layout root itself, which
   * bind needs for its RelativeLayout cast. With attachToRoot true, LayoutInflater would return
   * parent instead, and bind would search and cast the wrong view. When attachToParent is true,
   * parent is dereferenced and has to be non-null.
   */
  @NonNull
  public static FragmentANew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_a_new2, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child of parent.
      parent.addView(root);
    }
    // Lookups run after attaching, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Checks every required view before constructing anything. The labeled block missingId is left
   * with break at the first lookup that returns null, which skips the constructor call. Control
   * then falls to the code after the block, where id still holds that lookup's id. For example, if
   * the tree holds banner but not edt_code, the block exits with id equal to R.id.edt_code and the
   * message ends in edt_code's resource name. Views after the first missing one are not checked,
   * so each call reports one at most.
   */
  @NonNull
  public static FragmentANew2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById searches inside rootView, and its generic result type is taken from the
      // variable it is assigned to. A view of a different class therefore throws
      // ClassCastException here rather than yielding null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.edt_code;
      TextView edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.footer;
      BallPulseFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.homeSvp;
      HomeScrollviewParent2 homeSvp = ViewBindings.findChildViewById(rootView, id);
      if (homeSvp == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_nodata;
      ImageView imgNodata = ViewBindings.findChildViewById(rootView, id);
      if (imgNodata == null) {
        break missingId;
      }

      id = R.id.imgNoticeRedPoint;
      ImageView imgNoticeRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgNoticeRedPoint == null) {
        break missingId;
      }

      id = R.id.imgRgStWh;
      ImageView imgRgStWh = ViewBindings.findChildViewById(rootView, id);
      if (imgRgStWh == null) {
        break missingId;
      }

      id = R.id.imgShuati;
      ImageView imgShuati = ViewBindings.findChildViewById(rootView, id);
      if (imgShuati == null) {
        break missingId;
      }

      id = R.id.imgShuatiUpload;
      ImageView imgShuatiUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgShuatiUpload == null) {
        break missingId;
      }

      id = R.id.imgShuatiWh;
      ImageView imgShuatiWh = ViewBindings.findChildViewById(rootView, id);
      if (imgShuatiWh == null) {
        break missingId;
      }

      id = R.id.imgTopBot;
      ImageView imgTopBot = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBot == null) {
        break missingId;
      }

      id = R.id.imgUploadTz;
      ImageView imgUploadTz = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadTz == null) {
        break missingId;
      }

      id = R.id.llAnalysis;
      LinearLayout llAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llAnalysis == null) {
        break missingId;
      }

      id = R.id.llBj;
      LinearLayout llBj = ViewBindings.findChildViewById(rootView, id);
      if (llBj == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.llCuoti;
      LinearLayout llCuoti = ViewBindings.findChildViewById(rootView, id);
      if (llCuoti == null) {
        break missingId;
      }

      id = R.id.llMyClass;
      LinearLayout llMyClass = ViewBindings.findChildViewById(rootView, id);
      if (llMyClass == null) {
        break missingId;
      }

      // Layout ids mix snake_case, such as ll_no and ll_search, with camelCase, while every field
      // name is camelCase. The id to search the layout for is the one written here, not the field
      // name.
      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.llNoShuaTi;
      LinearLayout llNoShuaTi = ViewBindings.findChildViewById(rootView, id);
      if (llNoShuaTi == null) {
        break missingId;
      }

      id = R.id.llRgImport;
      LinearLayout llRgImport = ViewBindings.findChildViewById(rootView, id);
      if (llRgImport == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llStChange;
      LinearLayout llStChange = ViewBindings.findChildViewById(rootView, id);
      if (llStChange == null) {
        break missingId;
      }

      id = R.id.llStContent;
      LinearLayout llStContent = ViewBindings.findChildViewById(rootView, id);
      if (llStContent == null) {
        break missingId;
      }

      id = R.id.llStStart;
      LinearLayout llStStart = ViewBindings.findChildViewById(rootView, id);
      if (llStStart == null) {
        break missingId;
      }

      id = R.id.llStartUpload;
      LinearLayout llStartUpload = ViewBindings.findChildViewById(rootView, id);
      if (llStartUpload == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llUpRecord;
      LinearLayout llUpRecord = ViewBindings.findChildViewById(rootView, id);
      if (llUpRecord == null) {
        break missingId;
      }

      id = R.id.page_topview;
      LinearLayout pageTopView = ViewBindings.findChildViewById(rootView, id);
      if (pageTopView == null) {
        break missingId;
      }

      id = R.id.pbSt;
      ProgressBar pbSt = ViewBindings.findChildViewById(rootView, id);
      if (pbSt == null) {
        break missingId;
      }

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlNotice;
      LinearLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.rlShuaTi;
      RelativeLayout rlShuaTi = ViewBindings.findChildViewById(rootView, id);
      if (rlShuaTi == null) {
        break missingId;
      }

      id = R.id.rlStContent;
      RelativeLayout rlStContent = ViewBindings.findChildViewById(rootView, id);
      if (rlStContent == null) {
        break missingId;
      }

      id = R.id.rlTxtRgDt;
      RelativeLayout rlTxtRgDt = ViewBindings.findChildViewById(rootView, id);
      if (rlTxtRgDt == null) {
        break missingId;
      }

      id = R.id.rlTxtShuaTi;
      RelativeLayout rlTxtShuaTi = ViewBindings.findChildViewById(rootView, id);
      if (rlTxtShuaTi == null) {
        break missingId;
      }

      id = R.id.rlUpload;
      RelativeLayout rlUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlUpload == null) {
        break missingId;
      }

      id = R.id.tvBj;
      TextView tvBj = ViewBindings.findChildViewById(rootView, id);
      if (tvBj == null) {
        break missingId;
      }

      id = R.id.tvBjTips;
      TextView tvBjTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBjTips == null) {
        break missingId;
      }

      id = R.id.tvClassRp;
      TextView tvClassRp = ViewBindings.findChildViewById(rootView, id);
      if (tvClassRp == null) {
        break missingId;
      }

      // The id constant is R.id.tvRgUplaodIntro while the field is tvRgUploadIntro, so in the
      // layout the view carries that id spelling.
      id = R.id.tvRgUplaodIntro;
      TextView tvRgUploadIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvRgUploadIntro == null) {
        break missingId;
      }

      id = R.id.tvShuati;
      TextView tvShuati = ViewBindings.findChildViewById(rootView, id);
      if (tvShuati == null) {
        break missingId;
      }

      id = R.id.tvStPercent;
      TextView tvStPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvStPercent == null) {
        break missingId;
      }

      id = R.id.tvStStartP;
      TextView tvStStartP = ViewBindings.findChildViewById(rootView, id);
      if (tvStStartP == null) {
        break missingId;
      }

      id = R.id.tvStTzName;
      TextView tvStTzName = ViewBindings.findChildViewById(rootView, id);
      if (tvStTzName == null) {
        break missingId;
      }

      id = R.id.tvStTzType;
      TextView tvStTzType = ViewBindings.findChildViewById(rootView, id);
      if (tvStTzType == null) {
        break missingId;
      }

      id = R.id.tvTjNum;
      TextView tvTjNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTjNum == null) {
        break missingId;
      }

      id = R.id.tvTjRate;
      TextView tvTjRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTjRate == null) {
        break missingId;
      }

      id = R.id.tvTjTime;
      TextView tvTjTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTjTime == null) {
        break missingId;
      }

      id = R.id.tvTjTzNum;
      TextView tvTjTzNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTjTzNum == null) {
        break missingId;
      }

      id = R.id.tvUploadTz;
      TextView tvUploadTz = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTz == null) {
        break missingId;
      }

      id = R.id.tvWelfare;
      ImageView tvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfare == null) {
        break missingId;
      }

      // Last lookup; once it passes, every child field handed to the constructor is known to be
      // non-null.
      id = R.id.vCameraLine;
      View vCameraLine = ViewBindings.findChildViewById(rootView, id);
      if (vCameraLine == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a missing child is reported before a root
      // of the wrong class fails with ClassCastException.
      return new FragmentANew2Binding((RelativeLayout) rootView, banner, edtCode, footer, header,
          homeSvp, imgCamera, imgNodata, imgNoticeRedPoint, imgRgStWh, imgShuati, imgShuatiUpload,
          imgShuatiWh, imgTopBot, imgUploadTz, llAnalysis, llBj, llCollect, llCuoti, llMyClass, llNo,
          llNoShuaTi, llRgImport, llSearch, llStChange, llStContent, llStStart, llStartUpload, llTop,
          llUpRecord, pageTopView, pbSt, rechargeDetailsSmart, recyclerView, rlNotice, rlShuaTi,
          rlStContent, rlTxtRgDt, rlTxtShuaTi, rlUpload, tvBj, tvBjTips, tvClassRp, tvRgUploadIntro,
          tvShuati, tvStPercent, tvStStartP, tvStTzName, tvStTzType, tvTjNum, tvTjRate, tvTjTime,
          tvTjTzNum, tvUploadTz, tvWelfare, vCameraLine);
    }
    // Reached only through a break. getResourceName turns the recorded id into a name of the form
    // package:id/entry, and throws Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException even though nothing was dereferenced, so code
    // guarding a call to bind has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
