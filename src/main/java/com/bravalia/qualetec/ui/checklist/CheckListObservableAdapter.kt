/*
 * Shows an editable list of CheckListItemObservable rows in which tapping a row's icon removes
 * that row. Each holder is its own click listener: onClick reads the holder's current adapter
 * position and calls removeItem, which deletes the entry and notifies only that position.
 */
package com.bravalia.qualetec.ui.checklist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravalia.qualetec.databinding.CheckListItemBinding3
import com.bravalia.qualetec.network.model.checklist.CheckListItemObservable

/**
 * items is the caller's ArrayList, so removals made here also change that list.
 */
class CheckListObservableAdapter(private val context: Context,private val items : ArrayList<CheckListItemObservable> ) :
    RecyclerView.Adapter<CheckListObservableAdapter.ItemViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding : CheckListItemBinding3 = CheckListItemBinding3.inflate(inflater,parent,false)
       return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(private val binding : CheckListItemBinding3) : RecyclerView.ViewHolder(binding.root),View.OnClickListener{
        override fun onClick(view: View?) {
            val position = adapterPosition
            // NO_POSITION is returned when the holder's item is gone or the data changed before
            // layout ran; a tap then does nothing.
            if (position != RecyclerView.NO_POSITION) {
                removeItem(position)
            }
        }
        fun bind(item : CheckListItemObservable){
            binding.setObservable(item)
            // Set on every bind; each call replaces the earlier listener, so listeners do not pile
            // up.
            binding.icon.setOnClickListener(this)
            binding.executePendingBindings()
        }
    }
    fun removeItem(position: Int){
        // The list shrinks before the notification, so getItemCount already reports the new size
        // when the RecyclerView animates the removal.
        items.removeAt(position)
        notifyItemRemoved(position)
    }
}
