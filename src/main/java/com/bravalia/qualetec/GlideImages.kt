package com.bravalia.qualetec

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * The return type is Nothing, so this fits in expressions such as value ?:
 * throwIllegalArgument("missing").
 */
fun throwIllegalArgument(message: String, cause: Throwable? = null): Nothing {
    throw IllegalArgumentException(message, cause)
}

fun throwIllegalState(message: String, cause: Throwable? = null): Nothing {
    throw IllegalStateException(message, cause)
}

/**
 * Glide image load. A null url clears the view (the contest and participant bindings pass null
 * when there is no file).
 */
fun loadImage(view: ImageView, url: String?) {
    Glide.with(view.context).asDrawable().load(url).into(view)
}
