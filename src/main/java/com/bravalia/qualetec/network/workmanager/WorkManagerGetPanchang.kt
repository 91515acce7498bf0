/*
 * Fills the local tables for one calendar month with panchang, holiday and fasting rows, but only
 * for the tables that have no rows in that month. startManager serializes a Calendar into the work
 * input and enqueues it under a unique name made from its year and month. doWork restores the
 * Calendar, computes the month's first and last day at midnight and counts the rows in each table
 * between them. For each table with zero rows it calls the matching fetch method. Each fetch
 * builds a list of entities and inserts it with one DAO call, so a month already holding any row
 * of a kind is never fetched again for that kind.
 */
package com.bravalia.qualetec.network.workmanager

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.CalendarApplication
import com.google.gson.Gson
import com.bravalia.qualetec.CalendarDataManager
import com.bravalia.qualetec.Utilis.Constants
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.Utilis.UiUtils
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.calendar.CalendarTypeMapper
import com.bravalia.qualetec.database.db.CalendarDB
import com.bravalia.qualetec.database.entities.EntityFasting
import com.bravalia.qualetec.database.entities.EntityHolidayLocal
import com.bravalia.qualetec.database.entities.EntityPanchang
import com.bravalia.qualetec.festival.HolidayParser
import com.bravalia.qualetec.panchang.PanchangBeen
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar
import java.util.TimeZone

class WorkManagerGetPanchang(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    private val TAG = WorkManagerGetPanchang::class.java.simpleName

    companion object {
        /**
         * No constraints are set, so the request can run as soon as it is enqueued.
         */
        fun startManager(application: Application?, calendar: Calendar) {
            val data = Data.Builder()
            // The whole Calendar is stored as Gson JSON; doWork rebuilds it with Gson().fromJson
            // from the same "calendar" key.
            data.putString("calendar", Gson().toJson(calendar))
            val oneTimeWorkRequest = OneTimeWorkRequest.Builder(WorkManagerGetPanchang::class.java)
                    .setInputData(data.build())
                    .build()
            // Two calendars in the same month give the same "yyyy-MM" name, so with KEEP a second
            // request for that month is dropped while the first is pending or running.
            WorkManager.getInstance(application!!)
                    .enqueueUniqueWork(Utils.getStringByCalendar(calendar, "yyyy-MM"), ExistingWorkPolicy.KEEP, oneTimeWorkRequest)
        }
    }

    override fun doWork(): ListenableWorker.Result {
        val db = CalendarApplication.getDatabase()
        val json = inputData.getString("calendar")
        val calendar = Gson().fromJson(json, Calendar::class.java)
        // Works on a clone so that the calendar handed to the holiday and fasting fetches keeps
        // its original day.
        val monthCalendar = calendar.clone() as Calendar
        monthCalendar.time = calendar.time
        monthCalendar[Calendar.HOUR_OF_DAY] = 0
        monthCalendar[Calendar.MINUTE] = 0
        monthCalendar[Calendar.SECOND] = 0
        monthCalendar[Calendar.MILLISECOND] = 0
        // The last day is set and captured before day 1, so endDate is midnight of the final day
        // and monthCalendar is left on day 1. For a 30-day month, endDate is day 30 at 00:00 and
        // startDate is day 1 at 00:00.
        monthCalendar[Calendar.DAY_OF_MONTH] = monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val endDate = monthCalendar.time
        monthCalendar[Calendar.DAY_OF_MONTH] = 1
        val startDate = monthCalendar.time
        val countPanchang = db.getSettingsDao().countPanchangBetween(startDate, endDate)
        LogUtil.debug(TAG, "startDate $startDate endDate $endDate countPanchang $countPanchang")
        if (countPanchang == 0)
            // Receives a clone of the day-1 calendar, because fetchPanchangData advances its
            // calendar by one day per entry, while the original calendar selects which month's
            // data is read.
            fetchPanchangData(monthCalendar.clone() as Calendar, calendar, db)

        // Holiday rows are counted and stored through getThoughtDao.
        val countHoliday = db.getThoughtDao().countBetween(startDate, endDate)
        LogUtil.debug(TAG, "startDate $startDate endDate $endDate countHoliday $countHoliday")
        if (countHoliday == 0)
            fetchHolidayData(calendar, db)

        val countFasting = db.getFastingDao().countBetween(startDate, endDate)
        LogUtil.debug(TAG, "startDate $startDate endDate $endDate countFasting $countFasting")
        if (countFasting == 0)
            fetchFastingData(calendar, db)

        return ListenableWorker.Result.success()
    }

    /**
     * Replaced with a new HolidayParser on every fetchHolidayData call.
     */
    private var holidayHelper: HolidayParser? = null
    private fun fetchFastingData(calendar: Calendar, db: CalendarDB) {
        val events = CalendarDataManager.getInstance().getMonthFestivals(calendar)
        val list: MutableList<EntityFasting> = mutableListOf()
        val cal = Calendar.getInstance()
        for (event in events) {
            Log.e("date", "fetchFastingData : " + event.date + " : " + event.title)


            val entityHoliday = EntityFasting()
            // Each event date is parsed with the pattern "dd MMMM yyyy EEEE", then the time is
            // cleared so the stored value falls on the same midnight that doWork counts between.
            cal.time = Utils.getDateByString(event.date, "dd MMMM yyyy EEEE")

            cal[Calendar.HOUR_OF_DAY] = 0
            cal[Calendar.MINUTE] = 0
            cal[Calendar.SECOND] = 0
            cal[Calendar.MILLISECOND] = 0

            entityHoliday.date = cal.time
            entityHoliday.title = event.getTrimmedTitle()
            // The !! throws if the trimmed title is null.
            val icon = CalendarTypeMapper.getFastingIcon(event.getTrimmedTitle()!!)
            entityHoliday.icon = icon

            list.add(entityHoliday)
        }
        val inserted = db.getFastingDao().insert(list)
        LogUtil.debug(TAG, "" + inserted)

    }

    private fun fetchHolidayData(calendar: Calendar, db: CalendarDB) {
        holidayHelper = HolidayParser()
        // Holidays come back as a list of groups, and each group's position becomes the type of
        // its entries.
        val events = holidayHelper?.getMonthHolidays(calendar)
        val list: MutableList<EntityHolidayLocal> = mutableListOf()
        // The first group gets type 0, the second type 1, and so on; only entries of the group at
        // index 3 get goverment set to true.
        var type = 0
        val tz = TimeZone.getDefault()

        events?.forEach { current ->
            for (event in current) {
                if (event.date != null) {
                    val entityHoliday = EntityHolidayLocal()
                    Log.e("date", "fetchHolidayData : " + event.date)
                    val dateByCalendar = Utils.getDateByCalendar(event.date)
                    // The default zone's offset at that instant is added to the time; in a zone at
                    // +5:30, the time moves forward by 19,800,000 ms.
                    val offset = tz.getOffset(dateByCalendar.time)
                    dateByCalendar.time = dateByCalendar.time + offset

                    val icon = CalendarTypeMapper.getHolidayIcon(event.getTrimmedTitle())
                    entityHoliday.date = dateByCalendar
                    entityHoliday.icon = icon
                    // The full title is stored, while the icon lookup uses the trimmed title.
                    entityHoliday.title = event.title
                    entityHoliday.type = type
                    entityHoliday.goverment = type == 3
                    list.add(entityHoliday)
                }
            }
            // Incremented after every group, including a group whose events all had null dates, so
            // each type still matches its group's position.
            type++
        }
        val inserted = db.getThoughtDao().insert(list)
        LogUtil.debug(TAG, "" + inserted)
    }

    private fun fetchPanchangData(calendar: Calendar, maxCalender: Calendar, db: CalendarDB) {
        Log.e("fetchPanchangData", Utils.getStringByCalendar(calendar, "dd-MMMM-yyyy"))

        // The JSON comes from the original calendar, while the calendar used for the display
        // fields starts on day 1.
        val jsonObject: JSONObject = CalendarDataManager.getInstance().getPanchangJson(maxCalender)
        val list: MutableList<EntityPanchang> = mutableListOf()
        try {
            // Each key yields one entity, and the calendar advances one day per key, so the nth
            // key returned by the iterator gets the date and day number of the nth day of the
            // month.
            val iterator = jsonObject.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                val jsonArray = jsonObject.getJSONArray(key)
                // Only the first element of each key's array is read.
                val jsonObject1 = jsonArray.get(0)
                val panchangBeen: PanchangBeen = Gson().fromJson(jsonObject1.toString(), PanchangBeen::class.java)
                val calendarOfMonth: EntityPanchang = EntityPanchang()
                calendarOfMonth.displayDate = calendar.time
                // The lunar month field is set only when local_date has at least one element.
                if (panchangBeen.local_date != null && panchangBeen.local_date.size > 0) {
                    calendarOfMonth.displayLunarMonth = lunarMonth(panchangBeen.local_date)
                }
                calendarOfMonth.displayDay = UiUtils.changeLocalToEnglishNumber(calendar.get(Calendar.DAY_OF_MONTH).toString())
                // Nakshatra, tithi, sunrise, moonrise, sunset and moonset each need at least one
                // element, because element 0 is read directly.
                calendarOfMonth.Nakshatra = panchangBeen.nakshatra.get(0)
                calendarOfMonth.Tithi = panchangBeen.tithi.get(0)
                calendarOfMonth.tithilist = panchangBeen.tithi
                calendarOfMonth.date = panchangBeen.getDate()
                calendarOfMonth.localdate = panchangBeen.getLocal_date()
                calendarOfMonth.Sunrise = panchangBeen.getSunrise().get(0)
                calendarOfMonth.Moonrise = panchangBeen.getMoonrise().get(0)
                calendarOfMonth.Sunset = panchangBeen.getSunset().get(0)
                calendarOfMonth.Moonset = panchangBeen.getMoonset().get(0)
                calendarOfMonth.chandramasa = panchangBeen.getChandramasa()
                list.add(calendarOfMonth)
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
        } catch (e: JSONException) {
            // A JSONException ends the loop, but entities built before it stay in the list and are
            // still inserted below.
            LogUtil.debug(TAG, "error JSONException : " + e.message)
        }
        val inserted = db.getSettingsDao().insertPanchangs(list)
        LogUtil.debug(TAG, "" + inserted)
    }

    /**
     * Keeps the first non-empty converted value, then appends each later value that is not "0"
     * after ", ". For example, ["12","0","13"] gives the converted 12, then ", " and the converted
     * 13. A leading "0" is kept, because the "0" check applies only once a value is held.
     */
    fun lunarMonth(localdate: List<String?>): String? {
        var lunarDate: String? = null
        for (date in localdate) {
            if (lunarDate == null || lunarDate.length == 0)
                lunarDate = UiUtils.changeEnglishTolocal(date)
            else if (!TextUtils.equals("0", date)) {
                lunarDate = "$lunarDate, ${UiUtils.changeEnglishTolocal(date)}"
            }
        }
        return lunarDate
    }

    /**
     * Returns the first tithi that appears in the Amavasya or Pournima arrays, or otherwise
     * element 0. An empty list therefore throws when that element is read.
     */
    fun tithi(tithilist: List<String>): String? {
        for (tithi in tithilist) {
            if (Utils.checkVaueContainsInArray(tithi, Constants.ILocalThithisForColorCode.THITHI_AMAVASYA) ||
                    Utils.checkVaueContainsInArray(tithi, Constants.ILocalThithisForColorCode.THITHI_POURNIMA)
            ) {
                return tithi ?: null
            }
        }
        return tithilist[0]
    }
}
