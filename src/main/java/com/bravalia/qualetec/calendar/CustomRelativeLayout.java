/*
 * A RelativeLayout built from XML attributes that turns on its own draw pass and prepares an
 * anti-aliased stroke paint, 5 pixels wide, in the colorPrimaryDark color; onDraw only defers to
 * RelativeLayout.
 */
package com.bravalia.qualetec.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bravalia.qualetec.R;

public class CustomRelativeLayout extends RelativeLayout {

    private final Rect clipBounds = new Rect();
    private final Rect boundsRect = new Rect();
    private Context context;
    private Paint strokePaint;


    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // ViewGroups skip onDraw by default; clearing this flag makes onDraw run.
        setWillNotDraw(false);
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        strokePaint.setStrokeWidth(5f);

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
