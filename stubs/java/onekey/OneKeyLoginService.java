package onekey;

import android.content.Context;

/**
 * Stand-in for the carrier one-key login service (a sign-in service that can't be had here). It
 * reports the service unavailable: it never opens its own authorisation page, so the app falls
 * back to its own login screen.
 */
public final class OneKeyLoginService {

    private OneKeyLoginService() {
    }

    /**
     * Opens the service's authorisation page; returns false when it could not, as here always.
     */
    public static boolean openAuthPage(Context context) {
        return false;
    }
}
