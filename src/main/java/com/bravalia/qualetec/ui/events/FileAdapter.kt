/*
 * Lists MediaFile attachments in a RecyclerView backed by the caller's ArrayList. addFiles appends
 * to that list and a remove tap shrinks it in place, and getFiles returns the same list, so
 * callers see the current attachments. Each holder wires its listeners once: tapping the primary
 * image removes the item, and tapping elsewhere on the row reports it through OnFileClickListener.
 */
package com.bravalia.qualetec.ui.events

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.bravalia.qualetec.databinding.ItemAttachBinding

class FileAdapter(private val context: Context, val data: ArrayList<MediaFile>,private val onFileClick:  OnFileClickListener) : RecyclerView.Adapter<FileAdapter.FileViewHolder>() {

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): FileViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding: ItemAttachBinding =
            ItemAttachBinding.inflate(inflater, parent, false)
        return FileViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(@NonNull holder: FileViewHolder, position: Int) {
        holder.getBinding().setAttachment(data[position])
        holder.getBinding().executePendingBindings()
    }
    fun addFiles(files: ArrayList<MediaFile>) {
        data.addAll(files)
        notifyDataSetChanged()
    }
    fun getFiles(): ArrayList<MediaFile> {
        return data
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class FileViewHolder(private val binding: ItemAttachBinding) :
        RecyclerView.ViewHolder(binding.root){

        // 0 removes the attachment, 1 passes it to the click listener
        inner class FileClickListener(private val clickAction: Int) : View.OnClickListener {
            override fun onClick(view: View) {
                when (clickAction) {
                    0 -> {
                        // The position is read at click time because earlier removals shift rows.
                        // NO_POSITION (-1) appears while the holder waits on a data change and
                        // would make removeAt throw.
                        val position = adapterPosition
                        if (position != RecyclerView.NO_POSITION) {
                            data.removeAt(position)
                            // For example, removing index 1 of three files moves the third file to
                            // index 1 and animates only that change, without rebinding every row.
                            notifyItemRemoved(position)
                        }
                    }
                    1 -> {
                        val attach = data[adapterPosition]
                        onFileClick.onFileClick(attach)
                    }
                    else -> {}
                }
            }
        }
        /**
         * The listeners are set once per holder, not on bind, because they look up the item by
         * position when clicked.
         */
        init {
            binding.primaryImage.setOnClickListener(FileClickListener(0))
            binding.root.setOnClickListener(FileClickListener(1))
        }
        fun getBinding(): ItemAttachBinding {
            return binding
        }
    }

    interface OnFileClickListener {
        fun onFileClick(mediaFile: MediaFile)
    }
}
