/*
 * Checks that saving the empty holiday form sets both error messages on the view model's LiveData:
 * the empty-title message in reminderDateLabel and the empty-description message in
 * reminderTimeLabel. Both are read straight from the activity's viewModel field.
 */
package com.bravalia.qualetec.ui.holiday;

import static org.junit.Assert.*;

import com.bravalia.qualetec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CreateHolidayActivityTest {
    @Test
    public void saveWithEmptyFieldsShowsEachFieldsError() {
        ActivityController<CreateHolidayActivity> controller = Robolectric.buildActivity(CreateHolidayActivity.class).setup();
        CreateHolidayActivity activity = controller.get();
        activity.findViewById(R.id.bt_save).performClick();
        // The errors are read from the view model's LiveData rather than from views, under the
        // field names as they stand.
        assertEquals(activity.getString(R.string.error_message_empty_title), activity.viewModel.reminderDateLabel.getValue());
        assertEquals(activity.getString(R.string.error_message_empty_descrition), activity.viewModel.reminderTimeLabel.getValue());
    }
}
