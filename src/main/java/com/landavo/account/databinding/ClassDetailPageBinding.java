/*
 * Wraps the views of the class_detail_page layout so that callers reach each child through a final
 * field instead of repeated lookups. The inflate overloads build the view tree and hand its root
 * to bind. bind finds each required child by resource ID, wraps the page_topview child in its own
 * nested binding, and then calls the constructor once with everything it found. A missing child
 * ends bind with an exception, so no partly filled instance is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.custom.RadiuImageView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tang.pai.R;

public final class ClassDetailPageBinding implements ViewBinding {
    /**
     * The top of the inflated tree, returned by getRoot. bind passes this same object again for
     * root, so when the binding is built through bind, both fields refer to one LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox cbForbidJudge;

    @NonNull
    public final BallPulseFooter footer;

    @NonNull
    public final MaterialHeader header;

    @NonNull
    public final RadiuImageView imgClass;

    @NonNull
    public final ImageView imgNodata;

    @NonNull
    public final ImageView imgPic;

    @NonNull
    public final ImageView imgToTop;

    @NonNull
    public final ImageView imgTzMange;

    @NonNull
    public final LinearLayout llClassId;

    @NonNull
    public final LinearLayout llClassMate;

    @NonNull
    public final LinearLayout llClassRank;

    @NonNull
    public final LinearLayout llInvite;

    @NonNull
    public final LinearLayout llJudge;

    @NonNull
    public final LinearLayout llJudgeNum;

    @NonNull
    public final LinearLayout llMyJudge;

    @NonNull
    public final LinearLayout llMyZan;

    @NonNull
    public final LinearLayout llNo;

    @NonNull
    public final LinearLayout llTzManage;

    /**
     * Holds a nested binding, not a view. Its own fields reach the children under page_topview,
     * which bind resolves by calling PageCommonTopviewBinding.bind on that child.
     */
    @NonNull
    public final PageCommonTopviewBinding pageTopview;

    @NonNull
    public final SmartRefreshLayout rechargeDetailsSmart;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * When the binding is built by bind, this is the root view itself rather than a searched
     * child, so no ID lookup backs this field.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvAllCount;

    @NonNull
    public final TextView tvClassId;

    @NonNull
    public final TextView tvClassMateRp;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvJudgeTxt;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTzManageRp;

    @NonNull
    public final TextView tvTzMange;

    public ClassDetailPageBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbForbidJudge,
            @NonNull BallPulseFooter footer, @NonNull MaterialHeader header,
            @NonNull RadiuImageView imgClass, @NonNull ImageView imgNodata, @NonNull ImageView imgPic,
            @NonNull ImageView imgToTop, @NonNull ImageView imgTzMange, @NonNull LinearLayout llClassId,
            @NonNull LinearLayout llClassMate, @NonNull LinearLayout llClassRank,
            @NonNull LinearLayout llInvite, @NonNull LinearLayout llJudge,
            @NonNull LinearLayout llJudgeNum, @NonNull LinearLayout llMyJudge,
            @NonNull LinearLayout llMyZan, @NonNull LinearLayout llNo, @NonNull LinearLayout llTzManage,
            @NonNull PageCommonTopviewBinding pageTopview,
            @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout root, @NonNull TextView tvAllCount, @NonNull TextView tvClassId,
            @NonNull TextView tvClassMateRp, @NonNull TextView tvIntro, @NonNull TextView tvJudgeTxt,
            @NonNull TextView tvName, @NonNull TextView tvTzManageRp, @NonNull TextView tvTzMange) {
        this.rootView = rootView;
        this.cbForbidJudge = cbForbidJudge;
        this.footer = footer;
        this.header = header;
        this.imgClass = imgClass;
        this.imgNodata = imgNodata;
        this.imgPic = imgPic;
        this.imgToTop = imgToTop;
        this.imgTzMange = imgTzMange;
        this.llClassId = llClassId;
        this.llClassMate = llClassMate;
        this.llClassRank = llClassRank;
        this.llInvite = llInvite;
        this.llJudge = llJudge;
        this.llJudgeNum = llJudgeNum;
        this.llMyJudge = llMyJudge;
        this.llMyZan = llMyZan;
        this.llNo = llNo;
        this.llTzManage = llTzManage;
        this.pageTopview = pageTopview;
        this.rechargeDetailsSmart = rechargeDetailsSmart;
        this.recyclerView = recyclerView;
        this.root = root;
        this.tvAllCount = tvAllCount;
        this.tvClassId = tvClassId;
        this.tvClassMateRp = tvClassMateRp;
        this.tvIntro = tvIntro;
        this.tvJudgeTxt = tvJudgeTxt;
        this.tvName = tvName;
        this.tvTzManageRp = tvTzManageRp;
        this.tvTzMange = tvTzMange;
    }

    /**
     * Overrides the ViewBinding method with the narrower LinearLayout return type, so callers need
     * no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
     * LayoutParams and the view is not attached anywhere.
     */
    @NonNull
    public static ClassDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClassDetailPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout's own root. With true, inflate would
        // return parent instead, and bind would then search and cast the wrong view. The parent is
        // still passed so that it can supply LayoutParams for the root.
        View root = inflater.inflate(R.layout.class_detail_page, parent, false);
        // Attaching is done by hand after inflation. Calling with attachToParent true and a null
        // parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order, storing the current resource ID in id just
     * before each lookup. The first null result breaks out of the labeled block while id still
     * names that view. Example: if imgPic is absent, id holds R.id.imgPic at the break, the
     * exception message names that resource, and none of the later views are searched.
     */
    @NonNull
    public static ClassDetailPageBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single exit for every failed lookup. Control never falls off
        // its end, because its last statement returns.
        missingId: {
            id = R.id.cbForbidJudge;
            // findChildViewById searches below rootView and returns null when no view with this ID
            // is found. The result is assigned to the declared type without a check, so a view of
            // another class under this ID raises ClassCastException on this line.
            CheckBox cbForbidJudge = ViewBindings.findChildViewById(rootView, R.id.cbForbidJudge);
            if (cbForbidJudge == null) {
                break missingId;
            }

            id = R.id.footer;
            BallPulseFooter footer = ViewBindings.findChildViewById(rootView, R.id.footer);
            if (footer == null) {
                break missingId;
            }

            id = R.id.header;
            MaterialHeader header = ViewBindings.findChildViewById(rootView, R.id.header);
            if (header == null) {
                break missingId;
            }

            id = R.id.imgClass;
            RadiuImageView imgClass = ViewBindings.findChildViewById(rootView, R.id.imgClass);
            if (imgClass == null) {
                break missingId;
            }

            // The XML ID img_nodata binds to the imgNodata field, and ll_no binds to llNo further
            // down, so search by XML ID when matching a field to the layout.
            id = R.id.img_nodata;
            ImageView imgNodata = ViewBindings.findChildViewById(rootView, R.id.img_nodata);
            if (imgNodata == null) {
                break missingId;
            }

            id = R.id.imgPic;
            ImageView imgPic = ViewBindings.findChildViewById(rootView, R.id.imgPic);
            if (imgPic == null) {
                break missingId;
            }

            id = R.id.imgToTop;
            ImageView imgToTop = ViewBindings.findChildViewById(rootView, R.id.imgToTop);
            if (imgToTop == null) {
                break missingId;
            }

            id = R.id.imgTzMange;
            ImageView imgTzMange = ViewBindings.findChildViewById(rootView, R.id.imgTzMange);
            if (imgTzMange == null) {
                break missingId;
            }

            id = R.id.llClassId;
            LinearLayout llClassId = ViewBindings.findChildViewById(rootView, R.id.llClassId);
            if (llClassId == null) {
                break missingId;
            }

            id = R.id.llClassMate;
            LinearLayout llClassMate = ViewBindings.findChildViewById(rootView, R.id.llClassMate);
            if (llClassMate == null) {
                break missingId;
            }

            id = R.id.llClassRank;
            LinearLayout llClassRank = ViewBindings.findChildViewById(rootView, R.id.llClassRank);
            if (llClassRank == null) {
                break missingId;
            }

            id = R.id.llInvite;
            LinearLayout llInvite = ViewBindings.findChildViewById(rootView, R.id.llInvite);
            if (llInvite == null) {
                break missingId;
            }

            id = R.id.llJudge;
            LinearLayout llJudge = ViewBindings.findChildViewById(rootView, R.id.llJudge);
            if (llJudge == null) {
                break missingId;
            }

            id = R.id.llJudgeNum;
            LinearLayout llJudgeNum = ViewBindings.findChildViewById(rootView, R.id.llJudgeNum);
            if (llJudgeNum == null) {
                break missingId;
            }

            id = R.id.llMyJudge;
            LinearLayout llMyJudge = ViewBindings.findChildViewById(rootView, R.id.llMyJudge);
            if (llMyJudge == null) {
                break missingId;
            }

            id = R.id.llMyZan;
            LinearLayout llMyZan = ViewBindings.findChildViewById(rootView, R.id.llMyZan);
            if (llMyZan == null) {
                break missingId;
            }

            id = R.id.ll_no;
            LinearLayout llNo = ViewBindings.findChildViewById(rootView, R.id.ll_no);
            if (llNo == null) {
                break missingId;
            }

            id = R.id.llTzManage;
            LinearLayout llTzManage = ViewBindings.findChildViewById(rootView, R.id.llTzManage);
            if (llTzManage == null) {
                break missingId;
            }

            id = R.id.page_topview;
            // Found as a plain View because the field holds a nested binding rather than the view
            // itself. This null check covers only this child, not anything inside it.
            View pageTopview = ViewBindings.findChildViewById(rootView, R.id.page_topview);
            if (pageTopview == null) {
                break missingId;
            }
            // Anything thrown by the nested bind is not caught here. It leaves this method before
            // the remaining lookups are reached.
            PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

            id = R.id.recharge_details_smart;
            SmartRefreshLayout rechargeDetailsSmart = ViewBindings.findChildViewById(rootView,
                    R.id.recharge_details_smart);
            if (rechargeDetailsSmart == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so it needs no null check. The cast throws
            // ClassCastException if bind was given a view that is not a LinearLayout, and it runs
            // only after every lookup above has succeeded.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tvAllCount;
            TextView tvAllCount = ViewBindings.findChildViewById(rootView, R.id.tvAllCount);
            if (tvAllCount == null) {
                break missingId;
            }

            id = R.id.tvClassId;
            TextView tvClassId = ViewBindings.findChildViewById(rootView, R.id.tvClassId);
            if (tvClassId == null) {
                break missingId;
            }

            id = R.id.tvClassMateRp;
            TextView tvClassMateRp = ViewBindings.findChildViewById(rootView, R.id.tvClassMateRp);
            if (tvClassMateRp == null) {
                break missingId;
            }

            id = R.id.tvIntro;
            TextView tvIntro = ViewBindings.findChildViewById(rootView, R.id.tvIntro);
            if (tvIntro == null) {
                break missingId;
            }

            id = R.id.tvJudgeTxt;
            TextView tvJudgeTxt = ViewBindings.findChildViewById(rootView, R.id.tvJudgeTxt);
            if (tvJudgeTxt == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTzManageRp;
            TextView tvTzManageRp = ViewBindings.findChildViewById(rootView, R.id.tvTzManageRp);
            if (tvTzManageRp == null) {
                break missingId;
            }

            id = R.id.tvTzMange;
            TextView tvTzMange = ViewBindings.findChildViewById(rootView, R.id.tvTzMange);
            if (tvTzMange == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView parameter, so rootView and root
            // receive the same object. The argument order must match the constructor exactly,
            // because many neighbouring parameters share a type and a swap would still compile.
            return new ClassDetailPageBinding((LinearLayout) rootView, cbForbidJudge, footer, header,
                    imgClass, imgNodata, imgPic, imgToTop, imgTzMange, llClassId, llClassMate,
                    llClassRank, llInvite, llJudge, llJudgeNum, llMyJudge, llMyZan, llNo, llTzManage,
                    binding_pageTopview, rechargeDetailsSmart, recyclerView, root, tvAllCount,
                    tvClassId, tvClassMateRp, tvIntro, tvJudgeTxt, tvName, tvTzManageRp, tvTzMange);
        }
        // Reached only through a break, with id holding the ID of the first missing view.
        // getResourceName turns that ID into package:type/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the @NonNull return type true for every
        // caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
