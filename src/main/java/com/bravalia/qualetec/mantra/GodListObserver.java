/*
 * Switches the god list screen between its states whenever the gods LiveData changes. A non-empty
 * list goes to the adapter and is shown with both messages hidden. A null or empty list hides the
 * grid and shows the title when online or the subtitle when offline. The loading indicator is
 * turned off in both branches. It reads the fragment's binding and adapter directly, so it must
 * only be attached after both exist.
 */
package com.bravalia.qualetec.mantra;

import android.view.View;

import com.bravalia.qualetec.Utilis.Utils;
import com.lanmevo.mantra.data.entity.GodModel;

import java.util.List;

public final class GodListObserver implements androidx.lifecycle.Observer {
    public final GodListFragment fragment;

    @Override
    public final void onChanged(Object it) {
        GodListFragment godListFragment = fragment;
        List<GodModel> list = (List<GodModel>) it;
        if (list != null && list.size() > 0) {
            godListFragment.binding.list.setVisibility(View.VISIBLE);
            godListFragment.binding.progressBar.setLoading(false);
            godListFragment.binding.title.setVisibility(View.GONE);
            godListFragment.binding.subtitle.setVisibility(View.GONE);
            godListFragment.binding.list.setVisibility(View.VISIBLE);
            godListFragment.adapter.submitList(list);

        } else {
            godListFragment.binding.list.setVisibility(View.GONE);
            godListFragment.binding.progressBar.setLoading(false);
            if (Utils.isOnline(godListFragment.requireContext())) {
                godListFragment.binding.title.setVisibility(View.VISIBLE);
                godListFragment.binding.subtitle.setVisibility(View.GONE);

            } else {
                godListFragment.binding.subtitle.setVisibility(View.VISIBLE);
                godListFragment.binding.title.setVisibility(View.GONE);
            }
            godListFragment.binding.list.setVisibility(View.GONE);
        }
    }

    public GodListObserver(GodListFragment godListFragment) {
        this.fragment = godListFragment;
    }

}
