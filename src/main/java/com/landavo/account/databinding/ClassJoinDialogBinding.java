/*
 * Binds the class_join_dialog layout, a RelativeLayout root holding two text views and an included
 * keyboard, to final fields. bind finds edtInput, then keyboard, then tvTips. It builds the nested
 * keyboard binding from the keyboard child before making the last lookup. If any of these is
 * missing, bind throws an exception naming its resource.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class ClassJoinDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Declared as TextView, not EditText, so only TextView methods are available without a cast.
     * The lookup in bind uses the same type.
     */
    @NonNull
    public final TextView edtInput;

    @NonNull
    public final LayoutKeyboardYsBinding keyboard;

    @NonNull
    public final TextView tvTips;

    public ClassJoinDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView edtInput,
            @NonNull LayoutKeyboardYsBinding keyboard, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.edtInput = edtInput;
        this.keyboard = keyboard;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClassJoinDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClassJoinDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.class_join_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClassJoinDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.edtInput;
            TextView edtInput = ViewBindings.findChildViewById(rootView, R.id.edtInput);
            if (edtInput == null) {
                break missingId;
            }

            id = R.id.keyboard;
            View keyboard = ViewBindings.findChildViewById(rootView, R.id.keyboard);
            if (keyboard == null) {
                break missingId;
            }
            // Anything thrown by the nested bind is not caught here. It leaves this method before
            // tvTips is searched.
            LayoutKeyboardYsBinding binding_keyboard = LayoutKeyboardYsBinding.bind(keyboard);

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, R.id.tvTips);
            if (tvTips == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind was given a view that is not a
            // RelativeLayout.
            return new ClassJoinDialogBinding((RelativeLayout) rootView, edtInput, binding_keyboard,
                    tvTips);
        }
        // Reached only through a break. At that point id names whichever of the three lookups
        // returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
