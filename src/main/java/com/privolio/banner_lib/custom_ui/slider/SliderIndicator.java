/*
 * Draws one ImageView dot per ViewPager page inside a LinearLayout, highlights the dot of the
 * current page, and advances the pager on a timer. setup must run after the constructor. It reads
 * style attributes, builds the selected and unselected drawables, fills the container with one
 * view per adapter page and starts auto scroll. A java.util.Timer runs SliderScrollTask off the UI
 * thread, which posts to the handler field so page changes happen on the handler's looper;
 * onPageSelected then moves the highlight. Starting a drag pauses the timer, and scheduleResume
 * restarts it one second later.
 */
package com.privolio.banner_lib.custom_ui.slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.e.a.banner.BannerAttrs;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class SliderIndicator implements ViewPager.OnPageChangeListener {
    private final Context context;
    private final ViewPager viewPager;
    private final LinearLayout container;
    /**
     * Set when a pause cancels a running timer; scheduleResume does nothing until it is true.
     */
    public boolean wasPaused = false;
    /**
     * Set by the handler once the current page is the last one; on the next tick the handler jumps
     * back to page 0 and clears it.
     */
    private boolean atLastPage = false;
    /**
     * Only scheduleResume reads this flag; startAutoScroll starts the timer regardless.
     */
    private boolean autoScrollEnabled = true;
    /**
     * Milliseconds, used both as the initial delay and as the period of the scroll timer.
     */
    private long scrollInterval = 2000;
    /**
     * setup recomputes this from the adapter only after its styling block, so that block's guard
     * sees the value from setPageCount or from a previous setup.
     */
    private int pageCount = 0;
    /**
     * Zero means no drawable resource was given, and the generated GradientDrawable is used for
     * that state.
     */
    private int selectedResId;
    private int unselectedResId;
    private IndicatorVisibility visibility;
    private Shape shape;
    /**
     * Each layer wraps one GradientDrawable that setup changes after assigning the layer;
     * indicators show those changes because they hold the same layer object.
     */
    private LayerDrawable unselectedLayer;
    private LayerDrawable selectedLayer;
    private Drawable selectedDrawable;
    private Drawable unselectedDrawable;
    /**
     * Filled in the same loop that adds each view to the container, one per page.
     */
    private final ArrayList<ImageView> indicatorViews;
    /**
     * The view currently showing the selected drawable, or null before the first selection.
     */
    private ImageView selectedIndicator;
    /**
     * A cancelled Timer cannot be scheduled again, so startAutoScroll and scheduleResume replace
     * these objects rather than reuse them.
     */
    private Timer scrollTimer;
    private TimerTask scrollTask;
    private Timer resumeTimer;
    private TimerTask resumeTask;
    private GradientDrawable selectedShape;
    private GradientDrawable unselectedShape;
    private float selectedPaddingLeft;
    private float selectedPaddingRight;
    private float selectedPaddingTop;
    private float selectedPaddingBottom;
    private float unselectedPaddingLeft;
    private float unselectedPaddingRight;
    private float unselectedPaddingTop;
    private float unselectedPaddingBottom;
    /**
     * True while the scroll timer is scheduled; pauseAutoScroll and scheduleResume branch on it.
     */
    private boolean timerRunning;
    /**
     * Set by the first startAutoScroll and never cleared; scheduleResume does nothing before it is
     * set.
     */
    private boolean timerStarted;
    /**
     * Page index last passed to updateSelected; the handler reads it to detect the last page.
     */
    private int currentPosition;

    /**
     * Visible maps to View.VISIBLE on the container and Invisible to View.GONE, so a hidden
     * indicator takes up no space.
     */
    public enum IndicatorVisibility {
        Visible,
        Invisible
    }

    /**
     * setup fixes the unit at Px, so sizes read from attributes are applied as pixels with no
     * further dp conversion.
     */
    public enum Unit {
        DP,
        Px
    }

    /**
     * setup matches the integer style attribute against ordinal, so the order of the constants
     * decides which attribute value picks which shape; the one shape applies to both states.
     */
    public enum Shape {
        Oval,
        Rectangle
    }

    public void setup() {

        // No container view, no nothing
        if (this.container != null && pageCount > 0) {

            // Removing first keeps a repeated setup from registering this listener twice, which
            // would run onPageSelected twice per page change.
            this.viewPager.removeOnPageChangeListener(this);
            this.viewPager.addOnPageChangeListener(this);

            // Reads the BannerAttrs.attrs set from the context's theme; the TypedArray is recycled
            // at the end of this block and must not be read after that.
            TypedArray attributes = this.context.obtainStyledAttributes(BannerAttrs.attrs);

            int visibilityIdx = attributes.getInt(21, IndicatorVisibility.Visible.ordinal());
            // An attribute value that matches no ordinal leaves the field at its constructor
            // default of Visible.
            for (IndicatorVisibility v : IndicatorVisibility.values()) {
                if (v.ordinal() == visibilityIdx) {
                    visibility = v;
                    break;
                }
            }

            int shapeIdx = attributes.getInt(12, Shape.Oval.ordinal());
            for (Shape s : Shape.values()) {
                if (s.ordinal() == shapeIdx) {
                    shape = s;
                    break;
                }
            }

            // A missing resource yields 0, which later picks the generated shape instead of a
            // resource drawable.
            selectedResId = attributes.getResourceId(5, 0);
            unselectedResId = attributes.getResourceId(14, 0);

            int selectedColor = attributes.getColor(4, Color.rgb(255, 255, 255));
            // The defaults are opaque white for the selected dot and white at alpha 90 of 255 for
            // the unselected dot.
            int unselectedColor = attributes.getColor(13, Color.argb(90, 255, 255, 255));

            // Each size defaults to 6 dp converted to pixels and truncated, so 12 px at density
            // 2.0. The selected width keeps its fraction because getDimension returns a float,
            // while the others are whole pixels.
            float selectedWidth = attributes.getDimension(11, (int) dpToPx(6.0f));
            float selectedHeight = attributes.getDimensionPixelSize(6, (int) dpToPx(6.0f));

            float unselectedWidth = attributes.getDimensionPixelSize(20, (int) dpToPx(6.0f));
            float unselectedHeight = attributes.getDimensionPixelSize(15, (int) dpToPx(6.0f));

            selectedShape = new GradientDrawable();
            unselectedShape = new GradientDrawable();

            float defaultPadding = 2;
            // These four reads only produce fallbacks, each defaulting to 2 dp, which is 6 px at
            // density 3.0.
            float selectedPaddingLeft = attributes.getDimensionPixelSize(1, (int) dpToPx(defaultPadding));
            float selectedPaddingRight = attributes.getDimensionPixelSize(2, (int) dpToPx(defaultPadding));
            float selectedPaddingTop = attributes.getDimensionPixelSize(3, (int) dpToPx(defaultPadding));
            float selectedPaddingBottom = attributes.getDimensionPixelSize(0, (int) dpToPx(defaultPadding));

            // Selected padding uses its own attribute when present and otherwise the fallback read
            // just above.
            this.selectedPaddingLeft = attributes.getDimensionPixelSize(8, (int) selectedPaddingLeft);
            this.selectedPaddingRight = attributes.getDimensionPixelSize(9, (int) selectedPaddingRight);
            this.selectedPaddingTop = attributes.getDimensionPixelSize(10, (int) selectedPaddingTop);
            this.selectedPaddingBottom = attributes.getDimensionPixelSize(7, (int) selectedPaddingBottom);

            // Unselected padding also falls back to those first-read values, not to the final
            // selected padding.
            this.unselectedPaddingLeft = attributes.getDimensionPixelSize(17, (int) selectedPaddingLeft);
            this.unselectedPaddingRight = attributes.getDimensionPixelSize(18, (int) selectedPaddingRight);
            this.unselectedPaddingTop = attributes.getDimensionPixelSize(19, (int) selectedPaddingTop);
            this.unselectedPaddingBottom = attributes.getDimensionPixelSize(16, (int) selectedPaddingBottom);

            this.selectedLayer = new LayerDrawable(new Drawable[]{selectedShape});
            this.unselectedLayer = new LayerDrawable(new Drawable[]{unselectedShape});

            int selectedId = this.selectedResId;
            int unselectedId = this.unselectedResId;

            this.selectedResId = selectedId;
            this.unselectedResId = unselectedId;

            // With no resource, the layer wrapping the generated shape is used. Otherwise the
            // resource drawable is loaded, and the shape, size and colour steps below are skipped
            // for that state.
            selectedDrawable = (selectedId == 0) ? selectedLayer : this.context.getResources().getDrawable(selectedResId);
            unselectedDrawable = (unselectedId == 0) ? unselectedLayer : this.context.getResources().getDrawable(unselectedResId);

            // Views still listed from an earlier setup receive the new drawables; on a first call
            // the list is empty and this does nothing.
            refreshIndicators();

            Shape selectedShape = this.shape;

            if (this.selectedResId == 0) {
                if (selectedShape == Shape.Oval) {
                    this.selectedShape.setShape(GradientDrawable.OVAL);
                } else {
                    this.selectedShape.setShape(GradientDrawable.RECTANGLE);
                }
            }

            if (this.unselectedResId == 0) {
                if (selectedShape == Shape.Oval) {
                    this.unselectedShape.setShape(GradientDrawable.OVAL);
                } else {
                    this.unselectedShape.setShape(GradientDrawable.RECTANGLE);
                }
            }

            refreshIndicators();

            Unit unit = Unit.Px;

            if (this.selectedResId == 0) {
                // With Px fixed, width and height pass through apart from the int cast, so 12.6 px
                // becomes 12.
                this.selectedShape.setSize((unit == Unit.DP) ? (int) dpToPx(selectedWidth) : (int) selectedWidth, (unit == Unit.DP) ? (int) dpToPx(selectedHeight) : (int) selectedHeight);
                refreshIndicators();
            }

            if (this.unselectedResId == 0) {
                this.unselectedShape.setSize((unit == Unit.DP) ? (int) dpToPx(unselectedWidth) : (int) unselectedWidth, (unit == Unit.DP) ? (int) dpToPx(unselectedHeight) : (int) unselectedHeight);
                refreshIndicators();
            }

            if (this.selectedResId == 0) {
                this.selectedShape.setColor(selectedColor);
            }

            if (this.unselectedResId == 0) {
                this.unselectedShape.setColor(unselectedColor);
            }

            refreshIndicators();

            this.container.setVisibility(this.visibility == IndicatorVisibility.Visible ? View.VISIBLE : View.GONE);

            attributes.recycle();
        }

        // Counting restarts at page 0, and the count is then taken from the adapter, so the loop
        // creates exactly one view per adapter page.
        currentPosition = 0;

        // Prepare pageCount
        // -----
        this.pageCount = ((viewPager != null) && (viewPager.getAdapter() != null)) ? viewPager.getAdapter().getCount() : 0;

        // Update
        // -----
        this.selectedIndicator = null;
        // create new indicator state
        for (int i = 0; i < this.pageCount; i++) {
            // Each new view starts with the unselected drawable and padding; updateSelected then
            // promotes page 0.
            ImageView imageView = new ImageView(this.context);
            imageView.setImageDrawable(this.unselectedDrawable);
            imageView.setPadding((int) this.unselectedPaddingLeft, (int) this.unselectedPaddingTop, (int) this.unselectedPaddingRight, (int) this.unselectedPaddingBottom);

            // Add
            // -----
            this.container.addView(imageView);
            this.indicatorViews.add(imageView);
        }

        // updateSelected treats a container child index as a page index, so the container must
        // hold only these indicator views, in page order.
        updateSelected(currentPosition);

        // Auto scroll begins here, so the first advance comes one scroll interval after setup.
        startAutoScroll();
    }

    // region TIMER
    // -----
    public void startAutoScroll() {
        // Cancels every scroll and resume timer before creating new ones, so repeated calls,
        // including the one from the resume task, never leave two scroll timers running.
        long timeInterval = this.scrollInterval;
        boolean isAuto = this.autoScrollEnabled;

        if (this.scrollTimer != null) {
            this.scrollTimer.cancel();
        }

        if (this.scrollTask != null) {
            this.scrollTask.cancel();
        }

        if (this.resumeTask != null) {
            this.resumeTask.cancel();
        }

        if (this.resumeTimer != null) {
            this.resumeTimer.cancel();
        }

        // Create a new timer
        // -----
        this.scrollInterval = timeInterval;
        this.scrollTimer = new Timer();
        this.scrollTask = new SliderScrollTask(this);
        this.autoScrollEnabled = isAuto;

        // Start new scroll
        // -----
        this.scrollTimer.schedule(this.scrollTask, timeInterval, this.scrollInterval);
        // The schedule uses the interval as both delay and period, so with 2000 ms the first tick
        // comes 2 s after this call and then every 2 s. These flags tell pause and resume that a
        // timer is live.
        this.timerRunning = true;
        this.timerStarted = true;
    }
    // endregion

    // region CONTRUCTOR
    public SliderIndicator(Context context, LinearLayout containerView, ViewPager viewPager) {
        // Defaults are assigned before the argument checks. A null argument, or a pager without an
        // adapter, throws IllegalArgumentException and no indicator is built.
        super();

        // Local storage
        // -----
        this.visibility = IndicatorVisibility.Visible;
        this.shape = Shape.Oval;
        this.indicatorViews = new ArrayList<>();

        // Guard check
        // -----
        if (context == null) {
            throw new IllegalArgumentException("context cannot be null");
        }

        if (containerView == null) {
            throw new IllegalArgumentException("containerView cannot be null");
        }

        if (viewPager == null) {
            throw new IllegalArgumentException("ViewPager cannot be null");
        }

        // The adapter is only checked here; setup reads its page count later, so pages added in
        // between are still counted.
        if (viewPager.getAdapter() == null) {
            throw new IllegalArgumentException("ViewPager does not have an adapter set on it.");
        }

        // Variables
        // -----
        this.context = context;
        this.container = containerView;
        this.viewPager = viewPager;
    }

    // endregion

    // region CALCULATION
    private float dpToPx(float dp) {
        // Multiplies by the display density; 6 dp at density 2.625 gives 15.75, which callers
        // truncate to 15 when they cast to int.
        DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
        float pixel = dp * metrics.density;

        return pixel;
    }

    // endregion

    private void refreshIndicators() {

        // Re-applies a drawable to every listed view so each picks up drawables replaced in setup;
        // only the view equal to selectedIndicator gets the selected one.
        for (View view : this.indicatorViews) {

            ImageView imageView = (ImageView) view;
            Drawable drawable = (this.selectedIndicator != null && this.selectedIndicator.equals(view)) ? this.selectedDrawable : this.unselectedDrawable;

            // Redraw the changed view
            // -----
            imageView.setImageDrawable(drawable);
        }
    }

    /**
     * Demotes the previous selection, restoring its unselected drawable and padding, before
     * promoting the new one. If the index has no child, getChildAt returns null and nothing is
     * promoted, but currentPosition still takes the index.
     */
    private void updateSelected(int selectedIndex) {

        // Update unselected indicator background
        // -----
        if (this.selectedIndicator != null) {
            this.selectedIndicator.setImageDrawable(this.unselectedDrawable);
            this.selectedIndicator.setPadding((int) this.unselectedPaddingLeft, (int) this.unselectedPaddingTop, (int) this.unselectedPaddingRight, (int) this.unselectedPaddingBottom);
        }

        // Update selected indicator background
        // -----
        ImageView imageView = (ImageView) this.container.getChildAt(selectedIndex);
        if (imageView != null) {
            imageView.setImageDrawable(this.selectedDrawable);
            imageView.setPadding((int) this.selectedPaddingLeft, (int) this.selectedPaddingTop, (int) this.selectedPaddingRight, (int) this.selectedPaddingBottom);

            this.selectedIndicator = imageView;
        }

        this.currentPosition = selectedIndex;
    }

    // region PAGECHANGE LISTENER
    // -----
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Only the start of a drag acts; idle and settling states are ignored, and restarting is left
     * to scheduleResume.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        // Pause auto scroll when drag started
        // -----
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            // Pauses only while viewPager.getCurrentItem() lies between 0 and pageCount inclusive.
            if (viewPager.getCurrentItem() >= 0 && viewPager.getCurrentItem() <= this.pageCount) {
                pauseAutoScroll();
            }
            return;
        }
    }

    /**
     * Runs for swipes and for the handler's setCurrentItem calls alike, which keeps
     * currentPosition in step with the pager; with a zero page count the views are left alone.
     */
    @Override
    public void onPageSelected(int position) {

        // Position not exist
        // -----
        if (this.pageCount == 0) {
            return;
        }

        updateSelected(position);
    }
    // endregion

    // region SCROLL
    // -----
    public void scrollToNext(boolean isAnimated) {

        // Sanity check
        // -----
        if (this.viewPager.getAdapter() == null) {
            // The step below does not wrap: at the last page ViewPager clamps the index and
            // nothing moves.
            throw new IllegalStateException("You did not set a slider adapter");
        }

        // Scroll to the next position
        // -----
        this.viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, isAnimated);
    }

    // endregion

    // region AUTO SCROLL
    // -----
    public void pauseAutoScroll() {
        // A live timer is cancelled and wasPaused is set. When the timer is already stopped and a
        // resume is pending, the resume is rescheduled, so another drag during the wait pushes the
        // restart back a full second. With nothing pending, nothing happens.
        if (this.timerRunning) {
            this.scrollTimer.cancel();
            this.scrollTask.cancel();
            this.timerRunning = false;
            this.wasPaused = true;
        } else if (this.resumeTimer != null && this.resumeTask != null) {

            // Schedule a delay
            // -----
            this.scheduleResume();
        }
    }

    /**
     * Restarts auto scroll after one second, but only once auto scroll has been started, a pause
     * has happened, the flag allows it and the timer is stopped. Any pending resume is cancelled
     * first, so only the latest request fires.
     */
    public void scheduleResume() {
        // Check if timer should be scheduled
        // -----
        if (!this.autoScrollEnabled || !this.timerStarted) {
            return;
        }

        if (!this.wasPaused) {
            return;
        }

        if (this.timerRunning) {
            return;
        }

        if (this.resumeTask != null && this.resumeTimer != null) {
            this.resumeTimer.cancel();
            this.resumeTask.cancel();
        }

        // Schedule a resume timer
        // -----
        this.resumeTimer = new Timer();
        this.resumeTask = new TimerTask() {
            @Override
            public void run() {

                // Runs on the resume timer's thread; startAutoScroll cancels this same timer,
                // which a task may do from inside itself.
                startAutoScroll();
            }
        };
        this.resumeTimer.schedule(this.resumeTask, 1000);
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the indicator, and that thread must have one. SliderScrollTask posts here so
     * pager calls leave the timer thread.
     */
    final Handler handler = new Handler() {

        public void handleMessage(Message message) {

            super.handleMessage(message);
            // With three pages starting at 0, tick one moves to page 1 and tick two to page 2.
            // Because 2 + 1 equals 3, tick two also sets atLastPage. On tick three the step
            // forward is clamped, then the flag sends the pager back to page 0 and is cleared.
            scrollToNext(true);
            if (atLastPage) {
                currentPosition = 0;
                viewPager.setCurrentItem(currentPosition, true);
                atLastPage = false;
            }
            if (currentPosition + 1 == pageCount) {
                atLastPage = true;
            }
            int pos = viewPager.getCurrentItem();
        }
    };
    // endregion

    public void setPageCount(int pageCount) {
        // Only stores the count. setup's styling guard reads it before setup replaces it with the
        // adapter's count, and the handler compares against it to find the last page.
        this.pageCount = pageCount;
    }
}
