/*
 * Fakes outlined text by stacking four child TextViews. Each one is black with a white shadow
 * offset 2 px toward a different diagonal, so together they ring the glyphs in white. init must
 * run after the children exist and before setText, since setText writes the same string to all
 * four stored views.
 */
package com.melvenor.soine.container;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melvenor.soine.R;

public class OutlineTextContainer extends FrameLayout {
    private TextView text_view[] = new TextView[4];
    private Context _context;

    public OutlineTextContainer(Context context) {
        super(context);
    }

    public OutlineTextContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OutlineTextContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setContext(Context context) {
        _context = context;
    }

    public void init() {
        for(int i=0; i<4; i++) {
            // The ids are computed as textview1 plus 0 to 3, so the four children must carry those
            // consecutive id values, or the cast or the calls after it fail.
            text_view[i] = (TextView)findViewById(R.id.textview1 + i);
            text_view[i].setTextColor(Color.BLACK);
            text_view[i].setText("");
            text_view[i].setGravity(Gravity.CENTER);
        }

        // set outline
        text_view[0].setShadowLayer(1, -2, -2, Color.WHITE);
        // The offsets (-2,-2), (-2,2), (2,-2) and (2,2) cover all four diagonals, each with blur
        // radius 1.
        text_view[1].setShadowLayer(1, -2, 2, Color.WHITE);
        text_view[2].setShadowLayer(1, 2, -2, Color.WHITE);
        text_view[3].setShadowLayer(1, 2, 2, Color.WHITE);
    }

    public void setText(String text) {
        for(int i=0; i<4; i++) {
            text_view[i].setText(text);
        }
    }
}
