/*
 * A popup anchored at the bottom of the screen that offers four options and reports the chosen one
 * to the caller as an index from 0 to 3 through the result lambda. The init block sets the layout
 * and placement, while the view binding and click wiring wait for onViewCreated. Show and dismiss
 * use the shared enter and exit animation presets.
 */
package com.landavo.account.merge

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import animation.AnimationConfig
import animation.AnimationPresets
import com.landavo.account.databinding.PopMergeBinding
import com.tang.pai.R
import razerdp.basepopup.BasePopupWindow

class MergePop(mContext: Context, private val result: (Int) -> Unit, private val content: String = "") : BasePopupWindow(mContext) {

    private val context: Context
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: PopMergeBinding

    init {
        context = mContext
        setContentView(R.layout.pop_merge)
        setAlignBackground(true)
        // Touching outside the popup dismisses it, and the background is aligned to the bottom
        // gravity like the popup itself.
        setOutSideDismiss(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = PopMergeBinding.bind(contentView)
        bindClickListeners()
    }

    /**
     * layout1 reports 0, and each following layout reports the next index up to 3 for layout4. No
     * handler dismisses the popup, so it stays open after a choice.
     */
    fun bindClickListeners() {
        mBinding.layout1.setOnClickListener(this::onFirstOptionClick)
        mBinding.layout2.setOnClickListener(this::onSecondOptionClick)
        mBinding.layout3.setOnClickListener(this::onThirdOptionClick)
        mBinding.layout4.setOnClickListener(this::onFourthOptionClick)
    }

    private fun onFirstOptionClick(view: View) {
        result.invoke(0)
    }

    private fun onSecondOptionClick(view: View) {
        result.invoke(1)
    }

    private fun onThirdOptionClick(view: View) {
        result.invoke(2)
    }

    private fun onFourthOptionClick(view: View) {
        result.invoke(3)
    }

    override fun onCreateDismissAnimation(): Animation {
        val builder = AnimationConfig.getInstance().getBuilder(AnimationPresets.EXIT)
        return builder.toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        val builder = AnimationConfig.getInstance().getBuilder(AnimationPresets.ENTER)
        return builder.toShow()
    }
}
