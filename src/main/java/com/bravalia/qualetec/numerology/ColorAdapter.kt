/*
 * Adapter that draws each colour text as a filled circle 32dp wide. The views are made in code
 * rather than from a layout, and each bind gives the row a new oval drawable in its colour.
 */
package com.bravalia.qualetec.numerology

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The lucky colours of a number, one filled circle each.
 */
class ColorAdapter(colors: List<String>?, private val context: Context) :
    RecyclerView.Adapter<ColorAdapter.ColorHolder>() {

    /**
     * A null list becomes empty, so getItemCount and the lookups in onBindViewHolder need no null
     * checks.
     */
    private val colors = colors.orEmpty()

    class ColorHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorHolder {
        // Converts 32dp to pixels. At density 2.0 a circle is 64px, with 16px margins on the left
        // and right.
        val size = (32 * context.resources.displayMetrics.density).toInt()
        val view = View(context)
        view.layoutParams = ViewGroup.MarginLayoutParams(size, size).apply { setMargins(size / 4, 0, size / 4, 0) }
        return ColorHolder(view)
    }

    override fun onBindViewHolder(holder: ColorHolder, position: Int) {
        // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and named colours. Any other text
        // throws IllegalArgumentException while binding.
        val color = Color.parseColor(colors[position])
        holder.itemView.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
        }
    }

    override fun getItemCount() = colors.size
}
