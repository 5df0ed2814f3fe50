package com.landavo.account.topicinfo

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.landavo.account.databinding.PopTopicinfoBinding
import com.tang.pai.R
import ne.b_2
import ne.e_2
import razerdp.basepopup.BasePopupWindow

class TopInfoPop(val mContext: Context,
                 private val result: (Int) -> Unit,) : BasePopupWindow(mContext) {
    private lateinit var mBinding: PopTopicinfoBinding
    /**
     * Read only in r(). The default false keeps option1 hidden unless set beforehand.
     */
    private var showCancelButton: Boolean = false

    init {
        Q(R.layout.pop_topicinfo)
        O(true)
        T(true)
        P(80)
        V(80)
    }

    override fun K(contentView: View) {
        super.K(contentView)
        mBinding= PopTopicinfoBinding.bind(contentView)
        mBinding.option0.setOnClickListener(::selectOption0)
        mBinding.option1.setOnClickListener(::selectOption1)
    }
    fun setShowCancelButton(show: Boolean) {
        showCancelButton = show
    }
    override fun r(): Boolean {
        // Applied on each r() rather than once in K, so a later setShowCancelButton takes effect
        // on the next r(). Relies on K having assigned mBinding.
        mBinding.option1.visibility = if (showCancelButton) View.VISIBLE else View.GONE
        return super.r()
    }
    private fun selectOption0(view: View){
        // result runs before e(), so the callback always sees the choice first.
        result(0)
        e()
    }
    private fun selectOption1(view: View){
        result(1)
        e()
    }
    override fun t(): Animation {
        return b_2.a().b(e_2.B).c()
    }

    override fun x(): Animation {
        return b_2.a().b(e_2.x).e()
    }

}
