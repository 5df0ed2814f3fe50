/*
 * Attaches a suppressed exception to a cause: it uses the platform Throwable.addSuppressed when
 * the SDK level, read once by reflection, is at least 19, and otherwise falls back to the
 * ThrowableSupport base behavior.
 */
package compat

import platform.ThrowableSupport

abstract class SuppressingThrowable : ThrowableSupport() {

    /**
     * Reads the Android SDK version once at initialization time.
     * Used internally only.
     */
    private object VersionInfo {
        val sdkInt: Int? = try {
            val sdkIntField = Class.forName("android.os.Build\$VERSION").getField("SDK_INT")
            val value = sdkIntField.get(null)

            if (value is Int && value > 0) value else null
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * A null level (no Build class, or no positive value) counts as new enough, so the platform
     * call is used.
     */
    private fun isSdkAtLeast(minSdk: Int) = VersionInfo.sdkInt.let { it == null || it >= minSdk }

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }
}
