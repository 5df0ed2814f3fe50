/*
 * Loads an image with Glide into an ImageView taken from a ViewHolder or a BaseViewHolder, or
 * given directly. The request uses center crop, optional rounded corners, a cross-fade and full
 * disk caching. buildRequestOptions assembles the shared options, while loadImage picks the view
 * and falls back to the drawable resource when there is no URL.
 */
package ui

import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.landavo.account.widget.easyadapter.ViewHolder
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tang.pai.R
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

fun buildRequestOptions(resId: Int, radiusPx: Int): RequestOptions {
    return RequestOptions().apply {
        // Rounding runs after the crop, so the corners are cut from the cropped bitmap; with no
        // radius, only center crop applies.
        if (radiusPx > 0) {
            transform(MultiTransformation(CenterCrop(), RoundedCorners(radiusPx)))
        } else {
            centerCrop()
        }
        // A resId of zero or below sets no placeholder or error image.
        if (resId > 0) {
            placeholder(resId)
            error(resId)
        }
        diskCacheStrategy(DiskCacheStrategy.ALL)
    }
}

fun Any.loadImage(
    viewId: Int,
    url: String? = null,
    resId: Int = R.mipmap.icon_error,
    radiusDp: Float = 0f
) {
    // A receiver of any other type resolves to null, so the call does nothing.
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
                .transition(DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                .into(iv)
        } else {
            Glide.with(iv.context)
                .load(resId)
                .apply(buildRequestOptions(resId, if (radiusDp <= 0f) 0 else iv.context.dpToPx(radiusDp)))
                .transition(DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                .into(iv)
        }

    }
}
