/*
 * Binds the fragment_table_lx_item layout: a LinearLayout root with two inner LinearLayouts and
 * six TextViews. inflate creates the tree, attaches it to the parent only when asked, and passes
 * it to bind. bind looks up the eight children in field order. It either passes them all to the
 * constructor or throws a NullPointerException naming the first id missing, so a binding from bind
 * holds no null field.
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

public final class FragmentTableLxItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final LinearLayout rlLeft;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPraType;

    @NonNull
    public final TextView tvRightRate;

    @NonNull
    public final TextView tvShuati;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvUseTime;

    public FragmentTableLxItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout llRight,
            @NonNull LinearLayout rlLeft,
            @NonNull TextView tvName,
            @NonNull TextView tvPraType,
            @NonNull TextView tvRightRate,
            @NonNull TextView tvShuati,
            @NonNull TextView tvStartTime,
            @NonNull TextView tvUseTime
    ) {
        this.root = rootView;
        this.llRight = llRight;
        this.rlLeft = rlLeft;
        this.tvName = tvName;
        this.tvPraType = tvPraType;
        this.tvRightRate = tvRightRate;
        this.tvShuati = tvShuati;
        this.tvStartTime = tvStartTime;
        this.tvUseTime = tvUseTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentTableLxItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params but does not attach. Attaching happens next
        // only if attachToParent is true, and then parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_table_lx_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTableLxItemBinding bind(@NonNull View rootView) {
        int id;
        // Every step writes id before the lookup, so a break carries the failing id out of the
        // block. If tvRightRate is missing, the lookup stops there and the message ends with
        // package:id/tvRightRate.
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

            // Only this id uses snake_case, tv_name; the other TextView ids match their field
            // names.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPraType;
            TextView tvPraType = ViewBindings.findChildViewById(rootView, id);
            if (tvPraType == null) {
                break missingId;
            }

            // A view found under an id but of a different class fails the typed assignment with
            // ClassCastException rather than taking the missing-view path.
            id = R.id.tvRightRate;
            TextView tvRightRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRightRate == null) {
                break missingId;
            }

            id = R.id.tvShuati;
            TextView tvShuati = ViewBindings.findChildViewById(rootView, id);
            if (tvShuati == null) {
                break missingId;
            }

            id = R.id.tvStartTime;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tvUseTime;
            TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUseTime == null) {
                break missingId;
            }

            // Six TextViews are passed in a row, so this order must mirror the constructor
            // exactly; a swap compiles but shows values in the wrong views.
            return new FragmentTableLxItemBinding(
                    ((LinearLayout) rootView),
                    llRight,
                    rlLeft,
                    tvName,
                    tvPraType,
                    tvRightRate,
                    tvShuati,
                    tvStartTime,
                    tvUseTime
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
