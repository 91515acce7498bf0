/*
 * Shows saved profiles in a RecyclerView with ProfileViewHolder rows; the selectable flag from the
 * constructor goes to every bind, and edit, delete and select actions reach the caller through
 * ProfileActionListener.
 */
package com.bravalia.qualetec.kundali.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravalia.qualetec.databinding.ProfileSearchItemBinding
import com.bravalia.qualetec.kundali.data.local.models.Profile
import com.bravalia.qualetec.kundali.ui.adapter.viewholder.ProfileViewHolder

class ProfileAdapter(private val selectable: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public so callers can read it; changes made to it directly are not announced to the
     * RecyclerView.
     */
    val profiles = ArrayList<Profile>()
    private var listener: ProfileActionListener? = null

    /**
     * The listener is handed over on each bind, so one set after binding reaches only rows bound
     * later.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProfileViewHolder).bind(profiles[position], selectable)
        listener?.let {
            holder.setListener(it)
        }
    }

    override fun getItemCount() = profiles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ProfileSearchItemBinding.inflate(layoutInflater, parent, false)
        return ProfileViewHolder(binding)
    }

    /**
     * Unlike addProfiles, this does not notify, so the old rows stay on screen until the next
     * notify.
     */
    fun clear() {
        this.profiles.clear()
    }

    /**
     * Appends to the current rows, then refreshes every row.
     */
    fun addProfiles(placeList: java.util.ArrayList<Profile>) {
        this.profiles.addAll(placeList)
        // refresh UI
        notifyDataSetChanged()
    }

    fun setListener(listener: ProfileActionListener) {
        this.listener = listener
    }

    interface ProfileActionListener {

        fun onEdit(profile: Profile)

        fun onDelete(profile: Profile)

        fun onSelect(profile: Profile)
    }
}
