package com.bravalia.qualetec.language_selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Constants;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.dailyshare.ui.CategoryDetailsPageActivity;
import com.bravalia.qualetec.festival.HolidayFragment;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.qualetec.home.HomeFragment;
import com.e.a.banner.BannerPreferences;
import com.facebook.internal.FacebookInitProvider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class LanguageSelectionActivityTest {

    /**
     * The first-run flag is set here, so each test starts at the privacy dialog unless it clears
     * the flag itself.
     */
    @Before
    public void newInstall() throws Exception {
        BackendStub.start();
        // as at the app's start on a device: its own named process, and the manifest's init providers
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = RuntimeEnvironment.getApplication().getPackageName();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.bravalia.qualetec.androidx-startup");
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.bravalia.qualetec.FacebookInitProvider");
        // PreferenceUtills keeps the preferences of the first test's application.
        PreferenceUtills.getInstance(RuntimeEnvironment.getApplication()).setIsHomeFirst(true);
        // and no banners fetched today: an earlier test's, in another language, would be served from the table
        BannerPreferences.getInstance(RuntimeEnvironment.getApplication()).storeValue("2021-01-01", "banner_date");
    }

    /**
     * Builds and resumes the launch screen, then idles the main looper so dialogs shown through
     * posted fragment transactions are attached before a test looks for them.
     */
    private static LanguageSelectionActivity launch() {
        LanguageSelectionActivity activity = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Fails the test, naming the tag, when no fragment holds that tag; otherwise returns the
     * dialog window's decor view so its buttons can be found and clicked.
     */
    private static View dialogView(LanguageSelectionActivity activity, String tag) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " is shown", dialog);
        return dialog.requireDialog().getWindow().getDecorView();
    }

    /**
     * Read from the application's shadow rather than an activity's, so a start made from any
     * activity in the test is seen, in the order the starts were made.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A later run's home dashboard, run until the view found by find is there. */
    private static HomeActivity laterRunHome(Function<HomeActivity, View> find) throws InterruptedException {
        // With the flag cleared, launch() goes straight to home, and that recorded intent is used
        // to build the dashboard.
        PreferenceUtills.getInstance(RuntimeEnvironment.getApplication()).setIsHomeFirst(false);
        launch();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, nextStarted()).setup().get();
        // Polls up to 500 times with 20 ms sleeps, about ten seconds, idling the main looper so
        // answers arriving on background threads reach the views; the assert below fails the test
        // if the view never appears.
        for (int i = 0; i < 500 && find.apply(home) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(find.apply(home));
        return home;
    }

    @Test
    public void firstRunAcceptsPrivacyPicksHindiAndOpensTheHomeDashboardWithTodaysPanchang() throws Exception {
        LanguageSelectionActivity activity = launch();

        dialogView(activity, "privacy_dialog").findViewById(R.id.bt_accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = dialogView(activity, "language_selection_dialog").findViewById(R.id.rv_language_selection);
        // A RecyclerView creates no row views until it is measured and laid out; the 720 by 2000
        // box gives it room to bind rows as children, and the search below sees only those
        // children.
        grid.measure(0, 0);
        grid.layout(0, 0, 720, 2000);
        // English leads the grid
        TextView english = grid.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals(Constants.I_LANGUAGE_TRASNLATION.get(Constants.ILanguageType.ENGLISH), english.getText().toString());
        // The adapter holds ten languages even if fewer rows are laid out as children.
        assertEquals(10, grid.getAdapter().getItemCount());
        // Hindi's almanac data is the English one, through the links in the assets
        View hindi = null;
        // Matches rows by their translated title; if Hindi's row were not among the laid-out
        // children, hindi would stay null and the click below would throw.
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView title = grid.getChildAt(i).findViewById(R.id.tv_title);
            if (Constants.I_LANGUAGE_TRASNLATION.get(Constants.ILanguageType.HINDI).equals(title.getText().toString())) {
                hindi = grid.getChildAt(i);
            }
        }
        hindi.findViewById(R.id.clRoot).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The chosen locale is kept in the default shared preferences under this key, and Hindi is
        // stored as "hi".
        assertEquals("hi", PreferenceManager.getDefaultSharedPreferences(activity).getString("Locale.Helper.Selected.Language", null));
        assertTrue(activity.isFinishing());
        Intent home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The dashboard is the HomeFragment held in home's fragment manager.
        assertTrue(homeActivity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment));
        // the panchang card is titled with today's date once today's panchang is read
        TextView panchang = homeActivity.findViewById(R.id.date);
        // The expected title is the today_panchang string followed by today's date in brackets,
        // with the day as two digits and the month's full English name.
        String today = homeActivity.getString(R.string.today_panchang) + " (" + new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(new Date()) + ")";
        // The same ten-second poll as laterRunHome, waiting until today's panchang has been read
        // and the title set.
        for (int i = 0; i < 500 && !today.equals(panchang.getText().toString()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(today, panchang.getText().toString());
    }

    @Test
    public void homeShowsTheDailyShareAndMusicRowsAndACategoryOpensItsPosts() throws Exception {
        // Waits until the daily-share row's category image is on screen before it is tapped.
        HomeActivity home = laterRunHome(activity -> activity.findViewById(R.id.img_category));

        assertNotNull(home.findViewById(R.id.tv_viewAllGodList));
        home.findViewById(R.id.img_category).performClick();
        assertEquals(CategoryDetailsPageActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aBannerTapOpensTheScreenOfItsLink() throws Exception {
        HomeActivity home = laterRunHome(activity -> activity.findViewById(R.id.img));

        home.findViewById(R.id.img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The banner's link opens inside home as a HolidayFragment in its fragment manager, not as
        // a new activity.
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HolidayFragment));
    }

    @Test
    public void closingThePrivacyNoticeEndsTheStart() {
        LanguageSelectionActivity activity = launch();

        dialogView(activity, "privacy_dialog").findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // Null means no activity was started at all after the notice was closed.
        assertNull(nextStarted());
    }

    @Test
    public void aLaterRunGoesStraightToHome() {
        PreferenceUtills.getInstance(RuntimeEnvironment.getApplication()).setIsHomeFirst(false);

        LanguageSelectionActivity activity = launch();

        // No privacy dialog was added on a later run.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("privacy_dialog"));
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
