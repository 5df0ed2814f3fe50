package com.landavo.account.widget.easyadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Single-layout adapter of the list DSL below. It keeps the caller's list itself, so a caller
 * changes that list and notifies the adapter; every row is bound by [bind] and reports taps to
 * the listener set with [setItemClickListener].
 */
class EasyAdapter<T>(
    val recyclerView: RecyclerView,
    val data: List<T>,
    private val layoutId: Int,
    private val bind: (ViewHolder, T, Int) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {
    var onItemClick: ((List<T>, ViewHolder, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onItemClick?.invoke(data, holder, position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bind(holder, data[position], position)
    }

    override fun getItemCount(): Int = data.size

    fun addOnScrollListener(listener: RecyclerView.OnScrollListener) {
        recyclerView.addOnScrollListener(listener)
    }
}

/** Vertical list. */
fun RecyclerView.linearLayout(): RecyclerView {
    layoutManager = LinearLayoutManager(context)
    return this
}

@JvmName("linearLayoutOf")
fun linearLayout(recyclerView: RecyclerView): RecyclerView = recyclerView.linearLayout()

/** Horizontal list. */
fun horizontalLayout(recyclerView: RecyclerView): RecyclerView {
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
    return recyclerView
}

/** Vertical grid of spanCount columns. */
fun RecyclerView.setGridLayout(spanCount: Int): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount)
    return this
}

fun gridLayout(recyclerView: RecyclerView, spanCount: Int): RecyclerView = recyclerView.setGridLayout(spanCount)

/** Shows data with one itemLayout row each, bound by bind(holder, item, position). */
fun <T> RecyclerView.bindEasyAdapter(
    data: List<T>,
    itemLayout: Int,
    bind: (ViewHolder, T, Int) -> Unit
): EasyAdapter<T> {
    val easyAdapter = EasyAdapter(this, data, itemLayout, bind)
    adapter = easyAdapter
    return easyAdapter
}

/** As [bindEasyAdapter], with the holder as the receiver of bind. */
fun <T> RecyclerView.setup(data: List<T>, layoutId: Int, bind: ViewHolder.(T, Int) -> Unit): EasyAdapter<T> =
    bindEasyAdapter(data, layoutId, bind)

/** As [bindEasyAdapter], on the list that recyclerView (one of the layout functions above) returned. */
fun <T> bindAdapter(
    recyclerView: RecyclerView,
    dataSet: List<T>,
    itemLayout: Int,
    render: (ViewHolder, T, Int) -> Unit
): EasyAdapter<T> = recyclerView.bindEasyAdapter(dataSet, itemLayout, render)

/** listener(data, holder, position) runs when a row is tapped. */
fun <T> EasyAdapter<T>.setItemClickListener(listener: (List<T>, ViewHolder, Int) -> Unit): EasyAdapter<T> {
    onItemClick = listener
    return this
}
