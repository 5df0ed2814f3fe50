/*
 * Builds a linear fade-in animator that moves a view's alpha from startAlpha to fully opaque over
 * duration milliseconds, sharing one interpolator across calls.
 */
package anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class AlphaAnimator(private val duration: Long = 300, private val startAlpha: Float = 0f) :
    AnimatorProvider {
    private val interpolator = LinearInterpolator()
    override fun createAnimator(view: View): Animator {
        val animator = ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f)
        animator.duration = duration
        animator.interpolator = interpolator
        return animator
    }

    companion object
}
