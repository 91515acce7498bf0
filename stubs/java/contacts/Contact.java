// Stand-in for the MultiContactPicker library's address-book contact (served by no registry; the
// app names it in the package "contacts"): a name and its phone numbers.
package contacts;

import java.util.ArrayList;
import java.util.List;

public class Contact {
    private String displayName;
    private final List<PhoneNumber> phoneNumbers = new ArrayList<>();

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public List<PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }
}
