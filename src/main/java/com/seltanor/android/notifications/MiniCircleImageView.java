/*
 * Image view that draws a white, anti-aliased circle outline, 2dp wide, centered over its image.
 * Every constructor builds the paint once through initPaint, onSizeChanged records the view size,
 * and onDraw uses that size to draw the circle after the image.
 */
package com.seltanor.android.notifications;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

public class MiniCircleImageView extends ImageView {

    private Paint strokePaint;
    private int viewWidth, viewHeight;

    private void initPaint() {
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // From API 23 the getColor overload that takes a theme is used; older releases use the
        // single-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
            strokePaint.setColor(getResources().getColor(android.R.color.white, null));
        else
            strokePaint.setColor(getResources().getColor(android.R.color.white));
        strokePaint.setStyle(Paint.Style.STROKE);
        // The 2dp width is converted to pixels, e.g. 4px at density 2.0; the stroke straddles the
        // circle path, so half of it lies outside the radius.
        float borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, getResources().getDisplayMetrics());
        strokePaint.setStrokeWidth(borderWidth);
    }

    public MiniCircleImageView(Context context) {
        super(context);
        initPaint();
    }

    public MiniCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public MiniCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Calculate the center of the view
        float viewCenterX = viewWidth / 2;
        float viewCenterY = viewHeight / 2;
        // Draw the circle (with the stroke)
        canvas.drawCircle(viewCenterX, viewCenterY,
                Math.min(viewCenterX, viewCenterY) * 0.7f, strokePaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
    }
}
