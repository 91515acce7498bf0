package com.bravalia.qualetec.weather;

import java.io.Serializable;

/**
 * Gson fills this from the "location" block of the forecast response; the screen shows its name.
 */
public class Location implements Serializable {
    String name;
}
