/*
 * Shows a fixed list of EntityCheckListItem in a RecyclerView, one CheckListItemBinding2 row each.
 * onCreateViewHolder inflates a row, and onBindViewHolder hands the item at that position to the
 * holder's bind. The list cannot be replaced after construction, so rows change only when they are
 * recycled.
 */
package com.bravalia.qualetec.ui.checklist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravalia.qualetec.database.entities.EntityCheckListItem
import com.bravalia.qualetec.databinding.CheckListItemBinding2

class CheckListEntityAdapter(private val context: Context,private val items : List<EntityCheckListItem> ) : RecyclerView.Adapter<CheckListEntityAdapter.EntityViewHolder>() {
    override fun onBindViewHolder(holder: EntityViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntityViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = CheckListItemBinding2.inflate(inflater,parent,false)
        return EntityViewHolder(binding)
    }

    inner class EntityViewHolder(private val binding : CheckListItemBinding2) : RecyclerView.ViewHolder(binding.root){
        fun bind(item : EntityCheckListItem){
            // Applies the item at once so the row is complete before it is measured and drawn.
            binding.setCheckListItem(item)
            binding.executePendingBindings()
        }
    }
    override fun getItemCount(): Int {
        return items.size
    }
}
