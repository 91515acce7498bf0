/*
 * Serializable holder for what one day cell of the month grid shows: day number, holiday and
 * fasting names with their icon symbols, grid row and column, panchang data, Google Calendar
 * events and two flags. It has no logic beyond getters and setters, and several accessors are
 * package-private, so only code in this package can read or set positions, icons and flags.
 */
package com.bravalia.qualetec.calendar;

import com.bravalia.qualetec.calendar.data.helper.GoogleCalendarEvent;
import com.bravalia.qualetec.panchang.PanchangBeen;

import java.io.Serializable;
import java.util.List;

public class CalendarDayBean implements Serializable {
  /**
   * Stays 0 until setDay is called.
   */
  private int day = 0;
  private String holiday_name;
  private String fasting_name;
  private int localDate;
  private int localDate2;
  private int columnposition;
  private int rowposition;
  /**
   * Java serialization writes this list and panchangBeen as well, so their element types must be
   * Serializable or writing an instance fails with NotSerializableException.
   */
  private List<GoogleCalendarEvent> events;

  public List<GoogleCalendarEvent> getEvents() {
    return events;
  }

  public void setEvents(List<GoogleCalendarEvent> events) {
    this.events = events;
  }

  PanchangBeen panchangBeen;
  private boolean nativeAdstatus = false;
  /**
   * Both symbols start at -1, the value this package's zoom view treats as having no icon.
   */
  private int holidayIconSymbol = -1;
  private int fastingIconSymbol = -1;
  private boolean govHolidayStatus = false;

  public CalendarDayBean() {
  }

  int getColumnposition() {
    return columnposition;
  }

  public int getDay() {
    return day;
  }

  int getFastingIconSymbol() {
    return fastingIconSymbol;
  }

  public String getFasting_name() {
    return fasting_name;
  }

  int getHolidayIconSymbol() {
    return holidayIconSymbol;
  }

  public String getHoliday_name() {
    return holiday_name;
  }

  public int getLocalDate() {
    return localDate;
  }

  public int getLocalDate2() {
    return localDate2;
  }

  public PanchangBeen getPanchangBeen() {
    return panchangBeen;
  }

  public int getRowposition() {
    return rowposition;
  }

  boolean isGovHolidayStatus() {
    return govHolidayStatus;
  }

  boolean isNativeAdstatus() {
    return nativeAdstatus;
  }

  void setColumnposition(int columnposition) {
    this.columnposition = columnposition;
  }

  public void setDay(int day) {
    this.day = day;
  }

  void setFastingIconSymbol(int fastingIconSymbol) {
    this.fastingIconSymbol = fastingIconSymbol;
  }

  public void setFasting_name(String fasting_name) {
    this.fasting_name = fasting_name;
  }

  /**
   * Takes no argument and only sets the flag to true; nothing in this class clears it again, and
   * setNativeAdstatus works the same way.
   */
  void setGovHolidayStatus() {
    govHolidayStatus = true;
  }

  void setHolidayIconSymbol(int holidayIcon) {
    holidayIconSymbol = holidayIcon;
  }

  public void setHoliday_name(String holiday_name) {
    this.holiday_name = holiday_name;
  }

  public void setLocalDate(int localDate) {
    this.localDate = localDate;
  }

  public void setLocalDate2(int localDate2) {
    this.localDate2 = localDate2;
  }

  void setNativeAdstatus() {
    nativeAdstatus = true;
  }

  public void setPanchangBeen(PanchangBeen panchangBeen) {
    this.panchangBeen = panchangBeen;
  }

  public void setRowposition(int rowposition) {
    this.rowposition = rowposition;
  }
}
