package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.custom.CustomEditScrollView;
import com.landavo.account.custom.CustomEditViewEx;
import com.tang.pai.R;

/** View binding for the pad_item_activity_practice layout. */
public final class PadItemActivityPracticeBinding implements ViewBinding {
    /**
     * Holds the same view as llRoot. Both name the layout's top LinearLayout, which is the view
     * given to bind.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CustomEditScrollView csEditScrollView;
    @NonNull
    public final CustomEditScrollView csEditScrollViewRight;
    @NonNull
    public final CustomEditViewEx csEditView;
    @NonNull
    public final CustomEditViewEx csEditViewRight;
    @NonNull
    public final ImageView dtqImgErrReport;
    @NonNull
    public final LinearLayout dtqLlContent;
    @NonNull
    public final LinearLayout dtqLlErrReport;
    @NonNull
    public final LinearLayout dtqLlJdDa;
    @NonNull
    public final LinearLayout dtqLlTop;
    @NonNull
    public final LinearLayout dtqLlcontent;
    @NonNull
    public final TextView dtqTvAnswerTypeMode;
    @NonNull
    public final TextView dtqTvErrRepotMode;
    @NonNull
    public final TextView dtqTvJdDaAn;
    @NonNull
    public final TextView dtqTvJdErr;
    @NonNull
    public final TextView dtqTvJdRight;
    @NonNull
    public final TextView dtqTvShowExplain;
    @NonNull
    public final TextView dtqTvSuredaan;
    @NonNull
    public final EditText edtJdTi;
    @NonNull
    public final EditText edtTkTi;
    @NonNull
    // 报错按钮
    public final ImageView imgErrReport;
    @NonNull
    // 题目图片
    public final ImageView imgPic;
    @NonNull
    public final LinearLayout llAiExplain;
    @NonNull
    // 解析布局
    public final LinearLayout llAnalysis;
    @NonNull
    public final LinearLayout llBankFill;
    @NonNull
    // 笔记布局
    public final LinearLayout llBj;
    @NonNull
    public final LinearLayout llBjPics;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    // 答案布局
    public final LinearLayout llDaan;
    @NonNull
    // 报错布局
    public final LinearLayout llErrReport;
    @NonNull
    public final LinearLayout llExplain;
    @NonNull
    public final LinearLayout llJd;
    @NonNull
    public final LinearLayout llJdBtns;
    @NonNull
    public final RelativeLayout llRightGz;
    @NonNull
    public final LinearLayout llTmAll;
    @NonNull
    public final LinearLayout llTmcontent;
    @NonNull
    public final NestedScrollView nsvDtq;
    /**
     * Not looked up by ID: bind casts the root itself into this field, so it is always the same
     * object as rootLayout.
     */
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RelativeLayout rlTmContent;
    @NonNull
    public final RelativeLayout rlTmExplain;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tvAddBj;
    @NonNull
    public final TextView tvAnalysis;
    @NonNull
    public final TextView tvAnswerTm;
    @NonNull
    public final TextView tvAnswerTypeMode;
    @NonNull
    public final TextView tvBjTips;
    @NonNull
    public final TextView tvBjTitle;
    @NonNull
    public final TextView tvDaan;
    @NonNull
    public final TextView tvDaanTitle;
    @NonNull
    public final TextView tvErrRepotMode;
    @NonNull
    public final TextView tvExplain;
    @NonNull
    public final TextView tvJdDaAn;
    @NonNull
    public final TextView tvJdErr;
    @NonNull
    public final TextView tvJdRight;
    @NonNull
    public final TextView tvJiexiTitle;
    @NonNull
    public final TextView tvRate;
    @NonNull
    public final TextView tvRmAnswerBfMode;
    @NonNull
    public final TextView tvSuredaan;
    @NonNull
    public final TextView tvTest;
    @NonNull
    public final TextView tvTipsAnswerMode;
    @NonNull
    public final TextView tvTm1Mode;
    @NonNull
    // 题目类型
    public final TextView tvTmType;

    @NonNull
    public final ImageView addPicImage;

    // Names the callers use for views bound above.
    @NonNull
    public final CustomEditViewEx answerEditView;

    @NonNull
    public final CustomEditViewEx correctEditView;

    /**
     * Parameters map one to one onto the fields of the same name. bind is the only caller shown,
     * and it passes the root view as both rootLayout and llRoot.
     */
    public PadItemActivityPracticeBinding(@NonNull LinearLayout rootLayout,
                                          @NonNull CustomEditScrollView csEditScrollView, @NonNull CustomEditScrollView csEditScrollViewRight,
                                          @NonNull CustomEditViewEx csEditView, @NonNull CustomEditViewEx csEditViewRight, @NonNull ImageView dtqImgErrReport,
                                          @NonNull LinearLayout dtqLlContent, @NonNull LinearLayout dtqLlErrReport, @NonNull LinearLayout dtqLlJdDa,
                                          @NonNull LinearLayout dtqLlTop, @NonNull LinearLayout dtqLlcontent, @NonNull TextView dtqTvAnswerTypeMode,
                                          @NonNull TextView dtqTvErrRepotMode, @NonNull TextView dtqTvJdDaAn, @NonNull TextView dtqTvJdErr,
                                          @NonNull TextView dtqTvJdRight, @NonNull TextView dtqTvShowExplain, @NonNull TextView dtqTvSuredaan,
                                          @NonNull EditText edtJdTi, @NonNull EditText edtTkTi, @NonNull ImageView imgErrReport,
                                          @NonNull ImageView imgPic, @NonNull LinearLayout llAiExplain, @NonNull LinearLayout llAnalysis,
                                          @NonNull LinearLayout llBankFill, @NonNull LinearLayout llBj, @NonNull LinearLayout llBjPics,
                                          @NonNull LinearLayout llContent, @NonNull LinearLayout llDaan, @NonNull LinearLayout llErrReport,
                                          @NonNull LinearLayout llExplain, @NonNull LinearLayout llJd, @NonNull LinearLayout llJdBtns,
                                          @NonNull RelativeLayout llRightGz, @NonNull LinearLayout llTmAll, @NonNull LinearLayout llTmcontent,
                                          @NonNull NestedScrollView nsvDtq, @NonNull LinearLayout llRoot,
                                          @NonNull RelativeLayout rlTmContent, @NonNull RelativeLayout rlTmExplain, @NonNull ScrollView scrollView,
                                          @NonNull TextView tvAddBj, @NonNull TextView tvAnalysis, @NonNull TextView tvAnswerTm,
                                          @NonNull TextView tvAnswerTypeMode, @NonNull TextView tvBjTips, @NonNull TextView tvBjTitle,
                                          @NonNull TextView tvDaan, @NonNull TextView tvDaanTitle, @NonNull TextView tvErrRepotMode,
                                          @NonNull TextView tvExplain, @NonNull TextView tvJdDaAn, @NonNull TextView tvJdErr,
                                          @NonNull TextView tvJdRight, @NonNull TextView tvJiexiTitle, @NonNull TextView tvRate,
                                          @NonNull TextView tvRmAnswerBfMode, @NonNull TextView tvSuredaan, @NonNull TextView tvTest,
                                          @NonNull TextView tvTipsAnswerMode, @NonNull TextView tvTm1Mode, @NonNull TextView tvTmType,
                                          @NonNull ImageView addPicImage) {
        // rootLayout is what getRoot returns, so it must be the top view of the inflated layout.
        this.rootLayout = rootLayout;

        this.csEditScrollView = csEditScrollView;
        this.csEditScrollViewRight = csEditScrollViewRight;
        this.csEditView = csEditView;
        this.csEditViewRight = csEditViewRight;
        this.dtqImgErrReport = dtqImgErrReport;
        this.dtqLlContent = dtqLlContent;
        this.dtqLlErrReport = dtqLlErrReport;
        this.dtqLlJdDa = dtqLlJdDa;
        this.dtqLlTop = dtqLlTop;
        this.dtqLlcontent = dtqLlcontent;
        this.dtqTvAnswerTypeMode = dtqTvAnswerTypeMode;
        this.dtqTvErrRepotMode = dtqTvErrRepotMode;
        this.dtqTvJdDaAn = dtqTvJdDaAn;
        this.dtqTvJdErr = dtqTvJdErr;
        this.dtqTvJdRight = dtqTvJdRight;
        this.dtqTvShowExplain = dtqTvShowExplain;
        this.dtqTvSuredaan = dtqTvSuredaan;
        this.edtJdTi = edtJdTi;
        this.edtTkTi = edtTkTi;
        this.imgErrReport = imgErrReport;
        this.imgPic = imgPic;
        this.llAiExplain = llAiExplain;
        this.llAnalysis = llAnalysis;
        this.llBankFill = llBankFill;
        this.llBj = llBj;
        this.llBjPics = llBjPics;
        this.llContent = llContent;
        this.llDaan = llDaan;
        this.llErrReport = llErrReport;
        this.llExplain = llExplain;
        this.llJd = llJd;
        this.llJdBtns = llJdBtns;
        this.llRightGz = llRightGz;
        this.llTmAll = llTmAll;
        this.llTmcontent = llTmcontent;
        this.nsvDtq = nsvDtq;
        this.llRoot = llRoot;
        this.rlTmContent = rlTmContent;
        this.rlTmExplain = rlTmExplain;
        this.scrollView = scrollView;

        this.tvAddBj = tvAddBj;
        this.tvAnalysis = tvAnalysis;
        this.tvAnswerTm = tvAnswerTm;
        this.tvAnswerTypeMode = tvAnswerTypeMode;
        this.tvBjTips = tvBjTips;
        this.tvBjTitle = tvBjTitle;
        this.tvDaan = tvDaan;
        this.tvDaanTitle = tvDaanTitle;
        this.tvErrRepotMode = tvErrRepotMode;
        this.tvExplain = tvExplain;
        this.tvJdDaAn = tvJdDaAn;
        this.tvJdErr = tvJdErr;
        this.tvJdRight = tvJdRight;
        this.tvJiexiTitle = tvJiexiTitle;
        this.tvRate = tvRate;
        this.tvRmAnswerBfMode = tvRmAnswerBfMode;
        this.tvSuredaan = tvSuredaan;
        this.tvTest = tvTest;
        this.tvTipsAnswerMode = tvTipsAnswerMode;
        this.tvTm1Mode = tvTm1Mode;
        this.tvTmType = tvTmType;

        this.addPicImage = addPicImage;
        this.answerEditView = csEditView;
        this.correctEditView = csEditViewRight;
    }

    @NonNull
    public static PadItemActivityPracticeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached. The
        // caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    /**
     * Whatever the flag, the returned binding's root is the freshly inflated view, not the parent.
     */
    @NonNull
    public static PadItemActivityPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The layout is always inflated without attaching, even when attachToParent is true. The
        // parent, when given, only supplies layout params for the root; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.pad_item_activity_practice, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }

        // Binding runs after the optional addView, so a view that is missing throws only once the
        // root is already in parent.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout and must hold a descendant for every ID checked below. All
     * of them are required, and there is no optional view that may come back null.
     */
    @NonNull
    public static PadItemActivityPracticeBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing ends in an exception naming its ID.
        int id;
        // Every failed lookup breaks out of this labelled block to the throw below. Only a
        // complete set of views reaches the return. Because the checks run top to bottom, the
        // first absent ID in this order is the one reported, even if several are missing.
        missingId:
        {
            // id is reassigned before each lookup, so after a break it still holds the ID that
            // failed. A new lookup must set id first, or the error names the wrong view.
            id = R.id.csEditScrollView;
            CustomEditScrollView csEditScrollView = ViewBindings.findChildViewById(rootView, id);
            if (csEditScrollView == null) {
                break missingId;
            }

            id = R.id.csEditScrollView_right;
            CustomEditScrollView csEditScrollViewRight = ViewBindings.findChildViewById(rootView, id);
            if (csEditScrollViewRight == null) {
                break missingId;
            }

            id = R.id.csEditView;
            CustomEditViewEx csEditView = ViewBindings.findChildViewById(rootView, id);
            if (csEditView == null) {
                break missingId;
            }

            id = R.id.csEditView_right;
            CustomEditViewEx csEditViewRight = ViewBindings.findChildViewById(rootView, id);
            if (csEditViewRight == null) {
                break missingId;
            }

            id = R.id.dtq_imgErrReport;
            ImageView dtqImgErrReport = ViewBindings.findChildViewById(rootView, id);
            if (dtqImgErrReport == null) {
                break missingId;
            }

            id = R.id.dtq_llContent;
            LinearLayout dtqLlContent = ViewBindings.findChildViewById(rootView, id);
            if (dtqLlContent == null) {
                break missingId;
            }

            id = R.id.dtq_llErrReport;
            LinearLayout dtqLlErrReport = ViewBindings.findChildViewById(rootView, id);
            if (dtqLlErrReport == null) {
                break missingId;
            }

            id = R.id.dtq_llJdDa;
            LinearLayout dtqLlJdDa = ViewBindings.findChildViewById(rootView, id);
            if (dtqLlJdDa == null) {
                break missingId;
            }

            id = R.id.dtq_llTop;
            LinearLayout dtqLlTop = ViewBindings.findChildViewById(rootView, id);
            if (dtqLlTop == null) {
                break missingId;
            }

            id = R.id.dtq_llcontent;
            LinearLayout dtqLlcontent = ViewBindings.findChildViewById(rootView, id);
            if (dtqLlcontent == null) {
                break missingId;
            }

            id = R.id.dtq_tvAnswerType_mode;
            TextView dtqTvAnswerTypeMode = ViewBindings.findChildViewById(rootView, id);
            if (dtqTvAnswerTypeMode == null) {
                break missingId;
            }

            id = R.id.dtq_tvErrRepot_mode;
            TextView dtqTvErrRepotMode = ViewBindings.findChildViewById(rootView, id);
            if (dtqTvErrRepotMode == null) {
                break missingId;
            }

            id = R.id.dtq_tvJdDaAn;
            TextView dtqTvJdDaAn = ViewBindings.findChildViewById(rootView, id);
            if (dtqTvJdDaAn == null) {
                break missingId;
            }

            id = R.id.dtq_tvJdErr;
            TextView dtqTvJdErr = ViewBindings.findChildViewById(rootView, id);
            if (dtqTvJdErr == null) {
                break missingId;
            }

            id = R.id.dtq_tvJdRight;
            TextView dtqTvJdRight = ViewBindings.findChildViewById(rootView, id);
            if (dtqTvJdRight == null) {
                break missingId;
            }

            id = R.id.dtq_tvShowExplain;
            TextView dtqTvShowExplain = ViewBindings.findChildViewById(rootView, id);
            if (dtqTvShowExplain == null) {
                break missingId;
            }

            id = R.id.dtq_tvSuredaan;
            TextView dtqTvSuredaan = ViewBindings.findChildViewById(rootView, id);
            if (dtqTvSuredaan == null) {
                break missingId;
            }

            id = R.id.edtJdTi;
            EditText edtJdTi = ViewBindings.findChildViewById(rootView, id);
            if (edtJdTi == null) {
                break missingId;
            }

            id = R.id.edtTkTi;
            EditText edtTkTi = ViewBindings.findChildViewById(rootView, id);
            if (edtTkTi == null) {
                break missingId;
            }

            id = R.id.imgErrReport;
            ImageView imgErrReport = ViewBindings.findChildViewById(rootView, id);
            if (imgErrReport == null) {
                break missingId;
            }

            id = R.id.img_pic;
            ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
            if (imgPic == null) {
                break missingId;
            }

            id = R.id.llAiExplain;
            LinearLayout llAiExplain = ViewBindings.findChildViewById(rootView, id);
            if (llAiExplain == null) {
                break missingId;
            }

            id = R.id.llAnalysis;
            LinearLayout llAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (llAnalysis == null) {
                break missingId;
            }

            id = R.id.llBankFill;
            LinearLayout llBankFill = ViewBindings.findChildViewById(rootView, id);
            if (llBankFill == null) {
                break missingId;
            }

            id = R.id.llBj;
            LinearLayout llBj = ViewBindings.findChildViewById(rootView, id);
            if (llBj == null) {
                break missingId;
            }

            id = R.id.llBjPics;
            LinearLayout llBjPics = ViewBindings.findChildViewById(rootView, id);
            if (llBjPics == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_daan;
            LinearLayout llDaan = ViewBindings.findChildViewById(rootView, id);
            if (llDaan == null) {
                break missingId;
            }

            id = R.id.llErrReport;
            LinearLayout llErrReport = ViewBindings.findChildViewById(rootView, id);
            if (llErrReport == null) {
                break missingId;
            }

            id = R.id.llExplain;
            LinearLayout llExplain = ViewBindings.findChildViewById(rootView, id);
            if (llExplain == null) {
                break missingId;
            }

            id = R.id.llJd;
            LinearLayout llJd = ViewBindings.findChildViewById(rootView, id);
            if (llJd == null) {
                break missingId;
            }

            id = R.id.llJdBtns;
            LinearLayout llJdBtns = ViewBindings.findChildViewById(rootView, id);
            if (llJdBtns == null) {
                break missingId;
            }

            id = R.id.llRightGz;
            RelativeLayout llRightGz = ViewBindings.findChildViewById(rootView, id);
            if (llRightGz == null) {
                break missingId;
            }

            id = R.id.llTmAll;
            LinearLayout llTmAll = ViewBindings.findChildViewById(rootView, id);
            if (llTmAll == null) {
                break missingId;
            }

            id = R.id.llTmcontent;
            LinearLayout llTmcontent = ViewBindings.findChildViewById(rootView, id);
            if (llTmcontent == null) {
                break missingId;
            }

            id = R.id.nsvDtq;
            NestedScrollView nsvDtq = ViewBindings.findChildViewById(rootView, id);
            if (nsvDtq == null) {
                break missingId;
            }

            // The root is not looked up; it is cast. Any root that is not a LinearLayout fails
            // here with a ClassCastException rather than the missing-view exception. The same
            // object later fills both rootLayout and llRoot.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.rlTmContent;
            RelativeLayout rlTmContent = ViewBindings.findChildViewById(rootView, id);
            if (rlTmContent == null) {
                break missingId;
            }

            id = R.id.rlTmExplain;
            RelativeLayout rlTmExplain = ViewBindings.findChildViewById(rootView, id);
            if (rlTmExplain == null) {
                break missingId;
            }

            // This ID comes from com.tang.pai.R, not from the app's R like every other lookup
            // here. The view is found only if that constant equals the ID the inflated layout
            // gives its ScrollView.
            id = com.tang.pai.R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvAddBj;
            TextView tvAddBj = ViewBindings.findChildViewById(rootView, id);
            if (tvAddBj == null) {
                break missingId;
            }

            id = R.id.tvAnalysis;
            TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (tvAnalysis == null) {
                break missingId;
            }

            id = R.id.tvAnswerTm;
            TextView tvAnswerTm = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerTm == null) {
                break missingId;
            }

            id = R.id.tvAnswerType_mode;
            TextView tvAnswerTypeMode = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerTypeMode == null) {
                break missingId;
            }

            id = R.id.tvBjTips;
            TextView tvBjTips = ViewBindings.findChildViewById(rootView, id);
            if (tvBjTips == null) {
                break missingId;
            }

            id = R.id.tvBjTitle;
            TextView tvBjTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBjTitle == null) {
                break missingId;
            }

            id = R.id.tvDaan;
            TextView tvDaan = ViewBindings.findChildViewById(rootView, id);
            if (tvDaan == null) {
                break missingId;
            }

            id = R.id.tvDaanTitle;
            TextView tvDaanTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDaanTitle == null) {
                break missingId;
            }

            id = R.id.tvErrRepot_mode;
            TextView tvErrRepotMode = ViewBindings.findChildViewById(rootView, id);
            if (tvErrRepotMode == null) {
                break missingId;
            }

            id = R.id.tv_explain;
            TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.tvJdDaAn;
            TextView tvJdDaAn = ViewBindings.findChildViewById(rootView, id);
            if (tvJdDaAn == null) {
                break missingId;
            }

            id = R.id.tvJdErr;
            TextView tvJdErr = ViewBindings.findChildViewById(rootView, id);
            if (tvJdErr == null) {
                break missingId;
            }

            id = R.id.tvJdRight;
            TextView tvJdRight = ViewBindings.findChildViewById(rootView, id);
            if (tvJdRight == null) {
                break missingId;
            }

            id = R.id.tvJiexiTitle;
            TextView tvJiexiTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvJiexiTitle == null) {
                break missingId;
            }

            id = R.id.tv_rate;
            TextView tvRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }

            id = R.id.tvRmAnswerBF_mode;
            TextView tvRmAnswerBfMode = ViewBindings.findChildViewById(rootView, id);
            if (tvRmAnswerBfMode == null) {
                break missingId;
            }

            id = R.id.tvSuredaan;
            TextView tvSuredaan = ViewBindings.findChildViewById(rootView, id);
            if (tvSuredaan == null) {
                break missingId;
            }

            id = R.id.tv_test;
            TextView tvTest = ViewBindings.findChildViewById(rootView, id);
            if (tvTest == null) {
                break missingId;
            }

            id = R.id.tvTipsAnswer_mode;
            TextView tvTipsAnswerMode = ViewBindings.findChildViewById(rootView, id);
            if (tvTipsAnswerMode == null) {
                break missingId;
            }

            id = R.id.tvTm1_mode;
            TextView tvTm1Mode = ViewBindings.findChildViewById(rootView, id);
            if (tvTm1Mode == null) {
                break missingId;
            }

            id = R.id.tvTmType;
            TextView tvTmType = ViewBindings.findChildViewById(rootView, id);
            if (tvTmType == null) {
                break missingId;
            }

            id = R.id.add_pic_image;
            ImageView addPicImage = ViewBindings.findChildViewById(rootView, id);
            if (addPicImage == null) {
              break missingId;
            }

            // The arguments follow the constructor's parameter order exactly. llRoot appears
            // twice: once as rootLayout and once in the llRoot slot. A parameter added to or moved
            // in the constructor needs the same change here, since many neighbours share a type
            // and a swap would still compile.
            return new PadItemActivityPracticeBinding(llRoot, csEditScrollView, csEditScrollViewRight,
                    csEditView, csEditViewRight, dtqImgErrReport, dtqLlContent, dtqLlErrReport, dtqLlJdDa, dtqLlTop,
                    dtqLlcontent, dtqTvAnswerTypeMode, dtqTvErrRepotMode, dtqTvJdDaAn, dtqTvJdErr, dtqTvJdRight,
                    dtqTvShowExplain, dtqTvSuredaan, edtJdTi, edtTkTi, imgErrReport, imgPic, llAiExplain, llAnalysis,
                    llBankFill, llBj, llBjPics, llContent, llDaan, llErrReport, llExplain, llJd, llJdBtns, llRightGz,
                    llTmAll, llTmcontent, nsvDtq, llRoot, rlTmContent, rlTmExplain, scrollView, tvAddBj, tvAnalysis,
                    tvAnswerTm, tvAnswerTypeMode, tvBjTips, tvBjTitle, tvDaan, tvDaanTitle, tvErrRepotMode, tvExplain,
                    tvJdDaAn, tvJdErr, tvJdRight, tvJiexiTitle, tvRate, tvRmAnswerBfMode, tvSuredaan, tvTest,
                    tvTipsAnswerMode, tvTm1Mode, tvTmType,
                addPicImage);
        }
        // getResourceName turns the numeric ID into its resource name for a readable message. For
        // an ID the resources do not know, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException at bind time, not later when a field
        // is used. Every field therefore stays non-null, as the @NonNull annotations promise.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view passed to bind. When inflate was called with attachToParent true, this
        // view already has a parent.
        return rootLayout;
    }
}
