/*
 * Builds the post-composition screen. The static show inflates dialog_tw, makes it the activity's
 * whole content, binds its views through init, fills in the title and the default post text, and
 * wires Cancel to finish the activity. init sizes the background and the edit field from
 * ResolutionHelper's device size. The Post button and the length label are only handed out through
 * getters, so the caller wires them.
 */
package com.melvenor.soine.container;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvenor.soine.R;
import com.melvenor.soine.common.ResolutionHelper;

@SuppressLint("NewApi")
public class SocialPostContainer extends LinearLayout {
    private TextView tw_cancel;
    private TextView tw_title;
    private TextView tw_post;
    private TextView tw_length;
    private EditText tw_post_text;

    public SocialPostContainer(Context context) {
        super(context);
    }

    public SocialPostContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SocialPostContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the post screen (dialog_tw) as the activity's content, with the given title and the
     * app's default post text. Cancel closes the activity. Twitter and Facebook share this.
     */
    public static SocialPostContainer show(final Activity activity, String title) {
        // The cast needs the root of dialog_tw to be this class, or a ClassCastException is
        // thrown.
        SocialPostContainer postContainer = (SocialPostContainer) LayoutInflater.from(activity).inflate(R.layout.dialog_tw, null);
        activity.setContentView(postContainer);

        // The getters return null until init has bound the views, so init must come before the
        // title and text are set.
        postContainer.init();

        postContainer.getTitle().setText(title);
        postContainer.getEdit().setText(activity.getString(R.string.icon_name) + " - for Android - " + activity.getString(R.string.app_url) + " #melvenor ");

        postContainer.getCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        return postContainer;
    }

    public void init() {
        setBackgroundColor(Color.rgb(176, 176, 176));
        // The minimum width is taken from the y component of the device size.
        setMinimumWidth(ResolutionHelper.getInstance().getDeviceSize().y);

        tw_cancel    = (TextView)findViewById(R.id.txt_tw_cancel);
        tw_title     = (TextView)findViewById(R.id.txt_tw_title);
        tw_post      = (TextView)findViewById(R.id.txt_tw_post);
        tw_post_text = (EditText)findViewById(R.id.Edit_post_text);
        tw_length    = (TextView)findViewById(R.id.txt_tw_length);
        tw_post_text.requestFocus();
        // The minimum height is y divided by 2.5, truncated to an int, so y = 1920 gives 768.
        tw_post_text.setMinHeight((int)(ResolutionHelper.getInstance().getDeviceSize().y / 2.5f));
    }

    public TextView getTitle() {
        return tw_title;
    }

    public TextView getCancel() {
        return tw_cancel;
    }

    public TextView getPost() {
        return tw_post;
    }

    public EditText getEdit() {
        return tw_post_text;
    }

    public TextView getLength() {
        return tw_length;
    }
}
