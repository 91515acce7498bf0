/*
 * Extends GridLayoutManager so the span count follows the available space: a layout pass divides
 * the usable width (vertical) or height (horizontal) by a fixed column width. It starts with one
 * span and recomputes only after a new column width or a change in size.
 */
package com.bravalia.qualetec.dailyshare.ui.category;

import android.content.Context;
import android.util.TypedValue;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class AutoFitGridLayoutManager extends GridLayoutManager {
    /**
     * Starts true so the first layout pass with a nonzero size computes the spans.
     */
    private boolean recalculateSpans = true;
    private int columnWidth;
    /**
     * Holds the width from the previous layout pass; comparing it with the current width detects a
     * resize.
     */
    private int lastItemCount;
    private int lastHeight;

    public AutoFitGridLayoutManager(Context context, int columnWidth, int orientation, boolean reverseLayout) {
        super(context, 1, orientation, reverseLayout);
        if (columnWidth <= 0) {
            // A non-positive width falls back to 48 dp; unit 1 is COMPLEX_UNIT_DIP, so at density
            // 3 this gives 144 px.
            columnWidth = (int) TypedValue.applyDimension(1, 48.0F, context.getResources().getDisplayMetrics());
        }

        if (columnWidth > 0 && columnWidth != this.columnWidth) {
            this.columnWidth = columnWidth;
            this.recalculateSpans = true;
        }

    }

    // Recomputes the span count from the available space when the size changes
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int width = this.getWidth();
        int height = this.getHeight();
        if (this.columnWidth > 0 && width > 0 && height > 0) {
            if (this.recalculateSpans || this.lastItemCount != width || this.lastHeight != height) {
                int totalSpace;
                // Orientation 1 is VERTICAL, so columns share the width minus the horizontal
                // padding.
                if (this.getOrientation() == 1) {
                    totalSpace = width - this.getPaddingRight() - this.getPaddingLeft();
                } else {
                    totalSpace = height - this.getPaddingTop() - this.getPaddingBottom();
                }

                // With a 1080 px width, 32 px of padding and 144 px columns, 1048 / 144 gives 7
                // spans; Math.max keeps at least one span when the space is narrower than one
                // column.
                int spanCount = Math.max(1, totalSpace / this.columnWidth);
                this.setSpanCount(spanCount);
                this.recalculateSpans = false;
            }
        }

        // Stored even when a zero size skipped the recompute, so the next nonzero size differs and
        // triggers one.
        this.lastItemCount = width;
        this.lastHeight = height;
        super.onLayoutChildren(recycler, state);
    }

}
