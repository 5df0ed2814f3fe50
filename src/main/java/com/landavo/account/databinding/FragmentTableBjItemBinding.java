/*
 * Binds the fragment_table_bj_item layout: a LinearLayout root with two inner LinearLayouts and
 * four TextViews. inflate builds and optionally attaches the tree, then bind finds the six
 * children by id in the order the fields are listed. It builds the binding only when every one is
 * present; otherwise it throws a NullPointerException naming the first id not found.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class FragmentTableBjItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final LinearLayout rlLeft;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvShowBj;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTzName;

    public FragmentTableBjItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout llRight,
            @NonNull LinearLayout rlLeft,
            @NonNull TextView tvQuestion,
            @NonNull TextView tvShowBj,
            @NonNull TextView tvTime,
            @NonNull TextView tvTzName
    ) {
        this.root = rootView;
        this.llRight = llRight;
        this.rlLeft = rlLeft;
        this.tvQuestion = tvQuestion;
        this.tvShowBj = tvShowBj;
        this.tvTime = tvTime;
        this.tvTzName = tvTzName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentTableBjItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps the inflater from attaching while still using parent for layout
        // params. Attachment, if requested, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_table_bj_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTableBjItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so the error after the block names exactly
        // the view that broke out. For example, a layout lacking tvShowBj yields a message ending
        // in package:id/tvShowBj.
        missingId:
        {
            id = R.id.llRight;
            LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            // rlLeft is typed LinearLayout, so the view under that id must be a LinearLayout or
            // the assignment throws ClassCastException.
            id = R.id.rlLeft;
            LinearLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
            if (rlLeft == null) {
                break missingId;
            }

            id = R.id.tvQuestion;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tvShowBj;
            TextView tvShowBj = ViewBindings.findChildViewById(rootView, id);
            if (tvShowBj == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTzName;
            TextView tvTzName = ViewBindings.findChildViewById(rootView, id);
            if (tvTzName == null) {
                break missingId;
            }

            // The four TextViews share a type, so their order here must follow the constructor's
            // parameters; a swap compiles and binds the wrong views.
            return new FragmentTableBjItemBinding(
                    ((LinearLayout) rootView),
                    llRight,
                    rlLeft,
                    tvQuestion,
                    tvShowBj,
                    tvTime,
                    tvTzName
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
