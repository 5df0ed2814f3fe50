/*
 * A bottom-sliding popup that lists four fixed subject labels and marks the tapped one. The layout
 * is set in init, and mBinding and the list are set up in onViewCreated; since mBinding is
 * lateinit, reading it earlier throws. TypeItemBinder and TypeSelectListener share one IntRef,
 * which the listener writes on each tap and the binder reads to place the check icon.
 */
package com.landavo.account.topicinfo

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.landavo.account.databinding.PopTypeBinding
import com.landavo.account.widget.easyadapter.bindEasyAdapter
import com.landavo.account.widget.easyadapter.linearLayout
import com.landavo.account.widget.easyadapter.setItemClickListener
import com.tang.pai.R
import kotlin.jvm.internal.Ref
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.BasePopupWindow

class TypePop(context: Context) : BasePopupWindow(context) {

    lateinit var mBinding: PopTypeBinding

    init {
        setContentView(R.layout.pop_type)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = PopTypeBinding.bind(contentView)
        setupList()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    private fun setupList() {
        val testList = arrayListOf("科目1", "科目2", "科目3", "科目4")
        // A new IntRef holds 0, so the first label shows as selected before any tap.
        val selected = Ref.IntRef()
        mBinding.recyclerView
            .linearLayout()
            .bindEasyAdapter<String>(testList, R.layout.item_poptype, TypeItemBinder(selected))
            .setItemClickListener(TypeSelectListener(selected, this))
    }
}
