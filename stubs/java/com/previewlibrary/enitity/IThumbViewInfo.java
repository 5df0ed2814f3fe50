package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

/**
 * Stand-in for the image preview library's {@code IThumbViewInfo} (com.ycjiang:ImagePreview, JCenter only): one
 * image handed to the preview screen.
 */
public interface IThumbViewInfo extends Parcelable {

    String getUrl();

    /** Where the thumbnail sits on screen, for the zoom animation; may be null. */
    Rect getBounds();

    /** The video's address, or null for a picture. */
    String getVideoUrl();
}
