/*
 * Binds R.layout.activity_modify_kouling to typed final fields. The bound views are send-code and
 * submit texts, five EditTexts, two LinearLayout groups, a LinearLayout tab row with two
 * BottomLineTextView entries, and an included title bar. Either inflate overload creates the
 * layout detached, optionally adds it to a parent, and passes the root to bind. bind looks up
 * thirteen children in a fixed order and wraps the title bar in PageCommonTopviewBinding. The
 * first absent child ends the search with an exception.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.custom.BottomLineTextView;
import com.tang.pai.R;

/**
 * Holds the views of R.layout.activity_modify_kouling. Every field is non-null once bind returns.
 */
public final class ActivityModifyKoulingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnSendCode;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etConfirmKouling;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etMsgCode;

  @NonNull
  public final EditText etNewKouling;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout msgCodeLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  /**
   * Typed as LinearLayout, so no tab widget API is available through this field, whatever its id
   * suggests.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final BottomLineTextView tabMsg;

  @NonNull
  public final BottomLineTextView tabReal;

  /**
   * The included bar is found under R.id.title_bar here, not page_topview as in the other
   * bindings, so layouts must use this id.
   */
  @NonNull
  public final PageCommonTopviewBinding titleBar;

  /**
   * Takes views in the same order bind passes them and stores them without checks; nulls passed
   * directly are kept.
   */
  public ActivityModifyKoulingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSendCode, @NonNull TextView btnSubmit, @NonNull EditText etConfirmKouling, @NonNull EditText etIdCard, @NonNull EditText etMsgCode, @NonNull EditText etNewKouling, @NonNull EditText etPhone, @NonNull LinearLayout msgCodeLayout, @NonNull LinearLayout phoneLayout, @NonNull LinearLayout tabLayout, @NonNull BottomLineTextView tabMsg, @NonNull BottomLineTextView tabReal, @NonNull PageCommonTopviewBinding titleBar) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.btnSubmit = btnSubmit;
    this.etConfirmKouling = etConfirmKouling;
    this.etIdCard = etIdCard;
    this.etMsgCode = etMsgCode;
    this.etNewKouling = etNewKouling;
    this.etPhone = etPhone;
    this.msgCodeLayout = msgCodeLayout;
    this.phoneLayout = phoneLayout;
    this.tabLayout = tabLayout;
    this.tabMsg = tabMsg;
    this.tabReal = tabReal;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyKoulingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyKoulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the root afterwards only when asked; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_modify_kouling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyKoulingBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a missing one is reported by name.
    int id;
    // The search stops at the first gap. For example, a layout lacking et_id_card breaks with id
    // equal to R.id.et_id_card, so et_msg_code and later views are not checked even if they are
    // also missing.
    missingId: {
      id = R.id.btn_send_code;
      TextView btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_confirm_kouling;
      EditText etConfirmKouling = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmKouling == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_msg_code;
      EditText etMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (etMsgCode == null) {
        break missingId;
      }

      id = R.id.et_new_kouling;
      EditText etNewKouling = ViewBindings.findChildViewById(rootView, id);
      if (etNewKouling == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.msg_code_layout;
      LinearLayout msgCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgCodeLayout == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_msg;
      // The generic lookup result is cast to BottomLineTextView on assignment; a view of another
      // class under tab_msg throws ClassCastException rather than reaching the missing-view path.
      BottomLineTextView tabMsg = ViewBindings.findChildViewById(rootView, id);
      if (tabMsg == null) {
        break missingId;
      }

      id = R.id.tab_real;
      BottomLineTextView tabReal = ViewBindings.findChildViewById(rootView, id);
      if (tabReal == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The bar is looked up as a plain View and wrapped only after the null check, so
      // PageCommonTopviewBinding.bind never receives null.
      PageCommonTopviewBinding binding_titleBar = PageCommonTopviewBinding.bind(titleBar);

      // Requires a LinearLayout root; another root type throws ClassCastException here.
      return new ActivityModifyKoulingBinding((LinearLayout) rootView, btnSendCode, btnSubmit, etConfirmKouling, etIdCard, etMsgCode, etNewKouling, etPhone, msgCodeLayout, phoneLayout, tabLayout, tabMsg, tabReal, binding_titleBar);
    }
    // Only reached through a break; getResourceName expands the failing id into package:id/name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
