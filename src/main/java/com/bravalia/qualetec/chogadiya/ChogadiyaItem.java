/*
 * Holds one chogadiya slot as text: a display time, an "HH:mm-HH:mm" range that parseRange can
 * split back into numbers, and a type that picks the row color.
 */
package com.bravalia.qualetec.chogadiya;

public class ChogadiyaItem {
    private String range;
    private String time;
    private String type;

    public String getTime() {
        return this.time;
    }

    public String getType() {
        return this.type;
    }

    public String getRange() {
        return this.range;
    }

    public void setTime(String str) {
        this.time = str;
    }

    public void setType(String str) {
        this.type = str;
    }

    public void setRange(String str) {
        this.range = str;
    }
}
