/*
 * Shows a list of CheckListWithItems in a RecyclerView, binding each entry to a
 * CheckListHomeItemBinding row through data binding. updateItems swaps the whole list and redraws
 * every row. An optional width passed to the secondary constructor is applied to each row's root
 * when its holder is created.
 */
package com.bravalia.qualetec.ui.checklist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravalia.qualetec.database.entities.CheckListWithItems
import com.bravalia.qualetec.databinding.CheckListHomeItemBinding

class CheckListAdapter(val context: Context, private var items :List<CheckListWithItems> ) : RecyclerView.Adapter<CheckListAdapter.CheckListViewHolder>() {
    private var itemWidth : Int = 0
    /**
     * The primary constructor runs first, so itemWidth stays 0 until this body sets it; 0 means
     * rows keep the width from their layout.
     */
    constructor(context: Context,items: List<CheckListWithItems>,width : Int) : this(context,items){
        itemWidth = width
    }
    override fun onBindViewHolder(holder: CheckListViewHolder, position: Int) {
        val data : CheckListWithItems = items[position]
        holder.bind(data)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckListViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding : CheckListHomeItemBinding = CheckListHomeItemBinding.inflate(inflater,parent,false)
        // The listener is attached once per created row, not on each bind, and receives this
        // adapter and the row's binding.
        binding.cardView.setOnClickListener(CheckListCardClickListener(this,binding))
        return CheckListViewHolder(binding)
    }

    fun updateItems(items: List<CheckListWithItems>?)
    {
        // The list must not be null; !! throws on null. notifyDataSetChanged then rebinds all
        // visible rows.
        this.items = items!!
        notifyDataSetChanged()
    }

    inner class CheckListViewHolder(private val binding: CheckListHomeItemBinding) : RecyclerView.ViewHolder(
        binding.root){
        init {
            if(itemWidth != 0){
                // layoutParams is present here because inflate was given the parent; changing
                // width on that same object takes effect without reassigning it.
                val params = binding.root.layoutParams
                params.width = itemWidth
            }
        }
        fun bind(item : CheckListWithItems){
            binding.checkList = item
            // Pushes the new values onto the views now rather than on the next frame, so a
            // recycled row never shows its previous checklist.
            binding.executePendingBindings()
        }
    }
    override fun getItemCount(): Int {
       return items.size
    }
}
