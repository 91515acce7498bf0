/*
 * Lists place-search candidates in a RecyclerView, each row a PlaceViewHolder inflated from
 * place_search_item.
 */
package com.bravalia.qualetec.kundali.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravalia.qualetec.R
import com.bravalia.qualetec.kundali.data.network.models.response.Candidate
import com.bravalia.qualetec.kundali.ui.adapter.viewholder.PlaceViewHolder

class CandidateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val candidates = ArrayList<Candidate>()
    private var listener: CandidateClickListener? = null

    /**
     * The cast holds because onCreateViewHolder only creates PlaceViewHolder. The click listener,
     * if one is set, is handed to the holder on every bind, so a listener set later reaches only
     * rows bound afterwards.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlaceViewHolder).bind(candidates[position])
        listener?.let { holder.setListener(it) }
    }

    override fun getItemCount() = candidates.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.place_search_item, parent, false)
        return PlaceViewHolder(view)
    }

    /**
     * Neither this nor addCandidates notifies the adapter, so the list on screen changes only
     * after a notify call made elsewhere.
     */
    fun clear() {
        this.candidates.clear()
    }

    fun addCandidates(placeList: java.util.ArrayList<Candidate>) {
        this.candidates.addAll(placeList)
    }

    fun setListener(listener: CandidateClickListener) {
        this.listener = listener
    }

    interface CandidateClickListener {
        fun onCandidateClick(candidate: Candidate)
    }
}
