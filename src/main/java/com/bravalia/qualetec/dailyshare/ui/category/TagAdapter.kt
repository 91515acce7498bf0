/*
 * Lists a post's tags as clickable text items in a nested RecyclerView. The tag list is read once
 * from PostTags when the adapter is built. Each holder calls the given TagClickListener with the
 * tag's text when that tag is tapped.
 */
package com.bravalia.qualetec.dailyshare.ui.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravalia.qualetec.R
import com.bravalia.qualetec.dailyshare.data.model.response.PostTags

class TagAdapter(tags: PostTags?, tagClickListner: TagClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val tags = tags?.list
    private val tagClickListener = tagClickListner



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TagViewHolder).apply {
            if (tags != null && tags.size >= position) {
                bindTag(tags[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.tag_list_item, parent, false)
        return TagViewHolder(v, tagClickListener)
    }

    override fun getItemCount(): Int {
        // A null PostTags or a null list gives no rows.
        return this.tags?.size ?: 0
    }

    interface TagClickListener {
        fun onTagClick(tag: String)
    }

    class TagViewHolder(itemView: View, private val tagClickListener: TagClickListener) :
        RecyclerView.ViewHolder(itemView) {
        private val tagView = itemView.findViewById<TextView>(R.id.tv_tag)
        fun bindTag(tag: String?) {
            tagView.text = tag

            // Set anew on each bind so a recycled holder reports its current tag. A null tag shows
            // no text, and clicks on it do nothing.
            tagView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    tag?.let { tagClickListener.onTagClick(it) }
                }
            })
        }
    }

}
