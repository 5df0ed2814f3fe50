package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import imagecallback.ImageLoadListener;

/**
 * The image engine of the picture previewer (registered in ImageLoader by AccApplication): loads
 * a still or animated image by url into the preview view and tells the listener when it is
 * ready or has failed.
 */
public class ScreenUtil {

    public void load(Context context, String url, ImageView view, ImageLoadListener listener) {
        into(Glide.with(context).load(url), view, listener);
    }

    public void loadGif(Context context, String url, ImageView view, ImageLoadListener listener) {
        into(Glide.with(context).asGif().load(url), view, listener);
    }

    public static <T extends Drawable> void into(RequestBuilder<T> request, ImageView view, ImageLoadListener listener) {
        request.listener(new RequestListener<T>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean isFirstResource) {
                listener.onLoadFailed();
                return false;
            }

            @Override
            public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
                listener.onResourceReady(resource);
                return false;
            }
        }).into(view);
    }
}
