package com.previewlibrary.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the image preview library's {@code SmoothImageView} (com.ycjiang:ImagePreview, JCenter only): an
 * ImageView that shows the picture fitted to the view. The two static switches are kept as the library has them
 * (they apply to every instance); the enter/exit zoom animation is not reproduced.
 */
public class SmoothImageView extends ImageView {
    private static boolean fullscreen;
    private static boolean scale;

    public SmoothImageView(Context context) {
        this(context, null);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** Whether the preview is shown full screen (status bar hidden). */
    public static void setFullscreen(boolean isFullscreen) {
        fullscreen = isFullscreen;
    }

    /** Whether the picture zooms from its thumbnail's bounds. */
    public static void setIsScale(boolean isScale) {
        scale = isScale;
    }
}
