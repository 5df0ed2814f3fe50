/*
 * Binds the page_exercise_item layout, whose LinearLayout root holds four name TextViews. bind
 * takes the root itself as namelayout, then finds name1 to name4 in order and throws, naming the
 * first one absent. Only the three-argument inflate is offered, so callers pass a parent, possibly
 * null, and an attach flag.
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

public final class PageExerciseItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, because bind fills it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout namelayout;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView name4;

  public PageExerciseItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout namelayout, @NonNull TextView name1, @NonNull TextView name2,
      @NonNull TextView name3, @NonNull TextView name4) {
    this.rootView = rootView;
    this.namelayout = namelayout;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.name4 = name4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageExerciseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only shapes the root's layout params; a true attachToParent
    // adds the root through addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.page_exercise_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageExerciseItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      // Sits inside the labelled block but cannot break it: the cast either succeeds or throws
      // ClassCastException for a root that is not a LinearLayout.
      LinearLayout namelayout = (LinearLayout) rootView;

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.name4;
      TextView name4 = ViewBindings.findChildViewById(rootView, id);
      if (name4 == null) {
        break missingId;
      }

      // rootView and namelayout receive the same cast root here.
      return new PageExerciseItemBinding((LinearLayout) rootView, namelayout, name1, name2, name3,
          name4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
