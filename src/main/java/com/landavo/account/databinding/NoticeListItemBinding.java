/*
 * Maps the notice_list_item layout onto typed fields: a LinearLayout root holding two ImageViews,
 * another LinearLayout and six TextViews. inflate creates the tree from the layout resource and
 * forwards it to bind. bind resolves nine child IDs one after another and constructs the binding
 * only when all of them were found. Each field is final and assigned once in the constructor, so a
 * binding keeps referring to the views it was built with.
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

/**
 * A view binding class for the view 'notice_list_item'
 * layout file(s):
 *  - res/layout/notice_list_item.xml
 */
public final class NoticeListItemBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The view 'imgMore'.
   * ID: imgMore
   */
  @NonNull
  public final ImageView imgMore;

  /**
   * The view 'imgType'.
   * ID: imgType
   */
  @NonNull
  public final ImageView imgType;

  /**
   * The view 'llBtns'.
   * ID: llBtns
   */
  @NonNull
  public final LinearLayout llBtns;

  /**
   * The view 'tvAgree'.
   * ID: tvAgree
   */
  @NonNull
  public final TextView tvAgree;

  /**
   * The view 'tvContent'.
   * ID: tvContent
   */
  @NonNull
  public final TextView tvContent;

  /**
   * The view 'tvName'.
   * ID: tvName
   */
  @NonNull
  public final TextView tvName;

  /**
   * The view 'tvRefuse'.
   * ID: tvRefuse
   */
  @NonNull
  public final TextView tvRefuse;

  /**
   * The view 'tvState'.
   * ID: tvState
   */
  @NonNull
  public final TextView tvState;

  /**
   * The view 'tvTime'.
   * ID: tvTime
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow the alphabetical order of the IDs, matching bind's argument list; swapping
   * two TextView arguments still compiles but would put, for example, tvName's view into tvRefuse,
   * so keep this order in step with bind.
   */
  public NoticeListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMore,
      @NonNull ImageView imgType, @NonNull LinearLayout llBtns, @NonNull TextView tvAgree,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvRefuse,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.root = rootView;
    this.imgMore = imgMore;
    this.imgType = imgType;
    this.llBtns = llBtns;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvRefuse = tvRefuse;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NoticeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This class offers only the three-argument inflate; a given parent lets the inflater build
    // matching layout params, and addView attaches the root only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.notice_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so on a break id names exactly the child that was not
    // found; with nine lookups, a missing tvTime is detected only after the first eight succeed.
    missingId: {
      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.llBtns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new NoticeListItemBinding((LinearLayout) rootView, imgMore, imgType, llBtns, tvAgree,
          tvContent, tvName, tvRefuse, tvState, tvTime);
    }
    // Builds the message from the resource name of the ID held in id, such as package:id/tvState,
    // and throws instead of returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
