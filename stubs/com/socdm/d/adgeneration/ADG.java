package com.socdm.d.adgeneration;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for an ad SDK's banner view (ad services can't be had here): a plain grey view.
 */
public class ADG extends View {
    public enum AdFrameSize { SP }

    public ADG(Context context) {
        super(context);
        setBackgroundColor(Color.GRAY);
    }

    public void setLocationId(String locationId) {
    }

    public void setAdFrameSize(AdFrameSize size) {
    }
}
