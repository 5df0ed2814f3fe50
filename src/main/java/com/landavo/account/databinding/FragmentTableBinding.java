/*
 * Binds the fragment_table layout, a RelativeLayout with TextView, ImageView, LinearLayout,
 * TabLayout, ViewPager and plain View children, to nine typed fields. inflate builds the tree,
 * using the parent only for layout params, attaches it when asked, and hands it to bind. bind
 * looks up the nine ids one after another. It either constructs the binding with all of them or
 * throws for the first id missing, so a binding returned by bind never holds a null field.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tang.pai.R;

public final class FragmentTableBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * Typed as TextView, so whatever sits under edt_code is reached only through the TextView API.
     */
    @NonNull
    public final TextView edtCode;

    @NonNull
    public final ImageView imgCamera;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout pageTopView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * An ImageView, found under the id tvWelfare.
     */
    @NonNull
    public final ImageView tvWelfare;

    /**
     * Typed as plain View, so any widget class under vCameraLine passes the lookup; only null
     * fails it.
     */
    @NonNull
    public final View cameraLine;

    @NonNull
    public final ViewPager viewPager;

    public FragmentTableBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView edtCode,
            @NonNull ImageView imgCamera,
            @NonNull LinearLayout llSearch,
            @NonNull LinearLayout llTop,
            @NonNull LinearLayout pageTopView,
            @NonNull TabLayout tabLayout,
            @NonNull ImageView tvWelfare,
            @NonNull View cameraLine,
            @NonNull ViewPager viewPager
    ) {
        this.root = rootView;
        this.edtCode = edtCode;
        this.imgCamera = imgCamera;
        this.llSearch = llSearch;
        this.llTop = llTop;
        this.pageTopView = pageTopView;
        this.tabLayout = tabLayout;
        this.tvWelfare = tvWelfare;
        this.cameraLine = cameraLine;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false supplies layout params without attaching, so the returned root
        // is the inflated view. A true attachToParent with a null parent throws in addView.
        View root = inflater.inflate(R.layout.fragment_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTableBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it names the failing view. If
        // ll_search is absent, the message ends in a name of the form package:id/ll_search, and
        // the edt_code and imgCamera views already found are dropped.
        missingId:
        {
            id = R.id.edt_code;
            TextView edtCode = ViewBindings.findChildViewById(rootView, id);
            if (edtCode == null) {
                break missingId;
            }

            id = R.id.imgCamera;
            ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
            if (imgCamera == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            // The pageTopView field comes from the id page_topview.
            id = R.id.page_topview;
            LinearLayout pageTopView = ViewBindings.findChildViewById(rootView, id);
            if (pageTopView == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvWelfare;
            ImageView tvWelfare = ViewBindings.findChildViewById(rootView, id);
            if (tvWelfare == null) {
                break missingId;
            }

            id = R.id.vCameraLine;
            View cameraLine = ViewBindings.findChildViewById(rootView, id);
            if (cameraLine == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameters. Several share a type (three
            // LinearLayouts, two ImageViews), so a swap would still compile.
            return new FragmentTableBinding(
                    ((RelativeLayout) rootView),
                    edtCode,
                    imgCamera,
                    llSearch,
                    llTop,
                    pageTopView,
                    tabLayout,
                    tvWelfare,
                    cameraLine,
                    viewPager
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
