/*
 * Starts HomeActivity with BackendStub and the manifest's startup providers, then drives it by
 * clicks. The tests check that screens opened from home have opaque backgrounds and that closing
 * the muhurat or day zoom leaves the dashboard visible beneath the screen still covering it. They
 * also check that the calendar permission flow asks only for declared permissions and then opens
 * the calendar. The rest check that today's note appears on the dashboard with its day, and that
 * no tutorial step brings back a dashboard removed before the step's delay ends. Most steps idle
 * the main looper or poll it until a view appears.
 */
package com.bravalia.qualetec.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;

import com.bravalia.qualetec.BackendStub;
import com.CalendarApplication;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.calendar.CalendarDayZoomFragment;
import com.bravalia.qualetec.calendar.CalendarFragment;
import com.bravalia.qualetec.chogadiya.ChogadiyaFragment;
import com.bravalia.qualetec.database.entities.EntityNotes;
import com.bravalia.qualetec.festival.HolidayFragment;
import com.bravalia.qualetec.panchang.PanchangFragment;
import com.bravalia.qualetec.shubmuhurath.ShubMuhuruthFragment;
import com.facebook.internal.FacebookInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Clicks the view with the given id, runs the main looper, and takes the last fragment of the
     * wanted class, which is the most recently added one, since the reduce keeps the later element
     * of each pair.
     */
    private static Fragment clickAndOpen(HomeActivity home, View screen, int id, Class<? extends Fragment> screenClass) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the screen the click added (a dialog or Glide's own fragment may be added beside it)
        Fragment opened = home.getSupportFragmentManager().getFragments().stream()
                .filter(screenClass::isInstance).reduce((below, above) -> above).get();
        // each screen is added over the one below it, so its own background must hide that one
        assertEquals(PixelFormat.OPAQUE, opened.requireView().getBackground().getOpacity());
        return opened;
    }

    private static HomeActivity start() throws Exception {
        // Sets the process name, registers the two providers under their authorities, builds the
        // activity through setup, and idles so that posted startup work runs before the test acts.
        BackendStub.start();
        // as at the app's start on a device: its own named process, and the manifest's init providers
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = RuntimeEnvironment.getApplication().getPackageName();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.bravalia.qualetec.androidx-startup");
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.bravalia.qualetec.FacebookInitProvider");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void screensOpenedFromHomeCoverWhatTheyAreAddedOver() throws Exception {
        HomeActivity home = start();
        // The dashboard view, which stays attached beneath the screens added over it.
        View dashboard = home.homeFragment.requireView();

        Fragment panchang = clickAndOpen(home, dashboard, R.id.ly_panchang, PanchangFragment.class);
        Fragment muhurat = clickAndOpen(home, panchang.requireView(), R.id.cv_shub, ShubMuhuruthFragment.class);
        muhurat.requireView().findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // back from the muhurat the dashboard is shown again, below the panchang that still covers it
        assertTrue(home.homeFragment.isVisible() && panchang.isVisible());

        clickAndOpen(home, panchang.requireView(), R.id.cv_holidays, HolidayFragment.class);
        clickAndOpen(home, dashboard, R.id.ly_chogadiya, ChogadiyaFragment.class);
    }

    @Test
    public void theCalendarStillCoversHomeOnceADaysZoomIsClosed() throws Exception {
        // With both calendar permissions granted before start, the calendar tab's click opens
        // CalendarFragment at once; the later permission test takes the path where a dialog asks
        // first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        HomeActivity home = start();
        Fragment calendar = clickAndOpen(home, home.getWindow().getDecorView(), R.id.calendar, CalendarFragment.class);
        View day = null;
        // Polls up to 500 rounds of 20 ms for the first TextView reading "16", found depth first,
        // since the month is filled in after the fragment opens.
        for (int i = 0; i < 500 && day == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            day = withText(calendar.requireView(), "16");
        }
        // The "16" label itself may not be clickable, so the loop climbs to its nearest clickable
        // ancestor, the day cell.
        while (!day.isClickable()) {
            day = (View) day.getParent();
        }
        day.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The zoom fragment takes main_container, so findFragmentById returns the zoom rather than
        // the calendar.
        Fragment zoom = home.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(zoom instanceof CalendarDayZoomFragment);

        zoom.requireView().findViewById(R.id.btnClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // closing the zoom shows the dashboard again, below the calendar that still covers it
        assertTrue(home.homeFragment.isVisible() && calendar.isVisible() && !zoom.isAdded());
    }

    @Test
    public void allowingTheCalendarTabsDeclaredPermissionsOpensTheCalendar() throws Exception {
        HomeActivity activity = start();

        activity.findViewById(R.id.calendar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click on the calendar tab shows a dialog, and its allow button starts the permission
        // request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_allow).performClick();

        // Android grants none that the manifest does not declare
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The permissions listed in the manifest, read from the package info with GET_PERMISSIONS.
        List<String> declared = Arrays.asList(activity.getPackageManager()
                .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        for (String permission : asked.requestedPermissions) {
            assertTrue(permission + " is declared", declared.contains(permission));
        }
        // the user allows: Android grants them and hands the result back
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // A result array of the same length, with every entry set to PERMISSION_GRANTED.
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        shadowOf(Looper.getMainLooper()).idle();
        // Once the result is handed back, the calendar must sit in main_container.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof CalendarFragment);
    }

    @Test
    public void theDashboardShowsTodaysNoteWithItsDay() throws Exception {
        // as the server sends it: its own timestamp in date, the note's day in notesDate
        Date today = new Date();
        // The first argument is a server timestamp string, while today's date goes in the note's
        // day field.
        EntityNotes note = new EntityNotes("2022-03-15T10:06:23.597Z", false, today, "Buy flowers", "n2", null, "Temple visit", null, "u1");
        // Inserted on a worker thread and waited for up to 30 s, so the note is stored before home
        // starts.
        Executors.newSingleThreadExecutor().submit(() -> CalendarApplication.getInstance().getNotesDao().insertNote(note)).get(30, TimeUnit.SECONDS);

        HomeActivity home = start();
        RecyclerView notes = home.findViewById(R.id.rvNotes);
        // Polls until the notes list has a child, at most 500 rounds of 20 ms.
        for (int i = 0; i < 500 && notes.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // the home card shows the note, and its day as checklists, holidays and events show theirs
        assertTrue(texts(notes).contains("Temple visit"));
        // The day appears in English as "dd MMM yyyy", for example "15 Mar 2022".
        assertTrue(texts(notes).contains(new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(today)));
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string;
     * contentEquals compares the characters, so styled text also matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Collects the text of every TextView beneath the view, in depth-first order.
     */
    private static List<String> texts(View view) {
        List<String> texts = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void homeLeftBeforeTheTutorialsDelayEndsShowsNoTutorialStep() throws Exception {
        HomeActivity home = start();
        // commitNow removes the dashboard synchronously, before any delayed tutorial step can run.
        home.getSupportFragmentManager().beginTransaction().remove(home.homeFragment).commitNow();

        // the step posted five seconds after the remote config was applied
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        // The tutorial step that is due after the delay must not add the dashboard back.
        assertFalse(home.homeFragment.isAdded());
    }
}
