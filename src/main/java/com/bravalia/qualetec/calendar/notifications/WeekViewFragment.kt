/*
 * Shows calendar items in a paged WeekView limited to a fixed range of years, with 7, 1 or 3
 * visible days chosen by the "type" argument. As the view pages, the adapter's onLoadMore widens
 * the requested dates to whole days, starts the Panchang and Google event workers for the start
 * date, and observes a DAO query for that range with this fragment as observer. onChanged turns
 * every holiday, note, checklist, API event and Google event into a WeekViewItem, adds them to the
 * shared events list, drops repeated keys, optionally removes the item named by removedId, and
 * submits the list to the adapter. Visible-range changes are passed to listener together with
 * viewType, and event clicks run through ItemIntentSource off the main thread before
 * ItemIntentObserver handles them on it.
 */
package com.bravalia.qualetec.calendar.notifications

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.CalendarApplication
import com.alamkanak.weekview.WeekView
import com.alamkanak.weekview.WeekViewEntity
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.DateUtils
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.calendar.MonthChangeListener
import com.bravalia.qualetec.database.entities.CalendarItem
import com.bravalia.qualetec.database.entities.WeekViewItem
import com.bravalia.qualetec.databinding.AbstractWeekViewBinding
import com.bravalia.qualetec.network.workmanager.NotificationType
import com.bravalia.qualetec.network.workmanager.WorkManagerGetGoogleEvent
import com.bravalia.qualetec.network.workmanager.WorkManagerGetPanchang
import io.reactivex.internal.operators.single.SingleCreate
import java.util.Calendar

class WeekViewFragment : Fragment(), Observer<List<CalendarItem>> {

    private lateinit var binding: AbstractWeekViewBinding

    @JvmField
    internal var listener: MonthChangeListener? = null

    /**
     * Both bounds are built in onViewCreated; as lateinit, reading them earlier throws.
     */
    private lateinit var minDate: Calendar
    private lateinit var maxDate: Calendar

    private var adapter: WeekPagingAdapter? = null

    /**
     * Key of an item to drop from events; it is looked at only while removePending is true.
     */
    @JvmField
    internal var removedId: String? = null

    /**
     * 0 shows 7 days, 2 shows 3 days, and 1 or any other value shows 1 day.
     */
    private var viewType = DEFAULT_TYPE

    /**
     * When true, the next non-empty emission removes the event whose key equals removedId, submits
     * the list and sets this back to false. An empty emission leaves it set.
     */
    @JvmField
    internal var removePending: Boolean = false

    /**
     * Kept across emissions and passed to submitList as the same list instance each time.
     */
    internal val events = ArrayList<WeekViewItem>()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Range changes go to the listener the calendar hands over, or to a host that implements
        // MonthChangeListener.
        if (context is MonthChangeListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments or a "type" key, viewType stays DEFAULT_TYPE, the 7-day week.
        if (arguments != null) {
            if (arguments!!.containsKey("type")) {
                viewType = arguments!!.getInt("type", DEFAULT_TYPE)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is lateinit, so onViewCreated and scrollToToday depend on this having run first.
        binding = AbstractWeekViewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val weekView = binding.weekView

        when (viewType) {
            0 -> weekView.setNumberOfVisibleDays(7)
            1 -> weekView.setNumberOfVisibleDays(1)
            2 -> weekView.setNumberOfVisibleDays(3)
            else -> weekView.setNumberOfVisibleDays(1)
        }

        // SUPPORT_YEAR is read as a pair of years: index 0 is the first year and index 1 the last.
        val dateRange = Utils.SUPPORT_YEAR

        val startDate = dateRange[0]
        val endDate = dateRange[1]

        // With years [2020, 2030], minDate is the start of 1 January 2020 and maxDate is the end
        // of 31 December 2030.
        minDate = Calendar.getInstance()
        minDate[Calendar.YEAR] = startDate
        minDate[Calendar.MONTH] = Calendar.JANUARY
        minDate[Calendar.DAY_OF_MONTH] = 1
        DateUtils.getResetToStartTime(minDate)

        maxDate = Calendar.getInstance()
        maxDate[Calendar.YEAR] = endDate
        // The month is set before the day, so the day's maximum is read for that last month rather
        // than for the current one.
        maxDate[Calendar.MONTH] = maxDate.getActualMaximum(Calendar.MONTH)
        maxDate[Calendar.DAY_OF_MONTH] = maxDate.getActualMaximum(Calendar.DAY_OF_MONTH)
        DateUtils.getResetToEndTime(maxDate)

        weekView.setMinDate(minDate)
        weekView.setMaxDate(maxDate)

        // The fragment itself is the observer, so every query started by onLoadMore reports back
        // to onChanged.
        adapter = WeekPagingAdapter(this)

        weekView.setAdapter(adapter!!)

        // Emit the initial date range for this fragment
        if (listener != null) {
            // The end date counts from today: plus 6 days for the week view (7 days inclusive),
            // plus 2 for the 3-day view, and today itself for the 1-day view. For example, on a
            // Monday the week view sends the following Sunday.
            val emitEndDate = Calendar.getInstance()

            when (viewType) {
                0 -> emitEndDate.add(Calendar.DATE, 6)
                2 -> emitEndDate.add(Calendar.DATE, 2)
            }

            listener!!.onRangeChanged(weekView.firstVisibleDate, emitEndDate, viewType)
        }
    }

    /**
     * A null list throws at the !!. An empty list leaves events and the adapter untouched. Each
     * emission adds its items to those kept from earlier ones, and an item already kept under the
     * same key is not added twice.
     */
    override fun onChanged(list: List<CalendarItem>?) {
        // Emissions that arrive before onViewCreated creates the adapter are ignored.
        if (adapter != null) {
            if (!list!!.isEmpty()) {

                for (calendarItem in list) {

                    // Holidays become all-day items from holidayDate to the end of that same day.
                    // If holidayDate is null, the start stays at the current time and the end
                    // becomes the end of today.
                    val getHolidayEvents = calendarItem.holiday
                    if (getHolidayEvents != null && !getHolidayEvents.isEmpty()) {
                        for (holiday in getHolidayEvents) {
                            val weekItemEvents = WeekViewItem()
                            val startTime = Calendar.getInstance()
                            val endTime = Calendar.getInstance()

                            weekItemEvents.id = holiday.id
                            weekItemEvents.title = holiday.title
                            if (holiday.holidayDate != null)
                                startTime.time = holiday.holidayDate!!
                            weekItemEvents.startTime = startTime
                            if (holiday.holidayDate != null)
                                endTime.time = holiday.holidayDate
                            DateUtils.getResetToEndTime(endTime)
                            weekItemEvents.endTime = endTime
                            weekItemEvents.allDay = true
                            weekItemEvents.color = ContextCompat.getColor(context!!, R.color.event_holiday)
                            weekItemEvents.type = NotificationType.HOLIDAY
                            events.add(weekItemEvents)
                        }
                    }
                    // This logs even when the holiday list is null or empty.
                    LogUtil.debug("WeekViewFragment", getHolidayEvents.toString())

                    // Notes follow the holiday pattern: all-day from notesDate to the end of that
                    // day, or from now to the end of today when the date is null.
                    val getNotesEvents = calendarItem.notes
                    if (getNotesEvents != null && !getNotesEvents.isEmpty()) {
                        for (notes in getNotesEvents) {
                            val weekItemEvents = WeekViewItem()
                            val startTime = Calendar.getInstance()
                            val endTime = Calendar.getInstance()

                            weekItemEvents.id = notes.id
                            weekItemEvents.title = notes.title
                            if (notes.notesDate != null)
                                startTime.time = notes.notesDate
                            weekItemEvents.startTime = startTime
                            if (notes.notesDate != null)
                                endTime.time = notes.notesDate
                            DateUtils.getResetToEndTime(endTime)
                            weekItemEvents.endTime = endTime
                            weekItemEvents.allDay = true
                            weekItemEvents.color = ContextCompat.getColor(context!!, R.color.event_notes)
                            weekItemEvents.type = NotificationType.NOTES
                            events.add(weekItemEvents)
                        }
                    }

                    // Checklists use the same all-day pattern, based on checklistDate.
                    val getCheckListEvents = calendarItem.checkList
                    if (getCheckListEvents != null && !getCheckListEvents.isEmpty()) {
                        for (checkList in getCheckListEvents) {
                            val weekItemEvents = WeekViewItem()
                            val startTime = Calendar.getInstance()
                            val endTime = Calendar.getInstance()

                            weekItemEvents.id = checkList.id
                            weekItemEvents.title = checkList.title
                            if (checkList.checklistDate != null)
                                startTime.time = checkList.checklistDate!!
                            weekItemEvents.startTime = startTime
                            if (checkList.checklistDate != null)
                                endTime.time = checkList.checklistDate
                            DateUtils.getResetToEndTime(endTime)
                            weekItemEvents.endTime = endTime
                            weekItemEvents.allDay = true
                            weekItemEvents.color = ContextCompat.getColor(context!!, R.color.event_checklist)
                            weekItemEvents.type = NotificationType.CHECKLIST
                            events.add(weekItemEvents)
                        }
                    }

                    // API events keep their own start and end times and their own all-day flag,
                    // with no end-of-day reset. A missing fromTimeDB or toTimeDB falls back to the
                    // current time.
                    val getNotificationEvents = calendarItem.events
                    if (getNotificationEvents != null && !getNotificationEvents.isEmpty()) {
                        for (notification in getNotificationEvents) {
                            val weekItemEvents = WeekViewItem()
                            val startTime = Calendar.getInstance()
                            val endTime = Calendar.getInstance()

                            weekItemEvents.id = notification.id
                            weekItemEvents.title = notification.title
                            val fromTime = notification.fromTimeDB
                            if (fromTime != null)
                                startTime.time = fromTime
                            weekItemEvents.startTime = startTime
                            val toTime = notification.toTimeDB
                            if (toTime != null)
                                endTime.time = toTime

                            weekItemEvents.endTime = endTime
                            weekItemEvents.allDay = notification.isAllDay
                            weekItemEvents.color = ContextCompat.getColor(context!!, R.color.event_api)
                            weekItemEvents.type = NotificationType.EVENT
                            events.add(weekItemEvents)
                        }
                    }

                    // Google events take their id from calendarId, keep their own times and
                    // all-day flag, and, unlike the other four kinds, leave type null.
                    val getGoogleEvents = calendarItem.googleEvent
                    if (getGoogleEvents != null && !getGoogleEvents.isEmpty()) {
                        for (googleEvents in getGoogleEvents) {
                            val weekItemEvents = WeekViewItem()
                            val startTime = Calendar.getInstance()
                            val endTime = Calendar.getInstance()

                            weekItemEvents.id = googleEvents.calendarId.toString()
                            weekItemEvents.title = googleEvents.title
                            if (googleEvents.dateStart != null) {
                                startTime.time = googleEvents.dateStart
                            }
                            weekItemEvents.startTime = startTime
                            if (googleEvents.dateEnd != null) {
                                endTime.time = googleEvents.dateEnd
                            }
                            weekItemEvents.endTime = endTime
                            weekItemEvents.allDay = googleEvents.isAllDay
                            weekItemEvents.color = ContextCompat.getColor(context!!, R.color.event_google)
                            weekItemEvents.type = null
                            events.add(weekItemEvents)
                        }
                    }
                }
                // distinctBy keeps the first item for each key. Earlier emissions sit at the front
                // of events, so a later item with a key already held is dropped and the earlier
                // version stays. For example, a note re-sent with a new title keeps its old title.
                val unique = events.distinctBy { it.key }
                events.clear()
                events.addAll(unique)

                if (removePending) {
                    LogUtil.error("makeId", "Size " + events.size)
                    var found: WeekViewItem? = null

                    // After de-duplication at most one item matches removedId, so the loop finds
                    // that one item or none.
                    for (event in events) {
                        if (TextUtils.equals(event.key, removedId)) {
                            found = event
                        }
                    }

                    if (found != null) {
                        events.remove(found)
                    }

                    LogUtil.error("makeId", "Size " + events.size)

                    adapter!!.submitList(events)
                    removePending = false
                } else {
                    adapter!!.submitList(events)
                }
            }
        }
    }

    /** scroll to today position in the view */
    fun scrollToToday() {
        binding.weekView.scrollToDate(Calendar.getInstance())
    }

    /**
     * Inner class, so it can read listener, viewType and the fragment's activity.
     */
    private inner class WeekPagingAdapter(private val observer: Observer<List<CalendarItem>>) : WeekView.PagingAdapter() {

        /**
         * Items are expected to be WeekViewItem; anything else throws ClassCastException at the
         * cast.
         */
        override fun onCreateEntity(item: Any): WeekViewEntity {
            val event = item as WeekViewItem

            val style = WeekViewEntity.Style.Builder()
                    .setTextColor(Color.WHITE)
                    .setBackgroundColor(event.color)
                    .build()

            val id = event.key
            LogUtil.error("makeId", id)

            // The entity id is the key's hashCode widened to Long. allDay == true treats a missing
            // flag as false.
            return WeekViewEntity.Event.Builder(event)
                    .setTitle(event.title)
                    .setAllDay(event.allDay == true)
                    .setStartTime(event.startTime)
                    .setEndTime(event.endTime)
                    .setId(id.hashCode().toLong())
                    .setStyle(style)
                    .build()
        }

        override fun onEventClick(item: Any) {
            val event = item as WeekViewItem

            // A Single created with ItemIntentSource does its work on the io scheduler, and
            // ItemIntentObserver receives the result on the main thread.
            SingleCreate(ItemIntentSource(this@WeekViewFragment, event))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(ItemIntentObserver(this@WeekViewFragment, event))
        }

        override fun onRangeChanged(firstVisibleDate: Calendar, lastVisibleDate: Calendar) {
            listener?.onRangeChanged(firstVisibleDate, lastVisibleDate, viewType)
        }

        /**
         * The passed Calendars are changed in place to the start and end of their days before the
         * query uses them. For example, 10:30 on the start day becomes that day's start time.
         */
        override fun onLoadMore(startDate: Calendar, endDate: Calendar) {
            LogUtil.debug("WeekViewFragment", "startDate "+startDate.time+" endDate "+endDate.time)
            DateUtils.getResetToStartTime(startDate)
            DateUtils.getResetToEndTime(endDate)

            // Both workers get only the start date. activity!! throws if the fragment is no longer
            // attached.
            WorkManagerGetPanchang.startManager(activity!!.application, startDate)
            WorkManagerGetGoogleEvent.startManager(activity!!.application, startDate)

            // Each call adds one more observation, bound to this fragment's lifecycle, and its
            // results arrive in onChanged.
            CalendarApplication.getInstance().getPanchangDao().getPanchangBetween(startDate.time, endDate.time)
                    .observe(this@WeekViewFragment, observer)
        }
    }

    companion object {

        /** Type value represents week view */
        const val DEFAULT_TYPE = 0
    }
}
