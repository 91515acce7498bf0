/*
 * Helpers shared by the kundali screen tests. open finds the first ViewPager2 under the window,
 * switches it to a page, and polls the main looper until that page's fragment has a view whose
 * loader is gone. shows then checks that the page is on screen and holds a visible TextView with
 * exactly the given text. A private depth-first search serves both.
 */
package com.bravalia.qualetec.kundali;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.bravalia.qualetec.R;

/**
 * Opens a report tab of a kundali screen and waits until the astrology answer has hidden its loader.
 */
public final class ReportTabs {

    private ReportTabs() {
    }

    /** The page of the tab at the position, once its loader is gone. */
    public static View open(FragmentActivity activity, int position) throws InterruptedException {
        // The search runs in preorder, so an outer pager is found before any pager nested inside
        // its pages.
        ViewPager2 pager = find(activity.getWindow().getDecorView(), ViewPager2.class);
        // false skips the scroll animation, so the page switch needs no animation frames.
        pager.setCurrentItem(position, false);
        // Up to 400 rounds of 25 ms sleep, about 10 seconds, before failing with an AssertionError
        // that names the tab.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id,
            // which is the position with default ids; position 3 gives "f3".
            Fragment tab = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
            View page = tab == null ? null : tab.getView();
            if (page != null && page.findViewById(R.id.loader).getVisibility() == View.GONE) {
                return page;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("the loader of tab " + position + " stays");
    }

    /** Whether the page is on the screen and shows the text. */
    public static boolean shows(View page, String text) {
        TextView found = find(page, TextView.class, text);
        // isShown also requires every ancestor to be visible. With a null text only the page
        // counts; otherwise a TextView with that exact text must exist and be shown.
        return page.isShown() && (text == null || found != null && found.isShown());
    }

    private static <T extends View> T find(View view, Class<T> type) {
        return find(view, type, null);
    }

    /**
     * Preorder depth-first search that returns the first view of the type whose text, when one is
     * given, equals the full text; it returns null if none matches.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // The cast to TextView runs only when a text is given, and callers pass a text only
        // together with TextView.class.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
