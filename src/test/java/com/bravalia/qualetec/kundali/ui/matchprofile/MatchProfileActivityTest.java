/*
 * Contains two match-making tests. The first seeds two profiles, picks a boy and a girl through
 * the profile picker dialog, starts the match, and checks the tab titles and the text of several
 * report tabs. The second calls the repository directly for two pairs whose ids concatenate to the
 * same digits, 12 with 3 and 1 with 23, both giving "123". A raw query then checks that each pair
 * has its own cached row before both are deleted. settle and pick handle the waiting on the main
 * looper and in real time.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile;

import static com.bravalia.qualetec.kundali.Coroutines.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.ReportTabs;
import com.bravalia.qualetec.kundali.data.local.KundaliDataBase;
import com.bravalia.qualetec.kundali.data.local.models.Profile;
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkModule;
import com.bravalia.qualetec.kundali.data.network.models.response.Candidate;
import com.bravalia.qualetec.kundali.data.network.models.response.Geometry;
import com.bravalia.qualetec.kundali.data.network.models.response.Location;
import com.bravalia.qualetec.kundali.ui.dashboard.DashboardRepository;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MatchProfileActivityTest {

    /**
     * Twenty rounds, each moving the looper 25 ms and sleeping 25 ms, give about half a second of
     * both for dialogs, lists and background callbacks.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
    }

    /**
     * Clicks the button, which should show a dialog fragment tagged "profile", and waits until its
     * searchResult list holds at least two rows. It then clicks the child at index row and
     * settles, so both seeded profiles are listed before anything is picked.
     */
    private static void pick(MatchProfileActivity activity, int button, int row) throws InterruptedException {
        activity.findViewById(button).performClick();
        RecyclerView list = null;
        // Up to 200 settle rounds. The dialog and its list are looked up again each round, because
        // either may not exist yet.
        for (int i = 0; i < 200 && (list == null || list.getChildCount() < 2); i++) {
            settle();
            DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("profile");
            list = picker == null || picker.getDialog() == null ? null : picker.getDialog().findViewById(R.id.searchResult);
        }
        // getChildAt indexes the laid-out child views. With two rows on screen, index 0 is the
        // first row and index 1 the second.
        list.getChildAt(row).performClick();
        settle();
    }

    @Test
    public void aPickedBoyAndGirlAreMatchedOnTheReportTabsWhichShowTheirAnswers() throws Exception {
        BackendStub.start();
        DashboardRepository repository = new DashboardRepository(KundaliNetworkModule.Companion.providesNetworkService());
        Candidate place = new Candidate("Pune, Maharashtra, India", "Pune", new Geometry(new Location(18.52, 73.85)), "5.5");
        await((scope, c) -> repository.profileDao.deleteAllProfiles(c));
        await((scope, c) -> repository.profileDao.insert(new Profile(10, 5, 1990, 19, 55, place, "Ravi", 1, "male", null), c));
        await((scope, c) -> repository.profileDao.insert(new Profile(3, 2, 1992, 7, 15, place, "Sita", 0, "female", null), c));
        MatchProfileActivity activity = Robolectric.buildActivity(MatchProfileActivity.class).setup().get();

        // Row 0 for the male button and row 1 for the female button. The assertions below expect
        // Ravi and Sita, so the picker is expected to list them in insertion order.
        pick(activity, R.id.btn_male, 0);
        pick(activity, R.id.btn_female, 1);
        assertEquals("Ravi", ((TextView) activity.findViewById(R.id.btn_male)).getText().toString());
        assertEquals("Sita", ((TextView) activity.findViewById(R.id.btn_female)).getText().toString());

        activity.findViewById(R.id.start_match).performClick();
        settle();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // The tab count must equal the length of the title array, and tab 1 must carry the array's
        // second title.
        String[] titles = activity.getResources().getStringArray(R.array.matchprofilesFragment);
        assertEquals(titles.length, tabs.getTabCount());
        assertEquals(titles[1], tabs.getTabAt(1).getText().toString());

        // Tab 3 is expected to hold the points answer, 30 of 36. Each open switches the pager
        // without animation and waits for that tab's loader.
        assertTrue(ReportTabs.shows(ReportTabs.open(activity, 3), "The couple has 30 of 36 points: a good match."));
        // The manglik page is kept so that two texts can be checked on the same view.
        View manglik = ReportTabs.open(activity, 6);
        assertTrue(ReportTabs.shows(manglik, "Ravi: PARTIAL, 12.5%"));
        assertTrue(ReportTabs.shows(manglik, "Manglik dosha does not stand in the way of this match."));
        assertTrue(ReportTabs.shows(ReportTabs.open(activity, 7), "There is no vedha dosha."));
        assertTrue(ReportTabs.shows(ReportTabs.open(activity, 12), "You value warmth and loyalty; your partner brings energy and drive."));
    }

    @Test
    public void pairsWhoseIdsJoinToTheSameDigitsAreEachMatchedForThemselves() throws Exception {
        BackendStub.start();
        MatchProfileRepository repository = new MatchProfileRepository(KundaliNetworkModule.Companion.providesNetworkService());
        KundaliDataBase database = KundaliDataBase.Companion.getInstance(RuntimeEnvironment.getApplication());
        Candidate place = new Candidate("Pune, Maharashtra, India", "Pune", new Geometry(new Location(18.52, 73.85)), "5.5");
        // finally removes the cached pairs even when an assertion fails, so later runs start
        // without them.
        try {
            // ids 12 and 3, then 1 and 23
            await((scope, c) -> repository.maatchPercentage(new Profile(10, 5, 1990, 19, 55, place, "Ravi", 0, "male", 12),
                    new Profile(3, 2, 1992, 7, 15, place, "Sita", 0, "female", 3), c));
            // The second pair joins to the same "123" as the first, so a cache keyed on the joined
            // ids would let one pair overwrite or reuse the other.
            await((scope, c) -> repository.maatchPercentage(new Profile(1, 1, 1991, 8, 30, place, "Arjun", 0, "male", 1),
                    new Profile(9, 9, 1993, 10, 0, place, "Uma", 0, "female", 23), c));

            // The query runs on another thread because Room rejects main-thread access by default,
            // and the test thread is Robolectric's main thread. The wait is capped at 30 seconds.
            int pairsCached = Executors.newSingleThreadExecutor().submit(() -> {
                // SQL binds AND tighter than OR, so the filter reads as (12, 3) or (1, 23). A
                // count of 2 means each pair was stored on its own.
                try (Cursor rows = database.query("select * from match_making where male_profile_id = ? and female_profile_id = ?"
                        + " or male_profile_id = ? and female_profile_id = ?", new Object[]{12, 3, 1, 23})) {
                    return rows.getCount();
                }
            }).get(30, TimeUnit.SECONDS);
            assertEquals(2, pairsCached);
        } finally {
            // Called with the male ids 12 and 1 of the two pairs.
            await((scope, c) -> database.getMatchMakingDao().deleteMatchMaking(12, c));
            await((scope, c) -> database.getMatchMakingDao().deleteMatchMaking(1, c));
        }
    }
}
