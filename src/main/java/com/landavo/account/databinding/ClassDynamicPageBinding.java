/*
 * Binds the class_dynamic_page layout to final fields. Its root is a RelativeLayout holding a
 * refresh layout with header and footer, a list, image and layout views, an empty_view child and
 * an included top bar. bind resolves the children in a fixed order and wraps the top bar in its
 * own binding. It then passes the root to the constructor twice, once as rootView and once as
 * container. A missing child stops bind with a NullPointerException naming the first ID that was
 * not found.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tang.pai.R;

public final class ClassDynamicPageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final BallPulseFooter footer;

    @NonNull
    public final MaterialHeader header;

    @NonNull
    public final ImageView imgNodata;

    @NonNull
    public final LinearLayout llNo;

    @NonNull
    public final PageCommonTopviewBinding pageTopview;

    @NonNull
    public final SmartRefreshLayout rechargeDetailsSmart;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * When the binding is built by bind, this is the same object as rootView. It is not a separate
     * child and is never searched for by ID.
     */
    @NonNull
    public final RelativeLayout container;

    /**
     * Declared as a plain View, so widget-specific methods need a cast. bind requires a child with
     * the empty_view ID to exist.
     */
    @NonNull
    public final View emptyView;

    /**
     * Stores its arguments without checks. Because container and rootView are separate parameters,
     * a direct caller could pass two different objects, although bind never does.
     */
    public ClassDynamicPageBinding(@NonNull RelativeLayout rootView, @NonNull BallPulseFooter footer,
            @NonNull MaterialHeader header, @NonNull ImageView imgNodata, @NonNull LinearLayout llNo,
            @NonNull PageCommonTopviewBinding pageTopview,
            @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout container,
            @NonNull View emptyView) {
        this.rootView = rootView;
        this.footer = footer;
        this.header = header;
        this.imgNodata = imgNodata;
        this.llNo = llNo;
        this.pageTopview = pageTopview;
        this.rechargeDetailsSmart = rechargeDetailsSmart;
        this.recyclerView = recyclerView;
        this.container = container;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClassDynamicPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClassDynamicPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.class_dynamic_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClassDynamicPageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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

            id = R.id.img_nodata;
            ImageView imgNodata = ViewBindings.findChildViewById(rootView, R.id.img_nodata);
            if (imgNodata == null) {
                break missingId;
            }

            id = R.id.ll_no;
            LinearLayout llNo = ViewBindings.findChildViewById(rootView, R.id.ll_no);
            if (llNo == null) {
                break missingId;
            }

            id = R.id.page_topview;
            View pageTopview = ViewBindings.findChildViewById(rootView, R.id.page_topview);
            if (pageTopview == null) {
                break missingId;
            }
            // Anything thrown by the nested bind is not caught here. It leaves this method before
            // recharge_details_smart and the later views are searched.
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

            // The root is cast rather than looked up. A root that is not a RelativeLayout throws
            // ClassCastException here, after the earlier lookups have succeeded.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.empty_view;
            // Passes id, which was just set to R.id.empty_view, so the searched ID and the ID
            // reported on failure come from one assignment. Editing that assignment changes both.
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
              break missingId;
            }

            // container fills both the first and the ninth argument, which is how rootView and
            // container end up as one object.
            return new ClassDynamicPageBinding(container, footer, header, imgNodata, llNo,
                    binding_pageTopview, rechargeDetailsSmart, recyclerView, container,
                emptyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
