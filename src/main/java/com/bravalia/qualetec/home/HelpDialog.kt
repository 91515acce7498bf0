package com.bravalia.qualetec.home

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.bravalia.qualetec.R

/**
 * The help sheet of the purchase screens: how to reach support. Creating one shows it.
 */
class HelpDialog(activity: Activity) {
    init {
        if (!activity.isFinishing) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.help)
                .setMessage(R.string.help_text)
                .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }
}
