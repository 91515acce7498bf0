package com.bravalia.qualetec

import android.widget.ImageView
import com.bumptech.glide.b

/**
 * The return type is Nothing, so this fits in expressions such as value ?:
 * throwIllegalArgument("missing").
 */
fun throwIllegalArgument(message: String, cause: Throwable? = null): Nothing {
    throw IllegalArgumentException(message, null)
}

fun throwIllegalState(message: String, cause: Throwable? = null): Nothing {
    throw IllegalStateException(message, null)
}

/**
 * Glide image load
 */
fun loadImage(view: ImageView, url: String) {
    b.p(view.context).j().v0(url).o0(view)
}
