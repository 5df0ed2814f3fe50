/*
 * Wraps Glide so screens load images with the app context and a shared set of placeholders and
 * transforms. Each static loader builds one request for an ImageView; the instance part only holds
 * a registered engine object. Requests use AccApplication as the Glide context, so they are tied
 * to the application and not to a screen's lifecycle.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.landavo.account.AccApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.tang.pai.R;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import jp.wasabeef.glide.transformations.BlurTransformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * @ClassName: ImageLoader
 * @Description: 加载图片的工具类
 */
public class ImageLoader {

    /**
     * The eagerly created single instance, which holds the engine registered at start.
     */
    public static final ImageLoader instance = new ImageLoader();

    /**
     * The engine that loads the previewer's images; AccApplication registers it at start.
     */
    public ScreenUtil engine;

    public static ImageLoader getInstance() {
        return instance;
    }

    /**
     * The last call wins; getEngine returns null until something registers.
     */
    public void register(ScreenUtil engine) {
        this.engine = engine;
    }

    public ScreenUtil getEngine() {
        return engine;
    }

    /**
     * 加载头像
     *
     * @param path      路径
     * @param imageView imageview 显示图片
     */
    public static void loadAvatar(String path, ImageView imageView) {

        // Crops to a circle with a head placeholder; an empty path starts no request, so the view
        // keeps its current image.
        AccApplication context = AccApplication.getInstance();
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .placeholder(R.mipmap.icon_head_test);

        if (!TextUtils.isEmpty(path)) {
            Glide.with(context).load(path).apply(options).into(imageView);
        }
    }

    /**
     * 圆角
     *
     * @param path      路径
     * @param imageView imageview
     */
    public static void loadRounded(String path, ImageView imageView) {

        AccApplication context = AccApplication.getInstance();
        // Corners are rounded by 8dp in pixels, so the pixel radius grows with density.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners((int) DensityUtils.dp2px(context, 8f)))
                .placeholder(R.mipmap.icon_loading);

        if (!TextUtils.isEmpty(path)) {
            Glide.with(context).load(path).apply(options).into(imageView);
        }
    }

    /**
     * Unlike the avatar and rounded loaders, there is no empty-path check, so the request always
     * goes to Glide.
     */
    public static void loadBlurred(String path, ImageView imageView) {

        AccApplication context = AccApplication.getInstance();
        RequestBuilder<Drawable> request = Glide.with(context)
                .load(path)
                .dontAnimate();

        // BlurTransformation(25, 3) blurs with radius 25 after downsampling by 3, shown with the
        // loading placeholder.
        request.placeholder(R.mipmap.icon_loading)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                .into(imageView);
    }

    public static void loadWithPlaceholder(String path, ImageView imageView) {

        AccApplication context = AccApplication.getInstance();
        RequestBuilder<Drawable> request = Glide.with(context)
                .load(path)
                .dontAnimate();

        request.placeholder(R.mipmap.icon_loading)
                .into(imageView);
    }

    public static void loadOriginalSize(String path, ImageView imageView) {
        AccApplication context = AccApplication.getInstance();
        RequestBuilder<Drawable> request = Glide.with(context)
                .load(path)
                .dontAnimate();

        // Integer.MIN_VALUE is Glide's original-size marker, so the image is decoded at full size
        // rather than fitted to the view.
        request
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .into(imageView);
    }
}
