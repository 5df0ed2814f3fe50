/*
 * Binds one subject label per row and shows the check icon only on the row whose position equals
 * the shared selected index.
 */
package com.landavo.account.topicinfo

import android.view.View
import com.landavo.account.widget.easyadapter.ViewHolder
import com.tang.pai.R
import kotlin.jvm.internal.Ref

class TypeItemBinder(private val selected: Ref.IntRef) : (ViewHolder, String, Int) -> Unit {

    override fun invoke(holder: ViewHolder, item: String, position: Int) {
        bindItem(holder, item, position)
    }

    private fun bindItem(holder: ViewHolder, item: String, position: Int) {
        holder.setText(R.id.name, item)
        // Every row sets the icon's visibility explicitly, so a recycled view never keeps a stale
        // check.
        if (selected.element == position) {
            holder.setVisibility(R.id.iv_select, View.VISIBLE)
        } else {
            holder.setVisibility(R.id.iv_select, View.GONE)
        }
    }
}
