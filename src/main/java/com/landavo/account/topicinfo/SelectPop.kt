package com.landavo.account.topicinfo

import android.view.View
import android.view.animation.Animation
import com.landavo.account.databinding.PopTypeBinding
import com.landavo.account.widget.easyadapter.linearManager
import com.landavo.account.widget.easyadapter.setItemClickListener
import com.landavo.account.widget.easyadapter.setupAdapter
import com.tang.pai.R
import ne.b_2
import ne.e_2
import razerdp.basepopup.BasePopupWindow

class SelectPop protected constructor() : BasePopupWindow(null, 0, 0, 0) {
    private lateinit var mBinding: PopTypeBinding
    override fun K(contentView: View) {
        super.K(contentView)
        mBinding= PopTypeBinding.bind(contentView)
        setupList()
    }
    private fun setupList(){
        val data = mutableListOf("科目1","科目2","科目3","科目4")
        // Selected index, shared by the bind and click lambdas. It starts at 0, so the first item
        // is marked before any tap.
        var pos = 0
        mBinding.xrv.linearManager().setupAdapter(data,R.layout.item_poptype){holder,t,it ->
            holder.setText(R.id.name,t)
            if(pos == it){
                holder.setVisibility(R.id.iv_select,View.VISIBLE)
            }else {
                holder.setVisibility(R.id.iv_select,View.GONE)
            }
        }.setItemClickListener {data, holder, i ->
            pos = i
            // Rebinds every row so the old mark is hidden and the row at the new pos is shown.
            mBinding.xrv?.adapter?.notifyDataSetChanged()
        }
    }
    override fun t(): Animation {
        return b_2.a().b(e_2.B).c()
    }

    override fun x(): Animation {
        return b_2.a().b(e_2.x).e()
    }
}
