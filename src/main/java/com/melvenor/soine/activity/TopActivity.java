/*
 * Startup screen. It sets up the screen-size helper, the collection flags and the voice context,
 * then opens character selection or the menu.
 */
package com.melvenor.soine.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import com.melvenor.soine.R;
import com.melvenor.soine.common.ResolutionHelper;
import com.melvenor.soine.data.ActionManager;

/**
 * 起動画面。各クラスが一度だけ必要とする初期化を行い、キャラ選択とメニューへ進む。
 */
public class TopActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_top);

		//画面サイズと密度を取得
		ResolutionHelper.getInstance().init(getWindowManager().getDefaultDisplay(), new Point(), getResources().getDisplayMetrics().density);

		//コレクションの解放フラグを読み込み
		CollectionMnager collMnage = CollectionMnager.getInstance();
		// The collection test reads this same "collection" file and rebuilds from it; the
		// preferences are set before init loads them.
		collMnage.setPreferences(getSharedPreferences("collection", MODE_PRIVATE));
		collMnage.init();

		//ボイス生成用のコンテキストを設定
		new ActionManager(getApplicationContext());

		findViewById(R.id.btn_top_start).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent select = new Intent(TopActivity.this, CharaSelectActivity.class);
				// Tells CharaSelectActivity it was opened from here, which makes a choice lead to
				// play; the collection test passes "CharaSelectActivity" instead to open the
				// collection lists.
				select.putExtra("Activity", "TopActivity");
				startActivity(select);
			}
		});

		findViewById(R.id.btn_top_menu).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(TopActivity.this, MenuActivity.class));
			}
		});
	}
}
