/*
 * Drives the character selection screen as opened from the top screen. Choosing the unlocked first
 * character plays its title voice and then starts play. The locked second character opens a
 * purchase dialog, whose buy and restore buttons are checked against a store that owns nothing or
 * owns the item. Returns from play alternate two ad dialogs, and media players are counted through
 * the create listener.
 */
package com.melvenor.soine.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.LinearLayout;

import com.melvenor.soine.R;
import com.melvenor.soine.container.SelectCharasContainer;
import com.melvenor.soine.util.IabHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CharaSelectActivityTest extends AppTest {
    private CharaSelectActivity select;
    private final List<MediaPlayer> created = new ArrayList<MediaPlayer>();

    @Before
    public void openSelect() {
        // Called here with no SKUs; the restore test calls it again with the item after the dialog
        // is open.
        IabHelper.setOwnedSkusForTest();
        select = Robolectric.buildActivity(CharaSelectActivity.class,
                new Intent(top, CharaSelectActivity.class).putExtra("Activity", "TopActivity")).setup().get();
        // Registered after setup, so only players made by clicks land in created.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
    }

    private SelectCharasContainer chara(int i) {
        return (SelectCharasContainer) ((LinearLayout) select.findViewById(R.id.ll_charas_container)).getChildAt(i);
    }

    // The voice's end is timed on a Timer thread; its work then reaches the main looper.
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 20 ms, about four seconds in all. Each round idles the main looper
        // so posted work runs, and the final assert fails the test on timeout.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private AlertDialog openMaoDialog() throws InterruptedException {
        chara(1).getImage().performClick();
        // Polled instead of read right after the click, since the dialog may appear through posted
        // work.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idling lets the button's posted work and its toast happen before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choosingRyuPlaysHisTitleVoiceThenStartsPlay() throws InterruptedException {
        chara(0).getImage().performClick();
        assertEquals(1, created.size());
        assertEquals(R.raw.title_3, shadowOf(created.get(0)).getSourceResId());
        assertTrue(created.get(0).isPlaying());

        // A second click while the voice is playing makes no new player.
        chara(0).getImage().performClick();
        assertEquals(1, created.size());

        // Play starts only after the voice ends, at the 1000 ms that AppTest's media info gives
        // every voice.
        waitFor(() -> shadowOf(select).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult play = shadowOf(select).getNextStartedActivityForResult();
        assertEquals(PlayActivity.class.getName(), play.intent.getComponent().getClassName());
        assertEquals("Ryu", play.intent.getStringExtra("chara"));
        // The request code is the play layout id, the same code the ad test feeds back to
        // onActivityResult.
        assertEquals(R.layout.activity_play, play.requestCode);
    }

    @Test
    public void lockedMaoOpensThePurchaseDialogWithThePrice() throws InterruptedException {
        AlertDialog dialog = openMaoDialog();
        assertEquals("Unlock Mao for $0.99?", shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(select).peekNextStartedActivityForResult());
    }

    @Test
    public void unpaidStoreFailsTheBuyAndHasNothingToRestore() throws InterruptedException {
        AlertDialog dialog = openMaoDialog();
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // Positive is buy and neutral is restore; each failure shows its own toast and leaves the
        // character locked and unsaved.
        assertEquals(select.getString(R.string.purchase_feild), ShadowToast.getTextOfLatestToast());

        press(dialog, DialogInterface.BUTTON_NEUTRAL);
        assertEquals(select.getString(R.string.not_phurchase_log), ShadowToast.getTextOfLatestToast());
        assertFalse(chara(1).isUnlock());
        assertFalse(select.getSharedPreferences("purchase", Context.MODE_PRIVATE).getBoolean("Mao", false));
    }

    @Test
    public void restoreUnlocksMaoWhenTheStoreHoldsTheItem() throws InterruptedException {
        AlertDialog dialog = openMaoDialog();
        IabHelper.setOwnedSkusForTest("com.melvenor.soine.chara");
        press(dialog, DialogInterface.BUTTON_NEUTRAL);

        assertTrue(chara(1).isUnlock());
        // A restored purchase is kept under the character's name in the "purchase" preferences.
        assertTrue(select.getSharedPreferences("purchase", Context.MODE_PRIVATE).getBoolean("Mao", false));
        assertEquals(select.getString(R.string.restored), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void returnsFromPlayAlternateTheAds() {
        select.onActivityResult(R.layout.activity_play, Activity.RESULT_CANCELED, null);
        // The first and second returns from play show the two ad messages, in this order.
        assertEquals("DirectTap FullScreen", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        select.onActivityResult(R.layout.activity_play, Activity.RESULT_CANCELED, null);
        assertEquals("AdController ON_DEMAND", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
