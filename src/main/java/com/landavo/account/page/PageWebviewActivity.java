/*
 * Displays a web page, or a single image URL, in a WebView under a titled header with an optional
 * share action. onCreate reads title, url and showShare from the intent, then init sets up the
 * header and WebView before loadContent loads the address. shareUrl sends the title and URL as
 * text.
 */
package com.landavo.account.page;

import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.databinding.PageWebviewBinding;
import com.tang.pai.R;

import app.util.DensityUtils;
import app.util.WxPayHelper;

public class PageWebviewActivity extends BaseActivity<PageWebviewBinding> {

    public String title = "";
    public String url = "";
    public boolean showShare = false;

    @Override
    public PageWebviewBinding createBinding() {
        return PageWebviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();

        // Arguments are read first from a nested bundle under "data".
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle!=null){
            title = bundle.getString("title");
            url = bundle.getString("url");
            showShare = bundle.getBoolean("showShare");
        }
        // If that gave no url, including a "data" bundle that lacks one, the top-level extras are
        // tried and overwrite all three fields.
        if (TextUtils.isEmpty(url)){
            bundle = getIntent().getExtras();
            if (bundle!=null){
                title = bundle.getString("title");
                url = bundle.getString("url");
                showShare = bundle.getBoolean("showShare");
            }
        }
        init();

        loadContent();
    }

    public void init(){
        // The share control is visible only when showShare was passed as true.
        binding.topViewBinding.pageTitleRight.setVisibility(showShare?View.VISIBLE:View.GONE);
        // Text is cleared so the control shows only the icon.
        binding.topViewBinding.pageTitleRight.setText("");
        Drawable icon = getDrawable(R.mipmap.icon_web_share);
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // intrinsic size first; with empty bounds the icon would not show.
        icon.setBounds(0,0,icon.getIntrinsicWidth(),icon.getIntrinsicHeight());
        binding.topViewBinding.pageTitleRight.setCompoundDrawablePadding(DensityUtils.dpToPx(context,4.0F));
        binding.topViewBinding.pageTitleRight.setCompoundDrawables(icon,null,null,null);
        binding.topViewBinding.pageTitle.setText(title);
        binding.topViewBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.topViewBinding.pageTitleRight.setOnClickListener(this::onShareClick);
        // Pages are always fetched from the network rather than the cache, and JavaScript is
        // enabled.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL certificate error cancels the load, so such pages do not load.
                handler.cancel();
            }
        });
    }

    public void loadContent(){
        // An empty url leaves the WebView without content.
        if (!TextUtils.isEmpty(url)){
            // Only these four exact suffixes count as images; others such as .jpeg or .Png go to
            // loadUrl as ordinary pages.
            if (url.endsWith(".png")||url.endsWith(".jpg")||url.endsWith(".PNG")||url.endsWith(".JPG")) {
                // The image is wrapped in a minimal page that scales it down to the screen width;
                // htmlEncode escapes the URL so a quote cannot end the src attribute early.
                String html = "<!DOCTYPE html>" +
                        "<html><head>" +
                        "<meta name=\"viewport\" content=\"width=device-width, initialscale=1.0, maximum-scale=1.0, user-scalable=no\">" +
                        "<style>" +
                        "body { font-family: -apple-system,sans-serif; font-size: 16px; margin: 10px; }" +
                        "img { max-width: 100%; height: auto; }" +
                        "</style></head><body>" +
                        "<img src=\"" + TextUtils.htmlEncode(url) + "\" />" +
                        "</body></html>";

                binding.webView.loadData(html, "text/html; charset=utf-8", "UTF-8");

            }else{
                binding.webView.loadUrl(url);
            }
        }
    }

    private void onShareClick(View view){
        shareUrl();
    }

    public void shareUrl(){
        // Nothing is shared without a url.
        if (TextUtils.isEmpty(url)){
            return;
        }
        // Shared text is the title and URL on separate lines.
        String contentStr = title + "\n" + url;
        WxPayHelper.getInstance().shareTextToSession(contentStr);
    }
}
