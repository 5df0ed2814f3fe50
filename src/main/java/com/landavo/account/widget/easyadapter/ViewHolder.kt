/*
 * Every setter goes through getView, so the first call for an id runs findViewById and later calls
 * read the cache. The colour setters turn their resource ids into colours with getItemViewColor
 * before applying them.
 */
package com.landavo.account.widget.easyadapter

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ui.getItemViewColor

/**
 * Row holder of [EasyAdapter]: looks views up by id once and caches them. Colour setters take
 * colour resource ids.
 */
class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Keyed by view id and kept for the holder's lifetime, so a recycled row reuses views it has
     * already found.
     */
    private val views = SparseArray<View>()

    /**
     * An id that finds no view stores null, and SparseArray.get returns null for it again, so that
     * id is searched again on every call.
     */
    fun <T : View> getView(viewId: Int): T {
        var view = views.get(viewId)
        if (view == null) {
            view = itemView.findViewById(viewId)
            views.put(viewId, view)
        }
        @Suppress("UNCHECKED_CAST")
        return view as T
    }

    /**
     * Casts to TextView through getView, so an id that names another kind of view fails at this
     * call.
     */
    fun getTextView(viewId: Int): TextView = getView(viewId)

    fun setText(viewId: Int, text: CharSequence?) {
        getTextView(viewId).text = text
    }

    fun setTextColor(viewId: Int, colorRes: Int) {
        getTextView(viewId).setTextColor(getItemViewColor(colorRes))
    }

    fun setVisibility(viewId: Int, visibility: Int) {
        getView<View>(viewId).visibility = visibility
    }

    fun setBackgroundColor(viewId: Int, colorRes: Int) {
        getView<View>(viewId).setBackgroundColor(getItemViewColor(colorRes))
    }

    fun setBackgroundRes(viewId: Int, drawableRes: Int) {
        getView<View>(viewId).setBackgroundResource(drawableRes)
    }

    fun setImageResource(viewId: Int, imageRes: Int) {
        getView<ImageView>(viewId).setImageResource(imageRes)
    }
}
