/*
 * Checks the menu's outside links and both sharing screens. Twitter calls go to a local HTTP
 * server on a fixed port. AsyncTask work runs inline, so idling the main looper finishes each
 * request. The authorize helper walks OAuth as a browser would, following the authorize URL to its
 * redirect and feeding the callback back to TwActivity, which stores the token. Posting is then
 * checked for a success, for an early press and for a refused duplicate.
 */
package com.melvenor.soine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.melvenor.soine.R;
import com.melvenor.soine.common.ResolutionHelper;
import com.melvenor.soine.util.TwitterUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import standin.TwitterApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MenuAndSharingTest extends AppTest {
    private TwitterApiServer twitter;

    @Before
    public void startTwitterStandIn() throws IOException {
        // src/test/resources/twitter4j.properties points twitter4j at this port.
        twitter = TwitterApiServer.start(48123);
        // Background tasks run at once on the calling thread, so after idle() their results are
        // already applied.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopTwitterStandIn() {
        // Stopped after every test so the next start can bind the same port.
        twitter.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void menuButtonsExitReviewMailAndShare() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();

        menu.findViewById(R.id.btn_review).performClick();
        Intent review = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals(Uri.parse(menu.getString(R.string.app_url)), review.getData());

        menu.findViewById(R.id.btn_mail).performClick();
        Intent mail = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(menu.getString(R.string.mail_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The width comes from ResolutionHelper, which TopActivity set up during AppTest's
        // startApp.
        assertTrue(body, body.contains("Device Screen: W " + ResolutionHelper.getInstance().getDeviceSize().x));
        assertTrue(body, body.contains("App Ver: 1.0"));

        menu.findViewById(R.id.btn_tw).performClick();
        assertEquals(TwActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.btn_fb).performClick();
        assertEquals(FbActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        menu.findViewById(R.id.btn_kill).performClick();
        assertTrue(menu.isFinishing());
    }

    /** Opens TwActivity without a stored token and goes through the browser's part of OAuth. */
    private ActivityController<TwActivity> authorize() throws IOException {
        // With no stored token, setting up the screen starts the OAuth flow.
        ActivityController<TwActivity> controller = Robolectric.buildActivity(TwActivity.class).setup();
        // Idling lets the request-token task finish and start the browser intent read below.
        idle();
        Intent browser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());

        // The browser: the authorize page sends it back to the callback.
        HttpURLConnection page = (HttpURLConnection) new URL(browser.getDataString()).openConnection();
        // Redirects are not followed, so the 302 and its Location header stay readable.
        page.setInstanceFollowRedirects(false);
        assertEquals(302, page.getResponseCode());
        String callback = page.getHeaderField("Location");
        assertTrue(callback, callback.startsWith(controller.get().getString(R.string.twitter_callback_url)));

        // Delivering the callback as a new intent is how the browser returns to the open screen,
        // and the idle that follows runs the token exchange.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(callback)));
        idle();
        return controller;
    }

    @Test
    public void twitterAuthorizesThroughTheBrowserCallback() throws IOException {
        assertFalse(TwitterUtils.hasAccessToken(top));
        ActivityController<TwActivity> controller = authorize();
        assertTrue(TwitterUtils.hasAccessToken(top));
        // Once authorized, the screen opens TwActivity again.
        assertEquals(TwActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    private TwActivity post(String text) {
        TwActivity tw = Robolectric.buildActivity(TwActivity.class).setup().get();
        idle();
        // A stored token means no browser is started.
        assertNull(shadowOf(tw).getNextStartedActivity());
        ((EditText) tw.findViewById(R.id.Edit_post_text)).setText(text);
        tw.findViewById(R.id.txt_tw_post).performClick();
        idle();
        return tw;
    }

    @Test
    public void twitterPostSendsTheEditedTextAndStaysOpenOnAnError() throws IOException {
        // Post pressed before authorization has finished sends nothing and keeps the screen.
        TwActivity early = Robolectric.buildActivity(TwActivity.class).setup().get();
        idle();
        early.findViewById(R.id.txt_tw_post).performClick();
        idle();
        assertTrue(twitter.posted().isEmpty());
        assertFalse(early.isFinishing());
        // Clears intents left by earlier screens so that later checks read only new ones.
        shadowOf(top).clearNextStartedActivities();

        authorize();
        shadowOf(top).clearNextStartedActivities();

        TwActivity tw = post("hello soine");
        assertEquals(1, twitter.posted().size());
        assertEquals("hello soine", twitter.posted().get(0));
        assertEquals(tw.getString(R.string.post_comp), ShadowToast.getTextOfLatestToast());
        // A successful post shows post_comp and closes the screen.
        assertTrue(tw.isFinishing());

        // The stand-in refuses a duplicate status, as the service does.
        tw = post("hello soine");
        // The count stays at 1, the screen stays open and the text is kept for another try.
        assertEquals(1, twitter.posted().size());
        assertFalse(tw.isFinishing());
        assertEquals("hello soine", ((EditText) tw.findViewById(R.id.Edit_post_text)).getText().toString());
    }

    @Test
    public void facebookPostHandsTheEditedTextToTheFacebookApp() {
        FbActivity fb = Robolectric.buildActivity(FbActivity.class).setup().get();
        ((EditText) fb.findViewById(R.id.Edit_post_text)).setText("hello facebook");
        fb.findViewById(R.id.txt_tw_post).performClick();

        Intent send = shadowOf(fb).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The share is addressed to the Facebook app's package, and the screen closes after
        // handing it off.
        assertEquals("com.facebook.katana", send.getPackage());
        assertEquals("hello facebook", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(fb.isFinishing());
    }
}
