/*
 * Builds the Intent that opens the editor screen for a WeekViewItem and hands it to a
 * SingleEmitter. The item's NotificationType picks both the target activity and the DAO that loads
 * the stored record by the item's id. The loaded record goes into the "data" extra. All database
 * reads happen inside subscribe, so they run on whatever scheduler the Single is subscribed on.
 * The fragment supplies only the activity used as the Intent's context.
 */
package com.bravalia.qualetec.calendar.notifications;

import android.content.ContentUris;
import android.content.Intent;
import android.provider.CalendarContract;

import androidx.fragment.app.Fragment;

import com.CalendarApplication;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.database.dao.CheckListDaoImpl;
import com.bravalia.qualetec.database.dao.EventDao;
import com.bravalia.qualetec.database.dao.GoogleEventDao;
import com.bravalia.qualetec.database.dao.HolidayDaoImpl2;
import com.bravalia.qualetec.database.db.CalendarDB;
import com.bravalia.qualetec.database.entities.WeekViewItem;
import com.bravalia.qualetec.network.workmanager.NotificationType;
import com.bravalia.qualetec.ui.checklist.CreateCheckListActivity;
import com.bravalia.qualetec.ui.events.CreateEventActivity;
import com.bravalia.qualetec.ui.holiday.CreateHolidayActivity;
import com.bravalia.qualetec.ui.notes.CreateNotesActivity;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.Serializable;

public final class ItemIntentSource implements SingleOnSubscribe {
    public final WeekViewFragment fragment;
    public final WeekViewItem item;

    public ItemIntentSource(WeekViewFragment fragment, WeekViewItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        Fragment activityTask = this.fragment;
        WeekViewItem root = this.item;
        Intent task = null;
        // The database comes from the application object, not from the fragment, so it can be
        // reached while the fragment is detaching.
        CalendarDB db = CalendarApplication.getDatabase();

        // Items without a type only log the URI of their calendar event
        if (root.getType() == null) {
            // getNoteDao is cast to GoogleEventDao and queried by the item's id. getEvent must
            // return a record here, or getEventId throws.
            long eventId = ((GoogleEventDao) db.getNoteDao()).getEvent(root.getId()).getEventId();
            LogUtil.debug("WeekViewFragment",
                    ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId).toString());
        }

        // A null type matches none of the branches below, so after the log above task stays null.
        NotificationType type = root.getType();
        if (type == NotificationType.NOTES) {
            // Each branch looks up the record by root.getId() through its own DAO and stores it as
            // a Serializable under the same "data" key.
            Serializable notes = db.getSyncDao().getNoteById(root.getId());
            // The activity is read at subscribe time, so a fragment detached by then gives a null
            // context to the Intent.
            task = new Intent(activityTask.getActivity(), CreateNotesActivity.class);
            task.putExtra("data", notes);

        } else if (type == NotificationType.HOLIDAY) {
            Serializable holiday = ((HolidayDaoImpl2) db.getTaskDao()).getHolidayById(root.getId());
            task = new Intent(activityTask.getActivity(), CreateHolidayActivity.class);
            task.putExtra("data", holiday);

        } else if (type == NotificationType.CHECKLIST) {
            Serializable checkList = ((CheckListDaoImpl) db.getCheckListDao()).getById(root.getId());
            task = new Intent(activityTask.getActivity(), CreateCheckListActivity.class);
            task.putExtra("data", checkList);

        } else if (type == NotificationType.EVENT) {
            Serializable event = ((EventDao) db.getEventDao()).getById(root.getId());
            task = new Intent(activityTask.getActivity(), CreateEventActivity.class);
            task.putExtra("data", event);

        }

        // Whatever task holds is emitted, including null when the type is null or matches no
        // branch.
        emitter.onSuccess(task);

    }
}
