// Stand-in for the MultiContactPicker library (served by no registry): a contact chosen in the
// picker.
package com.wafflecopter.multicontactpicker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import contacts.Contact;
import contacts.PhoneNumber;

public class ContactResult implements Serializable {
    private final String displayName;
    private final List<PhoneNumber> phoneNumbers;

    public ContactResult(Contact contact) {
        displayName = contact.getDisplayName();
        phoneNumbers = new ArrayList<>(contact.getPhoneNumbers());
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }
}
