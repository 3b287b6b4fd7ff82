/*
 * Maps an action, tap point and time of day to a character's resource ids and preloads a
 * MediaPlayer for each voice. Keys have the form "act-pnt-tm", built from enum ordinals, so they
 * must match the keys the character classes resolve. getInstance builds its instance from the
 * static context that the last constructor call stored, so a constructor must run with a Context
 * first. One set of methods takes a SoineCharacter; the other takes an Object plus a name string
 * and casts by that name.
 */
package com.melvenor.soine.data;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import java.util.HashMap;

public class ActionManager {
    private static Context _context;
    private static ActionManager _instance;
    private int _bg;
    private int _voice;

    public ActionManager(Context context) {
        // This is static, so it is shared by every instance, including the one getInstance creates
        // later; without an earlier constructor call that instance gets a null context.
        _context = context;
    }

    public static ActionManager getInstance(){
        if(_instance == null) {
            synchronized (ActionManager.class) {
                // Checked again inside the lock so that two threads passing the first check do not
                // both create an instance.
                if(_instance == null) {
                    _instance = new ActionManager(_context);
                }
            }
        }
        return _instance;
    }

    public HashMap<String, MediaPlayer> getVoices(SoineCharacter chara_instance) {
        HashMap<String, MediaPlayer> m = new HashMap<String, MediaPlayer>();

        // ACTION has 16 values before NUM and TIME has 2. The tap-point count comes from
        // Ryu.TAP_POINT.NUM.
        for(int act=0; act < ACTION.NUM.ordinal(); act++) {
            for(int pnt=0; pnt < Ryu.TAP_POINT.NUM.ordinal(); pnt++) {
                for(int tm=0; tm < TIME.NUM.ordinal(); tm++) {
                    // This runs, and logs, before the skip check below, even for combinations that
                    // are then skipped.
                    int[] id = getResourceId(chara_instance, act, pnt, tm);

                    if(act == ACTION.SW_UP.ordinal() || act == ACTION.SW_DOWN.ordinal()
                            || act == ACTION.SW_LEFT.ordinal() || act == ACTION.SW_RIGHT.ordinal()
                            || act == ACTION.SHAKE.ordinal() || act == ACTION.SPECIAL2.ordinal()
                            || act == ACTION.SPECIAL3.ordinal() || act == ACTION.SPECIAL4.ordinal()) {
                        // The eight swipe, shake and special actions keep only tap point 0 in the
                        // morning. For example, SW_UP (ordinal 6) yields only "6-0-0".
                        if(! (pnt == 0 && tm == 0)) {
                            continue;
                        }
                    }
                    // id[1] is the voice resource. MediaPlayer.create returns null when it cannot
                    // create a player, and that null is stored under the key.
                    m.put(act + "-" + pnt + "-" + tm, MediaPlayer.create(_context, id[1]));
                }
            }
        }
        return m;
    }

    public int[] getResourceId(SoineCharacter chara_instance, int act, int pnt, int hour) {
        String resource_key = act + "-" + pnt + "-" + hour;
        Log.i("ActionManager", "resource_key = " +resource_key);

        return chara_instance.getResourceId(resource_key);
    }
    /**
     * The name must match the object's class, or the cast throws. An unrecognised name returns an
     * all-zero int[2].
     */
    public int[] getResourceId(Object chara_instance, String chara_string, String resource_key) {
        int[] i = new int[2];
        Log.i("ActionManager", "resource_key = " +resource_key);
        if( chara_string.equals("Ryu") ) {
            i = ( (Ryu)chara_instance).getResourceId(resource_key);
        }
        else if( chara_string.equals("Mao") ) {
            i = ( (Mao)chara_instance).getResourceId(resource_key);
        }
        else if( chara_string.equals("Hayato") ) {
            i = ( (Hayato)chara_instance).getResourceId(resource_key);
        }

        return i;
    }

    public int getBg() {
        return _bg;
    }

    public int getVoice() {
        return _voice;
    }

    public int[][] getSpAction(SoineCharacter chara_inst) {
        int s[][] = chara_inst.getSpecial();
        // The log reads s[0][0], so a null or empty special array throws here.
        Log.d("getSpAction", Integer.toString(s[0][0]));

        return s;
    }
    /**
     * An unrecognised name returns null.
     */
    public int[][] getSpAction(Object chara_instance, String chara_string) {
        int s[][] = null;

        if( chara_string.equals("Ryu") ) {
            s = ( (Ryu)chara_instance).getSpecial();
        }
        else if( chara_string.equals("Mao") ) {
            s = ( (Mao)chara_instance).getSpecial();
        }
        else if( chara_string.equals("Hayato") ) {
            s = ( (Hayato)chara_instance).getSpecial();
        }

        return s;
    }

    /**
     * The ordinals become the first number of every key, so reordering or inserting constants
     * changes which resources each key reaches and which actions getVoices trims. NUM is the
     * count, not an action.
     */
    public enum ACTION {
        //アクションの種類
        SINGLE,
        F_2,    // flick 2 times
        S_3,    // slide 3 times
        DT_3,   // tap 3 times
        DT,
        F_2DT,  // flick 2ttimes -> tap
        SW_UP, SW_DOWN, SW_LEFT, SW_RIGHT,   //上、下、左、右スワイプ
        LT,     // long_tap
        F_2LT,  // flick 2ttimes -> long tap

        SHAKE,

        SPECIAL2,
        SPECIAL3,
        SPECIAL4,

        NUM
    }

    /**
     * NUM is the count, 2, used as the loop bound for the time index.
     */
    public enum TIME {
        //時間帯
        MORNING,
        NIGHT,

        NUM
    }

    enum CHARA {
        RYU,
        MAO,
        HAYATO
    }
}
