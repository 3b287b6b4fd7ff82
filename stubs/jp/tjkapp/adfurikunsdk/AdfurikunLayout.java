package jp.tjkapp.adfurikunsdk;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for an ad SDK's rotating banner (ad services can't be had here): a plain grey view.
 */
public class AdfurikunLayout extends View {
    public AdfurikunLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.GRAY);
    }

    public void setAdfurikunAppKey(String appKey) {
    }

    public void startRotateAd() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void destroy() {
    }
}
