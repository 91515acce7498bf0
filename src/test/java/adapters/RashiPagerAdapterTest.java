/*
 * Checks that the pager adapter makes one page per title in the aboutRashi array and picks each
 * page's fragment by its title, not its position. After a one-title list replaces the three-title
 * one, position 0 yields the suggestion fragment that was third before.
 */
package adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.ui.horosocopedosha.fragments.SadhesatiCurrentStatusFragment;
import com.bravalia.qualetec.kundali.ui.horosocopedosha.fragments.SadhesatiLifeDetails;
import com.bravalia.qualetec.kundali.ui.suggestion.fragments.SadhesatiSuggestionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RashiPagerAdapterTest {

    @Test
    public void eachRashiTitleGetsItsReportPageAndANewListReplacesTheOld() {
        // A fully set-up activity is needed because the adapter is built on it and the titles come
        // from its resources.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RashiPagerAdapter adapter = new RashiPagerAdapter(activity);
        String[] titles = activity.getResources().getStringArray(R.array.aboutRashi);
        adapter.setList(Arrays.asList(titles));
        assertEquals(3, adapter.getItemCount());
        assertTrue(adapter.createFragment(0) instanceof SadhesatiCurrentStatusFragment);
        assertTrue(adapter.createFragment(1) instanceof SadhesatiLifeDetails);
        assertTrue(adapter.createFragment(2) instanceof SadhesatiSuggestionFragment);

        // Passing only the third title shows that setList replaces the list rather than adding to
        // it. The count drops from 3 to 1, and that title still maps to the suggestion fragment.
        adapter.setList(Arrays.asList(titles[2]));
        assertEquals(1, adapter.getItemCount());
        assertTrue(adapter.createFragment(0) instanceof SadhesatiSuggestionFragment);
    }
}
