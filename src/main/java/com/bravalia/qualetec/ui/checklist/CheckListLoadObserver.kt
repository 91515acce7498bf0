package com.bravalia.qualetec.ui.checklist

import androidx.lifecycle.Observer
import com.bravalia.qualetec.database.entities.CheckListWithItems

class CheckListLoadObserver(val fragment: CheckListFragment) : Observer<List<CheckListWithItems>> {
    override fun onChanged(data: List<CheckListWithItems>?) {
        // Every delivery ends loading, even an empty one. isEmpty is true for null or for no
        // checklists.
        fragment.viewModel.isLoading.value = false
        fragment.viewModel.isEmpty.value = data.isNullOrEmpty()
        // The first delivery creates and attaches the adapter. Later ones replace its list and
        // attach it to the current view if that view was recreated.
        if(fragment.adapter == null){
            fragment.adapter = CheckListAdapter(fragment.requireContext(),data!!)
            fragment.binding.itemList.adapter = fragment.adapter
        }else{
            fragment.adapter?.updateItems(data)
            if(fragment.binding.itemList.adapter !== fragment.adapter){
                fragment.binding.itemList.adapter = fragment.adapter
            }
        }
    }
}
