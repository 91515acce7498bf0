/*
 * Feeds a two-element list into the fragment's adapters: index 0 goes to the day list and index 1
 * to the night list, the same order getSlotsForDate builds. Any other shape fails with a cast or
 * index exception.
 */
package com.bravalia.qualetec.chogadiya;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class ChogadiyaListsObserver implements Observer {
    public final ChogadiyaFragment fragment;

    public ChogadiyaListsObserver(ChogadiyaFragment chogadiyaFragment) {
        this.fragment = chogadiyaFragment;
    }

    @Override
    public final void onChanged(Object o) {
        ChogadiyaFragment chogadiyaFragment = this.fragment;
        ArrayList arrayList = (ArrayList) o;
        chogadiyaFragment.dayAdapter.setItems((ArrayList<ChogadiyaItem>) arrayList.get(0));
        chogadiyaFragment.nightAdapter.setItems((ArrayList<ChogadiyaItem>) arrayList.get(1));
    }
}
