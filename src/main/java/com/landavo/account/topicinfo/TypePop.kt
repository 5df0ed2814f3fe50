package com.landavo.account.topicinfo

import android.view.View
import android.view.animation.Animation
import com.landavo.account.databinding.PopTypeBinding
import com.landavo.account.widget.easyadapter.easyAdapter
import com.landavo.account.widget.easyadapter.linearLayout
import com.landavo.account.widget.easyadapter.setOnItemSelected
import com.tang.pai.R
import kotlin.jvm.internal.Ref
import ne.b_2
import ne.e_2
import razerdp.basepopup.BasePopupWindow

class TypePop protected constructor() : BasePopupWindow(null, 0, 0, 0) {

    lateinit var mBinding: PopTypeBinding

    /**
     * mBinding must be set before setupList reads it; being lateinit, any earlier read throws.
     */
    override fun K(contentView: View) {
        super.K(contentView)
        mBinding = PopTypeBinding.bind(contentView)
        setupList()
    }

    override fun x(): Animation {
        return b_2.a().b(e_2.x).e()
    }

    override fun t(): Animation {
        return b_2.a().b(e_2.B).c()
    }

    private fun setupList() {
        val testList = arrayListOf("科目1", "科目2", "科目3", "科目4")
        // One IntRef is shared by binder and listener, so a tap moves the tick. It starts at 0,
        // the first entry.
        val selected = Ref.IntRef()
        mBinding.xrv
            .linearLayout()
            .easyAdapter<String>(testList, R.layout.item_poptype, TypeItemBinder(selected))
            .setOnItemSelected(TypeSelectListener(selected, this))
    }
}
