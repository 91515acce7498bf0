/*
 * Drives the home floating add menu, with one listener for the main button, the overlay frame, the
 * four item buttons and their four text labels. The main button toggles the overlay between GONE
 * and VISIBLE. Every other view first clicks the main button in code, which closes the open menu.
 * Item views then ask the host activity to sign in, passing a FabAddAction that opens the matching
 * create screen and a label that is used in analytics event names. bind must run before any click
 * or triggerFabClick call.
 */
package com.bravalia.qualetec;

import android.view.View;

import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.databinding.FabMenuBinding;
import com.bravalia.qualetec.ui.checklist.CreateCheckListActivity;
import com.bravalia.qualetec.ui.events.CreateEventActivity;
import com.bravalia.qualetec.ui.holiday.CreateHolidayActivity;
import com.bravalia.qualetec.ui.notes.CreateNotesActivity;

public class FabAddClickListener implements View.OnClickListener {
    GoogleSignInActivity host;
    private FabMenuBinding binding;


    public void bind(GoogleSignInActivity host, FabMenuBinding binding) {
        this.binding = binding;
        this.host = host;
        binding.fab.setOnClickListener(this);
        binding.fabChecklist.setOnClickListener(this);
        binding.fabEvents.setOnClickListener(this);
        binding.fabNotes.setOnClickListener(this);
        binding.fabHolidays.setOnClickListener(this);
        binding.frameFab.setOnClickListener(this);
        // The labels are found by id under the binding root and share this listener, so tapping a
        // label acts like tapping its button.
        for (int label : new int[]{R.id.tvEvents, R.id.tv_holiday, R.id.tvNotes, R.id.tvCheckList}) {
            binding.getRoot().findViewById(label).setOnClickListener(this);
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.fab:
                Analytics.getInstance().logClick(0, "fa_home_+_click");
                if (binding.frameFab.getVisibility() == View.GONE) {
                    binding.frameFab.setVisibility(View.VISIBLE);

                } else {
                    binding.frameFab.setVisibility(View.GONE);
                }
                break;
            case R.id.frameFab:
                // The frame can only be clicked while it is visible, so this click on the main
                // button always hides the menu.
                binding.fab.performClick();
                break;
            case R.id.fab_events:
            case R.id.tvEvents:
                binding.fab.performClick();

                // The label becomes part of the analytics event name; for example, "events" gives
                // "fa_signed_in_events_click" or "fa_guest_events_click".
                host.signIn(new FabAddAction(this, CreateEventActivity.class), "events");

                break;
            case R.id.fab_holidays:
            case R.id.tv_holiday:
                binding.fab.performClick();
                host.signIn(new FabAddAction(this, CreateHolidayActivity.class), "holidays");
                break;
            case R.id.fab_notes:
            case R.id.tvNotes:
                binding.fab.performClick();
                host.signIn(new FabAddAction(this, CreateNotesActivity.class), "notes");

                break;
            case R.id.fab_checklist:
            case R.id.tvCheckList:
                binding.fab.performClick();
                host.signIn(new FabAddAction(this, CreateCheckListActivity.class), "checklist");

                break;

        }

    }

    public void triggerFabClick() {

        // Toggles the menu exactly as a tap on the main button would, including the analytics
        // event.
        binding.fab.performClick();
    }

    /**
     * targetClass is passed on to FabAddAction, so a successful sign-in opens that screen.
     */
    public void openAddScreen(Class<?> targetClass,String label) {
        // Unlike the menu items, this path leaves the menu's visibility unchanged.
        host.signIn(new FabAddAction(this, targetClass), label);
    }
}
