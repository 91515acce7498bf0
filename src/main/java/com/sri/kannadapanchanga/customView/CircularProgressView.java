/*
 * Draws one stroked arc whose sweep follows a progress value clamped to 0..100; setProgress stores
 * it and invalidates so that onDraw repaints.
 */
package com.sri.kannadapanchanga.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress indicator of a download: an arc from the top, clockwise, for 0 to 100.
 */
public class CircularProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // Four density-independent pixels, so the ring keeps its thickness on every screen
        // density.
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFF6F00);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress, boolean animate) {
        // 150 becomes 100 and -5 becomes 0, so the sweep never passes a full turn or runs
        // backwards.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centred on its path, so insetting by half its width keeps the ring inside
        // the view.
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // -90 degrees is the top; progress 25 gives 360*25/100 = 90, a quarter turn clockwise.
        canvas.drawArc(bounds, -90, 360f * progress / 100, false, paint);
    }
}
