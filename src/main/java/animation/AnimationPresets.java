package animation;

/**
 * The popups' entrance and exit animations.
 */
public enum AnimationPresets {
    /** Slides in from the bottom. */
    ENTER,
    /** Slides out to the bottom. */
    EXIT
}
