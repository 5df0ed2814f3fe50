/*
 * Wires a holder's child view to onClick, dropping clicks inside the default one-second debounce.
 */
package ui

import android.view.View
import com.landavo.account.widget.easyadapter.ViewHolder

fun ViewHolder.setClickListener(viewId: Int, onClick: (View) -> Unit) {
    val view = this.getView<View>(viewId)
    view.setDebouncedClickListener {
        onClick(it)
    }
}
