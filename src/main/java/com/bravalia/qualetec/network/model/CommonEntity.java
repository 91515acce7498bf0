package com.bravalia.qualetec.network.model;

/**
 * One row of the day zoom's list (a holiday, note, checklist, event or Google event): its title,
 * icon drawable and time text (empty for all-day records).
 */
public class CommonEntity {
    private final String title;
    private final Integer icon;
    private final String time;

    public CommonEntity(String title, int icon, String time) {
        this.title = title;
        this.icon = icon;
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public Integer getIcon() {
        return icon;
    }

    public String getTime() {
        return time;
    }
}
