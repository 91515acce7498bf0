/*
 * Passes tag clicks from a post's tag grid on to the adapter's listener, and drops them while none
 * is set.
 */
package com.bravalia.qualetec.dailyshare.ui.category

class PostTagClickForwarder(private val holder: PostAdapter.PostViewHolder) : TagAdapter.TagClickListener {
    override fun onTagClick(tag: String) {
        holder.outer.clickListener?.onTagClick(tag)
    }

}
