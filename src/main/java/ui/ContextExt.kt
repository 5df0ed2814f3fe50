/*
 * Resolves color resources from a view holder, view or context, each delegating down to getColor2,
 * and converts dp to pixels.
 */
package ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun Context.getColor2(id: Int): Int {
    return resources.getColor(id)
}

fun View.getViewColor(id: Int): Int {
    return context.getColor2(id)
}

fun RecyclerView.ViewHolder.getItemViewColor(id: Int): Int {
    return itemView.getViewColor(id)
}

fun Context.dpToPx(dp: Float): Int {
    val scale = this.resources.displayMetrics.density
    // Adding 0.5 rounds to nearest: 10dp at density 2.75 gives 27.5, plus 0.5 is 28.0, so 28.
    return (dp * scale + 0.5f).toInt()
}
