package style;

import com.luck.picture.lib.style.PictureParameterStyle;

/**
 * The look of the app's picture selectors.
 */
public final class SelectorStyles {
    private SelectorStyles() {
    }

    /** The selector's default look. */
    public static PictureParameterStyle defaultStyle() {
        return PictureParameterStyle.ofDefaultStyle();
    }
}
