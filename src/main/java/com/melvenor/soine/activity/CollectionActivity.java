/*
 * Shows a list of 88 collection entries for the character named in the "chara" intent extra, and
 * plays an entry's voice when the user taps an unlocked row. onCreate picks a per-character offset
 * into a run of string resource ids and builds one CustomData row per entry. Each row is colored
 * and given an icon from a "true"/"false" release flag, and the unlocked rows are counted into a
 * TextView. The same offset, the row position and a parallel array of "action-tap-time" keys link
 * each tapped row to its flag and its voice resource. A single MediaPlayer field is shared by the
 * tap listener, the back button and the lifecycle methods: it is replaced on each playback,
 * stopped on pause, stop or back, and released on destroy.
 */
package com.melvenor.soine.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.melvenor.soine.R;
import com.melvenor.soine.common.LocaleString;
import com.melvenor.soine.data.ActionManager;
import com.melvenor.soine.data.ActionManager.ACTION;
import com.melvenor.soine.data.ActionManager.TIME;
import com.melvenor.soine.data.Hayato;
import com.melvenor.soine.data.Mao;
import com.melvenor.soine.data.Ryu;
import com.melvenor.soine.data.SoineCharacter;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is set in onCreate and then read by the anonymous listeners, which are the only code
 * that runs afterwards.
 */
public class CollectionActivity extends Activity {

	/**
	 * Button whose click stops any voice and finishes the activity.
	 */
	private ImageButton back;
	/**
	 * Singleton that turns a string resource id into the row's display text.
	 */
	private LocaleString ls;
	/**
	 * Singleton holding the release flag for each string resource id, returned as the text "true"
	 * or "false".
	 */
	private CollectionMnager collMnage;
	private ActionManager actM;
	/**
	 * First string id of the entry texts; an entry's id is this value plus text_id_pura plus its
	 * 0-based row index.
	 */
	private int text_id_base;
	/**
	 * Per-character offset (0, 88 or 176), so each character owns its own block of 88 consecutive
	 * ids.
	 */
	private int text_id_pura;
	private String charaSelect;
	private String textSelect;
	private SoineCharacter character_instance;
	private Object chara_inst;
	private Object chara_instance;
	private Object character_inst;
	/**
	 * Replaced with a new player on every tap of an unlocked row, so listeners must always read
	 * this field rather than keep a reference.
	 */
	private MediaPlayer voice_play;   //音声再生ようのクラスメンバ
	/**
	 * Number of rows whose flag was "true", shown in the counter TextView.
	 */
	private int truenum;
	
	/**
	 * Ordinals HEAD=0 through GROIN=4 form the middle field of the res_ID keys; NUM takes no part
	 * in any key.
	 */
	enum TAP_POINT { HEAD, ARM, CHEST, ABS , GROIN , NUM}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_blank_test);
		
		back = (ImageButton)findViewById(R.id.btn_sample);
		
		ls = LocaleString.getInstance();
		collMnage = CollectionMnager.getInstance();
		actM = ActionManager.getInstance();
		voice_play = new MediaPlayer();
		
		//選択されたキャラクター取得
		Intent intent = getIntent();

		// Only "Ryu", "Mao" and "Hayato" are matched below; any other value leaves chara_inst null
		// and text_id_pura at its field default of 0, so the rows then read Hayato's block.
		charaSelect = intent.getStringExtra("chara");
		Log.v("charaSelect",charaSelect);

		// Built from the same string and used by the tap listener to map a res_ID key to resource
		// ids.
		character_instance = new SoineCharacter(charaSelect);

		if(charaSelect.equals("Ryu")){
			chara_inst = new Ryu();
			Log.v("chara_inst","RYU");
			
		}
		else if(charaSelect.equals("Mao")){
			chara_inst = new Mao();
			Log.v("chara_inst","MAO");
		}
		else if(charaSelect.equals("Hayato")){
			chara_inst = new Hayato();
			Log.v("chara_inst","HAYATO");
		}

		
		//取得した値からデフォルト取得
		final Bitmap image = BitmapFactory.decodeResource(this.getResources(), R.drawable.unlock);//未開放のとき
		// Both bitmaps are decoded once and shared by every row: image2 (the lock drawable) goes
		// to rows flagged "true", and image (the unlock drawable) to rows flagged "false".
		final Bitmap image2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lock);//開放済みのとき
		
		//テキスト取得用
		text_id_base =  R.string.text_1_001;//テキストIDのスタート取得
		//配列参照用の足し算値を格納する変数
		//id_puraの値によってテキストリソースが変化する
		if(charaSelect.equals("Ryu"))text_id_pura = 176;
		else if(charaSelect.equals("Mao"))text_id_pura = 88;
		else if(charaSelect.equals("Hayato"))text_id_pura = 0;
		
		// Must start at zero, since it is only incremented in the loop and then shown as the
		// total.
		truenum = 0 ;//開放されているものを数字でカウント
		// The bound is exclusive, so i runs 1..88, one row per entry in a character's block and
		// one per key in res_ID.
		int CNT_ACTION = 89;//ループ上限（項目数８８＋１）
		
		
		//ここで読み込みたいテキストデータを追加
		//CustomDataは自作

		final List<CustomData> objects = new ArrayList<CustomData>();

		// i is 1-based for the label and i-1 is the offset. Example: for Mao with i=3, the id is
		// text_id_base+88+2 and the label is "03:".
		for(int i = 1 ; i < CNT_ACTION ; i++)
		{
			CustomData item1 = new CustomData();
			
			// The flag is compared as text; a value that is neither "true" nor "false" gets no
			// color or image from this code.
			if(collMnage.getDoRelease(text_id_base+text_id_pura+(i-1)).equals("true")){
				// Bright text and the image2 icon mark an unlocked entry, and only this branch
				// adds to the count.
				item1.setTextColor(250,250,250);
				item1.setImageData(image2);
				truenum++;
			}
			
			else if(collMnage.getDoRelease(text_id_base+text_id_pura+(i-1)).equals("false")){
				// Grey text with the image icon marks a locked entry.
				item1.setTextColor(100,100,100);
				item1.setImageData(image);
			}
	
			Log.v("id_pura", Integer.toString(text_id_pura));
		
			// Numbers below 10 get a leading zero so that labels 01..09 line up with 10..88.
			if(i < 10) item1.setTextData("0" + i + ":", ls.getLocaleStringList(text_id_base+text_id_pura+(i-1)));
			else item1.setTextData(i + ":", ls.getLocaleStringList(text_id_base+text_id_pura+(i-1)));
			
			// The list index equals i-1, and the click listener depends on this to find the
			// matching flag and res_ID key.
			objects.add(item1);

		}
		//総取得数の変更
		final TextView collnum = (TextView) findViewById(R.id.btn_back);
        // Converted to a String because TextView.setText(int) would treat the count as a resource
        // id.
        String collstr = String.valueOf(truenum);
        collnum.setText(collstr);

		//Adapterの作成
		CustomAdapter customAdapater = new CustomAdapter(this, 0, objects);

		//リソースIDを格納するための配列を用意
		final String[] res_ID = {
		
		Integer.toString(ACTION.SINGLE.ordinal())+"-"+Integer.toString(TAP_POINT.HEAD.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),//1
		Integer.toString(ACTION.SINGLE.ordinal())+"-"+Integer.toString(TAP_POINT.HEAD.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),//2
		Integer.toString(ACTION.SINGLE.ordinal())+"-"+Integer.toString(TAP_POINT.ARM.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),//3
		Integer.toString(ACTION.SINGLE.ordinal())+"-"+Integer.toString(TAP_POINT.ARM.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),//4
		Integer.toString(ACTION.SINGLE.ordinal())+"-"+Integer.toString(TAP_POINT.CHEST.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),//5
		Integer.toString(ACTION.SINGLE.ordinal())+"-"+Integer.toString(TAP_POINT.CHEST.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),//6
		Integer.toString(ACTION.SINGLE.ordinal())+"-"+Integer.toString(TAP_POINT.ABS.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),//7
		Integer.toString(ACTION.SINGLE.ordinal())+"-"+Integer.toString(TAP_POINT.ABS.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),//8
		Integer.toString(ACTION.SINGLE.ordinal())+"-"+Integer.toString(TAP_POINT.GROIN.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),//9
		Integer.toString(ACTION.SINGLE.ordinal())+"-"+Integer.toString(TAP_POINT.GROIN.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),//10
		Integer.toString(ACTION.F_2.ordinal())+"-"+Integer.toString(TAP_POINT.HEAD.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.F_2.ordinal())+"-"+Integer.toString(TAP_POINT.HEAD.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.F_2.ordinal())+"-"+Integer.toString(TAP_POINT.ARM.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.F_2.ordinal())+"-"+Integer.toString(TAP_POINT.ARM.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.F_2.ordinal())+"-"+Integer.toString(TAP_POINT.CHEST.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.F_2.ordinal())+"-"+Integer.toString(TAP_POINT.CHEST.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.F_2.ordinal())+"-"+Integer.toString(TAP_POINT.ABS.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.F_2.ordinal())+"-"+Integer.toString(TAP_POINT.ABS.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.F_2.ordinal())+"-"+Integer.toString(TAP_POINT.GROIN.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.F_2.ordinal())+"-"+Integer.toString(TAP_POINT.GROIN.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.S_3.ordinal())+"-"+Integer.toString(TAP_POINT.HEAD.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.S_3.ordinal())+"-"+Integer.toString(TAP_POINT.HEAD.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.S_3.ordinal())+"-"+Integer.toString(TAP_POINT.ARM.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.S_3.ordinal())+"-"+Integer.toString(TAP_POINT.ARM.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.S_3.ordinal())+"-"+Integer.toString(TAP_POINT.CHEST.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.S_3.ordinal())+"-"+Integer.toString(TAP_POINT.CHEST.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.S_3.ordinal())+"-"+Integer.toString(TAP_POINT.ABS.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.S_3.ordinal())+"-"+Integer.toString(TAP_POINT.ABS.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.S_3.ordinal())+"-"+Integer.toString(TAP_POINT.GROIN.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.S_3.ordinal())+"-"+Integer.toString(TAP_POINT.GROIN.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.DT_3.ordinal())+"-"+Integer.toString(TAP_POINT.HEAD.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.DT_3.ordinal())+"-"+Integer.toString(TAP_POINT.HEAD.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.DT_3.ordinal())+"-"+Integer.toString(TAP_POINT.ARM.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.DT_3.ordinal())+"-"+Integer.toString(TAP_POINT.ARM.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.DT_3.ordinal())+"-"+Integer.toString(TAP_POINT.CHEST.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.DT_3.ordinal())+"-"+Integer.toString(TAP_POINT.CHEST.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.DT_3.ordinal())+"-"+Integer.toString(TAP_POINT.ABS.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.DT_3.ordinal())+"-"+Integer.toString(TAP_POINT.ABS.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.DT_3.ordinal())+"-"+Integer.toString(TAP_POINT.GROIN.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.DT_3.ordinal())+"-"+Integer.toString(TAP_POINT.GROIN.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.DT.ordinal())+"-"+Integer.toString(TAP_POINT.HEAD.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.DT.ordinal())+"-"+Integer.toString(TAP_POINT.HEAD.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.DT.ordinal())+"-"+Integer.toString(TAP_POINT.ARM.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.DT.ordinal())+"-"+Integer.toString(TAP_POINT.ARM.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.DT.ordinal())+"-"+Integer.toString(TAP_POINT.CHEST.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.DT.ordinal())+"-"+Integer.toString(TAP_POINT.CHEST.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.DT.ordinal())+"-"+Integer.toString(TAP_POINT.ABS.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.DT.ordinal())+"-"+Integer.toString(TAP_POINT.ABS.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.DT.ordinal())+"-"+Integer.toString(TAP_POINT.GROIN.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.DT.ordinal())+"-"+Integer.toString(TAP_POINT.GROIN.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.F_2DT.ordinal())+"-"+Integer.toString(TAP_POINT.HEAD.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.F_2DT.ordinal())+"-"+Integer.toString(TAP_POINT.HEAD.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.F_2DT.ordinal())+"-"+Integer.toString(TAP_POINT.ARM.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.F_2DT.ordinal())+"-"+Integer.toString(TAP_POINT.ARM.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.F_2DT.ordinal())+"-"+Integer.toString(TAP_POINT.CHEST.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.F_2DT.ordinal())+"-"+Integer.toString(TAP_POINT.CHEST.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.F_2DT.ordinal())+"-"+Integer.toString(TAP_POINT.ABS.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.F_2DT.ordinal())+"-"+Integer.toString(TAP_POINT.ABS.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.F_2DT.ordinal())+"-"+Integer.toString(TAP_POINT.GROIN.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.F_2DT.ordinal())+"-"+Integer.toString(TAP_POINT.GROIN.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.SW_UP.ordinal())+"-0-0",
		Integer.toString(ACTION.SW_DOWN.ordinal())+"-0-0",
		Integer.toString(ACTION.SW_LEFT.ordinal())+"-0-0",
		Integer.toString(ACTION.SW_RIGHT.ordinal())+"-0-0",
		Integer.toString(ACTION.LT.ordinal())+"-"+Integer.toString(TAP_POINT.HEAD.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.LT.ordinal())+"-"+Integer.toString(TAP_POINT.HEAD.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.LT.ordinal())+"-"+Integer.toString(TAP_POINT.ARM.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.LT.ordinal())+"-"+Integer.toString(TAP_POINT.ARM.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.LT.ordinal())+"-"+Integer.toString(TAP_POINT.CHEST.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.LT.ordinal())+"-"+Integer.toString(TAP_POINT.CHEST.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.LT.ordinal())+"-"+Integer.toString(TAP_POINT.ABS.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.LT.ordinal())+"-"+Integer.toString(TAP_POINT.ABS.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.LT.ordinal())+"-"+Integer.toString(TAP_POINT.GROIN.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.LT.ordinal())+"-"+Integer.toString(TAP_POINT.GROIN.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.F_2LT.ordinal())+"-"+Integer.toString(TAP_POINT.HEAD.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.F_2LT.ordinal())+"-"+Integer.toString(TAP_POINT.HEAD.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.F_2LT.ordinal())+"-"+Integer.toString(TAP_POINT.ARM.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.F_2LT.ordinal())+"-"+Integer.toString(TAP_POINT.ARM.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.F_2LT.ordinal())+"-"+Integer.toString(TAP_POINT.CHEST.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.F_2LT.ordinal())+"-"+Integer.toString(TAP_POINT.CHEST.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.F_2LT.ordinal())+"-"+Integer.toString(TAP_POINT.ABS.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.F_2LT.ordinal())+"-"+Integer.toString(TAP_POINT.ABS.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.F_2LT.ordinal())+"-"+Integer.toString(TAP_POINT.GROIN.ordinal())+"-"+Integer.toString(TIME.MORNING.ordinal()),
		Integer.toString(ACTION.F_2LT.ordinal())+"-"+Integer.toString(TAP_POINT.GROIN.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()),
		Integer.toString(ACTION.SHAKE.ordinal())+"-0-0",
		Integer.toString(ACTION.SPECIAL2.ordinal())+"-0-0",
		Integer.toString(ACTION.SPECIAL3.ordinal())+"-0-0",
		Integer.toString(ACTION.SPECIAL4.ordinal())+"-0-0"};
		
		// res_ID, built just above, holds 88 keys in row order. For each tap action it has five
		// tap points from HEAD to GROIN, each with MORNING then NIGHT. The swipes, shake and
		// specials use a fixed "-0-0" suffix. Example: index 2 combines SINGLE with ARM (ordinal
		// 1) and MORNING, and belongs to row "03:". Inserting or reordering an entry here or in
		// the row loop breaks the pairing.
		final ListView listView = (ListView) findViewById(R.id.listView1);
		
		// AdapterをListViewに設定する

		listView.setAdapter(customAdapater);
	

	  // The item id is used directly as the index into res_ID and as the id offset, so the
	  // adapter's ids must equal row positions 0..87.
	  listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	   @Override
	   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	    // タップされたアイテムを表示する
	    view.setSelected(true);
	    
	    Log.v("Item_id",Long.toString((listView.getItemIdAtPosition(position))));

	    //再生ボイス選択処理
		
	    int[] i = character_instance.getResourceId(res_ID[(int) id]); 
	    
	    // getResourceId must return at least three values. Here i[2] is only logged, and i[1] is
	    // the raw resource that gets played.
	    Log.v("character_value",Integer.toString(i[2]));
	   
	    // This is the same key the loop used for this row, so the tap reads the flag that chose
	    // the row's icon. Tapping a locked row plays nothing.
	    String authenticity_coll = collMnage.getDoRelease(text_id_base+text_id_pura+(int) id);//アイテムIDを使って開放済みか判別
		Log.v("collMnage_true?",collMnage.getDoRelease(text_id_base+text_id_pura+(int) id));
		
	    
		if( authenticity_coll.equals("true")){
			
			// A voice still playing is stopped and reset before its player is released.
			if(voice_play.isPlaying()){
	            voice_play.stop();
	            Log.v("voice","STOP");
	            voice_play.reset();
	        }
			// The previous player is always released before the field is overwritten, so each tap
			// frees the old player. MediaPlayer.create returns a player that is already prepared,
			// which is why start follows directly.
			voice_play.release();
			voice_play = MediaPlayer.create(getApplicationContext(), i[1]);
			voice_play.start();
			
			}
		}
		
		
	  });

   // Logs the key for SINGLE, HEAD, NIGHT, which is the second entry of res_ID.
   Log.v("resID",Integer.toString(ACTION.SINGLE.ordinal())+"-"+Integer.toString(TAP_POINT.HEAD.ordinal())+"-"+Integer.toString(TIME.NIGHT.ordinal()));
		/**
		*リスナー設定*
		*/
		//戻る処理
		back.setOnClickListener( new View.OnClickListener() {

			public void onClick(View v) {

				 // Stops playback before leaving; releasing the player is left to onDestroy.
				 if(voice_play.isPlaying()){
				            voice_play.stop();
				            Log.v("voice","STOP");
				        }
				finish();

			}
		});

	

	}

	@Override
	protected void onStop() {
		super.onStop();
		// Stops a voice still playing when the activity is no longer visible; after onPause this
		// check is normally already false.
		if(voice_play.isPlaying()){
            voice_play.stop();
            Log.v("voice","STOP");
        }
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the current player, whichever one the last tap created.
		voice_play.release();
	}
	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops playback as soon as the activity loses the foreground, so a voice does not go on
		// over another screen.
		if(voice_play.isPlaying()){
            voice_play.stop();
            Log.v("voice","STOP");
        }
	}

}
