package com.landavo.account.pad.page;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.landavo.account.databinding.PadItemActivityPracticeBinding;

import l3.g_2;

import m3.d_2;

/**
 * Sends a loaded image into answerEditView.
 */
public class PadExerciseActivity$AnswerImageTarget extends g_2 {
    public final PadExerciseActivity activity;
    public final PadItemActivityPracticeBinding binding;

    public PadExerciseActivity$AnswerImageTarget(PadExerciseActivity activity, PadItemActivityPracticeBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void a(Drawable placeholder) {
        // Only passes the placeholder to the superclass.
        super.a(placeholder);
    }

    @Override
    public void f(Object bitmap, d_2 transition) {
        // The loaded resource must be a Bitmap, or the cast throws.
        applyBitmap((Bitmap) bitmap, transition);
    }

    public void applyBitmap(Bitmap bitmap, d_2 transition) {
        // Cleared first so the new bitmap replaces whatever the view held.
        binding.answerEditView.clear();
        binding.answerEditView.setEditBitmap(bitmap);
    }

}
