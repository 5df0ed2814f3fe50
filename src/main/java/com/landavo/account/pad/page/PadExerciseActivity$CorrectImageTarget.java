package com.landavo.account.pad.page;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.landavo.account.databinding.PadItemActivityPracticeBinding;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

/**
 * Sends a loaded image into the left canvas, csEditView.
 */
public class PadExerciseActivity$CorrectImageTarget extends SimpleTarget {
    public final PadExerciseActivity activity;
    public final PadItemActivityPracticeBinding binding;

    public PadExerciseActivity$CorrectImageTarget(PadExerciseActivity activity, PadItemActivityPracticeBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onLoadFailed(Drawable placeholder) {
        // Only passes the placeholder to the superclass.
        super.onLoadFailed(placeholder);
    }

    @Override
    public void onResourceReady(Object bitmap, Transition transition) {
        // The loaded resource must be a Bitmap, or the cast throws.
        applyBitmap((Bitmap) bitmap, transition);
    }

    public void applyBitmap(Bitmap bitmap, Transition transition) {
        // Cleared first so the new bitmap replaces whatever the view held.
        binding.csEditView.clear(false);
        // The view recycles its bitmap when detached, and Glide pools its own: the view gets a copy.
        binding.csEditView.setEditBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true));
    }

}
