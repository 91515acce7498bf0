/*
 * Connects the home today card's views to a PanchangBeen and a click listener. Each setter stores
 * its value, sets a bit in mDirtyFlags and schedules a rebind; executeBindings later takes and
 * clears those bits under the lock and writes only the parts they cover. The root view,
 * img_kundali and iv_horosign share one ClickHandler, and onItemClick forwards each click to
 * whatever horoscope listener is set at that moment. Text goes through ListTextAdapter.setListText
 * into tvData and into the text views held by CalendarDayBinding3.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.click.ClickHandler;
import com.binding.adapter.text.ListTextAdapter;

/**
 * Binds panchang_layout_main: the home screen's today card; the sign and kundali icons go to the
 * horoscope handler.
 */
public class PanchangLayoutMainBinding extends CalendarDayBinding3 implements ClickHandler.ItemClickCallback {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so 16
     * ids need 17 slots. Adding a view means updating this map, the count of 17 and the casts in
     * the constructor together.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.img_kundali, 4);
        sViewsWithIds.put(R.id.iv_horosign, 5);
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.layout1, 7);
        sViewsWithIds.put(R.id.layout2, 8);
        sViewsWithIds.put(R.id.tv_data, 9);
        sViewsWithIds.put(R.id.layout3, 10);
        sViewsWithIds.put(R.id.tv_moon_angle_title, 11);
        sViewsWithIds.put(R.id.tv_muhurts1, 12);
        sViewsWithIds.put(R.id.tv_muhurts2, 13);
        sViewsWithIds.put(R.id.tv_muhurts3, 14);
        sViewsWithIds.put(R.id.tv_muhurts4, 15);
        sViewsWithIds.put(R.id.tv_muhruts, 16);
    }

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView tvData;
    private final View.OnClickListener mCallback1;
    private final View[] mClickViews;
    /**
     * Bits are 0x1 calendarMonth, 0x2 calendarDay, 0x4 horoscope, 0x8 panchang and 0x10 full
     * refresh. The field starts at -1, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public PanchangLayoutMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private PanchangLayoutMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.tvData = (android.widget.TextView) bindings[9];
        // The click targets are slot 0 (the root layout), slot 4 (img_kundali) and slot 5
        // (iv_horosign). One listener built with source id 1 serves all three, so the clicked
        // view, not the id, tells the handler which one was tapped.
        mClickViews = new View[] {(View) bindings[0], (View) bindings[4], (View) bindings[5]};
        mCallback1 = new ClickHandler(this, 1);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites the bits rather than ORing them. 0x10 alone makes the next
            // executeBindings attach the click listeners and, because 0x18 includes it, rewrite
            // all texts from the current panchang.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for an id this layout doesn't declare. A value of the wrong class for a known
     * id fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.calendarMonth == variableId) {
            setCalendarMonth((com.bravalia.qualetec.calendar.CalendarEvent) variable);
        }
        else if (BR.calendarDay == variableId) {
            setCalendarDay((com.bravalia.qualetec.calendar.CalendarEntry) variable);
        }
        else if (BR.horoscope == variableId) {
            setHoroscope((com.bravalia.qualetec.ViewClickListener) variable);
        }
        else if (BR.panchang == variableId) {
            setPanchang((com.bravalia.qualetec.panchang.PanchangBeen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalendarMonth(com.bravalia.qualetec.calendar.CalendarEvent calendarMonth) {
        this.mCalendarMonth = calendarMonth;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.calendarMonth);
        super.requestRebind();
    }

    @Override
    public void setCalendarDay(com.bravalia.qualetec.calendar.CalendarEntry calendarDay) {
        this.mCalendarDay = calendarDay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.calendarDay);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is not tested by executeBindings, so this causes no redraw. The new listener takes
     * effect on the next click because onItemClick reads mHoroscope at that time.
     */
    @Override
    public void setHoroscope(com.bravalia.qualetec.ViewClickListener horoscope) {
        this.mHoroscope = horoscope;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.horoscope);
        super.requestRebind();
    }

    /**
     * Example: with mDirtyFlags at 0, this leaves 0x8. Since 0x8 & 0x18 is non-zero, the next pass
     * rewrites the texts but not the click listeners, which need 0x10.
     */
    @Override
    public void setPanchang(com.bravalia.qualetec.panchang.PanchangBeen panchang) {
        this.mPanchang = panchang;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.panchang);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a setter running during this pass sets
        // its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            for (View view : mClickViews) {
                view.setOnClickListener(mCallback1);
            }
        }
        // The day's tithi beside the moon-phase icon, its nakshatra, then the muhurats in the
        // panchang day screen's order, and rahu kalam.
        com.bravalia.qualetec.panchang.PanchangBeen panchang = mPanchang;
        // With a null panchang no text is written, so the views keep whatever they showed before.
        if ((dirtyFlags & 0x18L) != 0 && panchang != null) {
            ListTextAdapter.setListText(this.firstText, panchang.getTithi(), null);
            ListTextAdapter.setListText(this.tvData, panchang.getNakshatra(), null);
            ListTextAdapter.setListText(this.secondText, panchang.getBrahmaMuhurta(), null);
            ListTextAdapter.setListText(this.thirdText, panchang.getAbhijit(), null);
            ListTextAdapter.setListText(this.fourthText, panchang.getGodhuliMuhurta(), null);
            ListTextAdapter.setListText(this.sixthText, panchang.getAmritKalam(), null);
            ListTextAdapter.setListText(this.fifthText, panchang.getRahuKalam(), null);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The field is read once into a local, so a concurrent setHoroscope(null) between the
        // check and the call can't cause a NullPointerException. With no listener set, clicks are
        // dropped.
        ViewClickListener handler = mHoroscope;
        if (handler != null) {
            handler.onClick(callbackArg_0);
        }
    }
}
