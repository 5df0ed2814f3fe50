package app.util;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.landavo.account.AccApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.tang.pai.R;

import c3.g0_2;
import fc.b_2;
import k3.f_2;

/**
 * @ClassName: ImageLoader
 * @Description: 加载图片的工具类
 */
public abstract class ImageLoader {

    /**
     * 加载头像
     *
     * @param path      路径
     * @param imageView imageview 显示图片
     */
    public static void loadAvatar(String path, ImageView imageView) {

        // Uses the application context, so the request follows the application's lifecycle, not
        // the lifecycle of the screen that holds imageView.
        AccApplication context = AccApplication.getInstance();
        f_2 options = new f_2()
                .d()
                .X(R.mipmap.icon_head_test);

        // With a null or empty path no request is made, so the view keeps whatever image it
        // already shows.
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
        // The corner radius is 8 dp passed through DensityUtils.dp2px and truncated to whole
        // pixels.
        f_2 options = f_2.n0(new g0_2((int) DensityUtils.dp2px(context, 8f)))
                .X(R.mipmap.icon_loading);

        if (!TextUtils.isEmpty(path)) {
            Glide.with(context).load(path).apply(options).into(imageView);
        }
    }

    /**
     * Unlike loadAvatar and loadRounded, this method does not check path, so an empty path still
     * reaches Glide.
     */
    public static void loadBlurred(String path, ImageView imageView) {

        AccApplication context = AccApplication.getInstance();
        RequestBuilder<Drawable> request = Glide.with(context)
                .load(path)
                .h();

        request.X(R.mipmap.icon_loading)
                .apply(f_2.n0(new b_2(25, 3)))
                .into(imageView);
    }

    public static void loadWithPlaceholder(String path, ImageView imageView) {

        AccApplication context = AccApplication.getInstance();
        RequestBuilder<Drawable> request = Glide.with(context)
                .load(path)
                .h();

        request.X(R.mipmap.icon_loading)
                .into(imageView);
    }

    public static void loadOriginalSize(String path, ImageView imageView) {
        AccApplication context = AccApplication.getInstance();
        RequestBuilder<Drawable> request = Glide.with(context)
                .load(path)
                .h();

        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the image is decoded at its own
        // pixel size rather than the view's size.
        request
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .into(imageView);
    }
}
