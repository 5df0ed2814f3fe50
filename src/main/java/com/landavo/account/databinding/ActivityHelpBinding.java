/*
 * Binds the activity_help layout. Its LinearLayout root holds several plain views, a RecyclerView
 * and an included header, which is wrapped as a nested PageCommonTopviewBinding. Both inflate
 * forms lead to bind, which resolves each id in order, binds the header through its own binding
 * class and passes everything to the constructor. The first missing id stops binding with a
 * NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final LinearLayout llAutoDt;

  @NonNull
  public final LinearLayout llRgDt;

  @NonNull
  public final LinearLayout llSearchTz;

  @NonNull
  public final LinearLayout llVip;

  /**
   * A nested binding rather than a View, built in bind from the view with id page_topview.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAiImport;

  public ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgContact,
      @NonNull LinearLayout llAutoDt, @NonNull LinearLayout llRgDt, @NonNull LinearLayout llSearchTz,
      @NonNull LinearLayout llVip, @NonNull PageCommonTopviewBinding pageTopView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAiImport) {
    this.rootView = rootView;
    this.imgContact = imgContact;
    this.llAutoDt = llAutoDt;
    this.llRgDt = llRgDt;
    this.llSearchTz = llSearchTz;
    this.llVip = llVip;
    this.pageTopView = pageTopView;
    this.recyclerView = recyclerView;
    this.tvAiImport = tvAiImport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and stays unattached.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation. The root is added afterwards, and only
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout because the final cast assumes it. Lookups run in field order,
   * and the first null breaks out with id still set to that lookup.
   */
  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgContact;
      ImageView imgContact = ViewBindings.findChildViewById(rootView, id);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.llAutoDt;
      LinearLayout llAutoDt = ViewBindings.findChildViewById(rootView, id);
      if (llAutoDt == null) {
        break missingId;
      }

      id = R.id.llRgDt;
      LinearLayout llRgDt = ViewBindings.findChildViewById(rootView, id);
      if (llRgDt == null) {
        break missingId;
      }

      id = R.id.llSearchTz;
      LinearLayout llSearchTz = ViewBindings.findChildViewById(rootView, id);
      if (llSearchTz == null) {
        break missingId;
      }

      id = R.id.llVip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // Fetched as a plain View because only the nested binding keeps it; no field stores this
      // view directly.
      View pageTopView = ViewBindings.findChildViewById(rootView, id);
      if (pageTopView == null) {
        break missingId;
      }
      // Runs only after the null check, so PageCommonTopviewBinding.bind never receives null. Any
      // exception it throws leaves this method directly instead of going through the missing-id
      // message.
      PageCommonTopviewBinding binding_pageTopView = PageCommonTopviewBinding.bind(pageTopView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAiImport;
      TextView tvAiImport = ViewBindings.findChildViewById(rootView, id);
      if (tvAiImport == null) {
        break missingId;
      }

      return new ActivityHelpBinding((LinearLayout) rootView, imgContact, llAutoDt, llRgDt,
          llSearchTz, llVip, binding_pageTopView, recyclerView, tvAiImport);
    }
    // Example: if recyclerView is absent, id equals R.id.recyclerView at the break, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
