// Stand-in for the map location picker library's MapUtility (not served by any registry here):
// holds the Maps API key that the app hands to the picker.
package com.shivtechs.maplocationpicker;

public class MapUtility {
    public static String apiKey;
}
