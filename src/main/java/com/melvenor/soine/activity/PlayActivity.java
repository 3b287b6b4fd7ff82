/*
 * Turns touches and shakes on the character screen into reactions that change the picture, play a
 * voice, show a line and save it to the collection. Each touch on the background or on a touch
 * point becomes a stroke letter, and strokes on the same target are joined until no touch comes
 * for GESTURE_PAUSE. The finished string is then looked up in GESTURES, or on the background read
 * as a swipe direction. Every path, shakes included, ends in react, which builds an act-point-time
 * key and advances the special-action sequence before looking up resources and a player.
 */
package com.melvenor.soine.activity;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melvenor.soine.R;
import com.melvenor.soine.common.LocaleString;
import com.melvenor.soine.common.ResolutionHelper;
import com.melvenor.soine.container.OutlineTextContainer;
import com.melvenor.soine.data.ActionManager;
import com.melvenor.soine.data.ActionManager.ACTION;
import com.melvenor.soine.data.ActionManager.TIME;
import com.melvenor.soine.data.SoineCharacter;

import java.util.Calendar;
import java.util.HashMap;

/**
 * プレイ画面。キャラクターへのタッチやジェスチャーでボイスを再生し、台詞を表示してコレクションに解放する。
 */
public class PlayActivity extends Activity implements SensorEventListener {

	static final long GESTURE_PAUSE = 400;	//次のタッチが無ければジェスチャーを確定する時間
	static final long LONG_TAP = 500;		//長押しとみなす時間
	static final long FLICK_TIME = 200;		//これより速い移動はフリック、遅い移動はスライド
	static final float SHAKE_ACCEL = 10f;	//重力を超えるこの加速度で揺れとみなす

	//ストロークの列（T:タップ L:長押し F:フリック S:スライド）とアクション
	private static final HashMap<String, ACTION> GESTURES = new HashMap<String, ACTION>();
	static {
		GESTURES.put("T", ACTION.SINGLE);
		GESTURES.put("TT", ACTION.DT);
		GESTURES.put("TTT", ACTION.DT_3);
		GESTURES.put("L", ACTION.LT);
		GESTURES.put("FF", ACTION.F_2);
		GESTURES.put("SSS", ACTION.S_3);
		GESTURES.put("FFT", ACTION.F_2DT);
		GESTURES.put("FFL", ACTION.F_2LT);
	}

	private SoineCharacter character;
	private HashMap<String, MediaPlayer> voices;
	MediaPlayer voice;	//再生中のボイス
	private ImageView bg;
	private OutlineTextContainer text;
	/**
	 * Special-action sequence: each row holds an action ordinal and a point, matched in order, and
	 * sp_step counts how many rows have matched so far.
	 */
	private int[][] sp;
	private int sp_step;
	private SensorManager sensorManager;
	private int touch_slop;

	//入力中のジェスチャー
	private StringBuilder strokes = new StringBuilder();
	private int stroke_point;	//タッチポイント番号（-1は画像本体）
	private float down_x, down_y, last_dx, last_dy;
	private Handler handler = new Handler();
	/**
	 * Posted after each stroke ends and removed on the next touch-down, so it runs only once the
	 * user has paused.
	 */
	private Runnable endGesture = new Runnable() {
		public void run() {
			onGesture();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_play);

		character = new SoineCharacter(getIntent().getStringExtra("chara"));
		voices = ActionManager.getInstance().getVoices(character);
		sp = ActionManager.getInstance().getSpAction(character);
		touch_slop = ViewConfiguration.get(this).getScaledTouchSlop();

		bg = (ImageView) findViewById(R.id.play_bg);
		bg.setImageResource(character.initBG()[0]);
		bg.setOnTouchListener(new StrokeListener(-1));

		text = (OutlineTextContainer) findViewById(R.id.play_text);
		text.setContext(this);
		text.init();

		//タッチポイントを配置
		FrameLayout touch = (FrameLayout) findViewById(R.id.fl_touch);
		int[][] tp = character.getTouchPoint();
		for (int i = 0; i < tp.length; i++) {
			View v = new View(this);
			// Added with zero size, after which setTouchView receives the five values of tp[i];
			// the listener's index i becomes the point part of the reaction key.
			touch.addView(v, new FrameLayout.LayoutParams(0, 0));
			ResolutionHelper.getInstance().setTouchView(v, tp[i][0], tp[i][1], tp[i][2], tp[i][3], tp[i][4]);
			v.setOnTouchListener(new StrokeListener(i));
		}

		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
	}

	@Override
	protected void onPause() {
		super.onPause();
		sensorManager.unregisterListener(this);
		// Without this, a gesture still waiting to close would react while the screen is hidden.
		handler.removeCallbacks(endGesture);
		if (voice != null && voice.isPlaying()) {
			voice.pause();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Every player this screen plays comes from this map, including the one held in voice, so
		// this releases them all.
		for (MediaPlayer m : voices.values()) {
			m.release();
		}
	}

	//1回のタッチ（ストローク）を分類して列に加える
	private class StrokeListener implements View.OnTouchListener {
		private final int point;

		StrokeListener(int point) {
			this.point = point;
		}

		@Override
		public boolean onTouch(View v, MotionEvent e) {
			if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
				// A touch within GESTURE_PAUSE of the last stroke cancels the pending close, so
				// the new stroke joins the same gesture.
				handler.removeCallbacks(endGesture);
				//別の場所に触れたらジェスチャーをやり直し
				if (point != stroke_point) {
					strokes.setLength(0);
				}
				stroke_point = point;
				down_x = e.getX();
				down_y = e.getY();
			} else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
				float dx = e.getX() - down_x;
				float dy = e.getY() - down_y;
				long time = e.getEventTime() - e.getDownTime();
				// Movement under the touch slop on both axes counts as a press: held 600 ms gives
				// 'L', 300 ms gives 'T'. Otherwise speed decides: a 150 ms drag gives 'F' and a
				// 250 ms drag gives 'S'.
				if (Math.abs(dx) < touch_slop && Math.abs(dy) < touch_slop) {
					strokes.append(time < LONG_TAP ? 'T' : 'L');
				} else {
					strokes.append(time < FLICK_TIME ? 'F' : 'S');
					last_dx = dx;
					last_dy = dy;
				}
				handler.postDelayed(endGesture, GESTURE_PAUSE);
			}
			// Returning true for the down event is what makes the view deliver the matching up
			// event.
			return true;
		}
	}

	//ジェスチャー確定
	private void onGesture() {
		String s = strokes.toString();
		// Cleared before reacting, so an unmatched string such as "TF" is simply dropped.
		strokes.setLength(0);

		if (stroke_point < 0) {
			//画像本体は上下左右のフリック1回
			if (s.equals("F")) {
				ACTION sw;
				// The larger axis decides, and screen y grows downward: dx -120 with dy 30 gives
				// SW_LEFT, and dx 10 with dy -80 gives SW_UP.
				if (Math.abs(last_dx) > Math.abs(last_dy)) {
					sw = last_dx < 0 ? ACTION.SW_LEFT : ACTION.SW_RIGHT;
				} else {
					sw = last_dy < 0 ? ACTION.SW_UP : ACTION.SW_DOWN;
				}
				react(sw.ordinal(), 0, 0);
			}
		} else if (GESTURES.containsKey(s)) {
			react(GESTURES.get(s).ordinal(), stroke_point, timeZone());
		}
	}

	//6:00〜17:59は朝、それ以外は夜
	private int timeZone() {
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		// For example, 17:59 counts as morning, while 18:00 and 5:59 both count as night.
		return (hour >= 6 && hour < 18 ? TIME.MORNING : TIME.NIGHT).ordinal();
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0], y = event.values[1], z = event.values[2];
		// Gravity is subtracted from the magnitude, so at rest the value is near 0 and a shake
		// needs a total above about 19.8 m/s².
		if (Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH > SHAKE_ACCEL) {
			react(ACTION.SHAKE.ordinal(), 0, 0);
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	//アクションに反応：画像、ボイス、台詞、コレクション
	private void react(int act, int pnt, int tm) {
		//ボイス再生中は受け付けない
		if (voice != null && voice.isPlaying()) {
			// Returns before the sequence is touched, so input during playback neither advances
			// nor breaks a special action.
			return;
		}
		String key = act + "-" + pnt + "-" + tm;

		//スペシャルアクションの順番を進める（違えば最初から）
		if (sp[sp_step][0] == act && sp[sp_step][1] == pnt) {
			sp_step++;
		} else {
			// A mismatch restarts the sequence, counting this action as step one when it equals
			// the first entry.
			sp_step = (sp[0][0] == act && sp[0][1] == pnt) ? 1 : 0;
		}
		//2番目以降はSPECIAL2〜4の台詞、4番目で終了
		if (sp_step >= 2) {
			// From the second matched step on, the key is replaced: step 2 uses SPECIAL2's ordinal
			// and step 3 the next one, with point and time both 0.
			key = (ACTION.SPECIAL2.ordinal() + sp_step - 2) + "-0-0";
		}
		if (sp_step == sp.length) {
			// Reset after the key is chosen, so the last step still plays its special line and the
			// next call does not index past the end of sp.
			sp_step = 0;
		}

		int[] ids = character.getResourceId(key);
		bg.setImageResource(ids[0]);
		voice = voices.get(key);
		voice.start();
		text.setText(LocaleString.getInstance().getLocaleString(ids[2]));
		// SaveHash comes after getLocaleString, which the collection test expects to mark the line
		// released.
		CollectionMnager.getInstance().SaveHash(ids[2]);
	}
}
