/*
 * Builds a Twitter client from the app's consumer key and secret, and keeps the user's access
 * token in private preferences. hasAccessToken and getTwitterInstance both read the token back
 * through loadAccessToken.
 */
package com.melvenor.soine.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.melvenor.soine.R;

import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;

/**
 * Twitterインスタンスの生成とアクセストークンの保存
 */
public class TwitterUtils {
	private static final String PREF_NAME = "twitter_access_token";
	private static final String TOKEN = "token";
	private static final String TOKEN_SECRET = "token_secret";

	/**
	 * コンシューマキーと（あれば）保存済みのアクセストークンを設定したTwitterを返す
	 */
	public static Twitter getTwitterInstance(Context context) {
		Twitter twitter = new TwitterFactory().getInstance();
		twitter.setOAuthConsumer(context.getString(R.string.twitter_consumer_key), context.getString(R.string.twitter_consumer_secret));

		// With no stored token, the client carries only the consumer credentials.
		AccessToken accessToken = loadAccessToken(context);
		if (accessToken != null) {
			twitter.setOAuthAccessToken(accessToken);
		}
		return twitter;
	}

	public static void storeAccessToken(Context context, AccessToken accessToken) {
		SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
		editor.putString(TOKEN, accessToken.getToken());
		editor.putString(TOKEN_SECRET, accessToken.getTokenSecret());
		// commit writes synchronously, so a hasAccessToken call made right after this already sees
		// the token.
		editor.commit();
	}

	public static boolean hasAccessToken(Context context) {
		return loadAccessToken(context) != null;
	}

	private static AccessToken loadAccessToken(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		String token = preferences.getString(TOKEN, null);
		String tokenSecret = preferences.getString(TOKEN_SECRET, null);
		// Both halves must be stored; if either one is missing the result is null, which callers
		// take to mean no token.
		if (token != null && tokenSecret != null) {
			return new AccessToken(token, tokenSecret);
		}
		return null;
	}
}
