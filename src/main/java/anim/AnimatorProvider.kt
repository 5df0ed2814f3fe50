package anim

import android.animation.Animator
import android.view.View

/**
 * Builds the animator that plays on a given view.
 */
interface AnimatorProvider {
    fun createAnimator(view: View): Animator
}
