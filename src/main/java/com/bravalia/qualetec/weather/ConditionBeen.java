package com.bravalia.qualetec.weather;

import java.io.Serializable;

/**
 * Gson fills this from a "condition" block of the forecast response: the condition's text and its
 * icon path (such as "//cdn.example/weather/64x64/day/113.png", whose part after "x" names the
 * icon asset).
 */
public class ConditionBeen implements Serializable {
    private String text;
    private String icon;

    public String getText() {
        return this.text;
    }

    public String getIcon() {
        return this.icon;
    }
}
