/*
 * Holds the views of one character entry: name, voice-actor and topic text, an image button, a
 * sample button, collection counters and a completion image. init binds every child view and must
 * run before any setter, or before any getter whose view is needed. initLocked also needs
 * setContext and a String tag on the view. It reads a flag from the "purchase" preferences to
 * decide whether to show the unlock image. Most getters hand the views out so callers can set text
 * and listeners themselves, and is_Coll is a flag that changeColl flips.
 */
package com.melvenor.soine.container;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvenor.soine.R;

@SuppressLint({"NewApi", "CommitPrefEdits"})
public class SelectCharasContainer extends LinearLayout {
    private FrameLayout name_frame;
    private FrameLayout desc_frame;
    private LinearLayout desc_Linear;

    private TextView txt_name;
    private TextView txt_cv;
    private TextView txt_topic;
    private int i_name;
    private int i_cv;
    private int i_topic;
    private int i_image;
    // The drawable shown by setUnlock. It is 0 until setUnlockImage runs, and setImageResource(0)
    // shows no image, so set it before initLocked or setUnlock.
    private int _unlock_image;
    private int chara_voice;
    private boolean is_unlock;
    private ImageButton btn_image;
    private ImageButton btn_sample;
    private Context _context;
    private SharedPreferences pref;

    private TextView coll_num_tv;
    private TextView coll_num_std_tv;
    private ImageView comp_img;
    private boolean is_Coll;

    private String name ;
    private String cv;
    private String topic;

	public SelectCharasContainer(Context context) {
		super(context);
	}

	public SelectCharasContainer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public SelectCharasContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

    public void setContext(Context context) {
        _context = context;
    }

    // Resets the collection flag to false each time the views are bound.
    public void init() {
        is_Coll = false;
        name_frame = (FrameLayout)findViewById(R.id.fl_chara_name);
		txt_name = (TextView)findViewById(R.id.chara_name);
        btn_image = (ImageButton)findViewById(R.id.chara_img);

        desc_frame = (FrameLayout)findViewById(R.id.fl_chara_desc);
        desc_Linear = (LinearLayout)findViewById(R.id.ll_chara_desc);
        txt_cv = (TextView)findViewById(R.id.cv_name);
        txt_topic = (TextView)findViewById(R.id.chara_topic);

        btn_sample = (ImageButton)findViewById(R.id.btn_sample);

        coll_num_tv = (TextView)findViewById(R.id.coll_num);
        coll_num_std_tv = (TextView)findViewById(R.id.coll_num_std);

        comp_img = (ImageView)findViewById(R.id.comp_image);
    }

    public void initLocked() {
        pref = _context.getSharedPreferences("purchase", Context.MODE_PRIVATE);
        // The tag must be a non-null String, because it is cast and then used for equals; it also
        // serves as the preference key.
        name = (String)getTag();
        // For any tag other than "Mao", a missing key counts as true, so setUnlock runs. For
        // "Mao", a missing key counts as false. A stored value is read the same way in both cases,
        // so only the default differs.
        boolean is_lock = pref.getBoolean(name, true);

        if(name.equals("Mao")) {
            is_lock = pref.getBoolean(name, false);
        }
        Log.i("initLocked", "is_lock = " + is_lock);

        if(is_lock) {
            setUnlock();
        }
    }

	public TextView getName() {
		return txt_name;
	}

    public void setName(String name) {
        this.name = name;
        Log.i("SelectCharasContainer", "chara_name = " + this.name);
        txt_name.setText(name);
    }

    // This value is a string resource id: TextView.setText(int) looks it up, and a number that is
    // not a resource id throws Resources.NotFoundException. The same holds for setCv(int) and
    // setTopic(int).
    public void setName(int name) {
        i_name = name;
        Log.i("", "name = " + name);
        Log.i("setName", "txt_name = " + txt_name.getText());
        txt_name.setText(i_name);
    }

    public TextView getCv() {
        return txt_cv;
    }

    public void setCv(String cv) {
        this.cv = cv;
        txt_cv.setText(cv);
    }

    public void setCv(int cv) {
        i_cv = cv;
        txt_cv.setText(i_cv);
    }

    public TextView getTopic() {
        return txt_topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
        txt_topic.setText(topic);
    }

    public void setTopic(int topic) {
        i_topic = topic;
        txt_topic.setText(i_topic);
    }

	public ImageButton getImage() {
		return btn_image;
	}

    public void setUnlock() {
        is_unlock = true;
        // This sets the button's foreground image, while setImageResource sets its background, so
        // the unlock picture is drawn over the base image rather than replacing it.
        btn_image.setImageResource(_unlock_image);
    }

    public boolean isUnlock() {
        return is_unlock;
    }

    public void setImageResource(int image) {
        i_image = image;
        btn_image.setBackgroundResource(i_image);
    }

    public LinearLayout getDescLinear() {
        return desc_Linear;
    }

	public FrameLayout getNameFrame() {
		return name_frame;
	}

	public FrameLayout getDescFrame() {
		return desc_frame;
	}

    public ImageButton getSample() {
        return btn_sample;
    }

    public void setUnlockImage(int image_id) {
        _unlock_image = image_id;
    }

    public int getUnlockImage() {
        return _unlock_image;
    }

    // Null until initLocked has run.
    public SharedPreferences getPrefarences() {
        return pref;
    }

    public void setVoice(int chara_voice) {
        this.chara_voice =   chara_voice;
    }

    public int getVoice() {
        return chara_voice;
    }

    public TextView getCollNum() {
        return coll_num_tv;
    }

    public TextView getCollNumStd() {
        return coll_num_std_tv;
    }

    public boolean isColl() {
        return is_Coll;
    }

    // Toggles the flag: true becomes false and false becomes true.
    public void changeColl() {
        if(is_Coll) {
            is_Coll = false;
        } else {
            is_Coll = true;
        }
    }

    public ImageView getCompImg() {
        return comp_img;
    }
}
