/*
 * Checks that CalendarTypeMapper puts holiday titles into categories by their text, with a null
 * title falling back to the festival category. It also checks that the icon index chosen for a
 * title picks the expected drawable from holidayIcons or fastingIcons.
 */
package com.bravalia.qualetec.calendar;

import static org.junit.Assert.assertEquals;

import com.bravalia.qualetec.R;

import org.junit.Test;

public class CalendarTypeMapperTest {

    @Test
    public void holidaysAreSortedByTheirTitles() {
        assertEquals(CalendarTypeMapper.CATEGORY_JAYANTI, CalendarTypeMapper.getCategory("Gandhi Jayanti"));
        assertEquals(CalendarTypeMapper.CATEGORY_SANKRANTI, CalendarTypeMapper.getCategory("Makar Sankranti"));
        assertEquals(CalendarTypeMapper.CATEGORY_NATIONAL, CalendarTypeMapper.getCategory("Republic Day"));
        assertEquals(CalendarTypeMapper.CATEGORY_FESTIVAL, CalendarTypeMapper.getCategory("Holi"));
        // A null title gets the same festival category as an unmatched title such as "Holi".
        assertEquals(CalendarTypeMapper.CATEGORY_FESTIVAL, CalendarTypeMapper.getCategory(null));
    }

    @Test
    public void storedSymbolsIndexTheDayZoomIcons() {
        // the day zoom draws holidayIcons[symbol] and fastingIcons[symbol] of the stored entities
        assertEquals(R.drawable.ic_holiday_national, CalendarTypeMapper.holidayIcons[CalendarTypeMapper.getHolidayIcon("Independence Day")]);
        // Ekadashi fasts and other fasts both index the one fastingIcons array, so each index must
        // lie within its bounds.
        assertEquals(R.drawable.ic_fasting_ekadashi, CalendarTypeMapper.fastingIcons[CalendarTypeMapper.getFastingIcon("Nirjala Ekadashi")]);
        assertEquals(R.drawable.ic_fasting_vrat, CalendarTypeMapper.fastingIcons[CalendarTypeMapper.getFastingIcon("Karwa Chauth")]);
    }
}
