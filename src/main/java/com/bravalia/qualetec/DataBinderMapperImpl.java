/*
 * Turns an inflated view and its layout resource id into the matching ViewDataBinding for the
 * androidx data binding library, and converts tag strings and binding variable ids back into
 * layout ids and names. A layout id first passes through INTERNAL_LAYOUT_ID_LOOKUP, which gives a
 * small internal id. That id picks a switch case, which checks the root view's tag and builds one
 * binding class. Internal ids from 1 to 100 are served by getDataBinder itself, and 101 to 200 are
 * handed to getDataBinderForLaterLayouts with the tag already read. Two nested holder classes keep
 * the reverse tables read by getLayoutId and convertBrIdToString; every table is static, filled
 * once during class initialization and only read afterwards.
 */
package com.bravalia.qualetec;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.databinding.ActivityMatchProfileBinding;
import com.bravalia.qualetec.databinding.ActivityTranslationHelpBinding;
import com.bravalia.qualetec.databinding.NotesListBinding;
import com.bravalia.qualetec.databinding.CheckListItemBinding;
import com.bravalia.qualetec.databinding.SearchBinding;
import com.bravalia.qualetec.databinding.MonthViewBindingImpl;
import com.bravalia.qualetec.databinding.NumericTableBindingImpl;
import com.bravalia.qualetec.databinding.ParticipantBindingImpl;
import com.bravalia.qualetec.databinding.DoshaTabsBindingImpl;
import com.bravalia.qualetec.databinding.FragmentObstructionsBinding;
import com.bravalia.qualetec.databinding.ItemChecklistItemBinding;
import com.bravalia.qualetec.databinding.PlaceSearchItemBinding;
import com.bravalia.qualetec.databinding.FragmentChogadiyaBinding;
import com.bravalia.qualetec.databinding.FragmentPanchangSubBinding2;
import com.bravalia.qualetec.databinding.EntityItemBinding;
import com.bravalia.qualetec.databinding.SuggestionItemBinding;
import com.bravalia.qualetec.databinding.WeatherFragmentBinding;
import com.bravalia.qualetec.databinding.ChooseGenderBinding;
import com.bravalia.qualetec.databinding.AcceptDialogBinding;
import com.bravalia.qualetec.databinding.PlayerControlBinding;
import com.bravalia.qualetec.databinding.ContestFragmentBindingImpl;
import com.bravalia.qualetec.databinding.PapaSamayamFragmentBindingImpl;
import com.bravalia.qualetec.databinding.ProfileSearchItemBindingImpl;
import com.bravalia.qualetec.databinding.FastingBindingImpl;
import com.bravalia.qualetec.databinding.FragmentContestWinnerBinding;
import com.bravalia.qualetec.databinding.FragmentParticipantsBinding;
import com.bravalia.qualetec.databinding.ItemNotesHomeBinding;
import com.bravalia.qualetec.databinding.Rate5LayoutBinding;
import com.bravalia.qualetec.databinding.CalendarHolidayLayoutBinding;
import com.bravalia.qualetec.databinding.FragmentPartnerReportBinding;
import com.bravalia.qualetec.databinding.LayoutBannerSliderBinding;
import com.bravalia.qualetec.databinding.RunningContestItemBinding;
import com.bravalia.qualetec.databinding.PitraDoshaListItemBinding;
import com.bravalia.qualetec.databinding.NotesFragmentBinding;
import com.bravalia.qualetec.databinding.PitraDoshaBinding;
import com.bravalia.qualetec.databinding.CheckListCardBinding;
import com.bravalia.qualetec.databinding.ShubMuhurathItemBinding;
import com.bravalia.qualetec.databinding.CalendarDayBinding;
import com.bravalia.qualetec.databinding.GodListFragmentBindingImpl;
import com.bravalia.qualetec.databinding.MusicControllerBindingImpl;
import com.bravalia.qualetec.databinding.DailyDetailBindingImpl;
import com.bravalia.qualetec.databinding.FragmentDateZoomBinding;
import com.bravalia.qualetec.databinding.EventButtonsBindingImpl;
import com.bravalia.qualetec.databinding.CalendarDayBindingImpl;
import com.bravalia.qualetec.databinding.CalendarPageBindingImpl;
import com.bravalia.qualetec.databinding.PoojaSuggestionBindingImpl;
import com.bravalia.qualetec.databinding.EventCardBindingImpl;
import com.bravalia.qualetec.databinding.UpcomingContestItemBinding;
import com.bravalia.qualetec.databinding.CalendarToolBarBinding;
import com.bravalia.qualetec.databinding.WeatherHourItemBinding;
import com.bravalia.qualetec.databinding.HoroscopeRadioButtonBinding;
import com.bravalia.qualetec.databinding.HoroscopeFragmentBinding;
import com.bravalia.qualetec.databinding.HolidayListBinding;
import com.bravalia.qualetec.databinding.CalendarGridItemBinding;
import com.bravalia.qualetec.databinding.KalaSarpaDetailsBinding;
import com.bravalia.qualetec.databinding.SadhesatiCurrentDetailsBinding;
import com.bravalia.qualetec.databinding.NotesFragmentBinding2;
import com.bravalia.qualetec.databinding.DoshaTabsBinding;
import com.bravalia.qualetec.databinding.CategoriesBinding;
import com.bravalia.qualetec.databinding.MainActivityBinding;
import com.bravalia.qualetec.databinding.SadhesatiLifeDetailsBinding;
import com.bravalia.qualetec.databinding.ProgressBinding;
import com.bravalia.qualetec.databinding.ItemCardBinding;
import com.bravalia.qualetec.databinding.ManglikBinding;
import com.bravalia.qualetec.databinding.SadhesatiBinding;
import com.bravalia.qualetec.databinding.ToolbarOnlyBinding;
import com.bravalia.qualetec.databinding.HoroscopeCardBinding;
import com.bravalia.qualetec.databinding.MantraListBinding;
import com.bravalia.qualetec.databinding.CalendarFragmentBinding;
import com.bravalia.qualetec.databinding.HomeBinding;
import com.bravalia.qualetec.databinding.ChogadiyaMainItemBinding;
import com.bravalia.qualetec.databinding.FragmentMatchAstroDetailsBinding;
import com.bravalia.qualetec.databinding.FragmentSimpleReportBinding;
import com.bravalia.qualetec.databinding.MainFaturesLayoutBinding;
import com.bravalia.qualetec.databinding.ChogadiyaTabBinding;
import com.bravalia.qualetec.databinding.MatchDashKootBinding;
import com.bravalia.qualetec.databinding.WeekViewBinding;
import com.bravalia.qualetec.databinding.CalendarNavBinding2;
import com.bravalia.qualetec.databinding.ContestDetailBinding;
import com.bravalia.qualetec.databinding.MatchDetailBinding;
import com.bravalia.qualetec.databinding.GodItemBinding;
import com.bravalia.qualetec.databinding.MusicItemBinding;
import com.bravalia.qualetec.databinding.DoshaTabsBinding2;
import com.bravalia.qualetec.databinding.ContentHoroscopeTabBindingImpl;
import com.bravalia.qualetec.databinding.FragmentMatchMakingBindingImpl;
import com.bravalia.qualetec.databinding.NativeAdBindingImpl;
import com.bravalia.qualetec.databinding.ImageOnlyBindingImpl;
import com.bravalia.qualetec.databinding.HoroscopeFragmentBinding2;
import com.bravalia.qualetec.databinding.DiscountDialogBinding2;
import com.bravalia.qualetec.databinding.FragmentMatchMangalikBinding2;
import com.bravalia.qualetec.databinding.HolidayCardLayoutBinding;
import com.bravalia.qualetec.databinding.MusicGodListLayoutMainBinding;
import com.bravalia.qualetec.databinding.ExitBottomFeaturesPramoteBinding;
import com.bravalia.qualetec.databinding.MatchResultBindingImpl;
import com.bravalia.qualetec.databinding.HomeBindingImpl;
import com.bravalia.qualetec.databinding.MenuItemBindingImpl;
import com.bravalia.qualetec.databinding.MusicFrameBindingImpl;
import com.bravalia.qualetec.databinding.AscendantReportBindingImpl;
import com.bravalia.qualetec.databinding.MatchProfileBindingImpl;
import com.bravalia.qualetec.databinding.HoroscopeItemBindingImpl;
import com.bravalia.qualetec.databinding.PanchangLayoutMainBinding;
import com.bravalia.qualetec.databinding.PlaceSearchBindingImpl;
import com.bravalia.qualetec.databinding.FragmentAshtaKootBinding;
import com.bravalia.qualetec.databinding.ChoiceListBindingImpl;
import com.bravalia.qualetec.databinding.PanchangSubBindingImpl;
import com.bravalia.qualetec.databinding.FragmentBasicGemSuggestionBindingImpl;
import com.bravalia.qualetec.databinding.FragmentMonthViewBindingImpl;
import com.bravalia.qualetec.databinding.EventBannerBinding;
import com.bravalia.qualetec.databinding.PanchangValuesBinding;
import com.bravalia.qualetec.databinding.ItemOptionBinding;
import com.bravalia.qualetec.databinding.ProfileDetailsBinding;
import com.bravalia.qualetec.databinding.PlanetListBinding;
import com.bravalia.qualetec.databinding.UserDetailsBinding;
import com.bravalia.qualetec.databinding.ParticipantItemBinding;
import com.bravalia.qualetec.databinding.ActivityCreateCheckListBinding;
import com.bravalia.qualetec.databinding.ActivityCreateEventBinding;
import com.bravalia.qualetec.databinding.ActivityCreateHolidayBinding;
import com.bravalia.qualetec.databinding.ActivityCreateNotesBinding2;
import com.bravalia.qualetec.databinding.FragmentChecklistsBinding;
import com.bravalia.qualetec.databinding.FragmentHolidaysBinding;
import com.bravalia.qualetec.databinding.PanchangDetailBinding;
import com.bravalia.qualetec.databinding.CheckListHomeItemBindingImpl;
import com.bravalia.qualetec.databinding.EventItemBinding;
import com.bravalia.qualetec.databinding.HolidayItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The single-view getDataBinder returns null when the layout id is not in its table. It throws
 * when the id is known but the root view's tag is absent or differs from the expected string. The
 * class keeps no instance fields, so every instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids serve as the case labels in both getDataBinder methods and as the values stored
   * in INTERNAL_LAYOUT_ID_LOOKUP. Each must be above zero, because SparseIntArray.get answers 0
   * for an absent key and getDataBinder treats 0 as not mapped. Each value used as a case must be
   * distinct, because Java rejects duplicate labels in one switch.
   */
  private static final int LAYOUT_ACTIVITYABOUTPROFILE = 1;
  private static final int LAYOUT_ACTIVITYADDPROFILE = 2;
  private static final int LAYOUT_ACTIVITYCREATECHECKLIST = 3;
  private static final int LAYOUT_ACTIVITYCREATEEVENT = 4;
  private static final int LAYOUT_ACTIVITYCREATEHOLIDAY = 5;
  private static final int LAYOUT_ACTIVITYCREATENOTES = 6;
  private static final int LAYOUT_ACTIVITYHOROSCOPEDOSHA = 7;
  private static final int LAYOUT_ACTIVITYHOROSCOPETAB = 8;
  /**
   * Its value is 9, so it falls in the 1 to 100 band and its case lives in getDataBinder. Its
   * lookup entry is added near the end of the static block, but entry order there has no effect on
   * lookups.
   */
  private static final int LAYOUT_ACTIVITYKUNDALI = 9;
  private static final int LAYOUT_ACTIVITYMANTRA = 10;
  private static final int LAYOUT_ACTIVITYMATCHPROFILE = 11;
  private static final int LAYOUT_ACTIVITYPLACESEARCH = 12;
  private static final int LAYOUT_ACTIVITYPRO = 13;
  private static final int LAYOUT_ACTIVITYPROFILELISTING = 14;
  private static final int LAYOUT_ACTIVITYSUGGESTION = 15;
  private static final int LAYOUT_ACTIVITYTRANSLATIONHELP = 16;
  private static final int LAYOUT_ACTIVITYWEATHER = 17;
  private static final int LAYOUT_BOTTOMNAVMUSICCONTROLLER = 18;
  private static final int LAYOUT_CALENDARFASTINGLAYOUT = 19;
  private static final int LAYOUT_CALENDARHOLIDAYLAYOUT = 20;
  private static final int LAYOUT_CALENDARPAGETABLAYOUT = 21;
  private static final int LAYOUT_CALENDARTABFESTLAYOUT = 22;
  private static final int LAYOUT_CALENDARTABHOLIDAYSLAYOUT = 23;
  private static final int LAYOUT_CALENDARTOOLBAR = 24;
  private static final int LAYOUT_CALENDERGRIDITEMBLANK = 25;
  private static final int LAYOUT_CALENDERGRIDITEMLAYOUT = 26;
  private static final int LAYOUT_CATEGORIES = 27;
  private static final int LAYOUT_CHOGADIYAITEM = 28;
  private static final int LAYOUT_CHOGADIYALAYOUTMAIN = 29;
  private static final int LAYOUT_CHOGADIYAMAINITEM = 30;
  private static final int LAYOUT_CHOGADIYATAB = 31;
  private static final int LAYOUT_COMPLETEDCONTESTITEM = 32;
  private static final int LAYOUT_CONTENTHOROSCOPETAB = 33;
  private static final int LAYOUT_DISCOUNTDIALOG = 34;
  private static final int LAYOUT_EXITBOTTOMFEATURESPRAMOTE = 35;
  private static final int LAYOUT_FRAGMENTASCENDENTREPORT = 36;
  private static final int LAYOUT_FRAGMENTASHTAKOOT = 37;
  private static final int LAYOUT_FRAGMENTBASICGEMSUGGESTION = 38;
  private static final int LAYOUT_FRAGMENTBIRTHDETAILS = 39;
  private static final int LAYOUT_FRAGMENTCALENDAR = 40;
  private static final int LAYOUT_FRAGMENTCHECKLISTS = 41;
  private static final int LAYOUT_FRAGMENTCHOGADIYA = 42;
  private static final int LAYOUT_FRAGMENTCHOOSEPROFILES = 43;
  private static final int LAYOUT_FRAGMENTCONTASTS = 44;
  private static final int LAYOUT_FRAGMENTCONTESTWINNER = 45;
  private static final int LAYOUT_FRAGMENTDATEZOOM = 46;
  private static final int LAYOUT_FRAGMENTEVENTS = 47;
  private static final int LAYOUT_FRAGMENTGODLIST = 48;
  private static final int LAYOUT_FRAGMENTHOLIDAY = 49;
  private static final int LAYOUT_FRAGMENTHOLIDAYS = 50;
  private static final int LAYOUT_FRAGMENTHOROSCOPE = 51;
  private static final int LAYOUT_FRAGMENTKALASARPADOSHA = 52;
  private static final int LAYOUT_FRAGMENTMAIN = 53;
  private static final int LAYOUT_FRAGMENTMANGALIKA = 54;
  private static final int LAYOUT_FRAGMENTMANTRA = 55;
  private static final int LAYOUT_FRAGMENTMATCHASTRODETAILS = 56;
  private static final int LAYOUT_FRAGMENTMATCHDASHKOOT = 57;
  private static final int LAYOUT_FRAGMENTMATCHDETAILS = 58;
  private static final int LAYOUT_FRAGMENTMATCHMAKING = 59;
  private static final int LAYOUT_FRAGMENTMATCHMANGALIK = 60;
  private static final int LAYOUT_FRAGMENTMATCHPERCENTAGE = 61;
  private static final int LAYOUT_FRAGMENTMATCHPROFILE = 62;
  private static final int LAYOUT_FRAGMENTMATCHREPORT = 63;
  private static final int LAYOUT_FRAGMENTMONTHVIEW = 64;
  private static final int LAYOUT_FRAGMENTNOTES = 65;
  private static final int LAYOUT_FRAGMENTNUMERICTABLE = 66;
  private static final int LAYOUT_FRAGMENTOBSTRUCTIONS = 67;
  private static final int LAYOUT_FRAGMENTPANCHANGSUB = 68;
  private static final int LAYOUT_FRAGMENTPANCHANGAM = 69;
  private static final int LAYOUT_FRAGMENTPAPASAMAYAM = 70;
  private static final int LAYOUT_FRAGMENTPARTICIPANTS = 71;
  private static final int LAYOUT_FRAGMENTPARTNERREPORT = 72;
  private static final int LAYOUT_FRAGMENTPITRADOSHA = 73;
  private static final int LAYOUT_FRAGMENTPLAYERCONTROLLER = 74;
  private static final int LAYOUT_FRAGMENTPOOJASUGGESTION = 75;
  private static final int LAYOUT_FRAGMENTPROFILESELECTION = 76;
  private static final int LAYOUT_FRAGMENTRUDRAKSHASUGGESTION = 77;
  private static final int LAYOUT_FRAGMENTSADHESATICURRENTSTATUS = 78;
  private static final int LAYOUT_FRAGMENTSADHESATILIFEDETAILS = 79;
  private static final int LAYOUT_FRAGMENTSADHESATIREMEDIS = 80;
  private static final int LAYOUT_FRAGMENTSHUBMUHURUTH = 81;
  private static final int LAYOUT_FRAGMENTSIMPLEREPORT = 82;
  private static final int LAYOUT_FRAGMENTWEEKVIEW = 83;
  private static final int LAYOUT_GODLISTGRIDITEM = 84;
  private static final int LAYOUT_GRIDNATIVEADLAYOUT = 85;
  private static final int LAYOUT_HOLIDAYCARDLAYOUT = 86;
  private static final int LAYOUT_HOMEACTIVITY = 87;
  private static final int LAYOUT_HOROSCOPELAYOUTMAIN = 88;
  private static final int LAYOUT_HOROSCOPERADIOBUTTONLAYOUT = 89;
  private static final int LAYOUT_ITEMATTACH = 90;
  private static final int LAYOUT_ITEMCHECKLIST = 91;
  private static final int LAYOUT_ITEMCHECKLISTHOME = 92;
  private static final int LAYOUT_ITEMCHECKLISTITEM = 93;
  private static final int LAYOUT_ITEMENTITYGRIDPOPUP = 94;
  private static final int LAYOUT_ITEMEVENTHOME = 95;
  private static final int LAYOUT_ITEMHOLIDAYHOME = 96;
  private static final int LAYOUT_ITEMNOTESHOME = 97;
  private static final int LAYOUT_LAYOUTBANNERSLIDER = 98;
  private static final int LAYOUT_LAYOUTCHECKLISTHOME = 99;
  /**
   * 100 is the highest id the first switch serves. For it, (100 - 1) / 50 is 1, so an id of 100 or
   * less with no case here would not reach getDataBinderForLaterLayouts and would end as null.
   */
  private static final int LAYOUT_LAYOUTDATEZOOM = 100;
  /**
   * 101 is the lowest forwarded id. (101 - 1) / 50 = 2 matches the first routing test after the
   * switch in getDataBinder, so its case must be in getDataBinderForLaterLayouts.
   */
  private static final int LAYOUT_LAYOUTEVENTHOME = 101;
  private static final int LAYOUT_LAYOUTFABADD = 102;
  private static final int LAYOUT_LAYOUTHOLIDAYHOME = 103;
  private static final int LAYOUT_LAYOUTNOTESHOME = 104;
  private static final int LAYOUT_LAYOUTPROGRESSBAR = 105;
  private static final int LAYOUT_LAYOUTTOOLBAR = 106;
  private static final int LAYOUT_MAINCONTENTLAYOUT = 107;
  private static final int LAYOUT_MAINFATURESLAYOUT = 108;
  private static final int LAYOUT_MAINHEAD = 109;
  private static final int LAYOUT_MANTRAITEMLAYOUT = 110;
  private static final int LAYOUT_MANTRALISTITEM = 111;
  private static final int LAYOUT_MUSICGODLISTLAYOUTMAIN = 112;
  private static final int LAYOUT_NAVHEADERMAIN = 113;
  private static final int LAYOUT_PANCHANGLAYOUTMAIN = 114;
  private static final int LAYOUT_PANCHANGSUBRECYCLEITEM = 115;
  private static final int LAYOUT_PANCHANGSUBRECYCLEITEMSUB = 116;
  private static final int LAYOUT_PAPASYAM = 117;
  private static final int LAYOUT_PARTICIPANTITEM = 118;
  private static final int LAYOUT_PLACESEARCHITEM = 119;
  private static final int LAYOUT_POOJASUGGESTION = 120;
  private static final int LAYOUT_PRIVACYDAILOGLAYOUT = 121;
  private static final int LAYOUT_PROFILESEARCHITEM = 122;
  private static final int LAYOUT_RATE5LAYOUT = 123;
  private static final int LAYOUT_RUNNINGCONTESTITEM = 124;
  private static final int LAYOUT_SHUBITEMLAYOUT = 125;
  private static final int LAYOUT_SHUBTABLISTLAYOUT = 126;
  private static final int LAYOUT_UPCOMINGCONTESTITEM = 127;
  private static final int LAYOUT_WEATHERHOURITEM = 128;
  private static final int LAYOUT_WINNERITEM = 129;
  /**
   * 130 and 131 sit in the 101 to 150 band, so (130 - 1) / 50 = 2 and (131 - 1) / 50 = 2 route
   * them to getDataBinderForLaterLayouts, where their cases are.
   */
  private static final int LAYOUT_ACTIVITYNUMEROLOGY = 130;
  private static final int LAYOUT_ACTIVITYNUMEROLOGYDETAIL = 131;
  /**
   * Values jump here from 131 to 170. Declaration order in this list does not matter, only the
   * numbers. For 170, (170 - 1) / 50 = 3, so it takes the second routing test in getDataBinder,
   * and 174 gives 173 / 50 = 3 as well.
   */
  private static final int LAYOUT_ACTIVITYSHOP = 170;
  private static final int LAYOUT_FEATUREDLISTLAYOUTMAIN = 171;
  private static final int LAYOUT_LAYOUTSHOPBANNERSLIDER = 172;
  private static final int LAYOUT_ACTIVITYABOUTRASHI = 173;
  private static final int LAYOUT_ACTIVITYADDPROFILEKNOWABOUT = 174;
  /**
   * Numbering resumes at 132 after the 170 block and runs to 150, so every value from 132 to 150
   * stays inside the band the first routing test covers.
   */
  private static final int LAYOUT_ACTIVITYKUNDALIPDFSAMPLE = 132;
  private static final int LAYOUT_ACTIVITYQUESTIONAIRE = 133;
  private static final int LAYOUT_ACTIVITYPERSONALDATA = 134;
  private static final int LAYOUT_ACTIVITYLOGIN = 135;
  private static final int LAYOUT_ACTIVITYPROFILEVIEW = 136;
  private static final int LAYOUT_ACTIVITYEDITPROFILE = 137;
  private static final int LAYOUT_ACTIVITYFOLLOWERS = 138;
  private static final int LAYOUT_ACTIVITYSELECTCITY = 139;
  private static final int LAYOUT_DIALOGCITYLIST = 140;
  private static final int LAYOUT_ACTIVITYSUGGESTEDACCOUNTS = 141;
  private static final int LAYOUT_ACTIVITYSOCIALCATEGORYLIST = 142;
  private static final int LAYOUT_ACTIVITYPARTICIPANTSLIST = 143;
  private static final int LAYOUT_ACTIVITYPHONEBOOK = 144;
  private static final int LAYOUT_ACTIVITYINVITEPEOPLE = 145;
  private static final int LAYOUT_ACTIVITYSELFEVENTSLISTING = 146;
  private static final int LAYOUT_ACTIVITYSOCIALCATEGORYLISTING = 147;
  private static final int LAYOUT_ENLARGESTATUS = 148;
  private static final int LAYOUT_PANCHANGSHAREBOTTOMSHEET = 149;
  /**
   * 150 is the top of the band for the first routing test, since 149 / 50 = 2. 151 would give 3
   * and pass the second test instead. Both tests call the same method, so the split matters only
   * for ids above 200, which neither test routes.
   */
  private static final int LAYOUT_ACTIVITYPANCHANGSHARE = 150;
  /**
   * Maps an R.layout resource id to an internal id. The 129 is only an initial capacity, and puts
   * past it grow the arrays. SparseIntArray keeps keys sorted and finds them by binary search. Its
   * one-argument get returns 0 for a key never put, which is why no internal id may be 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(129);
  static {
    // The static block runs once during class initialization, after the field initializer above,
    // so the array exists before the first put. A put whose key is already present replaces the
    // earlier internal id. A layout with no entry here gets null from both getDataBinder methods,
    // with no tag check at all.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_profile, LAYOUT_ACTIVITYABOUTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_profile, LAYOUT_ACTIVITYADDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_check_list, LAYOUT_ACTIVITYCREATECHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_event, LAYOUT_ACTIVITYCREATEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_holiday, LAYOUT_ACTIVITYCREATEHOLIDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_notes, LAYOUT_ACTIVITYCREATENOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horoscope_dosha, LAYOUT_ACTIVITYHOROSCOPEDOSHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horoscope_tab, LAYOUT_ACTIVITYHOROSCOPETAB);
    // activity_mantra maps to 10, while 9 belongs to activity_kundali, which is added much later
    // in this block. The table does not depend on put order, because SparseIntArray sorts its keys
    // itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mantra, LAYOUT_ACTIVITYMANTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_profile, LAYOUT_ACTIVITYMATCHPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_place_search, LAYOUT_ACTIVITYPLACESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro, LAYOUT_ACTIVITYPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_listing, LAYOUT_ACTIVITYPROFILELISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_translation_help, LAYOUT_ACTIVITYTRANSLATIONHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather, LAYOUT_ACTIVITYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_nav_music_controller, LAYOUT_BOTTOMNAVMUSICCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_fasting_layout, LAYOUT_CALENDARFASTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_holiday_layout, LAYOUT_CALENDARHOLIDAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_page_tab_layout, LAYOUT_CALENDARPAGETABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_tab_fest_layout, LAYOUT_CALENDARTABFESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_tab_holidays_layout, LAYOUT_CALENDARTABHOLIDAYSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_tool_bar, LAYOUT_CALENDARTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calender_grid_item_blank, LAYOUT_CALENDERGRIDITEMBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calender_grid_item_layout, LAYOUT_CALENDERGRIDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.categories, LAYOUT_CATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chogadiya_item, LAYOUT_CHOGADIYAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chogadiya_layout_main, LAYOUT_CHOGADIYALAYOUTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chogadiya_main_item, LAYOUT_CHOGADIYAMAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chogadiya_tab, LAYOUT_CHOGADIYATAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.completed_contest_item, LAYOUT_COMPLETEDCONTESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_horoscope_tab, LAYOUT_CONTENTHOROSCOPETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discount_dialog, LAYOUT_DISCOUNTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exit_bottom_features_pramote, LAYOUT_EXITBOTTOMFEATURESPRAMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ascendent_report, LAYOUT_FRAGMENTASCENDENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ashta_koot, LAYOUT_FRAGMENTASHTAKOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basic_gem_suggestion, LAYOUT_FRAGMENTBASICGEMSUGGESTION);
    // fragment_birth_details gives 39, whose case builds ProfileDetailsBinding. The case label
    // ties the layout to its binding class; the names on the two sides need not resemble each
    // other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_birth_details, LAYOUT_FRAGMENTBIRTHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checklists, LAYOUT_FRAGMENTCHECKLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chogadiya, LAYOUT_FRAGMENTCHOGADIYA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_profiles, LAYOUT_FRAGMENTCHOOSEPROFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contasts, LAYOUT_FRAGMENTCONTASTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contest_winner, LAYOUT_FRAGMENTCONTESTWINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_zoom, LAYOUT_FRAGMENTDATEZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_events, LAYOUT_FRAGMENTEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_god_list, LAYOUT_FRAGMENTGODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_holiday, LAYOUT_FRAGMENTHOLIDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_holidays, LAYOUT_FRAGMENTHOLIDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_horoscope, LAYOUT_FRAGMENTHOROSCOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kala_sarpa_dosha, LAYOUT_FRAGMENTKALASARPADOSHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mangalika, LAYOUT_FRAGMENTMANGALIKA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mantra, LAYOUT_FRAGMENTMANTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_astro_details, LAYOUT_FRAGMENTMATCHASTRODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_dash_koot, LAYOUT_FRAGMENTMATCHDASHKOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_details, LAYOUT_FRAGMENTMATCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_making, LAYOUT_FRAGMENTMATCHMAKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_mangalik, LAYOUT_FRAGMENTMATCHMANGALIK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_percentage, LAYOUT_FRAGMENTMATCHPERCENTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_profile, LAYOUT_FRAGMENTMATCHPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_month_view, LAYOUT_FRAGMENTMONTHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notes, LAYOUT_FRAGMENTNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_numeric_table, LAYOUT_FRAGMENTNUMERICTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obstructions, LAYOUT_FRAGMENTOBSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_panchang_sub, LAYOUT_FRAGMENTPANCHANGSUB);
    // fragment_panchangam gives 69. Its case sits among the last ones of the first switch, after
    // LAYOUT_FRAGMENTHOLIDAYS, because case order inside a switch has no effect on which case
    // runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_panchangam, LAYOUT_FRAGMENTPANCHANGAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_papa_samayam, LAYOUT_FRAGMENTPAPASAMAYAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_participants, LAYOUT_FRAGMENTPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partner_report, LAYOUT_FRAGMENTPARTNERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pitra_dosha, LAYOUT_FRAGMENTPITRADOSHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_controller, LAYOUT_FRAGMENTPLAYERCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pooja_suggestion, LAYOUT_FRAGMENTPOOJASUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sadhesati_current_status, LAYOUT_FRAGMENTSADHESATICURRENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sadhesati_life_details, LAYOUT_FRAGMENTSADHESATILIFEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sadhesati_remedis, LAYOUT_FRAGMENTSADHESATIREMEDIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shub_muhuruth, LAYOUT_FRAGMENTSHUBMUHURUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_report, LAYOUT_FRAGMENTSIMPLEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_week_view, LAYOUT_FRAGMENTWEEKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.god_list_grid_item, LAYOUT_GODLISTGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_native_ad_layout, LAYOUT_GRIDNATIVEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holiday_card_layout, LAYOUT_HOLIDAYCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity, LAYOUT_HOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horoscope_layout_main, LAYOUT_HOROSCOPELAYOUTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horoscope_radiobutton_layout, LAYOUT_HOROSCOPERADIOBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attach, LAYOUT_ITEMATTACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_list, LAYOUT_ITEMCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checklist_home, LAYOUT_ITEMCHECKLISTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checklist_item, LAYOUT_ITEMCHECKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entity_grid_popup, LAYOUT_ITEMENTITYGRIDPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_home, LAYOUT_ITEMEVENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_holiday_home, LAYOUT_ITEMHOLIDAYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notes_home, LAYOUT_ITEMNOTESHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_slider, LAYOUT_LAYOUTBANNERSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_check_list_home, LAYOUT_LAYOUTCHECKLISTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_date_zoom, LAYOUT_LAYOUTDATEZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_home, LAYOUT_LAYOUTEVENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_holiday_home, LAYOUT_LAYOUTHOLIDAYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notes_home, LAYOUT_LAYOUTNOTESHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_bar, LAYOUT_LAYOUTPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_content_layout, LAYOUT_MAINCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fatures_layout, LAYOUT_MAINFATURESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_head, LAYOUT_MAINHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mantra_item_layout, LAYOUT_MANTRAITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mantra_list_item, LAYOUT_MANTRALISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_god_list_layout_main, LAYOUT_MUSICGODLISTLAYOUTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.panchang_layout_main, LAYOUT_PANCHANGLAYOUTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.panchang_sub_recycle_item, LAYOUT_PANCHANGSUBRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.panchang_sub_recycle_item_sub, LAYOUT_PANCHANGSUBRECYCLEITEMSUB);
    // papasyam gives 117, so getDataBinder finds no case for it in its own switch. Because (117 -
    // 1) / 50 = 2, it forwards the id, and the binding built there is PlanetListBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.papasyam, LAYOUT_PAPASYAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.participant_item, LAYOUT_PARTICIPANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.place_search_item, LAYOUT_PLACESEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pooja_suggestion, LAYOUT_POOJASUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_dailog_layout, LAYOUT_PRIVACYDAILOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_search_item, LAYOUT_PROFILESEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_5_layout, LAYOUT_RATE5LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.running_contest_item, LAYOUT_RUNNINGCONTESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shub_item_layout, LAYOUT_SHUBITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shub_tab_list_layout, LAYOUT_SHUBTABLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upcoming_contest_item, LAYOUT_UPCOMINGCONTESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_hour_item, LAYOUT_WEATHERHOURITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.winner_item, LAYOUT_WINNERITEM);
    // These three puts use internal ids 9, 76 and 77. All are below 101, so their cases are in
    // getDataBinder's own switch, whatever their place in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kundali, LAYOUT_ACTIVITYKUNDALI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_selection, LAYOUT_FRAGMENTPROFILESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rudraksha_suggestion, LAYOUT_FRAGMENTRUDRAKSHASUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_numerology, LAYOUT_ACTIVITYNUMEROLOGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_numerology_detail, LAYOUT_ACTIVITYNUMEROLOGYDETAIL);
    // activity_shop gives 170, and the next four puts give 171 to 174. All of them go through the
    // second routing test in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.featured_list_layout_main, LAYOUT_FEATUREDLISTLAYOUTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shop_banner_slider, LAYOUT_LAYOUTSHOPBANNERSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_rashi, LAYOUT_ACTIVITYABOUTRASHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_profile_know_about, LAYOUT_ACTIVITYADDPROFILEKNOWABOUT);
    // From here to the end of the block, the internal ids run from 132 to 150. Together with the
    // ids above 100 put earlier and with 170 to 174, they form the whole set that
    // getDataBinderForLaterLayouts serves.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kundali_pdfsample, LAYOUT_ACTIVITYKUNDALIPDFSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionaire, LAYOUT_ACTIVITYQUESTIONAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_data, LAYOUT_ACTIVITYPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_view, LAYOUT_ACTIVITYPROFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_followers, LAYOUT_ACTIVITYFOLLOWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_city_list, LAYOUT_DIALOGCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggested_accounts, LAYOUT_ACTIVITYSUGGESTEDACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_category_list, LAYOUT_ACTIVITYSOCIALCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_participants_list, LAYOUT_ACTIVITYPARTICIPANTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_book, LAYOUT_ACTIVITYPHONEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_people, LAYOUT_ACTIVITYINVITEPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_events_listing, LAYOUT_ACTIVITYSELFEVENTSLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_category_listing, LAYOUT_ACTIVITYSOCIALCATEGORYLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enlarge_status, LAYOUT_ENLARGESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.panchang_share_bottom_sheet, LAYOUT_PANCHANGSHAREBOTTOMSHEET);
    // This last entry, 150, is the highest internal id in the lower forwarded band.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_panchang_share, LAYOUT_ACTIVITYPANCHANGSHARE);
  }
  /**
   * Builds the binding for a single inflated root view. The layout id becomes an internal id, the
   * view's tag must be present, and the case for that id compares the tag with the one string it
   * accepts before constructing the binding from component and view. The result is a new binding,
   * null when the table or the cases do not cover the id, or an exception for an absent or wrong
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.categories yields 27, which selects the LAYOUT_CATEGORIES case. A
    // layout id that was never put yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table go further. An unknown id also skips the tag check, so an
    // untagged view from a layout not in the table gives null rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once here and reused by every case and by getDataBinderForLaterLayouts, so
      // the forwarded call does not read it again.
      final Object tag = view.getTag();
      // A mapped layout whose root view carries no tag fails here, before any case runs. It throws
      // a RuntimeException, not the IllegalArgumentException the cases throw for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so control leaves the switch only when
      // no case matches. With the current table, every internal id from 1 to 100 that the lookup
      // can produce has a case here. The ids that leave the switch are the ones above 100.
      switch(localizedLayoutId) {
        // A case accepts only the exact string layout/ followed by the layout name and _0. equals
        // is called on the literal, so a tag that is not a String fails the test. The binding
        // class need not share the layout's name: here activity_about_profile builds
        // DoshaTabsBinding.
        case  LAYOUT_ACTIVITYABOUTPROFILE: {
          if ("layout/activity_about_profile_0".equals(tag)) {
            return new DoshaTabsBinding(component, view);
          }
          // The message adds the received tag by string concatenation, which calls the tag's
          // toString, so a non-String tag is still shown. This throw also ends the case, so
          // control never falls into the next label.
          throw new IllegalArgumentException("The tag for activity_about_profile is invalid. Received: " + tag);
        }
        // For example, a view inflated from activity_add_profile and tagged
        // layout/activity_add_profile_0 gets a UserDetailsBinding. Tagged with anything else, it
        // throws.
        case  LAYOUT_ACTIVITYADDPROFILE: {
          if ("layout/activity_add_profile_0".equals(tag)) {
            return new UserDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_profile is invalid. Received: " + tag);
        }
        // Cases are not in numeric order: 7 follows 2 here, and 3 to 6 appear much further down. A
        // switch selects by value, so a new case can go anywhere inside the method that serves its
        // band.
        case  LAYOUT_ACTIVITYHOROSCOPEDOSHA: {
          if ("layout/activity_horoscope_dosha_0".equals(tag)) {
            return new DoshaTabsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_horoscope_dosha is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOROSCOPETAB: {
          if ("layout/activity_horoscope_tab_0".equals(tag)) {
            return new HoroscopeFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_horoscope_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANTRA: {
          if ("layout/activity_mantra_0".equals(tag)) {
            return new MusicFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mantra is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCHPROFILE: {
          if ("layout/activity_match_profile_0".equals(tag)) {
            return new ActivityMatchProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_profile is invalid. Received: " + tag);
        }
        // The binding class is written with its full package name because it is not among the
        // imports. The same holds for the next two cases.
        case  LAYOUT_ACTIVITYKUNDALI: {
          if ("layout/activity_kundali_0".equals(tag)) {
            return new com.bravalia.qualetec.databinding.ActivityKundaliBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kundali is invalid. Received: " + tag);
        }
        // 76 and 77 are below 101, so these cases must stay in this switch. Moved to
        // getDataBinderForLaterLayouts, they would never be reached, because the routing tests
        // after this switch forward only 101 to 200.
        case  LAYOUT_FRAGMENTPROFILESELECTION: {
          if ("layout/fragment_profile_selection_0".equals(tag)) {
            return new com.bravalia.qualetec.databinding.FragmentProfileSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUDRAKSHASUGGESTION: {
          if ("layout/fragment_rudraksha_suggestion_0".equals(tag)) {
            return new com.bravalia.qualetec.databinding.FragmentRudrakshaSuggestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rudraksha_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLACESEARCH: {
          if ("layout/activity_place_search_0".equals(tag)) {
            return new PlaceSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_place_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRO: {
          if ("layout/activity_pro_0".equals(tag)) {
            return new ItemOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILELISTING: {
          if ("layout/activity_profile_listing_0".equals(tag)) {
            return new SearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_listing is invalid. Received: " + tag);
        }
        // activity_suggestion builds DoshaTabsBindingImpl, while activity_about_profile builds
        // DoshaTabsBinding. The two layouts are told apart by case label, so editing one of these
        // cases leaves the other layout's binding as it was.
        case  LAYOUT_ACTIVITYSUGGESTION: {
          if ("layout/activity_suggestion_0".equals(tag)) {
            return new DoshaTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSLATIONHELP: {
          if ("layout/activity_translation_help_0".equals(tag)) {
            return new ActivityTranslationHelpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_translation_help is invalid. Received: " + tag);
        }
        // activity_weather, 17, builds WeatherFragmentBinding. weather_hour_item, 128, builds
        // WeatherHourItemBinding in the other method, so these two layouts are looked up through
        // different switches.
        case  LAYOUT_ACTIVITYWEATHER: {
          if ("layout/activity_weather_0".equals(tag)) {
            return new WeatherFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMNAVMUSICCONTROLLER: {
          if ("layout/bottom_nav_music_controller_0".equals(tag)) {
            return new PlayerControlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_nav_music_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARFASTINGLAYOUT: {
          if ("layout/calendar_fasting_layout_0".equals(tag)) {
            return new FastingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_fasting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARHOLIDAYLAYOUT: {
          if ("layout/calendar_holiday_layout_0".equals(tag)) {
            return new CalendarHolidayLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_holiday_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARPAGETABLAYOUT: {
          if ("layout/calendar_page_tab_layout_0".equals(tag)) {
            return new PitraDoshaListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_page_tab_layout is invalid. Received: " + tag);
        }
        // Two neighbouring layouts use two classes with near names. calendar_tab_fest_layout gives
        // CalendarDayBinding, and the next case, calendar_tab_holidays_layout, gives
        // CalendarDayBindingImpl.
        case  LAYOUT_CALENDARTABFESTLAYOUT: {
          if ("layout/calendar_tab_fest_layout_0".equals(tag)) {
            return new CalendarDayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_tab_fest_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARTABHOLIDAYSLAYOUT: {
          if ("layout/calendar_tab_holidays_layout_0".equals(tag)) {
            return new CalendarDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_tab_holidays_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARTOOLBAR: {
          if ("layout/calendar_tool_bar_0".equals(tag)) {
            return new CalendarToolBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_tool_bar is invalid. Received: " + tag);
        }
        // calender_grid_item_blank is spelled with calender, and the accepted tag string uses the
        // same spelling. A tag written with calendar would fail equals and throw.
        case  LAYOUT_CALENDERGRIDITEMBLANK: {
          if ("layout/calender_grid_item_blank_0".equals(tag)) {
            return new HoroscopeRadioButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for calender_grid_item_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDERGRIDITEMLAYOUT: {
          if ("layout/calender_grid_item_layout_0".equals(tag)) {
            return new CalendarGridItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for calender_grid_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORIES: {
          if ("layout/categories_0".equals(tag)) {
            return new CategoriesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for categories is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOGADIYAITEM: {
          if ("layout/chogadiya_item_0".equals(tag)) {
            return new ItemCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chogadiya_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOGADIYALAYOUTMAIN: {
          if ("layout/chogadiya_layout_main_0".equals(tag)) {
            return new HoroscopeCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chogadiya_layout_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOGADIYAMAINITEM: {
          if ("layout/chogadiya_main_item_0".equals(tag)) {
            return new ChogadiyaMainItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chogadiya_main_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOGADIYATAB: {
          if ("layout/chogadiya_tab_0".equals(tag)) {
            return new ChogadiyaTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chogadiya_tab is invalid. Received: " + tag);
        }
        // completed_contest_item, id 32, builds ContestDetailBinding. The tag is compared before
        // construction, so no binding object is created for a view whose tag fails.
        case  LAYOUT_COMPLETEDCONTESTITEM: {
          if ("layout/completed_contest_item_0".equals(tag)) {
            return new ContestDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for completed_contest_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTHOROSCOPETAB: {
          if ("layout/content_horoscope_tab_0".equals(tag)) {
            return new ContentHoroscopeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_horoscope_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOUNTDIALOG: {
          if ("layout/discount_dialog_0".equals(tag)) {
            return new DiscountDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for discount_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_EXITBOTTOMFEATURESPRAMOTE: {
          if ("layout/exit_bottom_features_pramote_0".equals(tag)) {
            return new ExitBottomFeaturesPramoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for exit_bottom_features_pramote is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASCENDENTREPORT: {
          if ("layout/fragment_ascendent_report_0".equals(tag)) {
            return new AscendantReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ascendent_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASHTAKOOT: {
          if ("layout/fragment_ashta_koot_0".equals(tag)) {
            return new FragmentAshtaKootBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ashta_koot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASICGEMSUGGESTION: {
          if ("layout/fragment_basic_gem_suggestion_0".equals(tag)) {
            return new FragmentBasicGemSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basic_gem_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIRTHDETAILS: {
          if ("layout/fragment_birth_details_0".equals(tag)) {
            return new ProfileDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_birth_details is invalid. Received: " + tag);
        }
        // fragment_calendar gives 40 and builds MonthViewBindingImpl. fragment_month_view gives 64
        // and builds FragmentMonthViewBindingImpl further down. These are separate cases and
        // separate classes.
        case  LAYOUT_FRAGMENTCALENDAR: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new MonthViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOGADIYA: {
          if ("layout/fragment_chogadiya_0".equals(tag)) {
            return new FragmentChogadiyaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chogadiya is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEPROFILES: {
          if ("layout/fragment_choose_profiles_0".equals(tag)) {
            return new ChooseGenderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_profiles is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTASTS: {
          if ("layout/fragment_contasts_0".equals(tag)) {
            return new ContestFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contasts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTESTWINNER: {
          if ("layout/fragment_contest_winner_0".equals(tag)) {
            return new FragmentContestWinnerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contest_winner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATEZOOM: {
          if ("layout/fragment_date_zoom_0".equals(tag)) {
            return new FragmentDateZoomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_zoom is invalid. Received: " + tag);
        }
        // fragment_events builds NotesFragmentBinding. layout_notes_home builds
        // NotesFragmentBinding2 later, in getDataBinderForLaterLayouts, so the two similar class
        // names belong to different layouts and different methods.
        case  LAYOUT_FRAGMENTEVENTS: {
          if ("layout/fragment_events_0".equals(tag)) {
            return new NotesFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_events is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGODLIST: {
          if ("layout/fragment_god_list_0".equals(tag)) {
            return new GodListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_god_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOLIDAY: {
          if ("layout/fragment_holiday_0".equals(tag)) {
            return new CalendarPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_holiday is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOROSCOPE: {
          if ("layout/fragment_horoscope_0".equals(tag)) {
            return new HoroscopeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_horoscope is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKALASARPADOSHA: {
          if ("layout/fragment_kala_sarpa_dosha_0".equals(tag)) {
            return new KalaSarpaDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kala_sarpa_dosha is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANGALIKA: {
          if ("layout/fragment_mangalika_0".equals(tag)) {
            return new ManglikBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mangalika is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANTRA: {
          if ("layout/fragment_mantra_0".equals(tag)) {
            return new MantraListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mantra is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHASTRODETAILS: {
          if ("layout/fragment_match_astro_details_0".equals(tag)) {
            return new FragmentMatchAstroDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_astro_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHDASHKOOT: {
          if ("layout/fragment_match_dash_koot_0".equals(tag)) {
            return new MatchDashKootBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_dash_koot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHDETAILS: {
          if ("layout/fragment_match_details_0".equals(tag)) {
            return new MatchDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHMAKING: {
          if ("layout/fragment_match_making_0".equals(tag)) {
            return new FragmentMatchMakingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_making is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHMANGALIK: {
          if ("layout/fragment_match_mangalik_0".equals(tag)) {
            return new FragmentMatchMangalikBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_mangalik is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHPERCENTAGE: {
          if ("layout/fragment_match_percentage_0".equals(tag)) {
            return new MatchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_percentage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHPROFILE: {
          if ("layout/fragment_match_profile_0".equals(tag)) {
            return new MatchProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONTHVIEW: {
          if ("layout/fragment_month_view_0".equals(tag)) {
            return new FragmentMonthViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_month_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTES: {
          if ("layout/fragment_notes_0".equals(tag)) {
            return new NotesListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNUMERICTABLE: {
          if ("layout/fragment_numeric_table_0".equals(tag)) {
            return new NumericTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_numeric_table is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOBSTRUCTIONS: {
          if ("layout/fragment_obstructions_0".equals(tag)) {
            return new FragmentObstructionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_obstructions is invalid. Received: " + tag);
        }
        // fragment_panchang_sub, 68, builds FragmentPanchangSubBinding2 here.
        // panchang_sub_recycle_item, 115, builds PanchangSubBindingImpl in the other method; each
        // is chosen only by its internal id.
        case  LAYOUT_FRAGMENTPANCHANGSUB: {
          if ("layout/fragment_panchang_sub_0".equals(tag)) {
            return new FragmentPanchangSubBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_panchang_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAPASAMAYAM: {
          if ("layout/fragment_papa_samayam_0".equals(tag)) {
            return new PapaSamayamFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_papa_samayam is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTICIPANTS: {
          if ("layout/fragment_participants_0".equals(tag)) {
            return new FragmentParticipantsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_participants is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTNERREPORT: {
          if ("layout/fragment_partner_report_0".equals(tag)) {
            return new FragmentPartnerReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partner_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPITRADOSHA: {
          if ("layout/fragment_pitra_dosha_0".equals(tag)) {
            return new PitraDoshaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pitra_dosha is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYERCONTROLLER: {
          if ("layout/fragment_player_controller_0".equals(tag)) {
            return new MusicControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOOJASUGGESTION: {
          if ("layout/fragment_pooja_suggestion_0".equals(tag)) {
            return new PoojaSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pooja_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSADHESATICURRENTSTATUS: {
          if ("layout/fragment_sadhesati_current_status_0".equals(tag)) {
            return new SadhesatiCurrentDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sadhesati_current_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSADHESATILIFEDETAILS: {
          if ("layout/fragment_sadhesati_life_details_0".equals(tag)) {
            return new SadhesatiLifeDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sadhesati_life_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSADHESATIREMEDIS: {
          if ("layout/fragment_sadhesati_remedis_0".equals(tag)) {
            return new SadhesatiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sadhesati_remedis is invalid. Received: " + tag);
        }
        // fragment_shub_muhuruth, id 81, builds CalendarFragmentBinding, which is imported at the
        // top. A case whose class is not imported, like activity_kundali's, must name the package
        // in full.
        case  LAYOUT_FRAGMENTSHUBMUHURUTH: {
          if ("layout/fragment_shub_muhuruth_0".equals(tag)) {
            return new CalendarFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shub_muhuruth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMPLEREPORT: {
          if ("layout/fragment_simple_report_0".equals(tag)) {
            return new FragmentSimpleReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEEKVIEW: {
          if ("layout/fragment_week_view_0".equals(tag)) {
            return new WeekViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_week_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GODLISTGRIDITEM: {
          if ("layout/god_list_grid_item_0".equals(tag)) {
            return new GodItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for god_list_grid_item is invalid. Received: " + tag);
        }
        // grid_native_ad_layout, 85, builds NativeAdBindingImpl. A view from this layout with any
        // tag other than layout/grid_native_ad_layout_0 throws IllegalArgumentException instead of
        // returning null.
        case  LAYOUT_GRIDNATIVEADLAYOUT: {
          if ("layout/grid_native_ad_layout_0".equals(tag)) {
            return new NativeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_native_ad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLIDAYCARDLAYOUT: {
          if ("layout/holiday_card_layout_0".equals(tag)) {
            return new HolidayCardLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for holiday_card_layout is invalid. Received: " + tag);
        }
        // home_activity builds HomeBindingImpl, and main_content_layout, handled in
        // getDataBinderForLaterLayouts, builds HomeBinding. This mapper reaches both classes
        // through different layouts.
        case  LAYOUT_HOMEACTIVITY: {
          if ("layout/home_activity_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOROSCOPELAYOUTMAIN: {
          if ("layout/horoscope_layout_main_0".equals(tag)) {
            return new HoroscopeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horoscope_layout_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HOROSCOPERADIOBUTTONLAYOUT: {
          if ("layout/horoscope_radiobutton_layout_0".equals(tag)) {
            return new ChoiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horoscope_radiobutton_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTACH: {
          if ("layout/item_attach_0".equals(tag)) {
            return new EventBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attach is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKLIST: {
          if ("layout/item_check_list_0".equals(tag)) {
            return new CheckListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKLISTITEM: {
          if ("layout/item_checklist_item_0".equals(tag)) {
            return new ItemChecklistItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checklist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENTITYGRIDPOPUP: {
          if ("layout/item_entity_grid_popup_0".equals(tag)) {
            return new EntityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_entity_grid_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTESHOME: {
          if ("layout/item_notes_home_0".equals(tag)) {
            return new ItemNotesHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notes_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBANNERSLIDER: {
          if ("layout/layout_banner_slider_0".equals(tag)) {
            return new LayoutBannerSliderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHECKLISTHOME: {
          if ("layout/layout_check_list_home_0".equals(tag)) {
            return new CheckListCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_check_list_home is invalid. Received: " + tag);
        }
        // Cases 3 to 6 come after 99 in source order. Their values are still below 101, and that
        // alone keeps them in the right switch.
        case  LAYOUT_ACTIVITYCREATECHECKLIST: {
          if ("layout/activity_create_check_list_0".equals(tag)) {
            return new ActivityCreateCheckListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_check_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEEVENT: {
          if ("layout/activity_create_event_0".equals(tag)) {
            return new ActivityCreateEventBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEHOLIDAY: {
          if ("layout/activity_create_holiday_0".equals(tag)) {
            return new ActivityCreateHolidayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_holiday is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATENOTES: {
          if ("layout/activity_create_notes_0".equals(tag)) {
            return new ActivityCreateNotesBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_notes is invalid. Received: " + tag);
        }
        // 41 and 50 likewise sit among the later cases. Placement inside the switch changes
        // nothing at run time.
        case  LAYOUT_FRAGMENTCHECKLISTS: {
          if ("layout/fragment_checklists_0".equals(tag)) {
            return new FragmentChecklistsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checklists is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOLIDAYS: {
          if ("layout/fragment_holidays_0".equals(tag)) {
            return new FragmentHolidaysBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_holidays is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPANCHANGAM: {
          if ("layout/fragment_panchangam_0".equals(tag)) {
            return new PanchangDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_panchangam is invalid. Received: " + tag);
        }
        // item_checklist_home, 92, builds CheckListHomeItemBindingImpl. Above it,
        // item_checklist_item, 93, builds ItemChecklistItemBinding and item_check_list, 91, builds
        // CheckListItemBinding: three near names for three layouts.
        case  LAYOUT_ITEMCHECKLISTHOME: {
          if ("layout/item_checklist_home_0".equals(tag)) {
            return new CheckListHomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checklist_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTHOME: {
          if ("layout/item_event_home_0".equals(tag)) {
            return new EventItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOLIDAYHOME: {
          if ("layout/item_holiday_home_0".equals(tag)) {
            return new HolidayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_holiday_home is invalid. Received: " + tag);
        }
        // layout_date_zoom is internal id 100, the highest case in this switch. Its neighbour
        // layout_event_home, 101, is one past the band, so it is handled in
        // getDataBinderForLaterLayouts.
        case  LAYOUT_LAYOUTDATEZOOM: {
          if ("layout/layout_date_zoom_0".equals(tag)) {
            return new DailyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_date_zoom is invalid. Received: " + tag);
        }
      }
      // Layouts 101 to 150 are handled in a separate method.
      if ((localizedLayoutId - 1) / 50 == 2) {
        // Only ids that left the switch reach this point. For example, place_search_item gives
        // 119, and (119 - 1) / 50 = 2, so it is forwarded with the tag already read. The forwarded
        // method's binding, null or exception passes straight back to the caller.
        return getDataBinderForLaterLayouts(component, view, localizedLayoutId, tag);
      }
      // Layouts 151 to 200 (the shop screens', 170 to 174) go to the same method.
      if ((localizedLayoutId - 1) / 50 == 3) {
        // For example, layout_shop_banner_slider gives 172, and (172 - 1) / 50 = 3, so it is
        // forwarded here. An id of 201 or more would give 4 or more, pass neither test and end as
        // null.
        return getDataBinderForLaterLayouts(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the layout id is not in the lookup table, or when its internal id is outside 1
    // to 200. A layout that is not mapped here gives null, not an exception.
    return null;
  }

  /**
   * Handles the internal ids 101 to 200, so layoutId here is an internal id, not an R.layout
   * value. The tag arrives already checked for null by the caller. Each case returns its binding
   * or throws, so no case falls through into the next. An id in range with no case ends at the
   * final return null.
   */
  private final ViewDataBinding getDataBinderForLaterLayouts(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every internal id above 100 that INTERNAL_LAYOUT_ID_LOOKUP can give has a case below. So for
    // a view from the table, this switch ends either in a binding or in an
    // IllegalArgumentException.
    switch(layoutId) {
      // The first case is 149, although the band starts at 101, because case order is free. The
      // class carries a package prefix outside the imports, written in full as in every case here
      // whose class is not imported.
      case  LAYOUT_PANCHANGSHAREBOTTOMSHEET: {
        if ("layout/panchang_share_bottom_sheet_0".equals(tag)) {
          return new binding.BottomSheetShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for panchang_share_bottom_sheet is invalid. Received: " + tag);
      }
      // The message names the layout, enlarge_status, not the internal id 148, so a failure report
      // points at the layout file.
      case  LAYOUT_ENLARGESTATUS: {
        if ("layout/enlarge_status_0".equals(tag)) {
          return new qb.EnlargeStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for enlarge_status is invalid. Received: " + tag);
      }
      // activity_login maps to 135. Like 136 to 147 below, its value is in 101 to 150, so it
      // reaches this switch through the first routing test in getDataBinder.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new qb.ActivityLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_profile_view, 136, and activity_edit_profile, 137, build classes from the
      // top-level package prefix databinding, written in full. Java has no relative package names,
      // so that prefix is not the imported com.bravalia.qualetec.databinding package.
      case  LAYOUT_ACTIVITYPROFILEVIEW: {
        if ("layout/activity_profile_view_0".equals(tag)) {
          return new databinding.ActivityProfileViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new databinding.ActivityEditProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWERS: {
        if ("layout/activity_followers_0".equals(tag)) {
          return new qb.ActivityFollowersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_followers is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCITY: {
        if ("layout/activity_select_city_0".equals(tag)) {
          return new qb.ActivitySelectCityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
      }
      // dialog_city_list, 140, builds a class from the same short package as the cases just above.
      // As everywhere in this switch, the tag test is the only check before construction.
      case  LAYOUT_DIALOGCITYLIST: {
        if ("layout/dialog_city_list_0".equals(tag)) {
          return new qb.DialogCityListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_city_list is invalid. Received: " + tag);
      }
      // activity_suggested_accounts and the next case use yet another package prefix, bindings.
      // Each layout is still tied to exactly one class, whatever its package.
      case  LAYOUT_ACTIVITYSUGGESTEDACCOUNTS: {
        if ("layout/activity_suggested_accounts_0".equals(tag)) {
          return new bindings.ActivitySuggestedAccountsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggested_accounts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOCIALCATEGORYLIST: {
        if ("layout/activity_social_category_list_0".equals(tag)) {
          return new bindings.ActivitySocialCategoryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTICIPANTSLIST: {
        if ("layout/activity_participants_list_0".equals(tag)) {
          return new databinding.ActivityParticipantsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_participants_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEBOOK: {
        if ("layout/activity_phone_book_0".equals(tag)) {
          return new databinding.ActivityPhoneBookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEPEOPLE: {
        if ("layout/activity_invite_people_0".equals(tag)) {
          return new databinding.ActivityInvitePeopleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_people is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFEVENTSLISTING: {
        if ("layout/activity_self_events_listing_0".equals(tag)) {
          return new databinding.ActivitySelfEventsListingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_events_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOCIALCATEGORYLISTING: {
        if ("layout/activity_social_category_listing_0".equals(tag)) {
          return new databinding.ActivitySocialCategoryListingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_category_listing is invalid. Received: " + tag);
      }
      // layout_event_home is 101, the lowest id this switch serves, since (101 - 1) / 50 = 2. It
      // builds EventCardBindingImpl, which is imported at the top of the file.
      case  LAYOUT_LAYOUTEVENTHOME: {
        if ("layout/layout_event_home_0".equals(tag)) {
          return new EventCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_home is invalid. Received: " + tag);
      }
      // layout_holiday_home, 103, builds HolidayListBinding. The first switch builds
      // HolidayItemBindingImpl for item_holiday_home, 96, and HolidayCardLayoutBinding for
      // holiday_card_layout, 86.
      case  LAYOUT_LAYOUTHOLIDAYHOME: {
        if ("layout/layout_holiday_home_0".equals(tag)) {
          return new HolidayListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_holiday_home is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOTESHOME: {
        if ("layout/layout_notes_home_0".equals(tag)) {
          return new NotesFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notes_home is invalid. Received: " + tag);
      }
      // layout_progress_bar, 105, builds ProgressBinding. A view tagged for another layout, such
      // as layout/layout_toolbar_0, throws here instead of being sent to the toolbar case, because
      // the case is chosen by layout id, not by tag.
      case  LAYOUT_LAYOUTPROGRESSBAR: {
        if ("layout/layout_progress_bar_0".equals(tag)) {
          return new ProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new ToolbarOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      // main_content_layout, 107, builds HomeBinding. getLayoutId turns the very tag this case
      // accepts back into R.layout.main_content_layout, so a tag can become a layout id and then
      // this binding.
      case  LAYOUT_MAINCONTENTLAYOUT: {
        if ("layout/main_content_layout_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_content_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFATURESLAYOUT: {
        if ("layout/main_fatures_layout_0".equals(tag)) {
          return new MainFaturesLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fatures_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINHEAD: {
        if ("layout/main_head_0".equals(tag)) {
          return new CalendarNavBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for main_head is invalid. Received: " + tag);
      }
      case  LAYOUT_MANTRAITEMLAYOUT: {
        if ("layout/mantra_item_layout_0".equals(tag)) {
          return new MusicItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mantra_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MANTRALISTITEM: {
        if ("layout/mantra_list_item_0".equals(tag)) {
          return new ImageOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mantra_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MUSICGODLISTLAYOUTMAIN: {
        if ("layout/music_god_list_layout_main_0".equals(tag)) {
          return new MusicGodListLayoutMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for music_god_list_layout_main is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERMAIN: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new MenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      case  LAYOUT_PANCHANGLAYOUTMAIN: {
        if ("layout/panchang_layout_main_0".equals(tag)) {
          return new PanchangLayoutMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for panchang_layout_main is invalid. Received: " + tag);
      }
      case  LAYOUT_PANCHANGSUBRECYCLEITEM: {
        if ("layout/panchang_sub_recycle_item_0".equals(tag)) {
          return new PanchangSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for panchang_sub_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PANCHANGSUBRECYCLEITEMSUB: {
        if ("layout/panchang_sub_recycle_item_sub_0".equals(tag)) {
          return new PanchangValuesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for panchang_sub_recycle_item_sub is invalid. Received: " + tag);
      }
      // papasyam, 117, builds PlanetListBinding. Its tag is layout/papasyam_0, with the layout
      // name spelled exactly as in R.layout.
      case  LAYOUT_PAPASYAM: {
        if ("layout/papasyam_0".equals(tag)) {
          return new PlanetListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for papasyam is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTICIPANTITEM: {
        if ("layout/participant_item_0".equals(tag)) {
          return new ParticipantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for participant_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACESEARCHITEM: {
        if ("layout/place_search_item_0".equals(tag)) {
          return new PlaceSearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for place_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POOJASUGGESTION: {
        if ("layout/pooja_suggestion_0".equals(tag)) {
          return new SuggestionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pooja_suggestion is invalid. Received: " + tag);
      }
      // privacy_dailog_layout keeps the spelling dailog in both R.layout and the tag string, and
      // the accepted string must match that spelling exactly.
      case  LAYOUT_PRIVACYDAILOGLAYOUT: {
        if ("layout/privacy_dailog_layout_0".equals(tag)) {
          return new AcceptDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_dailog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILESEARCHITEM: {
        if ("layout/profile_search_item_0".equals(tag)) {
          return new ProfileSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_search_item is invalid. Received: " + tag);
      }
      // rate_5_layout, 123, shows that digits in a layout name pass into the tag unchanged: the
      // accepted tag is layout/rate_5_layout_0.
      case  LAYOUT_RATE5LAYOUT: {
        if ("layout/rate_5_layout_0".equals(tag)) {
          return new Rate5LayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rate_5_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RUNNINGCONTESTITEM: {
        if ("layout/running_contest_item_0".equals(tag)) {
          return new RunningContestItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for running_contest_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHUBITEMLAYOUT: {
        if ("layout/shub_item_layout_0".equals(tag)) {
          return new ShubMuhurathItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shub_item_layout is invalid. Received: " + tag);
      }
      // shub_tab_list_layout, 126, builds EventButtonsBindingImpl, and shub_item_layout, 125,
      // builds ShubMuhurathItemBinding: adjacent ids with unrelated class names.
      case  LAYOUT_SHUBTABLISTLAYOUT: {
        if ("layout/shub_tab_list_layout_0".equals(tag)) {
          return new EventButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shub_tab_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_UPCOMINGCONTESTITEM: {
        if ("layout/upcoming_contest_item_0".equals(tag)) {
          return new UpcomingContestItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for upcoming_contest_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WEATHERHOURITEM: {
        if ("layout/weather_hour_item_0".equals(tag)) {
          return new WeatherHourItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for weather_hour_item is invalid. Received: " + tag);
      }
      // winner_item, 129, is the last of the consecutive constants from 101 to 129. It builds
      // ParticipantItemBinding, while participant_item, 118, above builds ParticipantBindingImpl.
      case  LAYOUT_WINNERITEM: {
        if ("layout/winner_item_0".equals(tag)) {
          return new ParticipantItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for winner_item is invalid. Received: " + tag);
      }
      // activity_numerology, 130, and activity_numerology_detail, 131, are the two ids between 129
      // and 132. Both are in 101 to 150, so they arrive through the first routing test.
      case  LAYOUT_ACTIVITYNUMEROLOGY: {
        if ("layout/activity_numerology_0".equals(tag)) {
          return new databinding.ActivityNumerologyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_numerology is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNUMEROLOGYDETAIL: {
        if ("layout/activity_numerology_detail_0".equals(tag)) {
          return new databinding.ActivityNumerologyDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_numerology_detail is invalid. Received: " + tag);
      }
      // activity_shop, 170, is the first of the cases 170 to 174. These are the only ids this
      // switch receives through the second routing test in getDataBinder.
      case  LAYOUT_ACTIVITYSHOP: {
        if ("layout/activity_shop_0".equals(tag)) {
          return new databinding.ShopActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
      }
      // featured_list_layout_main, 171, gives (171 - 1) / 50 = 3, so it arrives through the second
      // routing test, like activity_shop before it.
      case  LAYOUT_FEATUREDLISTLAYOUTMAIN: {
        if ("layout/featured_list_layout_main_0".equals(tag)) {
          return new databinding.FeaturedListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for featured_list_layout_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHOPBANNERSLIDER: {
        if ("layout/layout_shop_banner_slider_0".equals(tag)) {
          return new databinding.ShopBannerSliderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shop_banner_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABOUTRASHI: {
        if ("layout/activity_about_rashi_0".equals(tag)) {
          return new databinding.ActivityAboutRashiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_rashi is invalid. Received: " + tag);
      }
      // activity_add_profile_know_about, 174, is the highest internal id in the mapper. Ids up to
      // 200 would still be forwarded here, but any id above 200 would not.
      case  LAYOUT_ACTIVITYADDPROFILEKNOWABOUT: {
        if ("layout/activity_add_profile_know_about_0".equals(tag)) {
          return new databinding.ActivityAddProfileKnowAboutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_profile_know_about is invalid. Received: " + tag);
      }
      // activity_kundali_pdfsample, 132, starts the run from 132 to 150 that ends with
      // activity_panchang_share below.
      case  LAYOUT_ACTIVITYKUNDALIPDFSAMPLE: {
        if ("layout/activity_kundali_pdfsample_0".equals(tag)) {
          return new databinding.ActivityKundaliPdfsampleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kundali_pdfsample is invalid. Received: " + tag);
      }
      // activity_questionaire, 133, builds QuestionaireBinding. The tag string keeps the layout's
      // spelling, questionaire.
      case  LAYOUT_ACTIVITYQUESTIONAIRE: {
        if ("layout/activity_questionaire_0".equals(tag)) {
          return new databinding.QuestionaireBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionaire is invalid. Received: " + tag);
      }
      // activity_personal_data, 134, gives (134 - 1) / 50 = 2, so the first routing test brings it
      // here.
      case  LAYOUT_ACTIVITYPERSONALDATA: {
        if ("layout/activity_personal_data_0".equals(tag)) {
          return new databinding.ActivityPersonalDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
      }
      // activity_panchang_share, 150, is the highest id forwarded by the first routing test, since
      // (150 - 1) / 50 = 2.
      case  LAYOUT_ACTIVITYPANCHANGSHARE: {
        if ("layout/activity_panchang_share_0".equals(tag)) {
          return new binding.PanchangShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_panchang_share is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 101 to 150 with no case above. With the current table, that is
    // 135 through 150, which no constant uses.
    return null;
  }

  /**
   * Variant for a binding spread over several root views. It answers null for a null or empty
   * array, then repeats the table lookup and the tag check on the first view only. It returns null
   * whenever it does not throw, so this method builds no binding for any layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty check comes first, so views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method. 0 means the layout is not mapped, and then
    // the tag is not examined.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the other views are never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A mapped layout whose first view has no tag throws the same RuntimeException as the
        // single-view method.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unmapped ids and for mapped ids with a tagged first view. The tag's value
    // is not compared with anything.
    return null;
  }

  /**
   * Lists the mappers this one depends on, for the data binding library to add to its set of
   * mappers. The list always holds exactly one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Each call makes a new instance of the base adapters mapper from the androidx data binding
    // library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a root-view tag back into its R.layout id, the reverse of the tag test in the
   * getDataBinder cases. It reads InnerLayoutIdLookup, and the first such read initializes that
   * class and fills its map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so 0 always means no layout. This
    // return also keeps InnerLayoutIdLookup uninitialized if only null tags ever arrive.
    if (tag == null) {
      return 0;
    }
    // The key must match the whole string exactly, case included. For example, layout/categories_0
    // gives R.layout.categories, while layout/categories or layout/categories_1 gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent key gives null, which the conditional turns into 0 before any unboxing. Unboxing
    // the null directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a binding variable id. InnerBrLookup holds ids 0 to 61: for example, 27
   * gives item and 0 gives _all. Any other id, negative ones included, gives null, and the method
   * passes that null on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose table is filled when the class is first initialized. That happens the first
   * time convertBrIdToString reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * 62 is the initial capacity and equals the number of puts, ids 0 through 61, so the arrays
     * need not grow while being filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(62);

    static {
      // Id 0 maps to _all, and the other ids start at 1. Each id must appear once in this block,
      // because a second put with the same key replaces the first name.
      sKeys.put(0, "_all");
      // Ids 1 to 56 are in alphabetical order of name, and 57 to 61 follow outside that order.
      // Lookups are unaffected, because SparseArray sorts by id, not by name.
      sKeys.put(1, "adapterItem");
      sKeys.put(2, "ascendantReport");
      sKeys.put(3, "attachment");
      sKeys.put(4, "bean");
      sKeys.put(5, "been");
      sKeys.put(6, "calendarDate");
      sKeys.put(7, "calendarDay");
      sKeys.put(8, "calendarEvent");
      sKeys.put(9, "calendarItem");
      sKeys.put(10, "calendarMonth");
      sKeys.put(11, "callback");
      sKeys.put(12, "checkList");
      sKeys.put(13, "checkListItem");
      sKeys.put(14, "clickHandler");
      sKeys.put(15, "contest");
      sKeys.put(16, "data");
      sKeys.put(17, "day");
      sKeys.put(18, "details");
      sKeys.put(19, "entity");
      sKeys.put(20, "event");
      sKeys.put(21, "femaleProfile");
      sKeys.put(22, "firstItem");
      sKeys.put(23, "gemDetails");
      sKeys.put(24, "handler");
      sKeys.put(25, "holiday");
      sKeys.put(26, "horoscope");
      sKeys.put(27, "item");
      sKeys.put(28, "kalaspaDetails");
      sKeys.put(29, "loading");
      sKeys.put(30, "maleProfile");
      sKeys.put(31, "mangalik");
      sKeys.put(32, "matchAstroDetails");
      sKeys.put(33, "matchDetails");
      sKeys.put(34, "matchPercentage");
      sKeys.put(35, "matchSimpleReport");
      sKeys.put(36, "monthItem");
      sKeys.put(37, "musicPlayer");
      sKeys.put(38, "notes");
      sKeys.put(39, "observable");
      sKeys.put(40, "obstructions");
      sKeys.put(41, "panchang");
      sKeys.put(42, "participant");
      sKeys.put(43, "participants");
      sKeys.put(44, "partnerProfile");
      sKeys.put(45, "pitraDosha");
      sKeys.put(46, "positionId");
      sKeys.put(47, "profile");
      sKeys.put(48, "report");
      sKeys.put(49, "sadhesatiDetails");
      sKeys.put(50, "secondItem");
      sKeys.put(51, "section");
      sKeys.put(52, "selectedItem");
      sKeys.put(53, "suggestion");
      sKeys.put(54, "table");
      sKeys.put(55, "uiState");
      sKeys.put(56, "viewModel");
      sKeys.put(57, "bhagyankTraits");
      sKeys.put(58, "moolankTraits");
      sKeys.put(59, "number");
      sKeys.put(60, "personalData");
      // 61 is the highest id. A new variable added after it would take 62, and because the
      // capacity above is only an initial size, the table would still accept it.
      sKeys.put(61, "clickListener");
    }
  }

  /**
   * Reverse table for getLayoutId, mapping each root tag string to its R.layout id. Its keys have
   * the same form as the strings the cases in both getDataBinder methods compare against, so a tag
   * accepted there comes back here as the layout id that selected the case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 122 is an initial capacity. 153 entries are put below, and the HashMap resizes as it fills,
     * so the number does not limit the table.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(122);

    static {
      // Class initialization fills this map on the first getLayoutId call with a non-null tag.
      sKeys.put("layout/activity_about_profile_0", R.layout.activity_about_profile);
      sKeys.put("layout/activity_add_profile_0", R.layout.activity_add_profile);
      sKeys.put("layout/activity_create_check_list_0", R.layout.activity_create_check_list);
      sKeys.put("layout/activity_create_event_0", R.layout.activity_create_event);
      sKeys.put("layout/activity_create_holiday_0", R.layout.activity_create_holiday);
      sKeys.put("layout/activity_create_notes_0", R.layout.activity_create_notes);
      sKeys.put("layout/activity_horoscope_dosha_0", R.layout.activity_horoscope_dosha);
      sKeys.put("layout/activity_horoscope_tab_0", R.layout.activity_horoscope_tab);
      sKeys.put("layout/activity_mantra_0", R.layout.activity_mantra);
      sKeys.put("layout/activity_match_profile_0", R.layout.activity_match_profile);
      sKeys.put("layout/activity_place_search_0", R.layout.activity_place_search);
      sKeys.put("layout/activity_pro_0", R.layout.activity_pro);
      sKeys.put("layout/activity_profile_listing_0", R.layout.activity_profile_listing);
      sKeys.put("layout/activity_suggestion_0", R.layout.activity_suggestion);
      sKeys.put("layout/activity_translation_help_0", R.layout.activity_translation_help);
      sKeys.put("layout/activity_weather_0", R.layout.activity_weather);
      sKeys.put("layout/bottom_nav_music_controller_0", R.layout.bottom_nav_music_controller);
      sKeys.put("layout/calendar_fasting_layout_0", R.layout.calendar_fasting_layout);
      sKeys.put("layout/calendar_holiday_layout_0", R.layout.calendar_holiday_layout);
      sKeys.put("layout/calendar_page_tab_layout_0", R.layout.calendar_page_tab_layout);
      sKeys.put("layout/calendar_tab_fest_layout_0", R.layout.calendar_tab_fest_layout);
      sKeys.put("layout/calendar_tab_holidays_layout_0", R.layout.calendar_tab_holidays_layout);
      sKeys.put("layout/calendar_tool_bar_0", R.layout.calendar_tool_bar);
      sKeys.put("layout/calender_grid_item_blank_0", R.layout.calender_grid_item_blank);
      sKeys.put("layout/calender_grid_item_layout_0", R.layout.calender_grid_item_layout);
      sKeys.put("layout/categories_0", R.layout.categories);
      sKeys.put("layout/chogadiya_item_0", R.layout.chogadiya_item);
      sKeys.put("layout/chogadiya_layout_main_0", R.layout.chogadiya_layout_main);
      sKeys.put("layout/chogadiya_main_item_0", R.layout.chogadiya_main_item);
      sKeys.put("layout/chogadiya_tab_0", R.layout.chogadiya_tab);
      sKeys.put("layout/completed_contest_item_0", R.layout.completed_contest_item);
      sKeys.put("layout/content_horoscope_tab_0", R.layout.content_horoscope_tab);
      sKeys.put("layout/discount_dialog_0", R.layout.discount_dialog);
      sKeys.put("layout/exit_bottom_features_pramote_0", R.layout.exit_bottom_features_pramote);
      sKeys.put("layout/fragment_ascendent_report_0", R.layout.fragment_ascendent_report);
      sKeys.put("layout/fragment_ashta_koot_0", R.layout.fragment_ashta_koot);
      sKeys.put("layout/fragment_basic_gem_suggestion_0", R.layout.fragment_basic_gem_suggestion);
      sKeys.put("layout/fragment_birth_details_0", R.layout.fragment_birth_details);
      // layout/fragment_calendar_0 gives R.layout.fragment_calendar. Passing that id to
      // getDataBinder with a view carrying the same tag selects internal id 40 and builds
      // MonthViewBindingImpl.
      sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      sKeys.put("layout/fragment_checklists_0", R.layout.fragment_checklists);
      sKeys.put("layout/fragment_chogadiya_0", R.layout.fragment_chogadiya);
      sKeys.put("layout/fragment_choose_profiles_0", R.layout.fragment_choose_profiles);
      sKeys.put("layout/fragment_contasts_0", R.layout.fragment_contasts);
      sKeys.put("layout/fragment_contest_winner_0", R.layout.fragment_contest_winner);
      sKeys.put("layout/fragment_date_zoom_0", R.layout.fragment_date_zoom);
      sKeys.put("layout/fragment_events_0", R.layout.fragment_events);
      sKeys.put("layout/fragment_god_list_0", R.layout.fragment_god_list);
      sKeys.put("layout/fragment_holiday_0", R.layout.fragment_holiday);
      sKeys.put("layout/fragment_holidays_0", R.layout.fragment_holidays);
      sKeys.put("layout/fragment_horoscope_0", R.layout.fragment_horoscope);
      sKeys.put("layout/fragment_kala_sarpa_dosha_0", R.layout.fragment_kala_sarpa_dosha);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_mangalika_0", R.layout.fragment_mangalika);
      sKeys.put("layout/fragment_mantra_0", R.layout.fragment_mantra);
      sKeys.put("layout/fragment_match_astro_details_0", R.layout.fragment_match_astro_details);
      sKeys.put("layout/fragment_match_dash_koot_0", R.layout.fragment_match_dash_koot);
      sKeys.put("layout/fragment_match_details_0", R.layout.fragment_match_details);
      sKeys.put("layout/fragment_match_making_0", R.layout.fragment_match_making);
      sKeys.put("layout/fragment_match_mangalik_0", R.layout.fragment_match_mangalik);
      sKeys.put("layout/fragment_match_percentage_0", R.layout.fragment_match_percentage);
      sKeys.put("layout/fragment_match_profile_0", R.layout.fragment_match_profile);
      sKeys.put("layout/fragment_month_view_0", R.layout.fragment_month_view);
      sKeys.put("layout/fragment_notes_0", R.layout.fragment_notes);
      sKeys.put("layout/fragment_numeric_table_0", R.layout.fragment_numeric_table);
      sKeys.put("layout/fragment_obstructions_0", R.layout.fragment_obstructions);
      sKeys.put("layout/fragment_panchang_sub_0", R.layout.fragment_panchang_sub);
      sKeys.put("layout/fragment_panchangam_0", R.layout.fragment_panchangam);
      sKeys.put("layout/fragment_papa_samayam_0", R.layout.fragment_papa_samayam);
      sKeys.put("layout/fragment_participants_0", R.layout.fragment_participants);
      sKeys.put("layout/fragment_partner_report_0", R.layout.fragment_partner_report);
      sKeys.put("layout/fragment_pitra_dosha_0", R.layout.fragment_pitra_dosha);
      sKeys.put("layout/fragment_player_controller_0", R.layout.fragment_player_controller);
      sKeys.put("layout/fragment_pooja_suggestion_0", R.layout.fragment_pooja_suggestion);
      sKeys.put("layout/fragment_sadhesati_current_status_0", R.layout.fragment_sadhesati_current_status);
      sKeys.put("layout/fragment_sadhesati_life_details_0", R.layout.fragment_sadhesati_life_details);
      sKeys.put("layout/fragment_sadhesati_remedis_0", R.layout.fragment_sadhesati_remedis);
      sKeys.put("layout/fragment_shub_muhuruth_0", R.layout.fragment_shub_muhuruth);
      sKeys.put("layout/fragment_simple_report_0", R.layout.fragment_simple_report);
      sKeys.put("layout/fragment_week_view_0", R.layout.fragment_week_view);
      sKeys.put("layout/god_list_grid_item_0", R.layout.god_list_grid_item);
      sKeys.put("layout/grid_native_ad_layout_0", R.layout.grid_native_ad_layout);
      sKeys.put("layout/holiday_card_layout_0", R.layout.holiday_card_layout);
      sKeys.put("layout/home_activity_0", R.layout.home_activity);
      sKeys.put("layout/horoscope_layout_main_0", R.layout.horoscope_layout_main);
      sKeys.put("layout/horoscope_radiobutton_layout_0", R.layout.horoscope_radiobutton_layout);
      sKeys.put("layout/item_attach_0", R.layout.item_attach);
      sKeys.put("layout/item_check_list_0", R.layout.item_check_list);
      sKeys.put("layout/item_checklist_home_0", R.layout.item_checklist_home);
      sKeys.put("layout/item_checklist_item_0", R.layout.item_checklist_item);
      sKeys.put("layout/item_entity_grid_popup_0", R.layout.item_entity_grid_popup);
      sKeys.put("layout/item_event_home_0", R.layout.item_event_home);
      sKeys.put("layout/item_holiday_home_0", R.layout.item_holiday_home);
      sKeys.put("layout/item_notes_home_0", R.layout.item_notes_home);
      sKeys.put("layout/layout_banner_slider_0", R.layout.layout_banner_slider);
      sKeys.put("layout/layout_check_list_home_0", R.layout.layout_check_list_home);
      sKeys.put("layout/layout_date_zoom_0", R.layout.layout_date_zoom);
      sKeys.put("layout/layout_event_home_0", R.layout.layout_event_home);
      sKeys.put("layout/layout_holiday_home_0", R.layout.layout_holiday_home);
      sKeys.put("layout/layout_notes_home_0", R.layout.layout_notes_home);
      sKeys.put("layout/layout_progress_bar_0", R.layout.layout_progress_bar);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/main_content_layout_0", R.layout.main_content_layout);
      sKeys.put("layout/main_fatures_layout_0", R.layout.main_fatures_layout);
      sKeys.put("layout/main_head_0", R.layout.main_head);
      sKeys.put("layout/mantra_item_layout_0", R.layout.mantra_item_layout);
      sKeys.put("layout/mantra_list_item_0", R.layout.mantra_list_item);
      sKeys.put("layout/music_god_list_layout_main_0", R.layout.music_god_list_layout_main);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/panchang_layout_main_0", R.layout.panchang_layout_main);
      sKeys.put("layout/panchang_sub_recycle_item_0", R.layout.panchang_sub_recycle_item);
      sKeys.put("layout/panchang_sub_recycle_item_sub_0", R.layout.panchang_sub_recycle_item_sub);
      // Round trip for papasyam: the tag layout/papasyam_0 gives R.layout.papasyam, whose internal
      // id 117 is served by getDataBinderForLaterLayouts.
      sKeys.put("layout/papasyam_0", R.layout.papasyam);
      sKeys.put("layout/participant_item_0", R.layout.participant_item);
      sKeys.put("layout/place_search_item_0", R.layout.place_search_item);
      sKeys.put("layout/pooja_suggestion_0", R.layout.pooja_suggestion);
      sKeys.put("layout/privacy_dailog_layout_0", R.layout.privacy_dailog_layout);
      sKeys.put("layout/profile_search_item_0", R.layout.profile_search_item);
      sKeys.put("layout/rate_5_layout_0", R.layout.rate_5_layout);
      sKeys.put("layout/running_contest_item_0", R.layout.running_contest_item);
      sKeys.put("layout/shub_item_layout_0", R.layout.shub_item_layout);
      sKeys.put("layout/shub_tab_list_layout_0", R.layout.shub_tab_list_layout);
      sKeys.put("layout/upcoming_contest_item_0", R.layout.upcoming_contest_item);
      sKeys.put("layout/weather_hour_item_0", R.layout.weather_hour_item);
      sKeys.put("layout/winner_item_0", R.layout.winner_item);
      sKeys.put("layout/activity_kundali_0", R.layout.activity_kundali);
      sKeys.put("layout/fragment_profile_selection_0", R.layout.fragment_profile_selection);
      sKeys.put("layout/fragment_rudraksha_suggestion_0", R.layout.fragment_rudraksha_suggestion);
      sKeys.put("layout/activity_numerology_0", R.layout.activity_numerology);
      sKeys.put("layout/activity_numerology_detail_0", R.layout.activity_numerology_detail);
      // The keys from activity_shop down to activity_add_profile_know_about correspond to internal
      // ids 170 to 174.
      sKeys.put("layout/activity_shop_0", R.layout.activity_shop);
      sKeys.put("layout/featured_list_layout_main_0", R.layout.featured_list_layout_main);
      sKeys.put("layout/layout_shop_banner_slider_0", R.layout.layout_shop_banner_slider);
      sKeys.put("layout/activity_about_rashi_0", R.layout.activity_about_rashi);
      sKeys.put("layout/activity_add_profile_know_about_0", R.layout.activity_add_profile_know_about);
      sKeys.put("layout/activity_kundali_pdfsample_0", R.layout.activity_kundali_pdfsample);
      sKeys.put("layout/activity_questionaire_0", R.layout.activity_questionaire);
      sKeys.put("layout/activity_personal_data_0", R.layout.activity_personal_data);
      // Keys for internal ids 135 to 150 follow. Their order here has no effect, because HashMap
      // lookup does not depend on insertion order.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_profile_view_0", R.layout.activity_profile_view);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_followers_0", R.layout.activity_followers);
      sKeys.put("layout/activity_select_city_0", R.layout.activity_select_city);
      sKeys.put("layout/dialog_city_list_0", R.layout.dialog_city_list);
      sKeys.put("layout/activity_suggested_accounts_0", R.layout.activity_suggested_accounts);
      sKeys.put("layout/activity_social_category_list_0", R.layout.activity_social_category_list);
      sKeys.put("layout/activity_participants_list_0", R.layout.activity_participants_list);
      sKeys.put("layout/activity_phone_book_0", R.layout.activity_phone_book);
      sKeys.put("layout/activity_invite_people_0", R.layout.activity_invite_people);
      sKeys.put("layout/activity_self_events_listing_0", R.layout.activity_self_events_listing);
      sKeys.put("layout/activity_social_category_listing_0", R.layout.activity_social_category_listing);
      sKeys.put("layout/enlarge_status_0", R.layout.enlarge_status);
      sKeys.put("layout/panchang_share_bottom_sheet_0", R.layout.panchang_share_bottom_sheet);
      // The last entry: layout/activity_panchang_share_0 gives R.layout.activity_panchang_share,
      // whose internal id 150 is routed by the first test in getDataBinder.
      sKeys.put("layout/activity_panchang_share_0", R.layout.activity_panchang_share);
    }
  }
}
