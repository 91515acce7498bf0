/*
 * Adds spacing between the cells of a two-column RecyclerView grid.
 */
package com.bravalia.qualetec.language_selection;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
    }

    // Fixed two columns with 30px spacing; the constructor arguments are not used.
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Column 0 gets left 0 and right 30-15=15, and column 1 gets left 15 and right 30-30=0.
        // That gives a 30px gap between columns and none at the outer edges. Items from position 2
        // onward also get 30px on top.
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int i = childAdapterPosition % 2;
        rect.left = (i * 30) / 2;
        rect.right = 30 - ((i + 1) * 30) / 2;
        if (childAdapterPosition >= 2) {
            rect.top = 30;
        }
    }
}
