/*
 * Lets the user post a status to Twitter through twitter4j, running an OAuth sign-in first when no
 * access token is stored. onCreate shows the post form and builds the Twitter client. Without a
 * token, it fetches a request token on a background thread and opens that token's authorization
 * URL in a browser. When the browser returns to the callback URL, onNewIntent trades the verifier
 * for an access token, stores it and starts this activity again. The Post button sends the edited
 * text on a background thread and closes the screen only when the update succeeds. mTwitter and
 * mRequestToken are shared across these steps, so the request token must exist before the callback
 * arrives.
 */
package com.melvenor.soine.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.melvenor.soine.R;
import com.melvenor.soine.container.SocialPostContainer;
import com.melvenor.soine.util.TwitterUtils;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

public class TwActivity extends Activity {
	/* Twtiter Util */
	private Twitter mTwitter;
	/**
	 * Set by startAuthorize; onNewIntent needs this same object to exchange the verifier, so it
	 * must still be held by this instance when the browser returns.
	 */
	private RequestToken mRequestToken;
	/**
	 * Read from resources in onCreate; onNewIntent acts only on intents whose data starts with
	 * this address.
	 */
	private String mCallbackURL;

	/* Container */
	private SocialPostContainer postContainer;
	private EditText tw_edit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Shows the shared post form labelled "Twitter"; its text field is kept for reading the
		// status later.
		postContainer = SocialPostContainer.show(this, "Twitter");
		tw_edit = postContainer.getEdit();

		// Posting is possible before authorization; in that case postTwitter gets false back and
		// the form stays open with no message.
		postContainer.getPost().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				postTwitter();
			}
		});

		mCallbackURL = getString(R.string.twitter_callback_url);
		mTwitter = TwitterUtils.getTwitterInstance(this);
		boolean isAuthorizingTrue = TwitterUtils.hasAccessToken(this);
		// 認証作業開始
		if (isAuthorizingTrue == false) {
			startAuthorize();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance(getApplicationContext()).activityStart(this);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(getApplicationContext()).activityStop(this);
	}

	/**
	 * ツイッターのアクセストークンの取得
	 */
	private void startAuthorize() {
		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {

			@Override
			protected String doInBackground(Void... params) {
				String url = null;
				try {
					Log.i(getApplicationContext().getPackageName(), "doInbackground_callbackURL = " + mCallbackURL);
					// A network call, which is why it runs in doInBackground and not on the UI
					// thread.
					mRequestToken = mTwitter.getOAuthRequestToken(mCallbackURL);
					Log.i("soine_startAuthorize", "return = " + (mRequestToken != null));
					url = mRequestToken.getAuthorizationURL();
				} catch (TwitterException e) {
					e.printStackTrace();
					Log.i("soine_startAuthorize", "return = false");
					url = null;
				}
				return url;
			}

			@Override
			protected void onPostExecute(String url) {
				Log.i(getApplicationContext().getPackageName(), "onPostExecute_callbackURL = " + mCallbackURL);
				// A null url means the request-token call threw; the user stays on the form and is
				// not told.
				if (null != url) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					TwActivity.this.startActivity(intent);
					Log.i(getApplicationContext().getPackageName(), "onPostExecute_return = " + url);
				} else {

					Log.i(getApplicationContext().getPackageName(), "onPostExecute_return = false");
				}
			}
		};

		task.execute();
	}

	@Override
	public void onNewIntent(Intent intent) {
		Log.i(getApplicationContext().getPackageName(), "onNewIntent_callbackURL = " + mCallbackURL);
		// Only the redirect back to the callback address is handled; an intent with no data, or
		// with other data, just takes the else branch.
		if (intent != null && intent.getData() != null && intent.getData().toString().startsWith(mCallbackURL)) {
			// Taken from the query string of the redirect and handed to the task as params[0].
			String verifier = intent.getData().getQueryParameter("oauth_verifier");
			AsyncTask<String, Void, AccessToken> task = new AsyncTask<String, Void, AccessToken>() {
				@Override
				protected AccessToken doInBackground(String... params) {
					AccessToken accessToken = null;
					try {
						Log.i(getApplicationContext().getPackageName(), "onNewIntent_return = true");
						// Uses the request token from startAuthorize on this same instance
						// together with the verifier.
						accessToken = mTwitter.getOAuthAccessToken(mRequestToken, params[0]);
					} catch (TwitterException e) {
						e.printStackTrace();
						Log.i(getApplicationContext().getPackageName(), "onNewIntent_return = false");
					}
					return accessToken;
				}

				@Override
				protected void onPostExecute(AccessToken accessToken) {
					// A null token means the exchange threw; nothing is stored and no message is
					// shown.
					if (null != accessToken) {
						Log.i(getApplicationContext().getPackageName(), "onPostExecute_return = true");
						successOAuth(accessToken);
					} else {
						Log.i(getApplicationContext().getPackageName(), "onPostExecute_return = false");
					}
				}
			};

			task.execute(verifier);
		} else {
			Log.i(getApplicationContext().getPackageName(), "onNewIntent_return = false");
		}
	}

	/**
	 * OAuth接続完了時の処理
	 * 
	 * @param accessToken
	 */
	private void successOAuth(AccessToken accessToken) {
		Log.i(getApplicationContext().getPackageName(), "successOAuth_AccessToken received");
		// Saving the token lets the hasAccessToken check in a later onCreate skip the sign-in.
		TwitterUtils.storeAccessToken(TwActivity.this, accessToken);
		Intent intent = new Intent(TwActivity.this, TwActivity.class);
		startActivity(intent);
	}

	/**
	 * ツイッター投稿
	 */
	private void postTwitter() {
		// The status text is read on the UI thread when execute is called and reaches the
		// background thread as params[0].
		final AsyncTask<String, Void, Boolean> async = new AsyncTask<String, Void, Boolean>() {
			@Override
			protected Boolean doInBackground(String... params) {
				boolean result = false;
				try {
					mTwitter.updateStatus(params[0]);
					result = true;
				} catch (TwitterException | IllegalStateException e) {
					// IllegalStateException: no access token yet, as when Post comes before authorization.
					e.printStackTrace();
				}
				return result;
			}

			@Override
			protected void onPostExecute(Boolean result) {
				// On failure the screen stays open with the text intact, so the user can press
				// Post again.
				if (result) {
					showToast(getString(R.string.post_comp));
					finish();
				}
			}
		};
		async.execute(postContainer.getEdit().getText().toString());
	}

	/**
	 * ツイッター投稿完了時のトースト
	 * 
	 * @param text
	 */
	private void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}
}
