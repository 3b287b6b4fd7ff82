/*
 * Checks the collection lists and their release flags. Mao's list shows every line, but it plays
 * and shows text only for released ones. The selection screen in collection mode shows counts and
 * completion, and LocaleString picks its text column by locale. Released flags are expected to
 * survive a restart, and lines are marked released directly through the shared CollectionMnager
 * before each screen opens.
 */
package com.melvenor.soine.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melvenor.soine.R;
import com.melvenor.soine.common.LocaleString;
import com.melvenor.soine.container.SelectCharasContainer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CollectionTest extends AppTest {
    /**
     * The same instance the app uses, so flags set here are what the screens read.
     */
    private final CollectionMnager collection = CollectionMnager.getInstance();
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        // The locale test changes the JVM default, and restoring it keeps later tests on the
        // original locale.
        Locale.setDefault(locale);
    }

    @Test
    public void listShowsMaosReleasedLinesAndPlaysOnlyThose() {
        // Relies on a character's line ids being consecutive: +4 is the fifth line, shown in row 4
        // as "05:" and played from sound_2_005.
        collection.ChangeDoRelease(R.string.text_2_001 + 4);
        collection.ChangeDoRelease(R.string.text_2_001 + 9);
        ActivityController<CollectionActivity> controller = Robolectric.buildActivity(CollectionActivity.class,
                new Intent(top, CollectionActivity.class).putExtra("chara", "Mao")).setup();
        CollectionActivity activity = controller.get();
        ListView list = (ListView) activity.findViewById(R.id.listView1);
        // Every line gets a row, whether released or not.
        assertEquals(88, list.getAdapter().getCount());
        assertEquals("2", ((TextView) activity.findViewById(R.id.btn_back)).getText().toString());

        View released = list.getAdapter().getView(4, null, list);
        TextView number = (TextView) released.findViewById(R.id.row_number);
        assertEquals("05:", number.getText().toString());
        // Released rows use 250 grey and locked rows 100 grey.
        assertEquals(Color.rgb(250, 250, 250), number.getCurrentTextColor());
        assertEquals("Mao 005 (en)", ((TextView) released.findViewById(R.id.row_text)).getText().toString());
        View locked = list.getAdapter().getView(0, null, list);
        assertEquals(Color.rgb(100, 100, 100), ((TextView) locked.findViewById(R.id.row_text)).getCurrentTextColor());

        List<MediaPlayer> created = new ArrayList<MediaPlayer>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
        // Clicking a locked row creates no player.
        list.performItemClick(locked, 0, 0);
        assertEquals(0, created.size());
        list.performItemClick(released, 4, 4);
        assertEquals(R.raw.sound_2_005, shadowOf(created.get(0)).getSourceResId());
        assertTrue(created.get(0).isPlaying());

        // A replaced player is released, and the last one when the screen closes.
        list.performItemClick(released, 4, 4);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(created.get(0)).getState());
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(created.get(1)).getState());
    }

    @Test
    public void collectionModeShowsCountsAndCompletion() {
        // All 88 text_1 lines complete the third character, and three text_3 lines give the first
        // character a count of 3, as asserted below.
        for (int i = 0; i < 88; i++) {
            collection.ChangeDoRelease(R.string.text_1_001 + i);
        }
        for (int i = 0; i < 3; i++) {
            collection.ChangeDoRelease(R.string.text_3_001 + i);
        }
        CharaSelectActivity select = Robolectric.buildActivity(CharaSelectActivity.class,
                new Intent(top, CharaSelectActivity.class).putExtra("Activity", "CharaSelectActivity")).setup().get();
        LinearLayout charas = (LinearLayout) select.findViewById(R.id.ll_charas_container);
        SelectCharasContainer ryu = (SelectCharasContainer) charas.getChildAt(0);
        SelectCharasContainer hayato = (SelectCharasContainer) charas.getChildAt(2);
        assertEquals("3", ryu.getCollNum().getText().toString());
        // A completed character hides its count and shows the completion image; an incomplete one
        // does the opposite.
        assertEquals(View.INVISIBLE, ryu.getCompImg().getVisibility());
        assertEquals(View.VISIBLE, hayato.getCompImg().getVisibility());
        assertEquals(View.INVISIBLE, hayato.getCollNum().getVisibility());

        ((SelectCharasContainer) charas.getChildAt(1)).getImage().performClick();
        Intent list = shadowOf(select).getNextStartedActivity();
        assertEquals(CollectionActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("Mao", list.getStringExtra("chara"));
    }

    @Test
    public void localeStringPicksTheColumnAndOnlyTheLineItShowsIsReleased() {
        LocaleString ls = LocaleString.getInstance();
        int id = R.string.text_2_001;
        // Each row is language, country and the expected column, and Hong Kong falls back to the
        // zh_TW text.
        String[][] cases = {{"en", "US", "en"}, {"ja", "JP", "ja"}, {"zh", "CN", "zh_CN"}, {"zh", "TW", "zh_TW"}, {"zh", "HK", "zh_TW"}};
        for (String[] c : cases) {
            Locale.setDefault(new Locale(c[0], c[1]));
            assertEquals("Mao 001 (" + c[2] + ")", ls.getLocaleStringList(id));
        }
        // getLocaleStringList leaves the flag alone, while getLocaleString, run under the last
        // case's zh_HK locale, marks the line released; flags come back as the strings "true" and
        // "false".
        assertEquals("false", collection.getDoRelease(id));
        assertEquals("Mao 001 (zh_TW)", ls.getLocaleString(id));
        assertEquals("true", collection.getDoRelease(id));
    }

    @Test
    public void savedReleasesSurviveARestart() {
        SharedPreferences prefs = top.getSharedPreferences("collection", Context.MODE_PRIVATE);
        collection.ChangeDoRelease(R.string.text_3_001);
        collection.SaveHash(R.string.text_3_001);
        collection.ChangeDoRelease(R.string.text_3_002);
        // A flag that was never stored, as after an update adds lines, reads as not released.
        prefs.edit().remove(Integer.toString(R.string.text_3_003)).commit();

        // A fresh instance over the same preferences acts as a restarted app, and the preferences
        // go in before init reads them.
        CollectionMnager restarted = new CollectionMnager();
        restarted.setPreferences(prefs);
        restarted.init();
        // Only the flag followed by SaveHash persists; ChangeDoRelease alone reads false after the
        // restart.
        assertEquals("true", restarted.getDoRelease(R.string.text_3_001));
        assertEquals("false", restarted.getDoRelease(R.string.text_3_002));
        assertEquals("false", restarted.getDoRelease(R.string.text_3_003));
    }
}
