/*
 * Binds a list of holiday entities into RecyclerView cards through data binding, and can force
 * every card to one fixed width. The adapter holds the list and an itemWidth that updateHolidays
 * replaces together before a full refresh. Each holder reads itemWidth from the enclosing adapter
 * when it is created and again on every bind. Clicks on a card go to a HolidayCardClickListener
 * built from the adapter and that card's binding.
 */
package com.bravalia.qualetec.ui.holiday

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bravalia.qualetec.database.entities.EntityHoliday
import com.bravalia.qualetec.databinding.HolidayItemBinding

class HolidayAdapter(val context: Context, private var entities: List<EntityHoliday>) : RecyclerView.Adapter<HolidayAdapter.HolidayViewHolder>() {

    /**
     * Zero means no override, so holders use the width from the inflated layout.
     */
    private var itemWidth = 0

    constructor(context: Context, entities: List<EntityHoliday>, itemWidth: Int) : this(context, entities) {
        this.itemWidth = itemWidth
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolidayViewHolder {
        val binding = HolidayItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.root.setOnClickListener(HolidayCardClickListener(this, binding))
        val holder = HolidayViewHolder(binding)
        return holder
    }

    override fun onBindViewHolder(holder: HolidayViewHolder, position: Int) {
        holder.bind(entities[position])
    }

    override fun getItemCount(): Int {
        return entities.size
    }

    fun updateHolidays(entity: List<EntityHoliday>, itemWidth: Int) {
        entities = entity
        this.itemWidth = itemWidth
        // A full refresh with no diffing, so every visible holder rebinds and takes the new width.
        notifyDataSetChanged()
    }

    inner class HolidayViewHolder(private val binding: HolidayItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Read before the init block can change it, so bind can restore the layout's own width
         * once itemWidth goes back to 0.
         */
        private val defaultWidth = binding.root.layoutParams.width

        /**
         * The width is applied when a holder is created and again on every bind, so holders
         * built before an updateHolidays call pick up the current width.
         */
        init {
            if (itemWidth != 0) {
                binding.root.layoutParams.width = itemWidth
            }
        }

        fun bind(item: EntityHoliday) {
            // For example, if the adapter used width 300 and then updateHolidays(list, 0) is
            // called, a reused holder goes from 300 back to defaultWidth.
            binding.root.layoutParams.width = if (itemWidth != 0) itemWidth else defaultWidth
            binding.holiday = item
            // Applies the binding at once, so a recycled card is not drawn with the previous
            // holiday.
            binding.executePendingBindings()
        }
    }
}
