/*
 * Binds the required children of the class_dialog_commment layout, whose root is a RelativeLayout,
 * to final fields. inflate builds the tree and passes its root to bind. bind looks up edtInput,
 * iv_pic, recyclerview and tvSend in that order, and then either builds the binding or throws an
 * exception naming the first missing ID.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class ClassDialogCommmentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText edtInput;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvSend;

    public ClassDialogCommmentBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtInput,
            @NonNull ImageView ivPic, @NonNull RecyclerView recyclerview,
            @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.edtInput = edtInput;
        this.ivPic = ivPic;
        this.recyclerview = recyclerview;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClassDialogCommmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClassDialogCommmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the return value is the layout root and not the parent. When
        // attachToParent is true, parent must be non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.class_dialog_commment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClassDialogCommmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that a break leaves it naming the failing view. Note
            // that the XML ID iv_pic maps to the ivPic field.
            id = R.id.edtInput;
            EditText edtInput = ViewBindings.findChildViewById(rootView, R.id.edtInput);
            if (edtInput == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, R.id.iv_pic);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, R.id.recyclerview);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.tvSend;
            TextView tvSend = ViewBindings.findChildViewById(rootView, R.id.tvSend);
            if (tvSend == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind was given a view that is not a
            // RelativeLayout. The cast runs only after all four lookups have succeeded.
            return new ClassDialogCommmentBinding((RelativeLayout) rootView, edtInput, ivPic,
                    recyclerview, tvSend);
        }
        // Turns the failing ID into its resource name and throws, so a returned binding always has
        // every field set.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
