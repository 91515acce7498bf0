/*
 * Shows the city selection dialog, types a partial name into its search field and waits for the
 * backend's matching cities to fill the list. It then taps the only entry and checks two things:
 * that the listener received the city and then the district/taluk/city address, and that the
 * dialog was dismissed.
 */
package com.bravalia.qualetec.cityselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.cityselection.data.GeoData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CitySelectionFragmentTest {

    /** The cities that the backend finds for the typed name fill the list; the tapped one is handed on. */
    @Test
    public void typedNameListsTheBackendsCitiesAndATapPicksOne() throws Exception {
        // Each listener callback appends one string, so the list records both the calls and their
        // order.
        List<String> picked = new ArrayList<>();
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = host.setup().get();
        CitySelectionFragment picker = CitySelectionFragment.Companion.newInstance(new CitySelectionFragment.CitySelectionListener() {
            @Override
            public void onCitySelected(GeoData geoData) {
                picked.add(geoData.getCity());
            }

            @Override
            public void onAddressSelected(String district, String taluk, String city) {
                // Joined with slashes, so one string holds all three parts in order;
                // "Pune/Pune/Pune" is expected here.
                picked.add(district + "/" + taluk + "/" + city);
            }
        });
        picker.show(activity.getSupportFragmentManager(), "city");
        // show() commits its transaction asynchronously; idling the main looper runs that commit,
        // so requireView() has a view.
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) picker.requireView().findViewById(R.id.city_search)).setText("pu");
        ListView cities = picker.requireView().findViewById(R.id.city_list);
        // Polls up to 500 times at 20 ms each, about ten seconds, while the adapter is still
        // empty.
        for (int wait = 0; wait < 500 && cities.getAdapter().getCount() == 0; wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, cities.getAdapter().getCount());

        // Passing a null view with position 0 fires the list's item click listener for the first
        // row.
        cities.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The expected order shows onCitySelected is called before onAddressSelected.
        assertEquals(List.of("Pune", "Pune/Pune/Pune"), picked);
        // A null result for the "city" tag shows the tap removed the dialog.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("city"));
    }
}
