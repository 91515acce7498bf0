/*
 * Data-binding adapters that turn nullable model values into view content. Booleans become tick or
 * cross icons, yes/no text or kalasarpa labels, numbers become text, and a Profile's fields become
 * date and time strings. Each adapter except bindProgress returns early on null, so the view keeps
 * whatever it showed before.
 */
package com.bravalia.qualetec.kundali.ui

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bravalia.qualetec.R
import com.bravalia.qualetec.kundali.data.local.models.Profile

object BindingAdapters {

    @JvmStatic
    @BindingAdapter("toggleIcon")
    fun bindTickIcon(view: ImageView, value: Boolean?) {
        if (value == null) return
        val resource = if(value) {
            view.context.resources.getDrawable(R.drawable.ic_tick_mark)
        } else {
            view.context.resources.getDrawable(R.drawable.ic_cross_mark)
        }
        view.setImageDrawable(resource)
    }

    @JvmStatic
    @BindingAdapter("intText")
    fun bindIntText(view: TextView, value: Int?) {
        if (value == null) return
        value?.let {
            view.text = it.toString()
        }
    }

    @JvmStatic
    @BindingAdapter("doubleText")
    fun bindDoubleText(view: TextView, value: Double?) {
        if (value == null) return
        view.text = "${value.toString()}"
    }

    @JvmStatic
    @BindingAdapter("progressDouble")
    fun bindProgress(view: ProgressBar,value: Double) {
        // Truncates toward zero, so 72.9 sets progress 72. The value here is non-null, unlike the
        // other adapters.
        view.progress = value.toInt()
    }

    @JvmStatic
    @BindingAdapter("invertBoolText")
    fun bindYesNoText(view: TextView, value: Boolean?) {
        if (value == null) return
        // True maps to lbl_yes and false to lbl_no.
        val text = if(value) {
            view.context.resources.getString(R.string.lbl_yes)
        } else {
            view.context.resources.getString(R.string.lbl_no)
        }
        view.text = text
    }

    @JvmStatic
    @BindingAdapter("dateText")
    fun bindDateText(view: TextView, profile: Profile?) {
        if (profile == null) return
        // Fields are joined without padding in day/month/year order, so day 5, month 3, year 1990
        // gives "5/3/1990".
        val text = "${""}${profile!!.day}/${profile!!.month}/${profile!!.year}"
        view.text = text
    }

    @JvmStatic
    @BindingAdapter("timeText")
    fun bindTimeText(view: TextView, profile: Profile?) {
        if (profile == null) return
        // Minutes are not zero-padded, so hour 9, min 5 displays as "9:5".
        val text = "${""}${profile!!.hour}:${profile!!.min}"
        view.text = text
    }

    @JvmStatic
    @BindingAdapter("kalasarpa")
    fun setKalasarpa(view: TextView, present: Boolean?) {
        if (present == null) return
        view.text = view.context.resources.getString(
            if (present) R.string.kalasarpa_present else R.string.kalasarpa_absent
        )
    }
}
