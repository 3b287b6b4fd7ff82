package jp.live_aid.aid;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for an ad SDK (ad services can't be had here): content counts as loaded while
 * preloading runs, and the ad is a plain dialog.
 */
public class AdController {
    public enum DialogType { ON_DEMAND }

    private final Activity activity;
    private boolean preloading;

    public AdController(String mediaCode, Activity activity) {
        this.activity = activity;
    }

    public void startPreloading() {
        preloading = true;
    }

    public void stopPreloading() {
        preloading = false;
    }

    public boolean hasLoadedContent() {
        return preloading;
    }

    public void showDialog(DialogType type) {
        new AlertDialog.Builder(activity).setMessage("AdController " + type).show();
    }
}
