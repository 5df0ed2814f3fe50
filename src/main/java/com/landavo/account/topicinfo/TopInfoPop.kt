package com.landavo.account.topicinfo

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.landavo.account.databinding.PopTopicinfoBinding
import com.tang.pai.R
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.BasePopupWindow

class TopInfoPop(val mContext: Context,
                 private val result: (Int) -> Unit,) : BasePopupWindow(mContext) {
    private lateinit var mBinding: PopTopicinfoBinding
    /**
     * Read only in onBeforeShow(). The default false keeps option1 hidden unless set beforehand.
     */
    private var showCancelButton: Boolean = false

    init {
        setContentView(R.layout.pop_topicinfo)
        setAlignBackground(true)
        setOutSideDismiss(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding= PopTopicinfoBinding.bind(contentView)
        mBinding.option0.setOnClickListener(::selectOption0)
        mBinding.option1.setOnClickListener(::selectOption1)
    }
    fun setShowCancelButton(show: Boolean) {
        showCancelButton = show
    }
    override fun onBeforeShow(): Boolean {
        // Applied on each onBeforeShow() rather than once in onViewCreated, so a later setShowCancelButton
        // takes effect on the next onBeforeShow(). Relies on onViewCreated having assigned mBinding.
        mBinding.option1.visibility = if (showCancelButton) View.VISIBLE else View.GONE
        return super.onBeforeShow()
    }
    private fun selectOption0(view: View){
        // result runs before dismiss(), so the callback always sees the choice first.
        result(0)
        dismiss()
    }
    private fun selectOption1(view: View){
        result(1)
        dismiss()
    }
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

}
