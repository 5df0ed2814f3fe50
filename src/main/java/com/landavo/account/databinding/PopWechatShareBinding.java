/*
 * Binds a layout with one ImageView and five TextViews under a LinearLayout root. Both inflate
 * methods end in bind, which requires all six ids, checks them in a fixed order and throws on the
 * first one that is absent. The binding itself only stores the views.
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
 * Holds the views of R.layout.pop_wechat_share. Every field is non-null once bind returns.
 */
public final class PopWechatShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * qrCode is the only ImageView here. The other five fields are TextViews.
   */
  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView qrCodeText;

  @NonNull
  public final TextView shareWxText;

  @NonNull
  public final TextView shareLinkText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView flText;

  public PopWechatShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView qrCode, @NonNull TextView qrCodeText, @NonNull TextView shareWxText, @NonNull TextView shareLinkText, @NonNull TextView saveText, @NonNull TextView flText) {
    this.rootView = rootView;
    this.qrCode = qrCode;
    this.qrCodeText = qrCodeText;
    this.shareWxText = shareWxText;
    this.shareLinkText = shareLinkText;
    this.saveText = saveText;
    this.flText = flText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWechatShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWechatShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. When attachToParent is true, parent must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.pop_wechat_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWechatShareBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      // The ImageView is looked up first, so a layout lacking both qr_code and save_text reports
      // qr_code.
      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qr_code_text;
      TextView qrCodeText = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeText == null) {
        break missingId;
      }

      id = R.id.share_wx_text;
      TextView shareWxText = ViewBindings.findChildViewById(rootView, id);
      if (shareWxText == null) {
        break missingId;
      }

      id = R.id.share_link_text;
      TextView shareLinkText = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkText == null) {
        break missingId;
      }

      id = R.id.save_text;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      // fl_text is the last id checked. If it alone is absent, the five earlier lookups succeed
      // and the error names fl_text.
      id = R.id.fl_text;
      TextView flText = ViewBindings.findChildViewById(rootView, id);
      if (flText == null) {
        break missingId;
      }

      // The six views are passed in the constructor's parameter order, which is also the order the
      // fields are declared in.
      return new PopWechatShareBinding((LinearLayout) rootView, qrCode, qrCodeText, shareWxText, shareLinkText, saveText, flText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
