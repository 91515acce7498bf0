/*
 * Shows a list of notes in a RecyclerView, one data-bound card per note, and can force every card
 * to a fixed pixel width. onCreateViewHolder inflates a card and gives its root a
 * NoteCardClickListener that holds this adapter and the card's binding. onBindViewHolder passes
 * the note at that position to the holder, which applies the width and binds. updateNotes replaces
 * the list and the width together and then redraws every row.
 */
package com.bravalia.qualetec.ui.notes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bravalia.qualetec.database.entities.EntityNotes
import com.bravalia.qualetec.databinding.NotesItemBinding

class NotesAdapter(
    val context: Context,
    private var notes: List<EntityNotes>
) : RecyclerView.Adapter<NotesAdapter.NoteViewHolder>() {

    // Fixed item width in pixels; 0 keeps the width from the item layout.
    private var width: Int = 0

    constructor(context: Context, notes: List<EntityNotes>, width: Int) : this(context, notes) {
        this.width = width
    }

    inner class NoteViewHolder(private val binding: NotesItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read before init can override it, so bind can restore the layout's own width when the
         * adapter width is later reset to 0.
         */
        private val defaultWidth = binding.root.layoutParams.width

        init {
            // Width is applied when the holder is built and again on every bind, so holders made
            // before a later width change pick it up.
            if (width != 0) {
                binding.root.layoutParams.width = width
            }
        }

        fun bind(item: EntityNotes) {
            // Holders are recycled, so the width is set on every bind. For example, a holder built
            // with width 300 goes back to its layout width after updateNotes(list, 0).
            binding.root.layoutParams.width = if (width != 0) width else defaultWidth
            binding.notes = item
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        val binding = NotesItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.root.setOnClickListener(NoteCardClickListener(this, binding))
        return NoteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        holder.bind(notes[position])
    }

    fun updateNotes(entityNotes: List<EntityNotes>, newWidth: Int) {
        this.notes = entityNotes
        width = newWidth
        // Nothing is diffed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return notes.size
    }

}
