/*
 * Binds the fragment_table_item layout: a LinearLayout root holding a SmartRefreshLayout with a
 * MaterialHeader and BallPulseFooter, a RecyclerView, and further ImageViews, LinearLayouts and a
 * TextView. inflate builds the tree, attaches it to the parent only on request, and passes it to
 * bind. bind resolves all nine children by id in a fixed order. One missing id aborts the whole
 * binding with a NullPointerException that names it.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tang.pai.R;

public final class FragmentTableItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * footer, header and rechargeDetailsSmart are typed with classes from the com.scwang smart
     * refresh library, so the layout must declare those classes under these ids or the typed
     * lookups throw ClassCastException.
     */
    @NonNull
    public final BallPulseFooter footer;

    @NonNull
    public final MaterialHeader header;

    @NonNull
    public final ImageView imgNo;

    @NonNull
    public final ImageView imgNoData;

    @NonNull
    public final LinearLayout llGo;

    @NonNull
    public final LinearLayout llNo;

    @NonNull
    public final SmartRefreshLayout rechargeDetailsSmart;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvNo;

    public FragmentTableItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull BallPulseFooter footer,
            @NonNull MaterialHeader header,
            @NonNull ImageView imgNo,
            @NonNull ImageView imgNoData,
            @NonNull LinearLayout llGo,
            @NonNull LinearLayout llNo,
            @NonNull SmartRefreshLayout rechargeDetailsSmart,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView tvNo
    ) {
        this.root = rootView;
        this.footer = footer;
        this.header = header;
        this.imgNo = imgNo;
        this.imgNoData = imgNoData;
        this.llGo = llGo;
        this.llNo = llNo;
        this.rechargeDetailsSmart = rechargeDetailsSmart;
        this.recyclerView = recyclerView;
        this.tvNo = tvNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the inflater uses parent only for layout params and returns the inflated
        // root, and attaching manually afterwards keeps bind working on that root. A null parent
        // with attachToParent true throws.
        View root = inflater.inflate(R.layout.fragment_table_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTableItemBinding bind(@NonNull View rootView) {
        int id;
        // Checks follow the field order, and id is updated before each one. If header is absent,
        // for example, footer has already been found, the lookup stops, and the message names
        // package:id/header.
        missingId:
        {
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

            id = R.id.imgNo;
            ImageView imgNo = ViewBindings.findChildViewById(rootView, id);
            if (imgNo == null) {
                break missingId;
            }

            // imgNoData and llNo come from the snake_case ids img_nodata and ll_no, unlike imgNo
            // and llGo beside them.
            id = R.id.img_nodata;
            ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
            if (imgNoData == null) {
                break missingId;
            }

            id = R.id.llGo;
            LinearLayout llGo = ViewBindings.findChildViewById(rootView, id);
            if (llGo == null) {
                break missingId;
            }

            id = R.id.ll_no;
            LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
            if (llNo == null) {
                break missingId;
            }

            // The refresh layout's field is named after its id, recharge_details_smart.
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

            id = R.id.tvNo;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            // Arguments follow the constructor's order. imgNo and imgNoData, and llGo and llNo,
            // share types, so swapping them compiles but binds the wrong views.
            return new FragmentTableItemBinding(
                    ((LinearLayout) rootView),
                    footer,
                    header,
                    imgNo,
                    imgNoData,
                    llGo,
                    llNo,
                    rechargeDetailsSmart,
                    recyclerView,
                    tvNo
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
