/*
 * Connects the inflated main_layout tree to typed fields: a RelativeLayout root, four CheckBox
 * tabs, a FrameLayout and a second RelativeLayout. Either inflate overload builds the view tree
 * and hands it to bind. bind finds each child by resource ID in a fixed order and calls the
 * constructor only after every lookup succeeds, so a binding made through bind has every field
 * non-null. The fields are final and set once, and no other state is kept.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

/**
 * A view binding class for the view 'main_layout'
 * layout file(s):
 *  - res/layout/main_layout.xml
 */
public final class MainLayoutBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * The view 'home_tab1'.
   * ID: home_tab1
   */
  @NonNull
  public final CheckBox homeTab1;

  /**
   * The view 'home_tab2'.
   * ID: home_tab2
   */
  @NonNull
  public final CheckBox homeTab2;

  /**
   * The view 'home_tab3'.
   * ID: home_tab3
   */
  @NonNull
  public final CheckBox homeTab3;

  /**
   * The view 'home_tab4'.
   * ID: home_tab4
   */
  @NonNull
  public final CheckBox homeTab4;

  /**
   * The view 'main_fl'.
   * ID: main_fl
   */
  @NonNull
  public final FrameLayout mainFl;

  /**
   * ID: rl_bottom
   */
  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Stores the given views without checking them; bind is the path that proves each one was found,
   * so callers building an instance directly must pass non-null views themselves.
   */
  public MainLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox homeTab1,
      @NonNull CheckBox homeTab2, @NonNull CheckBox homeTab3, @NonNull CheckBox homeTab4,
      @NonNull FrameLayout mainFl, @NonNull RelativeLayout rlBottom) {
    this.root = rootView;
    this.homeTab1 = homeTab1;
    this.homeTab2 = homeTab2;
    this.homeTab3 = homeTab3;
    this.homeTab4 = homeTab4;
    this.mainFl = mainFl;
    this.rlBottom = rlBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that fit it; attaching is
    // held back and done by hand below when asked, and with attachToParent true the parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the view that was
    // not found, so the code after the block knows which ID to name.
    missingId: {
      id = R.id.home_tab1;
      CheckBox homeTab1 = ViewBindings.findChildViewById(rootView, id);
      if (homeTab1 == null) {
        break missingId;
      }

      id = R.id.home_tab2;
      CheckBox homeTab2 = ViewBindings.findChildViewById(rootView, id);
      if (homeTab2 == null) {
        break missingId;
      }

      id = R.id.home_tab3;
      CheckBox homeTab3 = ViewBindings.findChildViewById(rootView, id);
      if (homeTab3 == null) {
        break missingId;
      }

      id = R.id.home_tab4;
      CheckBox homeTab4 = ViewBindings.findChildViewById(rootView, id);
      if (homeTab4 == null) {
        break missingId;
      }

      id = R.id.main_fl;
      FrameLayout mainFl = ViewBindings.findChildViewById(rootView, id);
      if (mainFl == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new MainLayoutBinding((RelativeLayout) rootView, homeTab1, homeTab2, homeTab3,
          homeTab4, mainFl, rlBottom);
    }
    // getResourceName turns the int ID into package:type/entry text, so a missing home_tab3 gives
    // a message ending in id/home_tab3; throwing here prevents a binding with null fields from
    // being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
