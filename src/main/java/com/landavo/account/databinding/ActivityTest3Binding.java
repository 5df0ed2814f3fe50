/*
 * Holds typed references to the views of the activity_test3 layout, including a
 * CustomEditScrollView, a CustomEditViewEx and five TextViews. Instances come from inflate, which
 * inflates the layout and passes its root to bind, or from bind on an already inflated tree. bind
 * resolves each id in order and throws on the first one missing, so every field of a returned
 * instance is non-null.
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

import com.landavo.account.custom.CustomEditScrollView;
import com.landavo.account.custom.CustomEditViewEx;
import com.tang.pai.R;

/**
 * A view binding class for the layout res/layout/activity_test3.xml.
 */
public final class ActivityTest3Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Held as its exact custom type, so callers can use its own methods without a cast.
   */
  @NonNull
  public final CustomEditScrollView csEditScrollView;

  @NonNull
  public final CustomEditViewEx csEditView;

  @NonNull
  public final TextView tvDrag;

  @NonNull
  public final TextView tvEarse;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvScale1;

  @NonNull
  public final TextView tvStraightLine;

  /**
   * Only stores views already found by bind.
   */
  public ActivityTest3Binding(@NonNull RelativeLayout root,
      @NonNull CustomEditScrollView csEditScrollView, @NonNull CustomEditViewEx csEditView,
      @NonNull TextView tvDrag, @NonNull TextView tvEarse, @NonNull TextView tvScale,
      @NonNull TextView tvScale1, @NonNull TextView tvStraightLine) {
    this.root = root;
    this.csEditScrollView = csEditScrollView;
    this.csEditView = csEditView;
    this.tvDrag = tvDrag;
    this.tvEarse = tvEarse;
    this.tvScale = tvScale;
    this.tvScale1 = tvScale1;
    this.tvStraightLine = tvStraightLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTest3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTest3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false returns the layout root rather than parent, so bind receives the right view;
    // attaching is done separately afterward.
    View root = inflater.inflate(R.layout.activity_test3, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTest3Binding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which names it in the exception.
    int id;
    // Example: with tvScale found but tvScale1 missing, id holds R.id.tvScale1 at the break, and
    // tvStraightLine is never looked up.
    missingId: {
      id = R.id.csEditScrollView;
      CustomEditScrollView csEditScrollView = ViewBindings.findChildViewById(rootView, id);
      if (csEditScrollView == null) {
        break missingId;
      }

      id = R.id.csEditView;
      CustomEditViewEx csEditView = ViewBindings.findChildViewById(rootView, id);
      if (csEditView == null) {
        break missingId;
      }

      id = R.id.tvDrag;
      TextView tvDrag = ViewBindings.findChildViewById(rootView, id);
      if (tvDrag == null) {
        break missingId;
      }

      id = R.id.tvEarse;
      TextView tvEarse = ViewBindings.findChildViewById(rootView, id);
      if (tvEarse == null) {
        break missingId;
      }

      id = R.id.tvScale;
      TextView tvScale = ViewBindings.findChildViewById(rootView, id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.tvScale1;
      TextView tvScale1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScale1 == null) {
        break missingId;
      }

      id = R.id.tvStraightLine;
      TextView tvStraightLine = ViewBindings.findChildViewById(rootView, id);
      if (tvStraightLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityTest3Binding((RelativeLayout) rootView, csEditScrollView, csEditView,
          tvDrag, tvEarse, tvScale, tvScale1, tvStraightLine);
    }
    // The id is converted to its package:type/entry name, and a NullPointerException carries that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
