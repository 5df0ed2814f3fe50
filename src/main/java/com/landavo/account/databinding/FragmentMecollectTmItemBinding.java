/*
 * Holds typed references to the views of one fragment_mecollect_tm_item layout: a LinearLayout
 * root, a delete ImageView and four TextViews. inflate builds the view tree and passes it to bind.
 * bind finds each child by id, stops at the first one missing, and otherwise hands them all to the
 * constructor, so callers read the final fields instead of searching the tree again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

/**
 * <p>
 * 我的收藏的题目
 */
public final class FragmentMecollectTmItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView imgDel;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvTmType;

    @NonNull
    public final TextView tvTzName;

    @NonNull
    public final TextView tvQuestion;

    public FragmentMecollectTmItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imgDel,
            @NonNull TextView tvInfo,
            @NonNull TextView tvTmType,
            @NonNull TextView tvTzName,
            @NonNull TextView tvQuestion
    ) {
        this.root = rootView;
        this.imgDel = imgDel;
        this.tvInfo = tvInfo;
        this.tvTmType = tvTmType;
        this.tvTzName = tvTzName;
        this.tvQuestion = tvQuestion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentMecollectTmItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting layout params. Attaching is
        // left to the next lines, so bind always receives the inflated root rather than the
        // parent. With attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.fragment_mecollect_tm_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMecollectTmItemBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id last tried, so a break leaves the missing one for the message
        // below. If tvInfo is absent, for example, the text reads "Missing required view with ID:
        // " plus a name of the form package:id/tvInfo.
        missingId:
        {
            id = R.id.imgDel;
            ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
            if (imgDel == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            // Field and id names differ here, and for tvQuestion below, whose id is the lowercase
            // tvquestion; renaming either id in the layout means changing the matching line.
            id = R.id.tv_tm_type;
            TextView tvTmType = ViewBindings.findChildViewById(rootView, id);
            if (tvTmType == null) {
                break missingId;
            }

            id = R.id.tvTzName;
            TextView tvTzName = ViewBindings.findChildViewById(rootView, id);
            if (tvTzName == null) {
                break missingId;
            }

            id = R.id.tvquestion;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            return new FragmentMecollectTmItemBinding(((LinearLayout) rootView),
                    imgDel,
                    tvInfo,
                    tvTmType,
                    tvTzName,
                    tvQuestion
            );
        }
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
