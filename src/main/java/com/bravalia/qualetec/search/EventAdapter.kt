/*
 * Binds each search result to the shared search_result_item row. The title is the event's title,
 * and the subtitle joins the category and address that are present. A tap hands the bound Events
 * object to the listener.
 */
package com.bravalia.qualetec.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravalia.qualetec.R
import com.bravalia.qualetec.search.data.Events

/**
 * The events found by the search: title, with category and place; a tap goes to the listener.
 */
class EventAdapter(
    private val context: Context,
    private var events: ArrayList<Events>,
    private val listener: OnEventClickListener
) : RecyclerView.Adapter<EventAdapter.EventViewHolder>() {

    interface OnEventClickListener {
        fun onEventClick(event: Events)
    }

    /**
     * Replaces only the list reference. Rows change on screen once the adapter is next told that
     * its data changed.
     */
    fun setEvents(events: ArrayList<Events>) {
        this.events = events
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder =
        EventViewHolder(LayoutInflater.from(context).inflate(R.layout.search_result_item, parent, false))

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val event = events[position]
        holder.title.text = event.title
        // Null parts are dropped before joining. With category "Music" and no address the subtitle
        // reads "Music". With both missing it is empty.
        holder.subtitle.text = listOfNotNull(event.categoryName, event.address).joinToString(" · ")
        // The lambda captures this row's event at bind time, and each rebind replaces the lambda.
        holder.itemView.setOnClickListener { listener.onEventClick(event) }
    }

    override fun getItemCount(): Int = events.size

    class EventViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.result_title)
        val subtitle: TextView = view.findViewById(R.id.result_subtitle)
    }
}
