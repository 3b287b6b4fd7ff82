package com.directtap;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for an ad SDK (ad services can't be had here): the full-screen ad is a plain dialog.
 */
public class DirectTap {
    public static class FullScreen {
        private final Activity activity;

        public FullScreen(Activity activity) {
            this.activity = activity;
        }

        public void show() {
            new AlertDialog.Builder(activity).setMessage("DirectTap FullScreen").show();
        }
    }
}
