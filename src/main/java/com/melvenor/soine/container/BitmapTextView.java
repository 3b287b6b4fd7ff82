/*
 * Draws the stored text twice at the same point on every draw: first as a white stroke, then as a
 * black fill on top, so a white edge shows around the glyphs. setText only keeps the string and
 * requests a redraw, and the painting happens in onDraw.
 */
package com.melvenor.soine.container;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the text given to setText, with a white outline, each time the view is drawn.
 */
public class BitmapTextView extends View {
    private Canvas _canvas;
    private Paint  paint;
    private Paint  paint_shadow;
    private String text;

    public BitmapTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BitmapTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setFocusable(true);
    }

    public BitmapTextView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        _canvas = canvas;
        canvas.drawColor(Color.TRANSPARENT);

        // A stroke is centred on the glyph outline, so with width 10 about 5 px of white reaches
        // past the black fill that is drawn over it.
        paint_shadow = new Paint();
        paint_shadow.setAntiAlias(true);
        paint_shadow.setStrokeWidth(10);
        paint_shadow.setColor(Color.WHITE);
        paint_shadow.setTextSize(100);
        paint_shadow.setTextAlign(Paint.Align.LEFT);
        paint_shadow.setStyle(Paint.Style.STROKE);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(0);
        paint.setColor(Color.BLACK);
        paint.setTextSize(100);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);

        // Drawn here, on the canvas of this draw; setText only keeps the text.
        if (text != null) {
            // Outline first, fill second: in the reverse order the white stroke would cover the
            // inner edge of the black glyphs. Both draws start at x=100 with the baseline at
            // y=100, because the alignment is LEFT.
            _canvas.drawText(text + "\n", 100, 100, paint_shadow);
            _canvas.drawText(text + "\n", 100, 100, paint);
        }
    }
    public void setText(String text) {
        this.text = text;

        // invalidate schedules onDraw, which is the only place the text is painted.
        invalidate();
    }
}
