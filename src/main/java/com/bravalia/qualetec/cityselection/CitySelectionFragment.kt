/*
 * Bottom sheet that looks up cities while the user types and reports the tapped one. The listener
 * comes from newInstance, or failing that from the parent fragment or host, and without one the
 * sheet closes in onCreate. Each text change cancels the call in flight, empties the list and
 * starts a new search whose results refill the shared adapter. A tap sends both callbacks and then
 * dismisses; onDestroyView cancels any pending search.
 */
package com.bravalia.qualetec.cityselection

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import com.bravalia.qualetec.R
import com.bravalia.qualetec.cityselection.data.GeoData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Searches the backend's cities as the user types and hands the one picked to the listener.
 */
class CitySelectionFragment : BottomSheetDialogFragment() {

    /**
     * Each pick calls both methods, onCitySelected first.
     */
    interface CitySelectionListener {
        fun onCitySelected(geoData: GeoData)

        fun onAddressSelected(district: String, taluk: String, city: String)
    }

    private var listener: CitySelectionListener? = null
    private var search: Call<List<GeoData>>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener set by newInstance runs before attach and wins over the lookup.
        if (listener == null) {
            // The parent fragment is tried before the context, which is the host activity.
            listener = (parentFragment as? CitySelectionListener) ?: (context as? CitySelectionListener)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreated has lost the listener its opener passed (the openers pass
        // anonymous objects), so it is closed instead of dropping the chosen city.
        if (listener == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_city_selection, container, false)
        // Rows show GeoData.toString: the city alone, or "city, district" when the two differ.
        val adapter = ArrayAdapter<GeoData>(view.context, android.R.layout.simple_list_item_1)
        val list = view.findViewById<ListView>(R.id.city_list)
        list.adapter = adapter
        list.setOnItemClickListener { _, _, position, _ ->
            val city = adapter.getItem(position) ?: return@setOnItemClickListener
            listener?.onCitySelected(city)
            // Missing parts are sent as empty strings, never null.
            listener?.onAddressSelected(city.district.orEmpty(), city.taluk.orEmpty(), city.city.orEmpty())
            dismiss()
        }
        view.findViewById<EditText>(R.id.city_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(text: Editable?) {
                // Cancelling first keeps an older, slower reply from replacing newer results; a
                // cancelled call ends in onFailure, which does nothing.
                search?.cancel()
                adapter.clear()
                // Blank text leaves the list empty and sends no request.
                if (text.isNullOrBlank()) return
                search = CityService.create().searchCities(text.toString().trim())
                search?.enqueue(object : Callback<List<GeoData>> {
                    override fun onResponse(call: Call<List<GeoData>>, response: Response<List<GeoData>>) {
                        // Cleared again because other text changes may have filled the list since
                        // this call started.
                        adapter.clear()
                        // A reply without a body, such as an error status, leaves the list empty.
                        response.body()?.let { adapter.addAll(it) }
                    }

                    override fun onFailure(call: Call<List<GeoData>>, t: Throwable) {}
                })
            }
        })
        return view
    }

    override fun onDestroyView() {
        // Stops a reply from filling the adapter after the view is gone.
        search?.cancel()
        super.onDestroyView()
    }

    companion object {
        /**
         * The listener lives only in a field, not in the arguments, so a recreated sheet has none
         * and onCreate closes it.
         */
        fun newInstance(listener: CitySelectionListener): CitySelectionFragment {
            return CitySelectionFragment().also { it.listener = listener }
        }
    }
}
