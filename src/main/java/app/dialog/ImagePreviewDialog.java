/*
 * Shows one image full-screen in a dialog. The URL must be stored before the dialog is shown.
 * onCreate makes the close button and a tap on the photo dismiss the dialog, then passes the URL
 * to the shared ImageLoader engine. The listener built in onCreate hides the loading view whether
 * the load succeeds or fails, and showPreview combines construction, URL and show in one call.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

import com.landavo.account.databinding.DialogImagePhotoBinding;
import com.previewlibrary.wight.SmoothImageView;
import com.tang.pai.R;

import app.base.BaseDialog;
import imagecallback.ImageLoadListener;
import app.util.ImageLoader;

public class ImagePreviewDialog extends BaseDialog {
    /**
     * Read only once, by the loadImage call in onCreate, so it must be set before the first show;
     * a later change needs an explicit loadImage call.
     */
    public String imageUrl = "";
    public ImageLoadListener imageLoadListener;

    public ImagePreviewDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public DialogImagePhotoBinding createBinding() {
        return DialogImagePhotoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化监听器
        imageLoadListener = new ImageLoadListener() {
            @Override
            public void onResourceReady(Drawable resource) {
                ((DialogImagePhotoBinding) binding).loading.setVisibility(View.GONE);
            }


            @Override
            public void onLoadFailed() {
                ((DialogImagePhotoBinding) binding).loading.setVisibility(View.GONE);
            }
        };

        ((DialogImagePhotoBinding) binding).imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // These setters are static, so they change the setting for SmoothImageView as a class, not
        // only for this dialog's photo view.
        SmoothImageView.setFullscreen(true);
        SmoothImageView.setIsScale(false);
        ((DialogImagePhotoBinding) binding).photoView.setOnClickListener(this::dismissOnClick);


        // 加载图片
        loadImage();
    }

    public void loadImage() {
        if (!TextUtils.isEmpty(imageUrl)) {

            // Lowercasing with Locale.ROOT keeps the match independent of the device language; the
            // test is a substring match anywhere, so "a.GIF?v=1" goes to loadGif.
            if (imageUrl.toLowerCase(Locale.ROOT).contains(".gif")) {
                ImageLoader.getInstance().getEngine().loadGif(getContext(), imageUrl, ((DialogImagePhotoBinding) binding).photoView, imageLoadListener);
            } else {
                ImageLoader.getInstance().getEngine().load(getContext(), imageUrl, ((DialogImagePhotoBinding) binding).photoView, imageLoadListener);
            }
        }
    }

    private void dismissOnClick(View view) {
        dismiss();
    }

    public void setImageUrl(String url) {
        this.imageUrl = url;
    }

    public static void showPreview(Activity activity, String url) {
        ImagePreviewDialog dialog = new ImagePreviewDialog(activity, R.style.mydialog);
        dialog.setOwnerActivity(activity);
        dialog.setImageUrl(url);
        dialog.show();
    }

}
