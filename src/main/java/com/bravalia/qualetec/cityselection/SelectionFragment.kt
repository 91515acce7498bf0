package com.bravalia.qualetec.cityselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravalia.qualetec.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks how the place is to be given: from the device's location or by choosing a city.
 */
class SelectionFragment : BottomSheetDialogFragment() {

    interface SelectionListener {
        fun onAutoLocation()

        fun onManualLocation()
    }

    private var listener: SelectionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener = listener ?: (parentFragment as? SelectionListener) ?: (activity as? SelectionListener)
        // A sheet the system recreated has lost the listener its opener passed (the openers pass
        // anonymous objects), so it is closed instead of dropping the choice.
        if (listener == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_location_selection, container, false)
        view.findViewById<View>(R.id.btn_auto_location).setOnClickListener {
            dismiss()
            listener?.onAutoLocation()
        }
        view.findViewById<View>(R.id.btn_manual_location).setOnClickListener {
            dismiss()
            listener?.onManualLocation()
        }
        return view
    }

    companion object {
        fun newInstance(listener: SelectionListener): SelectionFragment {
            return SelectionFragment().also { it.listener = listener }
        }
    }
}
