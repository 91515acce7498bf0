/*
 * Checks WalkthroughHelper's once-only step logic on a bare activity holding one button. The first
 * showIfNeeded for a key adds a TapTargetView to the window's decor view and reports nothing.
 * Dismissing it reports the key to the callback and records it as shown in WalkthroughPrefs. A
 * second call for the same key adds no overlay but reports the key at once. overlay looks for the
 * TapTargetView among the decor view's direct children.
 */
package com.bravalia.walkthrough;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.bravalia.qualetec.R;
import com.getkeepsafe.taptargetview.TapTargetView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WalkthroughHelperTest {

    /**
     * A walkthrough step shows its tap target over the window once; dismissing it marks the step
     * shown and hands its key on, and a shown step only hands its key on.
     */
    @Test
    public void stepIsShownOnceAndItsKeyHandedOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        Button target = new Button(activity);
        root.addView(target, 200, 100);
        activity.setContentView(root);
        List<String> steps = new ArrayList<>();
        // steps::add is the callback that receives each handed-on key, so the list records both
        // the order and the count of hand-ons.
        WalkthroughHelper helper = new WalkthroughHelper(activity, steps::add);

        // Both string arguments reuse R.string.app_name, since the test checks the overlay's
        // presence, not its text. 50 is passed through unchanged.
        helper.showIfNeeded("calendar", target, activity, R.string.app_name, R.string.app_name, 50);
        // Idling the main looper for a second lets posted work that adds the overlay run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TapTargetView overlay = overlay(activity);
        assertNotNull(overlay);
        assertTrue(steps.isEmpty());

        // dismiss(false) closes the overlay without a tap on the target. The two-second idle after
        // it lets posted removal and callback work run.
        overlay.dismiss(false);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(overlay(activity));
        assertEquals("[calendar]", steps.toString());
        assertTrue(new WalkthroughPrefs(activity).isShown("calendar"));

        // A second request for the step now marked shown must only hand the key on.
        helper.showIfNeeded("calendar", target, activity, R.string.app_name, R.string.app_name, 50);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(overlay(activity));
        assertEquals("[calendar, calendar]", steps.toString());
    }

    /**
     * Searches only the decor view's direct children, where the overlay is expected. null means no
     * overlay is up.
     */
    private static TapTargetView overlay(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof TapTargetView) {
                return (TapTargetView) decor.getChildAt(i);
            }
        }
        return null;
    }
}
