/*
 * Wraps the views of the item_ai_explain layout in typed final fields, with a LinearLayout root
 * exposed as both rootView and rootContainer. inflate builds the tree and hands its root to bind.
 * bind checks six required children by id and throws, naming the first one missing, or else builds
 * the binding.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class ItemAiExplainBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Bound to the id imgAiType.
   */
  public final ImageView aiTypeImage;

  /**
   * Bound to the id llAiShouqi.
   */
  public final LinearLayout aiCollapseLayout;

  public final TextView aiExplainText;

  /**
   * Bound to the id tvAiShouqi.
   */
  public final TextView aiCollapseText;

  public final TextView aiShowText;

  public final TextView aiTypeText;

  public final LinearLayout rootContainer;

  /**
   * rootContainer sits fourth in this parameter list, between the layouts and the text views, not
   * last as in the field list; bind passes the same root view for it and for rootView.
   */
  public ItemAiExplainBinding(LinearLayout rootView, ImageView aiTypeImage,
      LinearLayout aiCollapseLayout, LinearLayout rootContainer,
      TextView aiExplainText, TextView aiCollapseText,
      TextView aiShowText, TextView aiTypeText) {
    this.rootView = rootView;
    this.aiTypeImage = aiTypeImage;
    this.aiCollapseLayout = aiCollapseLayout;
    this.aiExplainText = aiExplainText;
    this.aiCollapseText = aiCollapseText;
    this.aiShowText = aiShowText;
    this.aiTypeText = aiTypeText;
    this.rootContainer = rootContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemAiExplainBinding inflate(LayoutInflater inflater) {
    // With no parent the inflater cannot build layout parameters for the root, so its layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  public static ItemAiExplainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.item_ai_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAiExplainBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgAiType;
      ImageView aiTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (aiTypeImage == null) {
        break missingId;
      }

      id = R.id.llAiShouqi;
      LinearLayout aiCollapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiCollapseLayout == null) {
        break missingId;
      }

      // Cast after only two lookups, so a root of another type throws ClassCastException before
      // the four text views are checked.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tvAiExplain;
      TextView aiExplainText = ViewBindings.findChildViewById(rootView, id);
      if (aiExplainText == null) {
        break missingId;
      }

      id = R.id.tvAiShouqi;
      TextView aiCollapseText = ViewBindings.findChildViewById(rootView, id);
      if (aiCollapseText == null) {
        break missingId;
      }

      id = R.id.tvAiShow;
      TextView aiShowText = ViewBindings.findChildViewById(rootView, id);
      if (aiShowText == null) {
        break missingId;
      }

      id = R.id.tvAiType;
      TextView aiTypeText = ViewBindings.findChildViewById(rootView, id);
      if (aiTypeText == null) {
        break missingId;
      }

      return new ItemAiExplainBinding(rootContainer, aiTypeImage, aiCollapseLayout,
          rootContainer, aiExplainText, aiCollapseText, aiShowText, aiTypeText);
    }
    // id still holds the failed lookup, so for a missing tvAiShow with all earlier views present
    // the message ends in id/tvAiShow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
