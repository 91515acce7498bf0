/*
 * Bottom sheet that offers to add the home-screen widget. Cancel runs the optional dismiss
 * listener and closes the sheet, while Add asks the launcher to pin CustomWidgetProvider. Button
 * labels come from resources rebuilt with the locale from LocaleHelper.getPersistedData instead of
 * the fragment's own configuration. onDismiss also runs the listener, so it fires for every kind
 * of dismissal, including swipes and outside taps.
 */
package com.bravalia.qualetec.widget_utils

import android.app.Dialog
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.PreferenceUtills
import java.util.Locale

class WidgetBottomSheetTutorial : BottomSheetDialogFragment() {

    private var dismissListener: Runnable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val resources: Resources?
        val config = context?.resources?.configuration ?: Configuration()
        // Copies the current configuration, or an empty one when there is no context, and sets the
        // persisted locale. resources stays null only without a context, and the layout's own
        // labels are then kept.
        var newConf = Configuration(config)
        newConf.setLocale(Locale(LocaleHelper.getPersistedData(getContext())))
        resources = getContext()?.createConfigurationContext(newConf)?.resources
        val view = inflater.inflate(R.layout.widget_bottom_sheet_tutorial, container, false)

        // !! throws if the inflated layout lacks this ID.
        val cancelBtn = view.findViewById<Button>(R.id.close_button)!!
        if (resources != null) {
            cancelBtn.text = resources.getString(R.string.cancel)
        }
        cancelBtn.setOnClickListener(){
            dismissListener?.run()
            dismiss()
        }

        val addWidgetBtn = view.findViewById<Button>(R.id.add_widget)!!
        if (resources != null) {
            addWidgetBtn.text = resources.getString(R.string.add_widget)
        }
        addWidgetBtn.setOnClickListener(){
            requestPinWidget()
        }

        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Clear parent white background set by MaterialComponents
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // The frame is looked up when the dialog is shown; if it is missing, the safe call
            // does nothing.
            bottomSheet?.background = null
        }
        return dialog
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setDismissListener(listener: Runnable) {
        this.dismissListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.run()
    }


/**
 * Pinning needs API 26 (O) and a launcher that reports support; otherwise a toast explains why. On
 * every path the listener runs and the sheet closes afterwards.
 */
private fun requestPinWidget() {
    val context = requireContext()
    val appWidgetManager = AppWidgetManager.getInstance(context)
    val myProvider = ComponentName(context, CustomWidgetProvider::class.java)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        if (appWidgetManager.isRequestPinAppWidgetSupported) {
            val pinnedWidgetCallbackIntent = Intent(
                context,
                WidgetPinnedReceiver::class.java
            )
            // Request code 0 with FLAG_IMMUTABLE; the system sends this broadcast to
            // WidgetPinnedReceiver only once the widget is actually pinned.
            val successCallback = PendingIntent.getBroadcast(
                context,
                0,
                pinnedWidgetCallbackIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

            // This will ask the user if they want to pin the widget
            appWidgetManager.requestPinAppWidget(
                myProvider,
                null,
                successCallback
            )
            // Recorded right after the request is sent, independent of the user's answer in the
            // pin dialog.
            PreferenceUtills.getInstance(context).setWidgetAlreadyAdded(true)
        } else {
            Toast.makeText(context, "Pinning widgets not supported on this device.", Toast.LENGTH_SHORT).show()
        }
    } else {
        Toast.makeText(context, "Your Android version does not support widget pinning.", Toast.LENGTH_SHORT).show()
    }
    // Reached on every path, including both unsupported cases.
    dismissListener?.run()
    dismiss()
}
}
