package com.melvenor.soine.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvenor.soine.R;
import com.melvenor.soine.data.SoineCharacter;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlayActivityTest extends AppTest {
    private final TimeZone zone = TimeZone.getDefault();
    private PlayActivity play;
    private SoineCharacter character;

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    // The device clock's hour is chosen through the default time zone.
    private static void setHour(int hour) {
        long utcHour = System.currentTimeMillis() / 3600000 % 24;
        TimeZone.setDefault(new SimpleTimeZone((int) ((hour - utcHour) * 3600000), "test"));
    }

    private void open(String chara) {
        ActivityController<PlayActivity> controller = Robolectric.buildActivity(PlayActivity.class,
                new Intent(top, PlayActivity.class).putExtra("chara", chara)).create();
        play = controller.get();
        // The device's accelerometer
        shadowOf((SensorManager) play.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        controller.start().postCreate(null).resume().visible();
        character = new SoineCharacter(chara);
    }

    private View area(int point) {
        return ((FrameLayout) play.findViewById(R.id.fl_touch)).getChildAt(point);
    }

    private View picture() {
        return play.findViewById(R.id.play_bg);
    }

    private static void stroke(View v, float dx, float dy, long ms) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, MotionEvent.ACTION_UP, 10 + dx, 10 + dy, 0));
    }

    private static void tap(View v, int times) {
        for (int i = 0; i < times; i++) {
            stroke(v, 0, 0, 50);
        }
    }

    private static void longPress(View v) {
        stroke(v, 0, 0, 700);
    }

    private static void flicks(View v, int times) {
        for (int i = 0; i < times; i++) {
            stroke(v, 200, 0, 100);
        }
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void shake() {
        SensorManager sensors = (SensorManager) play.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[]{25f, 0f, 9.8f}).build());
    }

    private int pictureId() {
        return shadowOf(((ImageView) picture()).getDrawable()).getCreatedFromResId();
    }

    /** Ends the gesture, checks that its key's voice plays, and lets the voice finish. */
    private void assertReached(String key) {
        idle(PlayActivity.GESTURE_PAUSE);
        assertTrue(key, play.voice.isPlaying());
        assertEquals(key, character.getResourceId(key)[1], shadowOf(play.voice).getSourceResId());
        assertEquals(key, character.getResourceId(key)[0], pictureId());
        idle(VOICE_MS);
    }

    @Test
    public void tapOnRyusFirstAreaPlaysShowsAndReleasesTheLine() {
        setHour(9);
        open("Ryu");
        tap(area(0), 1);
        idle(PlayActivity.GESTURE_PAUSE);

        assertEquals(R.drawable.b1, pictureId());
        assertEquals(R.raw.sound_3_001, shadowOf(play.voice).getSourceResId());
        assertTrue(play.voice.isPlaying());
        assertEquals("Ryu 001 (en)", ((TextView) play.findViewById(R.id.textview1)).getText().toString());
        assertEquals("true", CollectionMnager.getInstance().getDoRelease(R.string.text_3_001));
        assertEquals("true", top.getSharedPreferences("collection", Context.MODE_PRIVATE).getString("" + R.string.text_3_001, null));

        idle(VOICE_MS);
        setHour(21);
        tap(area(0), 1);
        idle(PlayActivity.GESTURE_PAUSE);
        assertEquals(R.raw.sound_3_002, shadowOf(play.voice).getSourceResId());
    }

    @Test
    public void gesturesOnATouchAreaReachTheirKeys() {
        setHour(9);
        open("Mao");
        tap(area(3), 1);
        assertReached("0-3-0");
        tap(area(3), 2);
        assertReached("4-3-0");
        tap(area(3), 3);
        assertReached("3-3-0");
        longPress(area(3));
        assertReached("10-3-0");
        flicks(area(3), 2);
        assertReached("1-3-0");
        flicks(area(3), 2);
        tap(area(3), 1);
        assertReached("5-3-0");
        flicks(area(3), 2);
        longPress(area(3));
        assertReached("11-3-0");
        for (int i = 0; i < 3; i++) {
            stroke(area(3), 200, 0, 400);
        }
        assertReached("2-3-0");
    }

    @Test
    public void swipesOnThePictureAndAShakeReachTheirKeys() {
        setHour(21);
        open("Mao");
        stroke(picture(), 0, -200, 100);
        assertReached("6-0-0");
        stroke(picture(), 0, 200, 100);
        assertReached("7-0-0");
        stroke(picture(), -200, 0, 100);
        assertReached("8-0-0");
        stroke(picture(), 200, 0, 100);
        assertReached("9-0-0");
        shake();
        assertReached("12-0-0");
    }

    @Test
    public void gesturesDuringAPlayingVoiceChangeNothing() {
        setHour(9);
        open("Ryu");
        tap(area(0), 1);
        idle(PlayActivity.GESTURE_PAUSE);
        Object voice = play.voice;

        longPress(area(1));
        idle(PlayActivity.GESTURE_PAUSE);
        shake();
        assertSame(voice, play.voice);
        assertEquals("Ryu 001 (en)", ((TextView) play.findViewById(R.id.textview1)).getText().toString());
        assertEquals("false", CollectionMnager.getInstance().getDoRelease(character.getResourceId("10-1-0")[2]));
    }

    @Test
    public void specialPairsInOrderReachSpecial4AndAWrongGestureStartsOver() {
        setHour(9);
        open("Ryu");
        shake();
        assertReached("12-0-0");
        longPress(area(3));
        assertReached("13-0-0");
        tap(area(0), 1);
        assertReached("0-0-0");
        stroke(picture(), 200, 0, 100);
        assertReached("9-0-0");

        shake();
        assertReached("12-0-0");
        longPress(area(3));
        assertReached("13-0-0");
        stroke(picture(), 200, 0, 100);
        assertReached("14-0-0");
        tap(area(0), 2);
        idle(PlayActivity.GESTURE_PAUSE);
        assertEquals(R.drawable.bsp, pictureId());
        assertEquals(character.getResourceId("15-0-0")[1], shadowOf(play.voice).getSourceResId());
        assertNotEquals(character.getResourceId("4-0-0")[1], shadowOf(play.voice).getSourceResId());
    }
}
