/*
 * Binds each search result to the shared search_result_item row. The title is built from the
 * user's present name parts, and the subtitle from the handle and city. A tap hands the bound
 * UserResponse to the listener.
 */
package com.bravalia.qualetec.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravalia.qualetec.R
import com.bravalia.qualetec.search.data.UserResponse

/**
 * The people found by the search: name and user name with city; a tap goes to the listener.
 */
class UserAdapter(
    private val context: Context,
    private var users: ArrayList<UserResponse>,
    private val listener: OnUserClickListener
) : RecyclerView.Adapter<UserAdapter.UserViewHolder>() {

    interface OnUserClickListener {
        fun onUserClick(user: UserResponse)
    }

    /**
     * Replaces only the list reference. Rows change on screen once the adapter is next told that
     * its data changed.
     */
    fun setUsers(users: ArrayList<UserResponse>) {
        this.users = users
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder =
        UserViewHolder(LayoutInflater.from(context).inflate(R.layout.search_result_item, parent, false))

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val user = users[position]
        // Missing parts are skipped. A user with only a first name gets that name alone, with no
        // trailing space.
        holder.title.text = listOfNotNull(user.firstName, user.lastName).joinToString(" ")
        // The user name is prefixed with "@" only when present. User name "ravi" with city "Pune"
        // gives "@ravi · Pune". With no user name the subtitle is just "Pune".
        holder.subtitle.text = listOfNotNull(user.userName?.let { "@$it" }, user.city).joinToString(" · ")
        // The lambda captures this row's user at bind time, and each rebind replaces the lambda.
        holder.itemView.setOnClickListener { listener.onUserClick(user) }
    }

    override fun getItemCount(): Int = users.size

    class UserViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.result_title)
        val subtitle: TextView = view.findViewById(R.id.result_subtitle)
    }
}
