package imagecallback;

import android.graphics.drawable.Drawable;

/**
 * Told when an image that ScreenUtil loads for the previewer is ready or has failed.
 */
public interface ImageLoadListener {
    void onResourceReady(Drawable resource);

    void onLoadFailed();
}
