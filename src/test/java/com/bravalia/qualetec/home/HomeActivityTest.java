package com.bravalia.qualetec.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.chogadiya.ChogadiyaFragment;
import com.bravalia.qualetec.festival.HolidayFragment;
import com.bravalia.qualetec.panchang.PanchangFragment;
import com.bravalia.qualetec.shubmuhurath.ShubMuhuruthFragment;
import com.facebook.internal.FacebookInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static Fragment clickAndOpen(HomeActivity home, View screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
        Fragment opened = fragments.get(fragments.size() - 1);
        // each screen is added over the one below it, so its own background must hide that one
        assertEquals(PixelFormat.OPAQUE, opened.requireView().getBackground().getOpacity());
        return opened;
    }

    @Test
    public void screensOpenedFromHomeCoverWhatTheyAreAddedOver() throws Exception {
        BackendStub.start();
        // as at the app's start on a device: its own named process, and the manifest's init providers
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = RuntimeEnvironment.getApplication().getPackageName();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.bravalia.qualetec.androidx-startup");
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.bravalia.qualetec.FacebookInitProvider");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View dashboard = home.homeFragment.requireView();

        Fragment panchang = clickAndOpen(home, dashboard, R.id.ly_panchang);
        assertTrue(panchang instanceof PanchangFragment);
        Fragment muhurat = clickAndOpen(home, panchang.requireView(), R.id.cv_shub);
        assertTrue(muhurat instanceof ShubMuhuruthFragment);
        muhurat.requireView().findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // back from the muhurat the dashboard is shown again, below the panchang that still covers it
        assertTrue(home.homeFragment.isVisible() && panchang.isVisible());

        assertTrue(clickAndOpen(home, panchang.requireView(), R.id.cv_holidays) instanceof HolidayFragment);
        assertTrue(clickAndOpen(home, dashboard, R.id.ly_chogadiya) instanceof ChogadiyaFragment);
    }
}
