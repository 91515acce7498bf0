// Stand-in for the WeekView library's WeekViewEntity (not served by any registry here):
// one item on the week view, with its time span, title, colours and the caller's data.
package com.alamkanak.weekview;

import java.util.Calendar;

public class WeekViewEntity {
    final long id;
    final CharSequence title;
    final Calendar startTime;
    final Calendar endTime;
    final boolean allDay;
    final Style style;
    final Object data;

    WeekViewEntity(long id, CharSequence title, Calendar startTime, Calendar endTime, boolean allDay, Style style, Object data) {
        this.id = id;
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
        this.allDay = allDay;
        this.style = style;
        this.data = data;
    }

    /** Colours of one entity. */
    public static class Style {
        int textColor;
        int backgroundColor;

        public static class Builder {
            private final Style style = new Style();

            public Builder setTextColor(int color) {
                style.textColor = color;
                return this;
            }

            public Builder setBackgroundColor(int color) {
                style.backgroundColor = color;
                return this;
            }

            public Style build() {
                return style;
            }
        }
    }

    /** An entity that carries the caller's item, handed back on a click. */
    public static class Event {
        public static class Builder {
            private final Object data;
            private long id;
            private CharSequence title;
            private Calendar startTime;
            private Calendar endTime;
            private boolean allDay;
            /**
             * A builder given no style here draws the entity with colour 0, a fully transparent
             * background and text. The library falls back to the view's default event colours.
             */
            private Style style = new Style();

            public Builder(Object data) {
                this.data = data;
            }

            public Builder setId(long id) {
                this.id = id;
                return this;
            }

            public Builder setTitle(CharSequence title) {
                this.title = title;
                return this;
            }

            public Builder setStartTime(Calendar startTime) {
                this.startTime = startTime;
                return this;
            }

            public Builder setEndTime(Calendar endTime) {
                this.endTime = endTime;
                return this;
            }

            public Builder setAllDay(boolean allDay) {
                this.allDay = allDay;
                return this;
            }

            public Builder setStyle(Style style) {
                this.style = style;
                return this;
            }

            public WeekViewEntity build() {
                return new WeekViewEntity(id, title, startTime, endTime, allDay, style, data);
            }
        }
    }
}
