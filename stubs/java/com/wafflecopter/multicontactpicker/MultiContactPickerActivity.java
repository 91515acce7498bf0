// Stand-in for the MultiContactPicker library's picker screen (served by no registry): the address
// book's phone contacts, each with a tick box, and a done button that returns the ticked ones.
package com.wafflecopter.multicontactpicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import contacts.Contact;
import contacts.PhoneNumber;

public class MultiContactPickerActivity extends Activity {
    private final List<ContactResult> contacts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(MultiContactPicker.EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(MultiContactPicker.EXTRA_TITLE));
        List<String> ticked = new ArrayList<>();
        @SuppressWarnings("unchecked")
        List<ContactResult> selected = (List<ContactResult>) getIntent().getSerializableExtra(MultiContactPicker.EXTRA_SELECTED);
        if (selected != null) {
            for (ContactResult contact : selected) {
                ticked.add(contact.getPhoneNumbers().get(0).getNumber());
            }
        }
        readContacts();

        ListView list = new ListView(this);
        // Multiple choice is fixed here because the builder's setChoiceMode is dropped, while the
        // library can also run in single-choice mode.
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        List<String> names = new ArrayList<>();
        for (ContactResult contact : contacts) {
            names.add(contact.getDisplayName() + "\n" + contact.getPhoneNumbers().get(0).getNumber());
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        for (int i = 0; i < contacts.size(); i++) {
            list.setItemChecked(i, ticked.contains(contacts.get(i).getPhoneNumbers().get(0).getNumber()));
        }
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> {
            ArrayList<ContactResult> result = new ArrayList<>();
            for (int i = 0; i < contacts.size(); i++) {
                if (list.isItemChecked(i)) {
                    result.add(contacts.get(i));
                }
            }
            setResult(RESULT_OK, new Intent().putExtra(MultiContactPicker.EXTRA_RESULT, result));
            finish();
        });
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        screen.addView(done);
        setContentView(screen);
    }

    private void readContacts() {
        // Each phone row becomes its own entry, so a contact with two numbers is listed twice,
        // while the library groups the numbers under one contact.
        try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) {
            while (cursor != null && cursor.moveToNext()) {
                Contact contact = new Contact();
                contact.setDisplayName(cursor.getString(0));
                contact.getPhoneNumbers().add(new PhoneNumber(cursor.getString(1), cursor.getString(1)));
                contacts.add(new ContactResult(contact));
            }
        }
    }
}
