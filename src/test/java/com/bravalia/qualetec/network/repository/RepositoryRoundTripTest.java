package com.bravalia.qualetec.network.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.CalendarApplication;
import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse;
import com.bravalia.qualetec.dailyshare.network.rest.Answer;
import com.bravalia.qualetec.database.entities.CheckListWithItems;
import com.bravalia.qualetec.database.entities.EntityEvent;
import com.bravalia.qualetec.database.entities.EntityNotes;
import com.bravalia.qualetec.network.SignedIn;
import com.bravalia.qualetec.network.model.checklist.CheckListItem;
import com.bravalia.qualetec.network.response.checklist.CreateCheckListRequest;
import com.bravalia.qualetec.network.response.checklist.CreateCheckListResponse;
import com.bravalia.qualetec.network.response.events.CreateEventResponse;
import com.bravalia.qualetec.network.response.events.CreateEventsRequest;
import com.bravalia.qualetec.network.response.events.UploadFileResponse;
import com.bravalia.qualetec.network.response.notes.CreateNotesRequest;
import com.bravalia.qualetec.network.response.notes.CreateNotesResponse;
import com.bravalia.qualetec.ui.events.MediaFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Objects;

/**
 * Each repository as its create screen's view model calls it: create, update and delete reach the
 * backend stand-in with the signed-in user's token, and each confirmed answer lands in Room.
 */
@RunWith(RobolectricTestRunner.class)
public class RepositoryRoundTripTest {

    @Before
    public void signIn() throws Exception {
        // Creates the user and keeps its token, so every repository call in the test is made
        // signed in.
        SignedIn.user("round@trip.example");
    }

    @Test
    public void noteIsCreatedUpdatedAndDeleted() throws Exception {
        NotesRepository repository = NotesRepository.Companion.getRepository();
        CreateNotesRequest request = new CreateNotesRequest(true, "Buy flowers", "15-03-2022",
                "2022-03-15T10:30:00.000Z", "Puja", "15-03-2022");
        Answer<CreateNotesResponse> created = new Answer<>();
        repository.createNotes(created, request);
        // The id the server returns is also the key Room stores the note under.
        String id = created.await().getData().get_id();
        // Waits until the row exists; the first read may run before the write lands.
        EntityNotes note = SignedIn.stored(() -> CalendarApplication.getDatabase().getSyncDao().getNoteById(id), Objects::nonNull);
        assertEquals("Puja", note.getTitle());
        assertEquals(Boolean.TRUE, note.isReminder());

        request.setTitle("Puja at home");
        Answer<CreateNotesResponse> updated = new Answer<>();
        // The update takes both the local row id and the server id.
        repository.updateNotes(note.getRowId(), id, updated, request);
        // The server's answer is checked first, then the Room row is polled until it carries the
        // new title.
        assertEquals("Puja at home", updated.await().getData().getTitle());
        assertEquals("Puja at home", SignedIn.stored(() -> CalendarApplication.getDatabase().getSyncDao().getNoteById(id),
                n -> "Puja at home".equals(n.getTitle())).getTitle());

        Answer<BaseResponse> deleted = new Answer<>();
        repository.deleteNotes(id, deleted);
        deleted.await();
        // If the row outlives the minute-long poll, stored returns the last value read and this
        // assert fails.
        assertNull(SignedIn.stored(() -> CalendarApplication.getDatabase().getSyncDao().getNoteById(id), Objects::isNull));
    }

    @Test
    public void checklistIsCreatedWithItsItemsUpdatedAndDeleted() throws Exception {
        CheckListRepository repository = CheckListRepository.Companion.getRepository();
        // One unchecked item titled Milk, with its first two fields null, in the ArrayList the
        // request takes.
        ArrayList<CheckListItem> items = new ArrayList<>(Collections.singletonList(new CheckListItem(null, null, "Milk", false)));
        CreateCheckListRequest request = new CreateCheckListRequest(false, "For the puja", "17-03-2022", null, "Puja list", null, items);
        Answer<CreateCheckListResponse> created = new Answer<>();
        repository.createCheckList(created, request);
        String id = created.await().getData().get_id();
        // Waits for both the checklist and at least one of its items, not only the list's row.
        CheckListWithItems list = SignedIn.stored(() -> CalendarApplication.getDatabase().getCheckListDao().getById(id),
                c -> c != null && !c.getItems().isEmpty());
        assertEquals("Milk", list.getItems().get(0).getTitle());

        request.setTitle("Puja things");
        // a reminder added on the update is stored for the request's reminder day
        request.setReminder(true);
        request.setReminderDate("16-03-2022");
        request.setReminderTime("2022-03-16T04:30:00.000Z");
        Answer<BaseResponse> updated = new Answer<>();
        // The update is given the stored checklist as well as the server id.
        repository.updateCheckList(list, id, updated, request);
        updated.await();
        CheckListWithItems renamed = SignedIn.stored(() -> CalendarApplication.getDatabase().getCheckListDao().getById(id),
                c -> "Puja things".equals(c.getCheckList().getTitle()));
        // The stored reminder date is midnight, in the default time zone, of the request's
        // reminderDate day; the hour in reminderTime is not part of it.
        assertEquals(new GregorianCalendar(2022, Calendar.MARCH, 16).getTime(), renamed.getCheckList().getReminderDate());

        Answer<BaseResponse> deleted = new Answer<>();
        repository.delete(id, deleted);
        deleted.await();
        assertNull(SignedIn.stored(() -> CalendarApplication.getDatabase().getCheckListDao().getById(id), Objects::isNull));
    }

    @Test
    public void eventIsCreatedWithItsUploadedFileUpdatedAndDeleted() throws Exception {
        EventsRepository repository = EventsRepository.Companion.getRepository();
        File invite = new File(CalendarApplication.getInstance().getCacheDir(), "invite.txt");
        Files.write(invite.toPath(), "Come at six".getBytes(StandardCharsets.UTF_8));
        MediaFile media = new MediaFile();
        media.setUri(Uri.fromFile(invite));
        media.setName("invite.txt");
        media.setMimeType("text/plain");
        Answer<UploadFileResponse> uploaded = new Answer<>();
        // The file is read through its file Uri, and the answer lists the uploaded files with
        // their URLs.
        repository.uploadFiles(CalendarApplication.getInstance(), new ArrayList<>(Collections.singletonList(media)), uploaded);
        String url = uploaded.await().getFiles().get(0).getUrl();

        CreateEventsRequest request = new CreateEventsRequest(false, "At the temple", null, null, "Wedding", null,
                "18-03-2022", null, "19-03-2022", null, null, true, "Temple", null, Collections.singletonList(url));
        Answer<CreateEventResponse> created = new Answer<>();
        repository.createEvent(created, request);
        String id = created.await().getData().getId();
        EntityEvent event = SignedIn.stored(() -> CalendarApplication.getDatabase().getEventDao().getById(id), Objects::nonNull);
        // The stored event keeps the URL of its file.
        assertEquals(url, event.getFile().get(0).getUrl());

        request.setTitle("Wedding feast");
        // a reminder added on the update is stored for the request's reminder day
        request.setReminder(true);
        request.setReminderDate("17-03-2022");
        request.setReminderTime("2022-03-17T04:30:00.000Z");
        Answer<BaseResponse> updated = new Answer<>();
        repository.updateEvent(event, id, updated, request);
        updated.await();
        EntityEvent renamed = SignedIn.stored(() -> CalendarApplication.getDatabase().getEventDao().getById(id),
                e -> "Wedding feast".equals(e.getTitle()));
        // As for checklists, the reminder day is stored as midnight of that day, read here through
        // getReminderDateDB.
        assertEquals(new GregorianCalendar(2022, Calendar.MARCH, 17).getTime(), renamed.getReminderDateDB());

        Answer<BaseResponse> deleted = new Answer<>();
        repository.deleteEvent(id, deleted);
        deleted.await();
        // Polls until the event row is gone from Room.
        assertNull(SignedIn.stored(() -> CalendarApplication.getDatabase().getEventDao().getById(id), Objects::isNull));
    }
}
