/*
 * Shows Papa Samayam doshas for two profiles in two included sections, each with ascendant, moon
 * and venus lists. onViewCreated shows the loader, subscribes observers to femalePapasyam and
 * malePapasyam, then sends one fetch per non-null profile. The two bind methods fill a section
 * from a PapaSamyam.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravalia.qualetec.databinding.PapaSamayamFragmentBinding
import com.bravalia.qualetec.kundali.data.network.models.response.Dosha
import com.bravalia.qualetec.kundali.data.network.models.response.PapaSamyam
import com.bravalia.qualetec.kundali.ui.adapter.DoshaAdapter

class PapaSamayamFragment : BasematchProfileFragment() {
    internal lateinit var binding: PapaSamayamFragmentBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgress(binding.loaderView)
        // Type 1 routes to the female section and type 0 to the male section.
        viewModel.femalePapasyam.observe(viewLifecycleOwner, PapaSamyamObserver(1, this))
        viewModel.malePapasyam.observe(viewLifecycleOwner, PapaSamyamObserver(0, this))
        // Unlike the other match fragments, each profile is fetched on its own. This call runs
        // when param1 is set, even if param2 is null, with the flag true.
        param1?.let { viewModel.fetchPapasyam(it, param2, true) }
        // Runs when param2 is set, with param1 possibly null and the flag false. With both set,
        // two requests go out; with neither, none.
        param2?.let { viewModel.fetchPapasyam(param1, it, false) }
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PapaSamayamFragmentBinding.inflate(inflater, container, false);
        return binding.root
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewsDestroyed() {
    }

    /**
     * Fills the includedPapaSamayamSecond section. Each call builds three new adapters on empty
     * lists and sets them, so earlier rows are dropped. A null samyam, or a null ascendant, moon
     * or venus, leaves that list empty. requireContext throws IllegalStateException if the
     * fragment is detached.
     */
    internal fun bindFemalePapaSamyam(samyam: PapaSamyam?) {
        val doshaAdapterAscendent = DoshaAdapter(requireContext(), ArrayList<Dosha>())
        binding.includedPapaSamayamSecond.firstList.setAdapter(doshaAdapterAscendent)
        samyam?.ascendant?.let { doshaAdapterAscendent.addItems(it.dosha) }
        // Runs even when nothing was added, so the list also refreshes when it stays empty.
        doshaAdapterAscendent.notifyDataSetChanged()

        val doshaAdapterMoon = DoshaAdapter(requireContext(), ArrayList<Dosha>())
        binding.includedPapaSamayamSecond.secondList.setAdapter(doshaAdapterMoon)
        samyam?.moon?.let { doshaAdapterMoon.addItems(it.dosha) }
        doshaAdapterMoon.notifyDataSetChanged()

        val doshaAdapterVenus = DoshaAdapter(requireContext(), ArrayList<Dosha>())
        binding.includedPapaSamayamSecond.thirdList.setAdapter(doshaAdapterVenus)
        samyam?.venus?.let { doshaAdapterVenus.addItems(it.dosha) }
        doshaAdapterVenus.notifyDataSetChanged()


    }

    /**
     * Same steps as bindFemalePapaSamyam, but into the includedPapaSamayam section.
     */
    internal fun bindMalePapaSamyam(samyam: PapaSamyam?) {
        val doshaAdapterAscendent = DoshaAdapter(requireContext(), ArrayList<Dosha>())
        binding.includedPapaSamayam.firstList.setAdapter(doshaAdapterAscendent)
        samyam?.ascendant?.let { doshaAdapterAscendent.addItems(it.dosha) }
        doshaAdapterAscendent.notifyDataSetChanged()

        val doshaAdapterMoon = DoshaAdapter(requireContext(), ArrayList<Dosha>())
        binding.includedPapaSamayam.secondList.setAdapter(doshaAdapterMoon)
        samyam?.moon?.let { doshaAdapterMoon.addItems(it.dosha) }
        doshaAdapterMoon.notifyDataSetChanged()

        val doshaAdapterVenus = DoshaAdapter(requireContext(), ArrayList<Dosha>())
        binding.includedPapaSamayam.thirdList.setAdapter(doshaAdapterVenus)
        samyam?.venus?.let { doshaAdapterVenus.addItems(it.dosha) }
        doshaAdapterVenus.notifyDataSetChanged()
    }
}
