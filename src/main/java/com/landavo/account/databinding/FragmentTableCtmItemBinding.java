/*
 * Binds the fragment_table_ctm_item layout: a LinearLayout root, two inner LinearLayouts and three
 * TextViews. inflate creates and optionally attaches the tree. bind then resolves each child by id
 * in turn and either builds the binding or throws, naming the first id it failed to find.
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

public final class FragmentTableCtmItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final LinearLayout rlLeft;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTzName;

    @NonNull
    public final TextView tvQuestion;

    public FragmentTableCtmItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout llRight,
            @NonNull LinearLayout rlLeft,
            @NonNull TextView tvTime,
            @NonNull TextView tvTzName,
            @NonNull TextView tvQuestion
    ) {
        this.root = rootView;
        this.llRight = llRight;
        this.rlLeft = rlLeft;
        this.tvTime = tvTime;
        this.tvTzName = tvTzName;
        this.tvQuestion = tvQuestion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentTableCtmItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout params. The view is attached separately so bind gets the
        // inflated root, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_table_ctm_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTableCtmItemBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. When tvTime is missing, for example, the break skips
        // the rest and the message reads "Missing required view with ID: " followed by
        // package:id/tvTime.
        missingId:
        {
            id = R.id.llRight;
            LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.rlLeft;
            LinearLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
            if (rlLeft == null) {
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

            // The tvQuestion field is bound from the lowercase id tvquestion, as in
            // fragment_mecollect_tm_item, while fragment_table_bj_item uses tvQuestion.
            id = R.id.tvquestion;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is not a LinearLayout, and
            // the three TextViews must stay in constructor order.
            return new FragmentTableCtmItemBinding(
                    ((LinearLayout) rootView),
                    llRight,
                    rlLeft,
                    tvTime,
                    tvTzName,
                    tvQuestion
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
