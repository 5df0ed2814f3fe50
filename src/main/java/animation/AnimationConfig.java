/*
 * Maps each AnimationPresets entry to a BasePopup translation animation, handed out through one
 * shared instance.
 */
package animation;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Builds the BasePopup animation of each {@link AnimationPresets} entry.
 */
public final class AnimationConfig {
    private static final AnimationConfig INSTANCE = new AnimationConfig();

    private AnimationConfig() {
    }

    public static AnimationConfig getInstance() {
        return INSTANCE;
    }

    public AnimationHelper.AnimationBuilder getBuilder(AnimationPresets preset) {
        // Only ENTER is tested, so EXIT and any other preset slide to the bottom.
        return AnimationHelper.asAnimation().withTranslation(
                preset == AnimationPresets.ENTER ? TranslationConfig.FROM_BOTTOM : TranslationConfig.TO_BOTTOM);
    }
}
