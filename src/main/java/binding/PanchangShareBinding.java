/*
 * The abstract data binding base for the panchang share screen. It exposes the screen's views as
 * final fields, which are set once by the subclass constructor. It also holds two layout
 * variables, a click handler and a panchang record. The setters are abstract, so the generated
 * subclass can store each value and request a rebind. The getters return whatever was set last, or
 * null before that.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.panchang.PanchangBeen;

/**
 * Base binding for activity_panchang_share: the date header, the slide pager and the two views
 * whose colour follows the current slide.
 */
public abstract class PanchangShareBinding extends ViewDataBinding {
    /**
     * The background view and the colour layout are the two views whose colour is changed as the
     * slides change.
     */
    public final View backgroundView;
    public final LinearLayout colorLayout;
    public final ImageView backButton;
    public final ImageView previousButton;
    public final ImageView nextButton;
    public final TextView dateText;
    public final TextView todayButton;
    public final ViewPager viewPager;

    /**
     * Set only through setHandler or setVariable. The subclass reads this value when a click
     * arrives.
     */
    protected ViewClickListener handler;
    protected PanchangBeen panchang;

    protected PanchangShareBinding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundView,
            LinearLayout colorLayout, ImageView backButton, ImageView previousButton, ImageView nextButton,
            TextView dateText, TextView todayButton, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.colorLayout = colorLayout;
        this.backButton = backButton;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.dateText = dateText;
        this.todayButton = todayButton;
        this.viewPager = viewPager;
    }

    /**
     * The subclass stores the value, notifies observers and schedules a rebind.
     */
    public abstract void setHandler(ViewClickListener handler);

    public abstract void setPanchang(PanchangBeen panchang);

    public ViewClickListener getHandler() {
        return handler;
    }

    public PanchangBeen getPanchang() {
        return panchang;
    }
}
