/*
 * Gives typed access to the page_webview layout: a WebView, plus the page_topview child wrapped in
 * its own PageCommonTopviewBinding, under a RelativeLayout root. inflate builds the tree and
 * passes it to bind. bind finds page_topview, builds the nested binding from it, then finds the
 * WebView, throwing a NullPointerException that names whichever id is absent first.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class PageWebviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PageCommonTopviewBinding topViewBinding;

  @NonNull
  public final WebView webView;

  public PageWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull PageCommonTopviewBinding topViewBinding, @NonNull WebView webView) {
    this.rootView = rootView;
    this.topViewBinding = topViewBinding;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation. Attachment comes from addView,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.page_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageWebviewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // Built before the webview lookup, so this nested bind runs even when the WebView turns out
      // to be absent.
      PageCommonTopviewBinding topViewBinding = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Requires the layout's top element to be a RelativeLayout, or the cast throws.
      return new PageWebviewBinding((RelativeLayout) rootView, topViewBinding, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
