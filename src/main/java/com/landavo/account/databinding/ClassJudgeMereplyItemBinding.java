/*
 * Binds the class_judge_mereply_item layout, a LinearLayout root holding an image and four text
 * views, to final fields. Only the three-argument inflate is offered, so callers must always
 * supply a parent, which may be null, and an attach flag. bind finds imgJudge, tvContent, tvDel2,
 * tvTime and delete_text in that order, and throws an exception naming the first one that is
 * missing.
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

public final class ClassJudgeMereplyItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgJudge;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDel2;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView deleteText;

    public ClassJudgeMereplyItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgJudge,
            @NonNull TextView tvContent, @NonNull TextView tvDel2, @NonNull TextView tvTime,
            @NonNull TextView deleteText) {
        this.rootView = rootView;
        this.imgJudge = imgJudge;
        this.tvContent = tvContent;
        this.tvDel2 = tvDel2;
        this.tvTime = tvTime;
        this.deleteText = deleteText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClassJudgeMereplyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only supplies LayoutParams for the root and the root
        // itself is returned. When attachToParent is true, parent must be non-null, because
        // addView is then called on it.
        View root = inflater.inflate(R.layout.class_judge_mereply_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClassJudgeMereplyItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgJudge;
            ImageView imgJudge = ViewBindings.findChildViewById(rootView, R.id.imgJudge);
            if (imgJudge == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDel2;
            TextView tvDel2 = ViewBindings.findChildViewById(rootView, R.id.tvDel2);
            if (tvDel2 == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.delete_text;
            // Passes id, which was just set to R.id.delete_text, so the searched ID and the ID
            // reported on failure cannot drift apart.
            TextView deleteText = ViewBindings.findChildViewById(rootView, id);
            if (deleteText == null) {
              break missingId;
            }

            // The root cast throws ClassCastException if the view given to bind is not a
            // LinearLayout. It runs only after all five lookups have succeeded.
            return new ClassJudgeMereplyItemBinding((LinearLayout) rootView, imgJudge, tvContent,
                    tvDel2, tvTime,
                deleteText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
