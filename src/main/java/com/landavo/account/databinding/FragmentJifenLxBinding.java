/*
 * Gives typed access to the views of the fragment_jifen_lx layout so callers need no ID lookups of
 * their own. inflate builds the view tree from that layout, adds it to a parent if asked, and
 * passes it to bind. bind finds twelve required children under the root and hands them to the
 * constructor, with the root cast to LinearLayout. The first child not found ends binding with a
 * NullPointerException that names its resource, so bind never returns a binding with a null field.
 * Every field is final and set once.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tang.pai.R;

public final class FragmentJifenLxBinding implements ViewBinding {
  /**
   * The view given to bind, kept as is and returned by getRoot; it is the only view here that is
   * not found by ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final ImageView imgQiehuan;

  /**
   * Bound to R.id.ll, not to an ID matching the field name, so look for ll when editing the
   * layout.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llQiehuan;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvItemTitle3;

  @NonNull
  public final TextView tvQiehuan;

  /**
   * Stores the references it is given and checks none of them; only bind guarantees that they all
   * exist and come from one view tree.
   */
  public FragmentJifenLxBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull BallPulseFooter footer, @NonNull MaterialHeader header, @NonNull ImageView imgNodata,
      @NonNull ImageView imgQiehuan, @NonNull LinearLayout llContent, @NonNull LinearLayout llNo,
      @NonNull LinearLayout llQiehuan, @NonNull SmartRefreshLayout rechargeDetailsSmart,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvItemTitle3,
      @NonNull TextView tvQiehuan) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.footer = footer;
    this.header = header;
    this.imgNodata = imgNodata;
    this.imgQiehuan = imgQiehuan;
    this.llContent = llContent;
    this.llNo = llNo;
    this.llQiehuan = llQiehuan;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.recyclerView = recyclerView;
    this.tvItemTitle3 = tvItemTitle3;
    this.tvQiehuan = tvQiehuan;
  }

  /**
   * Returns the root typed as LinearLayout instead of the interface's plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJifenLxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so here parent only supplies layout parameters; the
    // attach, if asked for, happens on the next step. Example: inflate(inflater, container, false)
    // returns a binding whose root is not yet inside container.
    View root = inflater.inflate(R.layout.fragment_jifen_lx, parent, false);
    if (attachToParent) {
      // If parent is null and attachToParent is true, this call throws a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJifenLxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that failed, and
    // reaching the return inside means all twelve lookups succeeded. Example: if footer and header
    // are both absent, id holds R.id.footer, because that lookup comes first.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.footer;
      BallPulseFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_nodata;
      ImageView imgNodata = ViewBindings.findChildViewById(rootView, id);
      if (imgNodata == null) {
        break missingId;
      }

      id = R.id.img_qiehuan;
      ImageView imgQiehuan = ViewBindings.findChildViewById(rootView, id);
      if (imgQiehuan == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.ll_qiehuan;
      LinearLayout llQiehuan = ViewBindings.findChildViewById(rootView, id);
      if (llQiehuan == null) {
        break missingId;
      }

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvItemTitle3;
      TextView tvItemTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_qiehuan;
      TextView tvQiehuan = ViewBindings.findChildViewById(rootView, id);
      if (tvQiehuan == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a top element that is not a LinearLayout fails here
      // with a ClassCastException, after every child lookup has passed.
      return new FragmentJifenLxBinding((LinearLayout) rootView, edtSearch, footer, header,
          imgNodata, imgQiehuan, llContent, llNo, llQiehuan, rechargeDetailsSmart, recyclerView,
          tvItemTitle3, tvQiehuan);
    }
    // Reached only after a break; turns the numeric ID left in id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
