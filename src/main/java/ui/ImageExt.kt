package ui

import android.widget.ImageView
import c3.g0_2
import c3.k_2
import com.landavo.account.widget.easyadapter.ViewHolder
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tang.pai.R
import k3.f_2
import t2.g_2

fun buildRequestOptions(resId: Int, radiusPx: Int): f_2 {
    return f_2().apply {
        if (radiusPx > 0) {
            k0(g_2(k_2(), g0_2(radiusPx)))
        } else {
            c()
        }
        // Resource calls are skipped when resId is zero or negative.
        if (resId > 0) {
            X(resId)
            j(resId)
        }
        g(v2.j_2.a)
    }
}

fun Any.loadImage(
    viewId: Int,
    url: String? = null,
    resId: Int = R.mipmap.icon_error,
    radiusDp: Float = 0f
) {
    // Other receiver types resolve to null, so the call does nothing.
    val imageView = when (this) {
        is ViewHolder -> this.getView<ImageView>(viewId)
        is BaseViewHolder -> this.getView<ImageView>(viewId)
        is ImageView -> this
        else -> null
    }

    imageView?.let { iv ->
        if (url.isNullOrEmpty().not()) {
            Glide.with(iv.context)
                .load(url)
                .apply(buildRequestOptions(resId, if (radiusDp <= 0f) 0 else iv.context.dpToPx(radiusDp)))
                .transition(e3.j_2.e(m3.a_2.a_3().b(true).a()))
                .into(iv)
        } else {
            Glide.with(iv.context)
                .load(resId)
                .apply(buildRequestOptions(resId, if (radiusDp <= 0f) 0 else iv.context.dpToPx(radiusDp)))
                .transition(e3.j_2.e(m3.a_2.a_3().b(true).a()))
                .into(iv)
        }

    }
}
