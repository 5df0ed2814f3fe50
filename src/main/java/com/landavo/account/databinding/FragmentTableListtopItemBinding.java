/*
 * Binds the fragment_table_listtop_item layout, a LinearLayout with the two TextViews tvTime and
 * tvWeek. inflate builds the tree and hands it to bind, which returns a binding only if both ids
 * are found.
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

public final class FragmentTableListtopItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWeek;

    public FragmentTableListtopItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvTime,
            @NonNull TextView tvWeek
    ) {
        this.root = rootView;
        this.tvTime = tvTime;
        this.tvWeek = tvWeek;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentTableListtopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params, but the view is attached, if at all, by the next lines.
        // attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.fragment_table_listtop_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTableListtopItemBinding bind(@NonNull View rootView) {
        int id;
        // tvTime is checked first, so when both views are absent the message names tvTime, as
        // package:id/tvTime, not tvWeek.
        missingId:
        {
            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvWeek;
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            // Both arguments are TextViews, so passing them in the other order would compile and
            // swap the two fields.
            return new FragmentTableListtopItemBinding(((LinearLayout) rootView), tvTime, tvWeek);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
