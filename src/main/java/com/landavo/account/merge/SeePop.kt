/*
 * A popup whose content is bound to PopSeeBinding once its view is created, with its submit button
 * wired to a click handler. Show and dismiss animations come from the shared enter and exit
 * presets.
 */
package com.landavo.account.merge

import android.content.Context
import android.view.View
import android.view.animation.Animation
import animation.AnimationConfig
import animation.AnimationPresets
import com.landavo.account.databinding.PopSeeBinding
import razerdp.basepopup.BasePopupWindow

class SeePop protected constructor() : BasePopupWindow(null as Context?) {

    lateinit var mBinding: PopSeeBinding

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // The binding is set first because bindClickListeners reads mBinding.submit.
        mBinding = PopSeeBinding.bind(contentView)
        bindClickListeners()
    }

    override fun onCreateDismissAnimation(): Animation {
        val builder = AnimationConfig.getInstance().getBuilder(AnimationPresets.EXIT)
        return builder.toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        val builder = AnimationConfig.getInstance().getBuilder(AnimationPresets.ENTER)
        return builder.toShow()
    }

    private fun bindClickListeners() {
        mBinding.submit.setOnClickListener { this.onCloseClick(it) }
    }

    private fun onCloseClick(view: View) {
    }
}
