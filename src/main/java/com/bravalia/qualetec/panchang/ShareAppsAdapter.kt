/*
 * Adapter that lists share targets by label. Each row is the TextView inflated from
 * item_share_app, and a tap passes that row's label to onAppSelected.
 */
package com.bravalia.qualetec.panchang

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravalia.qualetec.R

/**
 * The share targets of a share sheet, one label each; a tap hands the label to onAppSelected.
 */
class ShareAppsAdapter(
    private val context: Context,
    private val onAppSelected: (String?) -> Unit,
    private val apps: MutableList<String>
) : RecyclerView.Adapter<ShareAppsAdapter.AppViewHolder>() {

    /**
     * Inner, so the click handler can reach apps and onAppSelected on the adapter.
     */
    inner class AppViewHolder(val label: TextView) : RecyclerView.ViewHolder(label), View.OnClickListener {
        init {
            // The holder is its own click listener, set once when it is created rather than on
            // every bind.
            label.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // The position is read at tap time, so a recycled holder reports the label it
            // currently shows.
            onAppSelected(apps[adapterPosition])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        // The cast requires item_share_app's root view to be a TextView; any other root throws
        // ClassCastException.
        return AppViewHolder(LayoutInflater.from(context).inflate(R.layout.item_share_app, parent, false) as TextView)
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        holder.label.text = apps[position]
    }

    override fun getItemCount(): Int {
        return apps.size
    }
}
