// Stand-in for the MultiContactPicker library (served by no registry): which contacts the picker
// lists. The stand-in lists contacts with a phone number.
package com.wafflecopter.multicontactpicker;

public enum LimitColumn {
    PHONE
}
