package com.bravalia.qualetec.kundali.ui.matchprofile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.bravalia.qualetec.databinding.FragmentPapaSamayamBinding
import com.bravalia.qualetec.kundali.data.network.models.response.Dosha
import com.bravalia.qualetec.kundali.data.network.models.response.PapaSamyam
import com.bravalia.qualetec.kundali.ui.adapter.DoshaAdapter

/**
 * Shows Papa Samyam for both profiles in two sections. Each section has separate ascendant, moon
 * and venus dosha lists.
 */
class PapaSamayamFragment : BasematchProfileFragment() {
    private lateinit var binding: FragmentPapaSamayamBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both requests share one loader. Whichever observer receives a value first hides it, even
        // if the other result has not arrived.
        showLoader(binding.loader)
        // Type 0 routes to the femalePapsyam views, and any other type routes to malePapaysam.
        viewModel.femalePapaSamyam().observe(this, PapaSamyamObserver(0, this))
        viewModel.malePapaSamyam().observe(this, PapaSamyamObserver(1, this))
        // Unlike the other match fragments, each profile loads separately. The flag is true for
        // firstProfile's request and false for secondProfile's, and the other profile may be null.
        firstProfile?.let { viewModel.loadPapaSamyam(it,secondProfile, true) }
        secondProfile?.let { viewModel.loadPapaSamyam(firstProfile,it, false) }
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPapaSamayamBinding.inflate(inflater, container, false);
        return binding.root
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewsDestroyed() {
    }

    /**
     * Fresh adapters are built on every call, so a new value replaces the earlier lists instead of
     * appending to them. A null samyam or a null planet leaves that list empty.
     */
    private fun bindFemalePapaSamyam(samyam: PapaSamyam?) {
        val doshaAdapterAscendent = DoshaAdapter(requireContext(), ArrayList<Dosha?>())
        binding.femalePapsyam.idAscendent.setAdapter(doshaAdapterAscendent)
        samyam?.ascendant?.let { doshaAdapterAscendent.addItems(it.dosha) }
        doshaAdapterAscendent.notifyDataSetChanged()

        val doshaAdapterMoon = DoshaAdapter(requireContext(), ArrayList<Dosha?>())
        binding.femalePapsyam.idMoon.setAdapter(doshaAdapterMoon)
        samyam?.moon?.let { doshaAdapterMoon.addItems(it.dosha) }
        doshaAdapterMoon.notifyDataSetChanged()

        val doshaAdapterVenus = DoshaAdapter(requireContext(), ArrayList<Dosha?>())
        binding.femalePapsyam.idVenus.setAdapter(doshaAdapterVenus)
        samyam?.venus?.let { doshaAdapterVenus.addItems(it.dosha) }
        doshaAdapterVenus.notifyDataSetChanged()


    }

    /**
     * Same steps as bindFemalePapaSamyam, applied to the malePapaysam views.
     */
    private fun bindMalePapaSamyam(samyam: PapaSamyam?) {
        val doshaAdapterAscendent = DoshaAdapter(requireContext(), ArrayList<Dosha?>())
        binding.malePapaysam.idAscendent.setAdapter(doshaAdapterAscendent)
        samyam?.ascendant?.let { doshaAdapterAscendent.addItems(it.dosha) }
        doshaAdapterAscendent.notifyDataSetChanged()

        val doshaAdapterMoon = DoshaAdapter(requireContext(), ArrayList<Dosha?>())
        binding.malePapaysam.idMoon.setAdapter(doshaAdapterMoon)
        samyam?.moon?.let { doshaAdapterMoon.addItems(it.dosha) }
        doshaAdapterMoon.notifyDataSetChanged()

        val doshaAdapterVenus = DoshaAdapter(requireContext(), ArrayList<Dosha?>())
        binding.malePapaysam.idVenus.setAdapter(doshaAdapterVenus)
        samyam?.venus?.let { doshaAdapterVenus.addItems(it.dosha) }
        doshaAdapterVenus.notifyDataSetChanged()
    }

    /**
     * A type of 0 binds the female section, and any other value binds the male section.
     */
    private class PapaSamyamObserver(private val type: Int, private val fragment: PapaSamayamFragment) : Observer<Any?> {

        override fun onChanged(t: Any?) {

            fragment.hideLoader(fragment.binding.loader)
            if (type == 0) {
                fragment.bindFemalePapaSamyam(t as PapaSamyam?)
            } else {
                fragment.bindMalePapaSamyam(t as PapaSamyam?)
            }
        }
    }
}
