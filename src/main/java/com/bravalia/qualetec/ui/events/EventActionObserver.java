/*
 * Runs one of three CreateEventActivity actions when a LiveData emits, with the action chosen by
 * the kind given to the constructor. Kind 0 finishes the activity. Kind 1 handles the attachment
 * button: pro accounts, as reported by PreferenceUtills, go on to the storage permission check and
 * file pick, while other accounts are sent to ProActivity. Kind 2 starts the location picker and
 * waits for its result.
 */
package com.bravalia.qualetec.ui.events;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.pro.ProActivity;
import com.shivtechs.maplocationpicker.LocationPickerActivity;

public final class EventActionObserver implements Observer {
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object object) {
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                // Any kind outside 0 to 2 ends here, and throw null raises a NullPointerException.
                if (n != 2) {
                    throw null;
                }
                Void void_ = (Void)object;
                object = new Intent((CreateEventActivity)this.target, LocationPickerActivity.class);
                CreateEventActivity createEventActivity = (CreateEventActivity)this.target;
                // The picker's result comes back to the activity tagged with
                // getLocationRequestCode(), which is how it is told apart from other results.
                createEventActivity.startActivityForResult((Intent)object, createEventActivity.getLocationRequestCode());
                return;
            }
            Void void_ = (Void)object;
            // Each path logs its own pro or non-pro click event before it acts.
            if (PreferenceUtills.getInstance((CreateEventActivity)this.target).IsProAccount()) {
                Analytics.getInstance().logClick(0, "fa_attachment_events_pro_click");
                ((CreateEventActivity)this.target).checkStoragePermissionsAndPick();
            } else {
                Analytics.getInstance().logClick(0, "fa_attachment_events_nonpro_click");
                object = new Intent((CreateEventActivity)this.target, ProActivity.class);
                ((CreateEventActivity)this.target).startActivity((Intent)object);
            }
            return;
        }
        Void void_ = (Void)object;
        ((CreateEventActivity)this.target).finish();
    }

    public EventActionObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
