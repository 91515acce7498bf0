/*
 * Integer ids for the data-binding variables that layouts declare. A binding's setVariable
 * receives one of these and compares it to decide which field to set, so each name must keep a
 * unique value.
 */
package com.bravalia.qualetec;

public class BR {
  /**
   * _all (0) stands for every property: notifyPropertyChanged(BR._all) or notifyChange makes
   * bindings refresh all their expressions instead of one.
   */
  public static final int _all = 0;

  public static final int adapterItem = 1;

  public static final int ascendantReport = 2;

  public static final int attachment = 3;

  public static final int bean = 4;

  /**
   * bean (4) and been (5) are separate variables. Setting one on a layout that declares the other
   * sets nothing, and setVariable returns false.
   */
  public static final int been = 5;

  public static final int calendarDate = 6;

  public static final int calendarDay = 7;

  public static final int calendarEvent = 8;

  public static final int calendarItem = 9;

  public static final int calendarMonth = 10;

  public static final int callback = 11;

  public static final int checkList = 12;

  public static final int checkListItem = 13;

  public static final int clickHandler = 14;

  public static final int contest = 15;

  public static final int data = 16;

  public static final int day = 17;

  public static final int details = 18;

  public static final int entity = 19;

  public static final int event = 20;

  public static final int femaleProfile = 21;

  public static final int firstItem = 22;

  public static final int gemDetails = 23;

  public static final int handler = 24;

  public static final int holiday = 25;

  public static final int horoscope = 26;

  public static final int item = 27;

  public static final int kalaspaDetails = 28;

  public static final int loading = 29;

  public static final int maleProfile = 30;

  public static final int mangalik = 31;

  public static final int matchAstroDetails = 32;

  public static final int matchDetails = 33;

  public static final int matchPercentage = 34;

  public static final int matchSimpleReport = 35;

  public static final int monthItem = 36;

  public static final int musicPlayer = 37;

  public static final int notes = 38;

  public static final int observable = 39;

  public static final int obstructions = 40;

  public static final int panchang = 41;

  public static final int participant = 42;

  /**
   * participant (42) and participants (43) are distinct ids, so passing 42 to a binding that
   * declares participants leaves that variable unset.
   */
  public static final int participants = 43;

  public static final int partnerProfile = 44;

  public static final int pitraDosha = 45;

  public static final int positionId = 46;

  public static final int profile = 47;

  public static final int report = 48;

  public static final int sadhesatiDetails = 49;

  public static final int secondItem = 50;

  public static final int section = 51;

  public static final int selectedItem = 52;

  public static final int suggestion = 53;

  public static final int table = 54;

  public static final int uiState = 55;

  public static final int viewModel = 56;

  /**
   * From 57 on, the names leave alphabetical order and the numbering simply continues after
   * viewModel. New ids go after 63; renumbering existing ones would change the values the bindings
   * compare against.
   */
  public static final int bhagyankTraits = 57;

  public static final int moolankTraits = 58;

  public static final int number = 59;

  public static final int personalData = 60;

  public static final int clickListener = 61;

  public static final int ashtakootDetails = 62;

  public static final int partnerDetails = 63;
}
