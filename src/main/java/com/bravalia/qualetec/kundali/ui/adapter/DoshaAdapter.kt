/*
 * Shows dosha rows (planet, units and position) in a list view backed by ArrayAdapter.
 */
package com.bravalia.qualetec.kundali.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.bravalia.qualetec.R
import com.bravalia.qualetec.kundali.data.network.models.response.Dosha

/**
 * The resource id 0 is not used for inflation, since getView inflates item_papsyam_dosha itself.
 */
class DoshaAdapter(context: Context, data: ArrayList<Dosha>) : ArrayAdapter<Dosha>(context, 0, data) {
   /**
    * This is the same list object handed to ArrayAdapter, so adding to it changes the adapter's
    * data, which addItems then announces.
    */
   private val items = data

    fun addItems(papasyam: ArrayList<Dosha>) {
        items.addAll(papasyam)
        notifyDataSetChanged()
    }

    override fun getView(i: Int, view: View?, parent: ViewGroup): View {
        val item = getItem(i)
        var returnView = view
        // A recycled row view is reused; a new one is inflated only when none is offered.
        if (returnView == null) {
            val inflater = LayoutInflater.from(context)
            returnView = inflater.inflate(R.layout.item_papsyam_dosha, parent, false)
        }
        val planet = returnView!!.findViewById<TextView>(R.id.planet)
        val units = returnView!!.findViewById<TextView>(R.id.unit)
        val position = returnView!!.findViewById<TextView>(R.id.position)
        // A null item leaves planet empty but shows the text null for units and position, because
        // toString on a null receiver returns "null".
        planet.text = item?.planet
        units.text = item?.doshaUnits.toString()
        position.text = item?.position.toString()
        return returnView!!
    }
}
