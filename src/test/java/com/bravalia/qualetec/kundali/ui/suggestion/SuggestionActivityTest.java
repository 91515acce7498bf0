/*
 * Opens the remedies screen for one seeded selected profile and checks its tabs: there must be
 * four, the first titled with the puja_suggestion string, and the pager must start on page 1. Page
 * 0's suggestion list must then fill with two items, and pages 2 and 3 must show the expected
 * texts once their loaders hide.
 */
package com.bravalia.qualetec.kundali.ui.suggestion;

import static com.bravalia.qualetec.kundali.Coroutines.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.ReportTabs;
import com.bravalia.qualetec.kundali.data.local.models.Profile;
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkModule;
import com.bravalia.qualetec.kundali.data.network.models.response.Candidate;
import com.bravalia.qualetec.kundali.data.network.models.response.Geometry;
import com.bravalia.qualetec.kundali.data.network.models.response.Location;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SuggestionActivityTest {

    @Test
    public void theRemediesTabsOpenOnGemsAndShowTheSuggestionsOfTheSelectedProfile() throws Exception {
        BackendStub.start();
        SuggestionRepository repository = new SuggestionRepository(KundaliNetworkModule.Companion.providesNetworkService());
        Candidate place = new Candidate("Pune, Maharashtra, India", "Pune", new Geometry(new Location(18.52, 73.85)), "5.5");
        await((scope, c) -> repository.profileDao.deleteAllProfiles(c));
        await((scope, c) -> repository.profileDao.insert(new Profile(10, 5, 1990, 19, 55, place, "Ravi", 1, "male", null), c));

        ActivityController<SuggestionActivity> controller = Robolectric.buildActivity(SuggestionActivity.class).setup();
        SuggestionActivity activity = controller.get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        ViewPager2 pager = activity.findViewById(R.id.vp_dosha);
        assertEquals(4, tabs.getTabCount());
        assertEquals(activity.getString(R.string.puja_suggestion), tabs.getTabAt(0).getText());
        // The screen is expected to open on page 1, not page 0.
        assertEquals(1, pager.getCurrentItem());

        // Page 0 is checked by finding its list directly rather than through ReportTabs.open. The
        // switch skips the animation.
        pager.setCurrentItem(0, false);
        RecyclerView list = null;
        // The window is searched again each round, because the page's view can appear some time
        // after the switch. The loop stops once the rc_pooja_suggestion list exists and its
        // adapter has items, or after 200 rounds.
        for (int i = 0; i < 200 && (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            list = findRecycler(activity.getWindow().getDecorView());
        }
        // The stub is expected to supply exactly two puja suggestions.
        assertTrue(list != null && list.getAdapter().getItemCount() == 2);

        // Tab 2 is expected to list the rudraksha suggestion and tab 3 the sadhesati text. Each
        // open waits for its tab's loader first.
        assertTrue(ReportTabs.shows(ReportTabs.open(activity, 2), "Five Mukhi Rudraksha"));
        assertTrue(ReportTabs.shows(ReportTabs.open(activity, 3), "Sadhesati is the seven and a half years of Saturn over the moon sign."));
    }

    /**
     * Preorder depth-first search for the first RecyclerView with id rc_pooja_suggestion. It
     * returns null while the page is not yet built.
     */
    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView && view.getId() == R.id.rc_pooja_suggestion) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecycler(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
