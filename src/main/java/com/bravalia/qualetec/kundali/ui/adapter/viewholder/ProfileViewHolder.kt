/*
 * Binds one profile row: the row gets a highlighted border when isSelected equals 1, and the
 * delete and edit buttons are either wired up or hidden, depending on whether the list is in
 * selectable mode. Every tap goes through ProfileClickListener, which holds an action code and
 * calls the holder's listener, and deleting the currently selected profile is refused with a
 * toast. setListener must run before any tap.
 */
package com.bravalia.qualetec.kundali.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bravalia.qualetec.R
import com.bravalia.qualetec.databinding.ProfileSearchItemBinding
import com.bravalia.qualetec.kundali.data.local.models.Profile
import com.bravalia.qualetec.kundali.ui.adapter.ProfileAdapter

class ProfileViewHolder(private val itemViewBinder: ProfileSearchItemBinding) :
    RecyclerView.ViewHolder(itemViewBinder.root) {

    private lateinit var listener: ProfileAdapter.ProfileActionListener

    fun bind(profile: Profile, selectable: Boolean) {

        // A tap on the row body always means select (action 0), in both modes.
        itemView.findViewById<ConstraintLayout>(R.id.lyt_profile)
            .setOnClickListener(ProfileClickListener(0, this, profile))

        // A null isSelected, or any value other than 1, gets the plain border.
        if (profile.isSelected != null && profile.isSelected == 1) {
            itemView.setBackground(itemView.context.resources.getDrawable(R.drawable.add_profile_border_selected))
        } else {
            itemView.setBackground(itemView.context.resources.getDrawable(R.drawable.add_profile_border))
        }
        // Only in non-selectable mode do the buttons get the delete (1) and edit (2) actions.
        if (!selectable) {
            itemView.findViewById<ImageView>(R.id.btn_delete)
                .setOnClickListener(ProfileClickListener(1, this, profile))
            itemView.findViewById<ImageView>(R.id.btn_edit)
                .setOnClickListener(ProfileClickListener(2, this, profile))
        } else {
            itemView.findViewById<ImageView>(R.id.btn_delete).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.btn_edit).visibility = View.GONE
        }
        // executePendingBindings applies the profile at once instead of on the next frame, so a
        // recycled row does not briefly show the previous profile.
        itemViewBinder.setProfile(profile)
        itemViewBinder.executePendingBindings()
    }

    // action: 0 selects the profile, 1 deletes it, 2 edits it
    class ProfileClickListener(
        private val action: Int,
        private val holder: ProfileViewHolder,
        private val profile: Profile
    ) : View.OnClickListener {
        /**
         * Any action code other than 0, 1 or 2 does nothing.
         */
        override fun onClick(v: View?) {
            when (action) {
                0 -> {
                    holder.listener.onSelect(profile)
                }
                1 -> {
                    // isSelected is read at click time from the profile object, so a change made
                    // after binding still decides whether deletion is allowed.
                    if (profile.isSelected == null || profile.isSelected != 1) {
                        holder.listener.onDelete(profile)
                    } else {
                        Toast.makeText(
                            holder.itemView.context,
                            holder.itemView.context.resources.getString(R.string.delete_not_allowed),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                2 -> {
                    holder.listener.onEdit(profile)
                }
            }
        }

    }

    /**
     * Must be called before any click reaches ProfileClickListener, since it reads this lateinit
     * listener through the holder.
     */
    fun setListener(listener: ProfileAdapter.ProfileActionListener) {
        this.listener = listener
    }

}
