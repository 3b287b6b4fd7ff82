/*
 * Holds one display item: a bitmap, two texts addressed by NUNBER and TEXTBODY, and an RGB text
 * colour.
 */
package com.melvenor.soine.activity;

import android.graphics.Bitmap;

public class CustomData {
    private Bitmap imageData;
    public static final int NUNBER = 0;
    public static final int TEXTBODY = 1;
    private String textData[] = new String[2];   // NUNBER or TEXTBODY
    private int textColor[] = new int[3];        // R G B

    public void setImageData(Bitmap image) {
        imageData = image;
    }

    public Bitmap getImageData() {
        return imageData;
    }

    public void setTextData(String text1, String text2) {
        textData[NUNBER] = text1;
        textData[TEXTBODY] = text2;
    }

    /**
     * Any type other than NUNBER returns the TEXTBODY text.
     */
    public String getTextData(int type) {
        String text = null;
        if (type == NUNBER) {
            text = textData[NUNBER];
        } else {
            text = textData[TEXTBODY];
        }
        return text;
    }

    public void setTextColor(int r, int g, int b) {
        this.textColor[0] = r;
        this.textColor[1] = g;
        this.textColor[2] = b;
    }

    /**
     * Returns the internal array itself, so a caller that changes its elements changes this
     * object's colour.
     */
    public int[] getTextColor() {
        return this.textColor;
    }

}
