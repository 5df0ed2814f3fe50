/*
 * Binds a layout of seven numbered groups, each made of a LinearLayout, a TextView and a plain
 * View, to typed fields. Callers either inflate the layout through one of the two inflate methods
 * or hand an existing root to bind. Both paths end in bind, which looks up all 21 child ids in a
 * fixed order and builds the binding only if every one is found. The binding only keeps references
 * to the views and holds no other state.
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

/**
 * Holds the views of R.layout.pop_questiontype. Every field is non-null once bind returns.
 */
public final class PopQuestiontypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView num1;

  @NonNull
  public final View view1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView num2;

  @NonNull
  public final View view2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final TextView num3;

  @NonNull
  public final View view3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final TextView num4;

  @NonNull
  public final View view4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final TextView num5;

  @NonNull
  public final View view5;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final TextView num6;

  @NonNull
  public final View view6;

  @NonNull
  public final LinearLayout layout7;

  @NonNull
  public final TextView num7;

  @NonNull
  public final View view7;

  /**
   * Stores the views as given, with no checks of its own. bind is the path that ensures each one
   * is present, so a direct caller must pass real views.
   */
  public PopQuestiontypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout1, @NonNull TextView num1, @NonNull View view1, @NonNull LinearLayout layout2, @NonNull TextView num2, @NonNull View view2, @NonNull LinearLayout layout3, @NonNull TextView num3, @NonNull View view3, @NonNull LinearLayout layout4, @NonNull TextView num4, @NonNull View view4, @NonNull LinearLayout layout5, @NonNull TextView num5, @NonNull View view5, @NonNull LinearLayout layout6, @NonNull TextView num6, @NonNull View view6, @NonNull LinearLayout layout7, @NonNull TextView num7, @NonNull View view7) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.num1 = num1;
    this.view1 = view1;
    this.layout2 = layout2;
    this.num2 = num2;
    this.view2 = view2;
    this.layout3 = layout3;
    this.num3 = num3;
    this.view3 = view3;
    this.layout4 = layout4;
    this.num4 = num4;
    this.view4 = view4;
    this.layout5 = layout5;
    this.num5 = num5;
    this.view5 = view5;
    this.layout6 = layout6;
    this.num6 = num6;
    this.view6 = view6;
    this.layout7 = layout7;
    this.num7 = num7;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object the constructor stored as rootView, typed as LinearLayout rather
    // than View.
    return rootView;
  }

  @NonNull
  public static PopQuestiontypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuestiontypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so LayoutInflater can build layout params
    // from it while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.pop_questiontype, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups search the same view tree whether or not it
    // was added to parent.
    return bind(root);
  }

  @NonNull
  public static PopQuestiontypeBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this block, which skips the constructor and falls through
    // to the throw. Lookups stop at the first absent view. If num3 is absent, the six views before
    // it are found, id is left at R.id.num3, and the later ids are never checked.
    missingId: {
      id = R.id.layout1;
      // findChildViewById returns null rather than throwing when the id is not found under
      // rootView.
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.num4;
      TextView num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      LinearLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.num5;
      TextView num5 = ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.layout6;
      LinearLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.num6;
      TextView num6 = ViewBindings.findChildViewById(rootView, id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.layout7;
      LinearLayout layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }

      id = R.id.num7;
      TextView num7 = ViewBindings.findChildViewById(rootView, id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new PopQuestiontypeBinding((LinearLayout) rootView, layout1, num1, view1, layout2, num2, view2, layout3, num3, view3, layout4, num4, view4, layout5, num5, view5, layout6, num6, view6, layout7, num7, view7);
    }
    // getResourceName turns the numeric id into its full resource name for the message. An id
    // unknown to these resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never receives a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
