/*
 * A popup listing four fixed subject names, with one check mark that follows the last tapped row.
 * The binder and the click listener share the local pos, and each tap triggers a full rebind so
 * the mark moves. The popup slides in from the bottom and slides back out the same way.
 */
package com.landavo.account.topicinfo

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.landavo.account.databinding.PopTypeBinding
import com.landavo.account.widget.easyadapter.linearLayout
import com.landavo.account.widget.easyadapter.setItemClickListener
import com.landavo.account.widget.easyadapter.bindEasyAdapter
import com.tang.pai.R
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.BasePopupWindow

class SelectPop protected constructor() : BasePopupWindow(null as Context?) {
    private lateinit var mBinding: PopTypeBinding
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding= PopTypeBinding.bind(contentView)
        setupList()
    }
    private fun setupList(){
        val data = mutableListOf("科目1","科目2","科目3","科目4")
        // Starts at 0, so the first row is checked before any tap.
        var pos = 0
        mBinding.recyclerView.linearLayout().bindEasyAdapter(data,R.layout.item_poptype){holder,t,it ->
            holder.setText(R.id.name,t)
            if(pos == it){
                holder.setVisibility(R.id.iv_select,View.VISIBLE)
            }else {
                holder.setVisibility(R.id.iv_select,View.GONE)
            }
        }.setItemClickListener {data, holder, i ->
            pos = i
            // Rebinding every row is what clears the old mark. After a tap on index 2, pos is 2,
            // so row 2 shows iv_select and rows 0, 1 and 3 are set to GONE.
            mBinding.recyclerView?.adapter?.notifyDataSetChanged()
        }
    }
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }
}
