/*
 * Gives typed fields for the views of the class_judgetwo_item layout, so code using it reads views
 * directly instead of calling findViewById repeatedly. inflate creates the layout and passes the
 * root to bind; bind checks fifteen child ids in a fixed order and constructs an instance only
 * when each one resolves. The LinearLayout root is not searched for but cast in the final
 * constructor call, and a missing child ends bind with an exception naming that child's resource.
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

public final class ClassJudgetwoItemBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind supplies it by casting the root it
   * was given, not by a child lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgJudge;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgZan;

  @NonNull
  public final LinearLayout llLeftContent;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDel1;

  @NonNull
  public final TextView tvDel2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZanNum;

  @NonNull
  public final ImageView imgReply;

  /**
   * Assigns fields only; nothing here checks for null, so direct callers take on the checks bind
   * otherwise performs.
   */
  public ClassJudgetwoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull ImageView imgJudge, @NonNull ImageView imgMore, @NonNull ImageView imgZan,
      @NonNull LinearLayout llLeftContent, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llZan, @NonNull TextView tvContent, @NonNull TextView tvDel1,
      @NonNull TextView tvDel2, @NonNull TextView tvName, @NonNull TextView tvReply,
      @NonNull TextView tvTime, @NonNull TextView tvZanNum,
      @NonNull ImageView imgReply) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgJudge = imgJudge;
    this.imgMore = imgMore;
    this.imgZan = imgZan;
    this.llLeftContent = llLeftContent;
    this.llTime = llTime;
    this.llZan = llZan;
    this.tvContent = tvContent;
    this.tvDel1 = tvDel1;
    this.tvDel2 = tvDel2;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvZanNum = tvZanNum;
    this.imgReply = imgReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView is called on
   * it. Passing false to the inflater and adding afterwards keeps the returned view as the new
   * root instead of the parent.
   */
  @NonNull
  public static ClassJudgetwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_judgetwo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassJudgetwoItemBinding bind(@NonNull View rootView) {
    // Last id tried; it stays set after a break so the exception can name it.
    int id;
    // Every null result jumps to the code after this labeled block, so only a full set of views
    // reaches the return.
    missingId: {
      id = R.id.imgHead;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgJudge;
      ImageView imgJudge = ViewBindings.findChildViewById(rootView, id);
      if (imgJudge == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgZan;
      ImageView imgZan = ViewBindings.findChildViewById(rootView, id);
      if (imgZan == null) {
        break missingId;
      }

      // findChildViewById takes its return type from the assignment; if this id belongs to a view
      // of another class, the assignment fails with ClassCastException, not the missing-id error.
      id = R.id.llLeftContent;
      LinearLayout llLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (llLeftContent == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llZan;
      LinearLayout llZan = ViewBindings.findChildViewById(rootView, id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDel1;
      TextView tvDel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDel1 == null) {
        break missingId;
      }

      id = R.id.tvDel2;
      TextView tvDel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDel2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvZanNum;
      TextView tvZanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZanNum == null) {
        break missingId;
      }

      id = R.id.img_reply;
      ImageView imgReply = ViewBindings.findChildViewById(rootView, id);
      if (imgReply == null) {
        break missingId;
      }

      // The root cast happens here, after all lookups succeed, so a non-LinearLayout root fails
      // only once every child has been found.
      return new ClassJudgetwoItemBinding((LinearLayout) rootView, imgHead, imgJudge, imgMore,
          imgZan, llLeftContent, llTime, llZan, tvContent, tvDel1, tvDel2, tvName, tvReply, tvTime,
          tvZanNum,
          imgReply);
    }
    // For example, a layout lacking tvZanNum gives a message ending in the id's resource name in
    // package:type/entry form, ending in id/tvZanNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
