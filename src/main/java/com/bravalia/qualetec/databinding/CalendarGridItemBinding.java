/*
 * Binds one calendar grid cell to a CalendarItem and a position id. Setters and the observed
 * panchang set bits in mDirtyFlags and request a rebind, and executeBindings later takes and
 * clears those bits under the lock, reads the day and writes only the views those bits cover. Bit
 * 0x1 marks a change reported by the panchang, 0x2 a new day, 0x4 a new position id and 0x8 a full
 * invalidation. Panchang strings fill four text views, the first local holiday and first fasting
 * entry drive the date color and two title lines, and each non-empty list of the day shows its
 * dot.
 */
package com.bravalia.qualetec.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.database.entities.CalendarItem;
import com.bravalia.qualetec.database.entities.EntityCheckList;
import com.bravalia.qualetec.database.entities.EntityEvent;
import com.bravalia.qualetec.database.entities.EntityFasting;
import com.bravalia.qualetec.database.entities.EntityGoogleEvent;
import com.bravalia.qualetec.database.entities.EntityHoliday;
import com.bravalia.qualetec.database.entities.EntityHolidayLocal;
import com.bravalia.qualetec.database.entities.EntityNotes;
import com.bravalia.qualetec.database.entities.EntityPanchang;

import java.util.Date;
import java.util.List;

public class CalendarGridItemBinding extends CalendarGridItemBindingBase  {

    /**
     * Views that have ids but no bound expressions, mapped to slots 12, 13 and 14, after the
     * twelve tagged views in slots 0 to 11.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 12);
        sViewsWithIds.put(R.id.iv_moon, 13);
        sViewsWithIds.put(R.id.layoutEvent, 14);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    public CalendarGridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 15-slot array, one slot per tagged or
        // id-bearing view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private CalendarGridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0 holds the panchang registered in
        // executeBindings. Each cast takes one view from its slot, so tvDate comes from slot 6 and
        // llContainer from slot 0.
        super(bindingComponent, root, 1
            ,(android.widget.TextView) bindings[6]
            ,(android.widget.TextView) bindings[4]
            ,(android.widget.TextView) bindings[5]
            ,(android.widget.ImageView) bindings[13]
            ,(android.widget.LinearLayout) bindings[14]
            ,(android.widget.TextView) bindings[1]
            ,(android.widget.TextView) bindings[2]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            ,(android.widget.LinearLayout) bindings[0]
            ,(android.widget.TextView) bindings[3]
            ,(android.view.View) bindings[8]
            ,(android.view.View) bindings[11]
            ,(android.view.View) bindings[10]
            ,(android.view.View) bindings[7]
            ,(android.view.View) bindings[9]
            );
        // Clears the layout tags that mapBindings used to find each of the twelve bound views.
        this.llContainer.setTag(null);
        this.tvDate.setTag(null);
        this.tvEventTitle.setTag(null);
        this.tvNakshatra.setTag(null);
        this.tvRashi.setTag(null);
        this.tvTithi.setTag(null);
        this.tvYoga.setTag(null);
        this.dotChecklist.setTag(null);
        this.dotEvent.setTag(null);
        this.dotHoliday.setTag(null);
        this.dotNote.setTag(null);
        this.dotReminder.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Queues a first full bind before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 0x8 alone is enough, because every mask in executeBindings (0xf, 0xb, 0xa)
        // includes that bit.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.positionId == variableId) {
            setPositionId((Long) variable);
        }
        else if (BR.day == variableId) {
            setDay((CalendarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the panchang registered in executeBindings; no other slot exists here.
        switch (localFieldId) {
            case 0 :
                return onChangeDayPanchang((EntityPanchang) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDayPanchang(EntityPanchang dayPanchang, int fieldId) {
        // Field id 0 is the whole-object notification; a change of any single named property
        // returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls inside masks 0xf and 0xb, so the read step, date color and
                    // panchang texts are redone, but not inside 0xa, so titles and dots keep their
                    // state.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPositionId(Long positionId) {
        this.mPositionId = positionId;
        synchronized(this) {
            // 0x4 matches only mask 0xf, so a new position id alone reruns the read step and the
            // date color, not the panchang texts (0xb) or the titles and dots (0xa).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setDay(CalendarItem day) {
        this.mDay = day;
        synchronized(this) {
            // 0x2 lies in all three masks, so a new day redraws the whole cell.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying then zeroing the flags under the lock lets a setter called during the bind mark
        // work for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalendarItem day = mDay;
        Long positionId = mPositionId;
        int intDayPosition = 0;
        List<EntityHolidayLocal> dayHolidayLocal = null;
        EntityPanchang dayPanchang = null;
        String javaLangStringDayPanchangDisplayDay = null;
        String javaLangStringDayPanchangNakshatra = null;
        String javaLangStringDayPanchangDisplayTithi = null;
        String javaLangStringDayPanchangDisplayLunarMonth = null;
        Date javaUtilDateDayPanchangDisplayDate = null;
        List<EntityEvent> dayEvents = null;
        List<EntityCheckList> dayCheckList = null;
        List<EntityNotes> dayNotes = null;
        List<EntityHoliday> dayHoliday = null;
        List<EntityGoogleEvent> dayGoogleEvent = null;
        List<EntityFasting> dayFasting = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // With a null day the position stays 0, which later turns the date red, and the
                // panchang stays null.
                if (day != null) {
                    // read day.position
                    intDayPosition = day.getPosition();
                    // read day.holidayLocal
                    dayHolidayLocal = day.getHolidayLocal();
                    // read day.panchang
                    dayPanchang = day.getPanchang();
                }

                // Re-registering on each pass moves the observer to the current panchang, or drops
                // it when the panchang is null, so only the shown day's panchang can set 0x1.
                updateRegistration(0, dayPanchang);

                if (positionId != null) {
                    positionId.longValue();
                }
                // The four panchang strings are read only under 0xb, the same mask that gates
                // writing them below.
                if ((dirtyFlags & 0xbL) != 0 && dayPanchang != null) {
                    // read day.panchang.displayDay
                    javaLangStringDayPanchangDisplayDay = dayPanchang.getDisplayDay();
                    // read day.panchang.nakshatra
                    javaLangStringDayPanchangNakshatra = dayPanchang.getNakshatra();
                    // read day.panchang.Tithi
                    javaLangStringDayPanchangDisplayTithi = dayPanchang.getTithi();
                    // read day.panchang.displayLunarMonth
                    javaLangStringDayPanchangDisplayLunarMonth = dayPanchang.getDisplayLunarMonth();
                }
                if (dayPanchang != null) {
                    // read day.panchang.displayDate
                    javaUtilDateDayPanchangDisplayDate = dayPanchang.getDisplayDate();
                }
                if (javaUtilDateDayPanchangDisplayDate != null) {
                    javaUtilDateDayPanchangDisplayDate.getTime();
                }
                // The six lists are read only under 0xa, the mask that gates their use below.
                if ((dirtyFlags & 0xaL) != 0 && day != null) {
                    // read day.events
                    dayEvents = day.getEvents();
                    // read day.checkList
                    dayCheckList = day.getCheckList();
                    // read day.notes
                    dayNotes = day.getNotes();
                    // read day.holiday
                    dayHoliday = day.getHoliday();
                    // read day.googleEvent
                    dayGoogleEvent = day.getGoogleEvent();
                    // read day.fasting
                    dayFasting = day.getFasting();
                }
        }
        // tvNakshatra shows the lunar month, tvRashi the tithi and tvYoga the nakshatra; a null
        // panchang sets all four, date included, to null.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, javaLangStringDayPanchangDisplayDay);
            TextViewBindingAdapter.setText(this.tvNakshatra, javaLangStringDayPanchangDisplayLunarMonth);
            TextViewBindingAdapter.setText(this.tvRashi, javaLangStringDayPanchangDisplayTithi);
            TextViewBindingAdapter.setText(this.tvYoga, javaLangStringDayPanchangNakshatra);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // date color: red for a government holiday or position 0, blue otherwise
            this.tvDate.setBackground(null);
            this.tvDate.setTextColor(Color.parseColor("#29327e"));
            if (dayHolidayLocal != null && !dayHolidayLocal.isEmpty()) {
                EntityHolidayLocal dayHolidayLocalGet0 = dayHolidayLocal.get(0);
                this.tvDate.setTextColor(Color.parseColor(Boolean.TRUE.equals(dayHolidayLocalGet0.getGoverment()) ? "#ff0000" : "#29327e"));
            }
            if (intDayPosition == 0) {
                this.tvDate.setTextColor(Color.RED);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Resetting text and visibility first means a day without fasting entries shows a
            // blank, invisible line rather than the previous day's text.
            this.tvTithi.setText(null);
            this.tvTithi.setVisibility(View.INVISIBLE);
            if (!dayFasting.isEmpty()) {
                EntityFasting dayFastingGet0 = dayFasting.get(0);
                this.tvTithi.setText(dayFastingGet0.getTitle());
                // The icon of the first fasting entry is unboxed, so it must be non-null; a value
                // of -1 keeps the line invisible even though its text is set.
                this.tvTithi.setVisibility(dayFastingGet0.getIcon().intValue() != -1 ? View.VISIBLE : View.INVISIBLE);
            }
            this.tvEventTitle.setText(null);
            this.tvEventTitle.setVisibility(View.INVISIBLE);
            if (!dayHolidayLocal.isEmpty()) {
                // This VISIBLE is overridden two lines below by the icon check, so the icon alone
                // decides; the text color is red for a government holiday and a separate color
                // otherwise.
                this.tvEventTitle.setVisibility(View.VISIBLE);
                EntityHolidayLocal dayHolidayLocalGet0 = dayHolidayLocal.get(0);
                this.tvEventTitle.setText(dayHolidayLocalGet0.getTitle());
                this.tvEventTitle.setVisibility(dayHolidayLocalGet0.getIcon().intValue() != -1 ? View.VISIBLE : View.INVISIBLE);
                this.tvEventTitle.setTextColor(Color.parseColor(Boolean.TRUE.equals(dayHolidayLocalGet0.getGoverment()) ? "#ff0000" : "#2685d3"));
            }
            // Each dot is first hidden with GONE, which also frees its space, and shown only for a
            // non-empty list: checklist, events, googleEvent for dotReminder, holiday and notes.
            this.dotChecklist.setVisibility(View.GONE);
            if (!dayCheckList.isEmpty()) {
                this.dotChecklist.setVisibility(View.VISIBLE);
            }
            this.dotEvent.setVisibility(View.GONE);
            if (!dayEvents.isEmpty()) {
                this.dotEvent.setVisibility(View.VISIBLE);
            }
            this.dotReminder.setVisibility(View.GONE);
            if (!dayGoogleEvent.isEmpty()) {
                this.dotReminder.setVisibility(View.VISIBLE);
            }
            this.dotHoliday.setVisibility(View.GONE);
            if (!dayHoliday.isEmpty()) {
                this.dotHoliday.setVisibility(View.VISIBLE);
            }
            this.dotNote.setVisibility(View.GONE);
            if (!dayNotes.isEmpty()) {
                this.dotNote.setVisibility(View.VISIBLE);
            }
        }
    }
}
