/*
 * Wraps a layout whose root is itself a single TextView, so no child lookup is needed and both
 * fields refer to the same view. inflate builds the view and hands it to bind, which only checks
 * for null and casts.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tang.pai.R;

public final class ActivityAiChatAiItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text;

  public ActivityAiChatAiItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiChatAiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this three-argument inflate exists here, and with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_ai_chat_ai_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiChatAiItemBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so an explicit null test on the root is the only
    // check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a TextView; afterwards text and
    // rootView are the same object.
    TextView text = (TextView) rootView;

    return new ActivityAiChatAiItemBinding((TextView) rootView, text);
  }
}
