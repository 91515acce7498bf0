/*
 * Posted runnable that smoothly scrolls a NestedScrollView to the anchor's offset from it, minus a
 * 120 pixel margin. scrollView must really be a NestedScrollView, or the cast fails.
 */
package com.bravalia.qualetec.Utilis;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public final class ScrollToViewRunnable implements Runnable {

        public final View anchorView;
        public final View scrollView;

        public ScrollToViewRunnable(View view, View scroll_view) {
            anchorView = view;
            scrollView = scroll_view;
        }

        @Override
        public final void run() {
            int relativeYPosition = Utils.getRelativeTop(anchorView) - Utils.getRelativeTop(scrollView);
            // Example: an anchor at 900 and a scroll view at 100 give 800, so the scroll target is
            // 680.
            int offset = relativeYPosition - 120;
            ((NestedScrollView) scrollView).smoothScrollTo(0, offset);
        }

    }
