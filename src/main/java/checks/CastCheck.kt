package checks

/**
 * Cast checks of the app.
 */
object CastCheck {
    /** Throws ClassCastException when value is not null; a null value passes. */
    @JvmStatic
    fun throwIfNotNull(value: Any?) {
        if (value != null) {
            throw ClassCastException(value.javaClass.name + " cannot be cast here")
        }
    }
}
