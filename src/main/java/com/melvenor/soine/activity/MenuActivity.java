/*
 * Builds a landscape menu screen with a title, five buttons sharing one click listener, a hidden
 * logo and an ad view added into a frame. onStart and onStop start and stop analytics tracking for
 * the activity. On the first window focus with a zero title top margin, ResolutionHelper rescales
 * the logo and re-margins the title, the close button and the ad frame, and the mail label is
 * shrunk if it is wider than its button. Clicks close the menu, open the Twitter or Facebook
 * screens, open the app URL, or compose a support mail with device details, requesting portrait
 * before the last two.
 */
package com.melvenor.soine.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.melvenor.soine.R;
import com.melvenor.soine.common.ResolutionHelper;
import com.socdm.d.adgeneration.ADG;

import java.util.Locale;

public class MenuActivity extends Activity {
    private ImageButton kill, tw, fb, mail, review;
    private ImageView koyon;
    private FrameLayout fl_ad;
    private TextView ti;
    private ADG adg;
    /**
     * Obtained in onCreate; used for layout adjustment and for the screen size in the mail body.
     */
    private ResolutionHelper rh;
    /**
     * Becomes 1 after the first layout adjustment, so later focus changes skip it.
     */
    private int pv_count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        // ResolutionHelper生成
        rh = ResolutionHelper.getInstance();

        // componet取得 -------------------------------
        ti = (TextView) findViewById(R.id.menu_title);

        kill = (ImageButton) findViewById(R.id.btn_kill);
        // Every button shares btnClick, which dispatches on the view id.
        kill.setOnClickListener(btnClick);

        tw = (ImageButton) findViewById(R.id.btn_tw);
        tw.setOnClickListener(btnClick);

        fb = (ImageButton) findViewById(R.id.btn_fb);
        fb.setOnClickListener(btnClick);

        review = (ImageButton) findViewById(R.id.btn_review);
        review.setOnClickListener(btnClick);

        mail = (ImageButton) findViewById(R.id.btn_mail);
        mail.setOnClickListener(btnClick);

        koyon = (ImageView) findViewById(R.id.foot_koyon_logo);
        // INVISIBLE keeps the logo's layout space, and it is still rescaled in
        // onWindowFocusChanged.
        koyon.setVisibility(View.INVISIBLE);

        fl_ad = (FrameLayout) findViewById(R.id.fl_ad);
        adg = new ADG(this);
        adg.setLocationId("YOUR_ADG_LOCATION_ID");
        adg.setAdFrameSize(ADG.AdFrameSize.SP);
        // The ad view becomes a child of the fl_ad container, which is re-margined later.
        fl_ad.addView(adg);
    }

    protected void onStart() {
        super.onStart();
        EasyTracker.getInstance(this.getApplicationContext()).activityStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 横画面に設定
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs once views are laid out so real sizes exist; checking both pv_count and a zero top
        // margin keeps the margins from being applied again on each focus change.
        if (pv_count == 0 && rh.getLayoutParams(ti).topMargin == 0) {
            rh.reSizeImage(koyon);

            rh.reMargin(ti, 0, 10, 0, 0, "");
            rh.reMargin(kill, 0, 10, 15, 0, "");

            rh.reMargin(fl_ad, 0, 0, 0, 10, "");

            // mailボタンのテキストサイズを調整
            TextView m = (TextView) findViewById(R.id.txt_mail);
            // Measured widths are only known after layout, which is why this check is here and not
            // in onCreate; 17 is in sp, the default unit of setTextSize(float).
            if (m.getWidth() > mail.getWidth()) {
                m.setTextSize(17);
            }
            pv_count++;
        }
    }

    protected void onStop() {
        super.onStop();
        EasyTracker.getInstance(this.getApplicationContext()).activityStop(this);
    }

    /**
     * Field initializer, so the listener exists before onCreate registers it on the buttons.
     */
    private View.OnClickListener btnClick = new View.OnClickListener() {
        public void onClick(View v) {

            if (v.getId() == R.id.btn_kill) {
                // 終了
                finish();
            } else if (v.getId() == R.id.btn_tw) {
                // twitterボタン
                Intent intent = new Intent(MenuActivity.this, TwActivity.class);
                startActivity(intent);
            } else if (v.getId() == R.id.btn_fb) {
                // facebookボタン
                Intent intent = new Intent(MenuActivity.this, FbActivity.class);
                startActivity(intent);
            } else if (v.getId() == R.id.btn_review) {
                // 縦画面に設定
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                // レビューページへ
                Uri uri = Uri.parse(getString(R.string.app_url));
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
            } else if (v.getId() == R.id.btn_mail) {
                // 縦画面に設定
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                // メール画面へ
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);    //送信アクションにする
                intent.setType("message/rfc822");    //メールを送信する
                String[] addresses = {"support@mail.example"};    //送信先アドレス
                intent.putExtra(Intent.EXTRA_EMAIL, addresses);
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.mail_subject));    //タイトル設定
                //本文設定
                PackageInfo p = null;
                try {
                    p = getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // The body starts with a newline and a separator so the user's text goes above the
                // device block.
                String mail_text = "\n-------------------------------\n";
                mail_text += "Model: " + Build.PRODUCT + "\n";
                mail_text += "Ver: " + Build.VERSION.RELEASE + "\n";
                mail_text += "Language: " + Locale.getDefault().toString() + "\n";
                // Width and height come from two separate getDeviceSize calls.
                mail_text += "Device Screen: W " + rh.getDeviceSize().x + "  H " + rh.getDeviceSize().y + "\n";
                mail_text += "App Ver: " + p.versionName + "\n";
                mail_text += "-------------------------------\n";
                intent.putExtra(Intent.EXTRA_TEXT, mail_text);
                // ACTION_SEND with the message/rfc822 type lets the user pick an app that handles
                // mail.
                startActivity(intent);
            }

        }
    };
}
