/*
 * Stores the tapped row in the shared selected index and refreshes the whole list, so
 * TypeItemBinder moves the check icon to that row.
 */
package com.landavo.account.topicinfo

import com.landavo.account.widget.easyadapter.ViewHolder
import kotlin.jvm.internal.Ref

class TypeSelectListener(private val selected: Ref.IntRef, private val pop: TypePop) :
    (List<String>, ViewHolder, Int) -> Unit {

    override fun invoke(data: List<String>, vh: ViewHolder, position: Int) {
        onItemSelected(data, vh, position)
    }

    private fun onItemSelected(data: List<String>, vh: ViewHolder, position: Int) {
        selected.element = position
        pop.mBinding.recyclerView?.adapter?.notifyDataSetChanged()
    }
}
