// Stand-in for the MultiContactPicker library's contact phone number (served by no registry; the
// app names it in the package "contacts"): a number as written, and in the form that is dialled.
package contacts;

import java.io.Serializable;

public class PhoneNumber implements Serializable {
    private final String number;
    private final String normalizedNumber;

    public PhoneNumber(String number, String normalizedNumber) {
        this.number = number;
        this.normalizedNumber = normalizedNumber;
    }

    public String getNumber() {
        return number;
    }
}
