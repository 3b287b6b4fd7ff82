package com.melvenor.soine.activity;

import android.content.Intent;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its launcher does. Registering media info for every voice is the host's part.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final int VOICE_MS = 1000;

    TopActivity top;

    @Before
    public void startApp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(VOICE_MS, 0));
        top = Robolectric.buildActivity(TopActivity.class).setup().get();
    }

    Intent nextStarted() {
        return shadowOf(top).getNextStartedActivity();
    }
}
