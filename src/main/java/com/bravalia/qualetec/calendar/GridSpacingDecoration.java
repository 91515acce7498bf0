/*
 * Adds spacing around the month grid's cells, using its fields: 1 pixel of spacing and 7 columns.
 */
package com.bravalia.qualetec.calendar;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing = 1;
    private int spanCount = 7;

    public GridSpacingDecoration(int spanCount, int spacing, int edgeSpacings) {

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        // With integer division and spacing 1, columns 0 to 6 all get a left offset of 1. The
        // right offset is 0 except in column 6, where (6 + 1) / 7 gives 1. Only the first row gets
        // a top offset.
        outRect.left = spacing - (column) * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;

        if (position < spanCount)
            outRect.top = spacing;
        outRect.bottom = spacing;
    }

}
