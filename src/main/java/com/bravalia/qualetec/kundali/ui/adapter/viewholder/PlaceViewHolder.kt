/*
 * Shows one place candidate's formatted address in a list row and passes taps on that text to the
 * listener the adapter supplies.
 */
package com.bravalia.qualetec.kundali.ui.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravalia.qualetec.R
import com.bravalia.qualetec.kundali.data.network.models.response.Candidate
import com.bravalia.qualetec.kundali.ui.adapter.CandidateAdapter

class PlaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Must be set through setListener before the first tap, or reading this lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: CandidateAdapter.CandidateClickListener

    fun bind(geonames: Candidate) {
        itemView.findViewById<TextView>(R.id.txt_place_name).text = geonames.formatted_address
        // The click lambda captures the candidate passed to this bind, and rebinding replaces it,
        // so a tap always reports the row's current item.
        itemView.findViewById<TextView>(R.id.txt_place_name).setOnClickListener {
            listener.onCandidateClick(geonames)
        }
    }

    fun setListener(listner: CandidateAdapter.CandidateClickListener) {
        this.listener = listner
    }

}
