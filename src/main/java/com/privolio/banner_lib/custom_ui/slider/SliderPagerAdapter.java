/*
 * Pager adapter that serves a fixed list of fragments, one page per entry;
 * FragmentStatePagerAdapter adds and removes them and keeps their saved state as pages leave.
 */
package com.privolio.banner_lib.custom_ui.slider;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SliderPagerAdapter extends FragmentStatePagerAdapter {
    List<Fragment> fragments = new ArrayList<Fragment>(1);

    public SliderPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Positions run from 0 to size minus 1, so the modulo returns the position itself; an
        // empty list gives a count of 0.
        int index = position % fragments.size();
        Log.d("SliderPagerAdapter", "position: " + position);
        Log.d("SliderPagerAdapter", "index: " + index);
        return fragments.get(index);
    }
}
