package platform

/**
 * Base of the Throwable helpers that depend on the platform version.
 */
abstract class ThrowableSupport {
    /** Fallback: calls Throwable.addSuppressed through reflection where the runtime has it. */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" }?.invoke(cause, exception)
    }
}
