/*
 * Shows the shared posting screen titled for Facebook; when Post is pressed it sends the edited
 * text as a plain-text share to the Facebook app and then closes the screen.
 */
package com.melvenor.soine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.melvenor.soine.container.SocialPostContainer;

/**
 * TwActivity と同じ投稿画面。Post で編集した文を Facebook アプリへ渡す。
 */
public class FbActivity extends Activity {
	private SocialPostContainer postContainer;
	private EditText fb_edit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		postContainer = SocialPostContainer.show(this, "Facebook");
		fb_edit = postContainer.getEdit();

		postContainer.getPost().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Facebookアプリへ投稿文を渡す
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				// Setting the package sends the share straight to that one app instead of offering
				// the system chooser.
				intent.setPackage("com.facebook.katana");
				intent.putExtra(Intent.EXTRA_TEXT, fb_edit.getText().toString());
				startActivity(intent);
				finish();
			}
		});
	}
}
