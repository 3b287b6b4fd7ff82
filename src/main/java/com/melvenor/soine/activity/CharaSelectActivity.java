/*
 * Shows three characters and runs in one of two modes, chosen by the "Activity" Intent extra. In
 * selection mode, tapping a character plays its voice clip; when the clip ends, the play screen
 * opens, or a purchase dialog appears if the character is locked. In collection mode, which the
 * sample button opens, each character shows its collected count and a tap opens the collection
 * screen. The purchase dialog sets up the billing helper; Buy launches the purchase flow and
 * Restore queries the inventory, and either success path writes and unlocks the second character's
 * flag. Returning from the play screen alternates between two full-screen ads, while banner ads,
 * analytics and the voice player follow the activity lifecycle.
 */
package com.melvenor.soine.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.directtap.DirectTap;
import com.google.analytics.tracking.android.EasyTracker;
import com.melvenor.soine.R;
import com.melvenor.soine.common.ResolutionHelper;
import com.melvenor.soine.container.SelectCharasContainer;
import com.melvenor.soine.util.IabHelper;
import com.melvenor.soine.util.IabResult;
import com.melvenor.soine.util.Inventory;
import com.melvenor.soine.util.Purchase;

import java.util.Timer;
import java.util.TimerTask;

import jp.live_aid.aid.AdController;
import jp.tjkapp.adfurikunsdk.AdfurikunLayout;

public class CharaSelectActivity extends Activity {

	static final String TAG = "CharaSelectActivity";
	static final long METAPS_SHOW_INTERVAL = 60 * 60 * 1000;

	/**
	 * Singleton read only in collection mode, for each character's collected count.
	 */
	private CollectionMnager collMnage;
	SharedPreferences pref;
	/**
	 * Shared by both billing listeners to write the unlock flag, and committed right after each
	 * write.
	 */
	SharedPreferences.Editor e;

	private static final String BILLING_PUBLIC_KEY = "YOUR_BILLING_PUBLIC_KEY";

	private static final String SKU_PREMIUM = "com.melvenor.soine.chara";
	/**
	 * Passed to the purchase flow; onActivityResult offers every result to the billing helper
	 * before anything else.
	 */
	private static final int REQUEST_CODE_PURCHASE_PREMIUM = 10001;
	private boolean mIsPremium = false;
	private boolean mIsSubscriber = false;

	/**
	 * One card per character, in display order: 0 Ryu, 1 Mao, 2 Hayato. Later code indexes 0 to 2
	 * directly, so the array must hold at least three cards.
	 */
	private SelectCharasContainer[] scc;
	private ImageButton back, sample, kill;
	private TextView title;
	private MediaPlayer voice;
	private LinearLayout charas_container;
	private FrameLayout header;
	private ResolutionHelper resolutionHelper;
	/**
	 * "CharaSelectActivity" selects collection mode; any other value selects selection mode.
	 */
	private String from_activity;
	/**
	 * Counts finished resize passes; once it is nonzero, onWindowFocusChanged no longer resizes.
	 */
	private int pv_count;
	/**
	 * Created with the activity on the main thread, so showDialog posted to it runs on the UI
	 * thread.
	 */
	private Handler handler = new Handler();
	/**
	 * Chooses the toast the inventory listener shows for an item that is not owned: true after
	 * Restore, false after a failed purchase.
	 */
	private boolean is_restore = false;

	private Dialog dialog;
	private int chara_num;

	private String ADFURIKUN_APPID = "YOUR_ADFURIKUN_APP_ID";

	AdController mAidAdController;
	private AdfurikunLayout adfurikunView;

	//アクティビティが生成されたとき
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chara_select);
		collMnage = CollectionMnager.getInstance();//コレクションマネージャのインスタンスを取得

		//呼び出し元をIntentから取得
		Intent data = getIntent();
		// The launching Intent must carry this extra, because from_activity.equals is called on it
		// below.
		from_activity = data.getStringExtra("Activity");
		Log.i("", "from_activity = " + from_activity);

		//リゾルーションヘルパーを取得
		resolutionHelper = ResolutionHelper.getInstance();

		// meta pに広告を要求
		if (mAidAdController == null) {
			// Preloading starts in onResume and stops in onDestroy.
			mAidAdController = new AdController("YOUR_AID_MEDIA_CODE", this);
		}

		// 広告の設定
		adfurikunView = (AdfurikunLayout) findViewById(R.id.adfurikun01);
		adfurikunView.setAdfurikunAppKey(ADFURIKUN_APPID);

		// 広告の表示を開始
		adfurikunView.startRotateAd();

		charas_container = (LinearLayout) findViewById(R.id.ll_charas_container);
		header = (FrameLayout) findViewById(R.id.fl_header);
		title = (TextView) findViewById(R.id.select_title);
		back = (ImageButton) findViewById(R.id.btn_back);
		sample = (ImageButton) findViewById(R.id.btn_sample);
		kill = (ImageButton) findViewById(R.id.btn_sel_kill);

		//SelectCharsContainer生成用のインフレータを取得
		LayoutInflater inflater = LayoutInflater.from(this);

		//キャラ配列を用意
		int chara_name[] = {R.string.chara1_ryu, R.string.chara2_mao, R.string.chara3_hayato};
		// Parallel arrays: entry i of each describes the same character. The tag becomes the
		// card's tag, which the billing listeners read back as the preference key, and the "chara"
		// extra sent to the next screen.
		String chara_tag[] = {"Ryu", "Mao", "Hayato"};
		int chara_image[] = {R.drawable.chara_1, R.drawable.mao, R.drawable.chara_3};
		int chara_cv[] = {R.string.cv1_hiiragi, R.string.cv2_hiratsuji, R.string.cv3_mizuki};
		int chara_tpoc[] = {R.string.chara_desc1, R.string.chara_desc2, R.string.chara_desc3};

		chara_num = chara_name.length;

		//SelectCharsContainer配列を作成
		scc = new SelectCharasContainer[chara_num];

		//SelectCharsContainerをループにより量産
		for (int i = 0; i < chara_num; i++) {
			// Every card starts with the lock image and keeps its real image separately through
			// setUnlockImage.
			scc[i] = (SelectCharasContainer) inflater.inflate(R.layout.select_item, null);
			scc[i].setContext(this);
			scc[i].init();
			scc[i].setName(chara_name[i]);
			scc[i].setTag(chara_tag[i]);
			scc[i].setImageResource(R.drawable.mao_lock);
			scc[i].setUnlockImage(chara_image[i]);
			scc[i].setCv(getString(R.string.cv) +getString(chara_cv[i]));
			scc[i].setTopic(chara_tpoc[i]);
			scc[i].initLocked();
			charas_container.addView(scc[i]);
		}

		//音声を整備
		voice = MediaPlayer.create(getApplicationContext(), R.raw.title_1);
		// Collection mode, opened by the sample button, which relaunches this same activity.
		if (from_activity.equals("CharaSelectActivity")) {

			kill.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Closes only this collection-mode instance, uncovering the selection-mode
					// instance that launched it.
					voice.stop();
					finish();
				}
			});

			//CharaSelectActivityから来た場合

			//タイトルやボタンを消したり、コレクション収集率を表示
			title.setText(R.string.coll_num_title);
			// INVISIBLE keeps the header layout's spacing.
			back.setVisibility(View.INVISIBLE);
			sample.setVisibility(View.INVISIBLE);

			// In collection mode Mao's real image replaces the lock image set in the loop.
			scc[1].setImageResource(R.drawable.mao);

			//詳細を非表示
			scc[0].getDescLinear().setVisibility(View.INVISIBLE);
			scc[1].getDescLinear().setVisibility(View.INVISIBLE);
			scc[2].getDescLinear().setVisibility(View.INVISIBLE);

			//画像にイベントを設定
			scc[0].getImage().setOnClickListener(OnCollectionEvent);
			scc[1].getImage().setOnClickListener(OnCollectionEvent);
			scc[2].getImage().setOnClickListener(OnCollectionEvent);


			//収集率を表示
			scc[0].getCollNum().setText(Integer.toString(collMnage.trueNum(CollectionMnager.RYU)));
			scc[1].getCollNum().setText(Integer.toString(collMnage.trueNum(CollectionMnager.MAO)));
			scc[2].getCollNum().setText(Integer.toString(collMnage.trueNum(CollectionMnager.HAYATO)));

			//完成顕彰を表示
			int chara_coll[] = {CollectionMnager.RYU, CollectionMnager.MAO, CollectionMnager.HAYATO};
			for (int i = 0; i < 3; i++) {
				// The completion badge replaces the count and its label only when trueNum returns
				// exactly 88; any other count stays visible as a number.
				if (collMnage.trueNum(chara_coll[i]) == 88) {
					scc[i].getCompImg().setVisibility(View.VISIBLE);
					scc[i].getCollNum().setVisibility(View.INVISIBLE);
					scc[i].getCollNumStd().setVisibility(View.INVISIBLE);
				} else {
					scc[i].getCompImg().setVisibility(View.INVISIBLE);
				}
			}

		} else {

			//戻るボタンと見本を見るボタンを押した場合
			back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Ignored while a clip plays, so the delayed transition started by a character
					// tap is not cut short.
					if (!voice.isPlaying()) {
						voice.stop();
						finish();
					}
				}
			});

			sample.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!voice.isPlaying()) {
						// Opens collection mode on top of this instance.
						Intent test = new Intent(CharaSelectActivity.this, CharaSelectActivity.class);
						test.putExtra("Activity", "CharaSelectActivity");
						startActivity(test);
					}
				}
			});

			//画像にイベントを付与
			scc[0].getImage().setOnClickListener(OnCharaClickEvent);
			scc[1].getImage().setOnClickListener(OnCharaClickEvent);
			scc[2].getImage().setOnClickListener(OnCharaClickEvent);

			// Kill is used only in collection mode.
			kill.setVisibility(View.INVISIBLE);

			//収集率とコンプリート絵を非表示に設定
			for (int i = 0; i < 3; i++) {
				scc[i].getCollNum().setVisibility(View.INVISIBLE);
				scc[i].getCollNumStd().setVisibility(View.INVISIBLE);
			}

			for (int i = 0; i < 3; i++) {
				scc[i].getCompImg().setVisibility(View.INVISIBLE);
			}

		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		//GoogleAnalytics
		EasyTracker.getInstance(getApplicationContext()).activityStart(this);
	}


	@Override
	protected void onResume() {
		super.onResume();
		// metaps af広告リクエスト
		mAidAdController.startPreloading();
		adfurikunView.onResume();
	}

	//***リゾルーションヘルパーを用いてリサイズ
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Runs once, because focus changes repeat (a dialog closing, returning from another
		// screen), and a second pass would apply the resizes again. It also skips when the header
		// already has a top margin.
		if (pv_count == 0) {
			if (resolutionHelper.getLayoutParams(header).topMargin == 0) {
				//上下のボタンをリサイズ
				resolutionHelper.reSizeImage(back);
				resolutionHelper.reSizeImage(sample);

				//上下のマージンをリサイズ
				resolutionHelper.reMargin(header, 0, 10, 10, 0, "");
				resolutionHelper.reMargin(kill, 0, 13, 20, 0, "");

				//マージンをリサイズして対称に
				resolutionHelper.reMarginLinear(scc[1], 70, 0, 70, 0, "h");

				// Heights are measured here because layout is done by the time the window gains
				// focus. The first card's description height becomes every name frame's minimum
				// height so the cards line up.
				int y = scc[0].getDescLinear().getHeight();

				for (int i = 0; i < scc.length; i++) {
					scc[i].getNameFrame().setMinimumHeight(y);
				}

				pv_count = pv_count + 1;
			}
		}
	}

	@Override
	protected void onPause() {
		// Stopping the voice here keeps a clip from playing on after the screen leaves the
		// foreground.
		adfurikunView.onPause();
		super.onPause();

		//音声を停止
		if (voice.isPlaying()) {
			voice.stop();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(getApplicationContext()).activityStop(this);
	}

	//アクティビティが終了するとき
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Disposes the billing helper only if a purchase dialog created one.
		tearDownBilling();
		mAidAdController.stopPreloading();
		adfurikunView.destroy();
		voice.release();
	}

	//***コレクショナビリティ制御
	private View.OnClickListener OnCollectionEvent = new View.OnClickListener() {
		public void onClick(View v) {
			// Finds the tapped card by comparing its parent with scc. The defaults cover scc[0]: a
			// tap on the second card's image matches scc[1], giving tag "Mao" and clip title_2.
			SelectCharasContainer s = (SelectCharasContainer) v.getParent();

			String tag = "Ryu";
			int v_id = R.raw.title_3;

			if (s == scc[1]) {
				v_id = R.raw.title_2;
				tag = "Mao";
			}
			if (s == scc[2]) {
				v_id = R.raw.title_1;
				tag = "Hayato";
			}

			voice.release();
			voice = MediaPlayer.create(getApplicationContext(), v_id);

			// This listener is attached only in collection mode, where from_activity always equals
			// this string, so the clip is created but never started and the collection screen
			// opens at once.
			if (!from_activity.equals("CharaSelectActivity")) {
				voice.start();
			}

			Intent coll = new Intent(CharaSelectActivity.this, CollectionActivity.class);
			coll.putExtra("chara", tag);
			// A layout id serves as the request code; it differs from activity_play, so returning
			// from the collection screen shows no ad.
			startActivityForResult(coll, R.layout.activity_blank_test);
		}

		// タッチ時に遅延を入れる
		private void TouchDelayStart(final SelectCharasContainer scc, MediaPlayer voice, final String tag) {
			final Timer timer = new Timer();
			TimerTask task = new TimerTask() {
				@Override
				public void run() {
					//ロックが解除されている場合はコレクション画面に遷移
					if (scc.isUnlock()) {

						Intent coll = new Intent(CharaSelectActivity.this, CollectionActivity.class);
						coll.putExtra("chara", tag);
						startActivityForResult(coll, R.layout.activity_blank_test);
					}

					if (!scc.isUnlock()) {

						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								handler.post(showDialog);
							}
						});
					}
					// 一度きりのタスクなのでタイマーのスレッドも終了
					timer.cancel();
				}
			};
			//音声との同期をとる
			timer.schedule(task, voice.getDuration());
		}
	};

	//***キャラクター選択時のイベント制御
	private View.OnClickListener OnCharaClickEvent = new View.OnClickListener() {
		public void onClick(View v) {
			//音声が再生中でない場合にボタン押下を可能に
			if (!voice.isPlaying()) {

				SelectCharasContainer s = (SelectCharasContainer) v.getParent();
				String tag = "Ryu";
				int v_id = R.raw.title_3;

				if (s == scc[1]) {
					v_id = R.raw.title_2;
					tag = "Mao";
				}
				if (s == scc[2]) {
					v_id = R.raw.title_1;
					tag = "Hayato";
				}

				// Releases the previous player before replacing it so its resources are freed.
				voice.release();
				voice = MediaPlayer.create(getApplicationContext(), v_id);

				if (!from_activity.equals("CharaSelectActivity")) {
					voice.start();
				}

				//タッチ時に遅延を入れる
				TouchDelayStart(s, voice, tag);
			}
		}

		// タッチ時に遅延を入れる
		private void TouchDelayStart(final SelectCharasContainer scc, MediaPlayer voice, final String tag) {
			// One Timer per tap. The task fires once after getDuration milliseconds, so with a
			// 2500 ms clip the unlock check happens 2.5 s after the tap; cancel then ends the
			// timer thread.
			final Timer timer = new Timer();
			TimerTask task = new TimerTask() {
				@Override
				public void run() {
					//ロックが解除されている場合はプレイ画面に遷移
					if (scc.isUnlock()) {
						// Unlock state is read when the task fires, so a purchase that finishes
						// during the clip opens the play screen.
						Intent play = new Intent(CharaSelectActivity.this, PlayActivity.class);
						play.putExtra("chara", tag);
						startActivityForResult(play, R.layout.activity_play);
					}

					if (!scc.isUnlock()) {

						// TimerTask runs on the timer's own thread, so the dialog is routed back
						// to the UI thread.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								handler.post(showDialog);
							}
						});
					}
					// 一度きりのタスクなのでタイマーのスレッドも終了
					timer.cancel();
				}
			};
			//音声との同期をとる
			timer.schedule(task, voice.getDuration());
		}
	};

	/**
	 * Cleared only when startSetup throws; the Buy and Restore buttons read it at click time.
	 */
	private boolean canBilling = true;

	private Runnable showDialog = new Runnable() {
		public void run() {

			//課金システムを初期化の処理
			mBillingHelper = new IabHelper(CharaSelectActivity.this, BILLING_PUBLIC_KEY);
			mBillingHelper.enableDebugLogging(true);

			try {

				mBillingHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
					public void onIabSetupFinished(IabResult result) {
						Log.d("billing", "Setup finished.");

						// An asynchronous setup failure only returns here and leaves canBilling
						// true.
						if (result.isFailure()) {
							return;
						}

						Log.d("billing", "Setup successful. Querying inventory.");
					}
				});

				canBilling = true;
				Log.d(TAG, "成功してるけど。。。");

			} catch (Exception e) {

				canBilling = false;
			}

			//ダイアログ出力のロジック
			showDialog(0);

		}
	};

	//請求のマネージャー
	private IabHelper mBillingHelper;

	//ダイアログを構成
	protected Dialog onCreateDialog(int parent) {
		dialog = super.onCreateDialog(parent);
		getCurrentFocus();

		// This is reached through showDialog on the UI thread, so runOnUiThread runs the block
		// immediately and dialog is built before the return.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder dialog_builder = new AlertDialog.Builder(CharaSelectActivity.this);
				// Puts the price string in place of the literal "${price}" in the message.
				dialog_builder.setMessage(getString(R.string.purchase_message).replace("${price}", getString(R.string.price)));

				dialog_builder.setPositiveButton(R.string.buy, new Dialog.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (canBilling) {
							is_restore = false;
							requestBilling();
						} else {
							String m = "In this device, not available purchase of the item.";
							showToast(m);
						}
					}
				});

				dialog_builder.setNeutralButton(R.string.restore, new Dialog.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (canBilling) {
							is_restore = true;
							// Restore asks for owned items; mGotInventoryListener unlocks the
							// character if the SKU is among them.
							mBillingHelper.queryInventoryAsync(mGotInventoryListener);
						} else {
							String m = "In this device, not available purchase of the item.";
							showToast(m);
						}
					}
				});

				dialog_builder.setNegativeButton(R.string.cancel, new Dialog.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
				dialog = dialog_builder.create();
			}

		});

		return dialog;
	}

	//請求の処理を終了する際に動作
	private void tearDownBilling() {
		if (mBillingHelper != null)
			mBillingHelper.dispose();

		mBillingHelper = null;
	}

	//インベントリ情報を取得後に動作
	private IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {

		@Override
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {

			Log.d("billing", "Query inventory finished.");

			if (result.isFailure()) {
				return;
			}
			Log.d("billing", "Query inventory was successful.");

			mIsPremium = inventory.hasPurchase(SKU_PREMIUM);
			Log.d("billing", "User is " + (mIsPremium ? "PREMIUM" : "NOT PREMIUM"));

			// Owned: writes the second card's flag under its tag, unlocks it and toasts
			// "restored". The same path runs after a failed purchase when the item turns out to be
			// owned already.
			if(mIsPremium){

				//preferanceの初期化処理
				e = scc[1].getPrefarences().edit();
				e.putBoolean((String) scc[1].getTag(), true);
				e.commit();

				boolean pref_boolean = scc[1].getPrefarences().getBoolean((String) scc[1].getTag(), false);
				Log.i("initLocked", "pref_boolean = " + pref_boolean);

				//ロック画像を解除
				scc[1].setUnlock();

				String m = getString(R.string.restored);
				showToast(m);
			}else{

				// Not owned: after Restore the toast says there is no purchase record; otherwise
				// it reports the purchase as failed.
				if(is_restore){

					String m = getString(R.string.not_phurchase_log);
					showToast(m);
				}
				else{

					String m = getString(R.string.purchase_feild);
					showToast(m);
				}
			}
		}
	};

	//購入が完了されたタイミングで動作
	private IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener=
		new IabHelper.OnIabPurchaseFinishedListener(){

		@Override
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {

			Log.d("billing", "Purchase finished: " + result + ", purchase: " + purchase);

			if (result.isFailure()) {
				// On failure the inventory is queried, so an item the user already owns still
				// unlocks. After Buy, is_restore is false, so a truly missing item ends with the
				// purchase-failed toast.
				mBillingHelper.queryInventoryAsync(mGotInventoryListener);
				return;
			}

			Log.d("billing", "Purchase successful.");

			//preferanceの初期化処理
			e = scc[1].getPrefarences().edit();
			e.putBoolean((String) scc[1].getTag(), true);
			e.commit();

			boolean pref_boolean = scc[1].getPrefarences().getBoolean((String) scc[1].getTag(), false);
			Log.i("initLocked", "pref_boolean = " + pref_boolean);

			//ロック画像を解除
			scc[1].setUnlock();

			if (purchase.getSku().equals(SKU_PREMIUM)) {
				Log.d("billing", "Purchase is premium upgrade. Congratulating user.");
				mIsPremium = true;

			}
		}
	};

	/**
	 * インタフェースに返すためのリクエストコードを処理
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The billing helper gets the result first; super runs only when a helper exists and
		// reports the code as not its own.
		if (mBillingHelper != null && !mBillingHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}

		// meta ps 広告表示
		if (requestCode == R.layout.activity_play) {
			SharedPreferences metapref = getSharedPreferences("metaps", MODE_PRIVATE);
			SharedPreferences.Editor metae = metapref.edit();
			boolean isdt = metapref.getBoolean("isDT", true);
			if (isdt) {
				DirectTap.FullScreen dt = new DirectTap.FullScreen(this);
				dt.show();
				metae.putBoolean("isDT", false);
			} else {
				// 広告データをロードしているかチェック
				if (mAidAdController.hasLoadedContent()) {
					mAidAdController.showDialog(AdController.DialogType.ON_DEMAND);
				}
				metae.putBoolean("isDT", true);
			}
			metae.commit();
		}
	}


	protected boolean isPremiumUser() {
		return mIsPremium;
	}

	protected boolean isSubscriber() {
		return mIsSubscriber;
	}


	protected void requestBilling() {
		// Uses the helper created by showDialog, so it is reached only from the purchase dialog.
		mBillingHelper.launchPurchaseFlow(this, SKU_PREMIUM, REQUEST_CODE_PURCHASE_PREMIUM, mPurchaseFinishedListener);
	}

    private void showToast(final String text){

        // Routes to the UI thread so billing callbacks and other threads can call it.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Toast.makeText(CharaSelectActivity.this, text, Toast.LENGTH_LONG).show();
            }
        });
    }

}
