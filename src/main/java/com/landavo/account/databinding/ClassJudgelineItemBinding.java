/*
 * Binds the class_judgeline_item layout, a LinearLayout root with one required text view,
 * tvMoreNum, to final fields. inflate builds the tree, and bind either wraps it or throws an
 * exception when tvMoreNum is absent.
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

public final class ClassJudgelineItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvMoreNum;

    public ClassJudgelineItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvMoreNum) {
        this.rootView = rootView;
        this.tvMoreNum = tvMoreNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClassJudgelineItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.class_judgeline_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClassJudgelineItemBinding bind(@NonNull View rootView) {
        // With a single lookup there is no labeled block, and the check throws directly. id is
        // kept only so that the message can be built from its resource name.
        int id = R.id.tvMoreNum;
        TextView tvMoreNum = ViewBindings.findChildViewById(rootView, R.id.tvMoreNum);
        if (tvMoreNum == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast throws ClassCastException if the view passed in is not a LinearLayout.
        return new ClassJudgelineItemBinding((LinearLayout) rootView, tvMoreNum);
    }
}
