/*
 * Wraps the fragment_b_retz_item layout, whose root is a LinearLayout, in typed fields for one
 * custom RadiuImageView, one plain image and seven text views. inflate creates the tree and passes
 * its root to bind. bind checks nine ids in order and uses the root itself for llRoot. The
 * constructor runs only after every lookup succeeds, so each field of an instance from bind is
 * non-null.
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

import com.landavo.account.custom.RadiuImageView;
import com.tang.pai.R;

public final class FragmentBRetzItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RadiuImageView imgHead;

  @NonNull
  public final ImageView imgRank;

  /**
   * When built through bind, this is the same object as root. It is kept as a separate field but
   * never looked up.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraNum;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTiNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvCount;

  public FragmentBRetzItemBinding(@NonNull LinearLayout root, @NonNull RadiuImageView imgHead,
      @NonNull ImageView imgRank, @NonNull LinearLayout llRoot, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvPraNum, @NonNull TextView tvRank,
      @NonNull TextView tvTiNum, @NonNull TextView tvUserName,
      @NonNull TextView tvCount) {
    this.root = root;
    this.imgHead = imgHead;
    this.imgRank = imgRank;
    this.llRoot = llRoot;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPraNum = tvPraNum;
    this.tvRank = tvRank;
    this.tvTiNum = tvTiNum;
    this.tvUserName = tvUserName;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBRetzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the return value is the new root rather than parent. If
    // attachToParent is true and parent is null, the call fails at addView below.
    View root = inflater.inflate(R.layout.fragment_b_retz_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBRetzItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgHead;
      RadiuImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgRank;
      ImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      // The root is cast here, after imgHead and imgRank but before the text lookups. A root of
      // another type therefore throws ClassCastException even when all the text views are present.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPraNum;
      TextView tvPraNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraNum == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTiNum;
      TextView tvTiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTiNum == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // This id uses an underscore, tv_count, while the other text ids here use camel case, such
      // as tvUserName.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Both root and llRoot receive rootView, the second through the local cast above.
      return new FragmentBRetzItemBinding((LinearLayout) rootView, imgHead, imgRank, llRoot, tvId,
          tvName, tvPraNum, tvRank, tvTiNum, tvUserName,
          tvCount);
    }
    // id holds the failing resource id. For instance, if only tv_count is absent, the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
