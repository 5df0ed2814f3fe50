/*
 * Binds the views of the fragment_a_dm_item layout, whose root is a LinearLayout, to typed fields.
 * inflate inflates the layout, optionally attaches it to a parent, and passes the root to bind.
 * bind looks up six child ids in order and throws a NullPointerException naming the first one that
 * is missing. The root itself is exposed twice, as rootView and as root.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class FragmentADmItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The same object as rootView. bind casts the root for it and performs no id lookup, so it can
   * never be reported as missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tv;

  @NonNull
  public final LinearLayout clickArea;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  /**
   * Stores the references without checks; bind passes the root cast in both the rootView and root
   * positions.
   */
  public FragmentADmItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull LinearLayout llContent, @NonNull LinearLayout root, @NonNull TextView tv,
      @NonNull LinearLayout clickArea,
      @NonNull LinearLayout container,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.llContent = llContent;
    this.root = root;
    this.tv = tv;
    this.clickArea = clickArea;
    this.container = container;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentADmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentADmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields LayoutParams from the parent while the item root is
    // returned for bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_a_dm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentADmItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgHead;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, R.id.imgHead);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      // This cast runs in the middle of the lookups, so a root that is not a LinearLayout throws
      // ClassCastException before tv and the remaining ids are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, R.id.tv);
      if (tv == null) {
        break missingId;
      }

      id = R.id.click_area;
      // From here on the lookup reads the id variable, so id must be assigned before each call to
      // keep the reported name correct.
      LinearLayout clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new FragmentADmItemBinding((LinearLayout) rootView, imgHead, llContent, root, tv,
          clickArea,
          container,
          nameText);
    }
    // Names only the first missing id, for example "<package>:id/tv" when the tv view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
