/*
 * Binds the activity_ai_chat layout: a Banner, an input EditText with two ImageViews, two
 * RecyclerViews, two TextViews and the shared top bar, all under a RelativeLayout root. inflate
 * creates the tree without attaching it, optionally attaches it to the parent, then passes it to
 * bind. bind looks up each id in a fixed order and wraps page_topview in PageCommonTopviewBinding.
 * It throws NullPointerException naming the first missing id, so a layout edit that drops or
 * renames any of these views fails at bind time rather than on later use.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;
import com.youth.banner.Banner;

public final class ActivityAiChatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This field is typed as the library's Banner widget. The element with id banner must therefore
   * be a Banner or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final ImageView imgSend;

  /**
   * This is a nested binding for the shared top bar rather than a plain View, matching the other
   * screens that include page_topview.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * recyclerView_search is a separate id from recyclerView; both are required, and either one
   * missing aborts bind.
   */
  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final TextView tvPaiTi;

  @NonNull
  public final TextView tvSearchTz;

  public ActivityAiChatBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull EditText edtInput, @NonNull ImageView imgPic, @NonNull ImageView imgSend,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewSearch, @NonNull TextView tvPaiTi,
      @NonNull TextView tvSearchTz) {
    this.rootView = rootView;
    this.banner = banner;
    this.edtInput = edtInput;
    this.imgPic = imgPic;
    this.imgSend = imgSend;
    this.pageTopview = pageTopview;
    this.recyclerView = recyclerView;
    this.recyclerViewSearch = recyclerViewSearch;
    this.tvPaiTi = tvPaiTi;
    this.tvSearchTz = tvSearchTz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut with no parent, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below keeps the layout root itself as the bound view.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ai_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiChatBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit. A break skips the constructor call and
    // falls through to the throw, with id still holding the view just searched for.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.edtInput;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.imgPic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.imgSend;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // This runs only after the null check above, so the nested bind always receives the found
      // view.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_search;
      RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.tvPaiTi;
      TextView tvPaiTi = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiTi == null) {
        break missingId;
      }

      id = R.id.tvSearchTz;
      TextView tvSearchTz = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTz == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, and the cast requires a
      // RelativeLayout root.
      return new ActivityAiChatBinding((RelativeLayout) rootView, banner, edtInput, imgPic, imgSend,
          binding_pageTopview, recyclerView, recyclerViewSearch, tvPaiTi, tvSearchTz);
    }
    // getResourceName returns a name in the form package:id/entry, which the exception message
    // then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
