/*
 * Shows EntityEvent rows through data binding and can force every card to a fixed width. The list
 * and the width live in the adapter and are replaced together by updateEvents, which rebinds all
 * rows. Each holder reads the current width on every bind, so existing holders follow a new width.
 */
package com.bravalia.qualetec.ui.events

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.bravalia.qualetec.database.entities.EntityEvent
import com.bravalia.qualetec.databinding.EventHomeItemBinding

class EventListAdapter @JvmOverloads constructor(val context: Context, private var events: List<EntityEvent>, private var width: Int = 0) :
    RecyclerView.Adapter<EventListAdapter.EventViewHolder>() {

    inner class EventViewHolder(private val binding: EventHomeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This is read before the init block runs, so it holds the layout's own width, which bind
         * restores when the width is 0.
         */
        private val defaultWidth = binding.root.layoutParams.width

        /**
         * The width is applied when a holder is created and again on every bind, so holders built
         * before an updateEvents call pick up the current width.
         */
        init {
            // a width of 0 keeps the width from the layout
            if (width != 0)
                binding.root.layoutParams.width = width
        }

        fun bind(item: EntityEvent) {
            binding.root.layoutParams.width = if (width != 0) width else defaultWidth
            binding.event = item
            // Applies the new event to the views now rather than on the next frame.
            binding.executePendingBindings()
        }

    }

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): EventViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding: EventHomeItemBinding =
            EventHomeItemBinding.inflate(inflater, parent, false)
        binding.root.setOnClickListener(EventCardClickListener(this, binding))
        return EventViewHolder(binding)
    }

    override fun onBindViewHolder(@NonNull holder: EventViewHolder, position: Int) {
        holder.bind(events[position])
    }

    /**
     * Leaving out width resets it to 0, so a call with only a list returns the cards to their
     * layout width.
     */
    fun updateEvents(events: List<EntityEvent>, width: Int = 0) {
        this.events = events
        this.width = width
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return events.size
    }
}
