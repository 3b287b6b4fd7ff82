/*
 * Builds a per-character lookup table from string keys of the form "action-tap-time" to three
 * resource IDs (image, sound, text), along with fixed background, touch-point and special-gesture
 * tables. The constructor picks sound and text offsets from the character name, then runs
 * setResourceId. That method walks a running index from 0 through the key space, resolves each
 * index to an image with getDrawableID, and derives sound and text IDs by adding the index to a
 * base ID. It then checks a list of expected keys against the matching character class through
 * CheckRes and logs any mismatch. Names other than Ryu, Mao and Hayato leave offsets at zero and
 * images and tables zero-filled.
 */
package com.melvenor.soine.data;

import android.util.Log;

import com.melvenor.soine.R;
import com.melvenor.soine.data.ActionManager.ACTION;
import com.melvenor.soine.data.ActionManager.TIME;

import java.util.HashMap;

/**
 * キャラクター情報
 *
 */
public class SoineCharacter {

    /**
     * Every per-character branch compares this with equals, so it must be exactly "Ryu", "Mao" or
     * "Hayato", case-sensitive.
     */
    private String chara_name;
    /**
     * Filled once by setResourceId during construction; each value is {drawable ID, sound ID, text
     * ID}.
     */
    private HashMap<String, int[]> resource_map;

    public static final String TAG = "";

    /**
     * These three are key cursors for setResourceId. The first loop relies on their field default
     * of 0, and after construction they keep whatever values the last loop left.
     */
    private int action_type;
    private int tap_point;
    private int time_zone;
    /**
     * Ordinals 0 to 4 form the middle part of every grid key; the loops in setResourceId wrap
     * tap_point once it passes 4, so NUM (5) is the count and never appears in a key.
     */
    enum TAP_POINT {
        HEAD,
        ARM,
        CHEST,
        ABS,
        GROIN,
        NUM
    }
    /**
     * Overwritten with a fresh character object on every CheckRes call.
     */
    private Object chara_inst;
    private int draw_id_base;
    private int draw_id_chara;
    private int draw_key_chara;
    private int text_id_base;
    private int text_id_chara;
    private int text_key_chara;
    private int sound_id_base;
    private int sound_id_chara;
    private int sound_key_chara;

    /**
     * An unrecognised type still builds the map, but with zero offsets it uses the same sound and
     * text IDs as Hayato, and every image is 0.
     */
    public SoineCharacter(String type) {

        chara_name = type;

        // Text IDs are computed by addition, which assumes the generated string IDs are
        // consecutive. With 88 entries per character, Hayato uses base+0..87, Mao base+88..175 and
        // Ryu base+176..263; for example Mao index 5 gives text_1_001 + 93.
        text_id_base = R.string.text_1_001;
        if (type.equals("Ryu")) {
            text_id_chara = 176;
        } else if (type.equals("Mao")) {
            text_id_chara = 88;
        } else if (type.equals("Hayato")) {
            text_id_chara = 0;
        }
        // The same offset scheme as the text IDs, applied to consecutive raw sound IDs.
        sound_id_base = R.raw.sound_1_001;
        if (type.equals("Ryu")) {
            sound_id_chara = 176;
        } else if (type.equals("Mao")) {
            sound_id_chara = 88;
        } else if (type.equals("Hayato")) {
            sound_id_chara = 0;
        }

        // Must run after both offsets are set, because setResourceId adds them to the bases to
        // form sound_key_chara and text_key_chara.
        setResourceId();
    }

    public String getCharaName() {
        return chara_name;
    }

    /**
     * Returns two drawable IDs: the character's first image group (also index 0 in getDrawableID)
     * and its sp image (the one getDrawableID returns for index 87). An unknown name gives {0, 0}.
     */
    public int[] initBG () {
        int bg_id[] = new int[2];

        if (chara_name.equals("Ryu")) {
            bg_id[0] = R.drawable.b1;
            bg_id[1] = R.drawable.bsp;
        } else if (chara_name.equals("Mao")) {
            bg_id[0] = R.drawable.a1;
            bg_id[1] = R.drawable.asp;
        } else if (chara_name.equals("Hayato")) {
            bg_id[0] = R.drawable.c1;
            bg_id[1] = R.drawable.csp;
        }
        return bg_id;
    }

    /**
     * Each row starts as four zeros and is replaced by a five-element row for a known name, so an
     * unknown name yields five four-wide zero rows.
     */
    public int[][] getTouchPoint() {
        int t_num = 5;
        int x = 4;
        int[][] p = new int[t_num][x];

        /*----------ここにタッチポイント----------*/
        if (chara_name.equals("Hayato")) {
            p[0] = new int[]{219, 253, 442, 248, 0};
            p[1] = new int[]{315, 306, 569, -14, 0};
            p[2] = new int[]{190, 400, 210, 176, 0};
            p[3] = new int[]{223, 266, 10, 40, 0};
            p[4] = new int[]{290, 316, -280, 87, 0};
        }
        if (chara_name.equals("Mao")) {
            p[0] = new int[]{269, 202, 486, 85, 302};
            p[1] = new int[]{301, 254, 305, -4, 302};
            p[2] = new int[]{333, 350, 39, -56, 32};
            p[3] = new int[]{320, 151, -200, 145, 32};
            p[4] = new int[]{270, 128, -167, 7, 32};
        }
        if (chara_name.equals("Ryu")) {
            p[0] = new int[]{275, 214, 454, 182, 0};
            p[1] = new int[]{255, 200, 432, -35, 0};
            p[2] = new int[]{143, 347, 160, 60, 0};
            p[3] = new int[]{302, 359, 6, 40, 0};
            p[4] = new int[]{257, 313, -312, 20, 0};
        }
        /*----------ここまで----------*/

        return p;
    }

    /**
     * Returns null when the key was never stored, and hands back the array held in the map rather
     * than a copy.
     */
    public int[] getResourceId(String key) {
        return resource_map.get(key);
    }
    /**
     * Exposes the live map, so changes made by a caller affect later getResourceId results.
     */
    public HashMap<String, int[]> getMap() {
        return resource_map;
    }
    /**
     * Keys are assigned in a fixed order, so each running index maps to one position in the sound
     * and text ranges and one image group.
     */
    private void setResourceId() {

        resource_map = new HashMap<String, int[]>();

        // These sums are the sound and text IDs for index 0; each entry then adds its running
        // index.
        text_key_chara = text_id_base + text_id_chara;
        sound_key_chara = sound_id_base + sound_id_chara;
        int i, j;

        /*----------全ての要素が異なる画像をマップに格納----------*/


        for(i=0; action_type<6; i++) {
            // Each action takes ten consecutive indices, two times for each of five tap points.
            // For example, index 23 gives action 2, tap 1 and time 1, so its key is "2-1-1". The i
            // > 60 check never fires, because action_type reaches 6 at i = 60.
            if(i >60) break;

            // After two time values the cursor moves to the next tap point; this has to happen
            // before the tap rollover below, so that a carry from time can ripple into action in
            // the same pass.
            if (time_zone>1) {
                tap_point ++;
                time_zone=0;
            }
            // Past the fifth tap point, the cursor moves to the next action at tap 0.
            if(tap_point > 4) {
                action_type ++;
                tap_point = 0;
            }

            Log.d("map_size3", Integer.toString(i));


            // Image, sound and text all derive from the same index i, which keeps the three
            // resources of one entry aligned.
            resource_map.put(Integer.toString(action_type)+"-"+Integer.toString(tap_point)+"-"+Integer.toString(time_zone),
                    new int[]{getDrawableID(i), sound_key_chara + i, text_key_chara + i});
            time_zone ++;
        }
        // The pass at i = 60 rolls action_type to 6 and writes "6-0-0" with index 60 before the
        // loop condition fails, leaving i at 61. Setting j = 60 makes the while loop below rewrite
        // "6-0-0" with the same values.
        j = i - 1;
        // Single-variant actions 6 to 9 each get one "n-0-0" key, using indices 60 to 63; the loop
        // leaves j at 64 and action_type at 10.
        while (action_type<10) {
            Log.d("map_size", Integer.toString(j));
            Log.d("sw_i", Integer.toString(action_type));

            resource_map.put(Integer.toString(action_type)+"-0-0",
                    new int[]{getDrawableID(j), sound_key_chara + j, text_key_chara + j});
            j++;
            action_type ++;
        }
        // The cursors are reset so the second grid starts at tap 0 and time 0 for action 10.
        action_type = 10;
        time_zone = 0;
        tap_point = 0;

        // Works like the first grid, but indexes with j. Action 10 uses indices 64 to 73 and
        // action 11 uses 74 to 83. The last pass rolls to action 12 and writes "12-0-0" with index
        // 84, then exits with j at 85.
        for(i=0; action_type<12; i++) {
            if (time_zone>1) {
                tap_point ++;
                time_zone = 0;
            }

            if(tap_point > 4) {
                action_type ++;
                tap_point = 0;
            }
            if (j == 85) continue;
            Log.d("map_size4", Integer.toString(j));

            resource_map.put(Integer.toString(action_type)+"-"+Integer.toString(tap_point)+"-"+Integer.toString(time_zone),
                    new int[]{getDrawableID(j), sound_key_chara + j, text_key_chara + j});
            time_zone ++;
            j++;
        }
        // Stepping back to 84 makes the first single key below reuse the index that "12-0-0" was
        // just given.
        j--;
        // Writes one "n-0-0" key for each ACTION ordinal from SHAKE to SPECIAL4 inclusive, taking
        // indices from 84 upward. Indices above 88 are not written.
        for(i=ACTION.SHAKE.ordinal(); i<(ACTION.SPECIAL4.ordinal()+1); i++) {
            if(j > 88) {
                continue;
            }
            Log.d("map_size2", Integer.toString(j));

            resource_map.put(Integer.toString(i)+"-0-0",
                    new int[]{getDrawableID(j), sound_key_chara + j, text_key_chara + j});
            j++;
        }
        /*----------ここまで----------*/


        /*----------res_IDの中身と一致しているか----------*/

        String[] res_ID= {Integer.toString(ACTION.SINGLE.ordinal()) + "-" + TAP_POINT.HEAD.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.SINGLE.ordinal()) + "-" + TAP_POINT.HEAD.ordinal()+"-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.SINGLE.ordinal()) + "-" + TAP_POINT.ARM.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.SINGLE.ordinal()) + "-" + TAP_POINT.ARM.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.SINGLE.ordinal()) + "-" + TAP_POINT.CHEST.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.SINGLE.ordinal()) + "-" + TAP_POINT.CHEST.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.SINGLE.ordinal()) + "-" + TAP_POINT.ABS.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.SINGLE.ordinal()) + "-" + TAP_POINT.ABS.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.SINGLE.ordinal()) + "-" + TAP_POINT.GROIN.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.SINGLE.ordinal()) + "-" + TAP_POINT.GROIN.ordinal() + "-" + TIME.NIGHT.ordinal(),

                Integer.toString(ACTION.F_2.ordinal()) + "-" + TAP_POINT.HEAD.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.F_2.ordinal()) + "-" + TAP_POINT.HEAD.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.F_2.ordinal()) + "-" + TAP_POINT.ARM.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.F_2.ordinal()) + "-" + TAP_POINT.ARM.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.F_2.ordinal()) + "-" + TAP_POINT.CHEST.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.F_2.ordinal()) + "-" + TAP_POINT.CHEST.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.F_2.ordinal()) + "-" + TAP_POINT.ABS.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.F_2.ordinal()) + "-" + TAP_POINT.ABS.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.F_2.ordinal()) + "-" + TAP_POINT.GROIN.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.F_2.ordinal()) + "-" + TAP_POINT.GROIN.ordinal() + "-" + TIME.NIGHT.ordinal(),

                Integer.toString(ACTION.S_3.ordinal()) + "-" + TAP_POINT.HEAD.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.S_3.ordinal()) + "-" + TAP_POINT.HEAD.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.S_3.ordinal()) + "-" + TAP_POINT.ARM.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.S_3.ordinal()) + "-" + TAP_POINT.ARM.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.S_3.ordinal()) + "-" + TAP_POINT.CHEST.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.S_3.ordinal()) + "-" + TAP_POINT.CHEST.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.S_3.ordinal()) + "-" + TAP_POINT.ABS.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.S_3.ordinal()) + "-" + TAP_POINT.ABS.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.S_3.ordinal()) + "-" + TAP_POINT.GROIN.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.S_3.ordinal()) + "-" + TAP_POINT.GROIN.ordinal() + "-" + TIME.NIGHT.ordinal(),

                Integer.toString(ACTION.DT_3.ordinal()) + "-" + TAP_POINT.HEAD.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.DT_3.ordinal()) + "-" + TAP_POINT.HEAD.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.DT_3.ordinal()) + "-" + TAP_POINT.ARM.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.DT_3.ordinal()) + "-" + TAP_POINT.ARM.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.DT_3.ordinal()) + "-" + TAP_POINT.CHEST.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.DT_3.ordinal()) + "-" + TAP_POINT.CHEST.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.DT_3.ordinal()) + "-" + TAP_POINT.ABS.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.DT_3.ordinal()) + "-" + TAP_POINT.ABS.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.DT_3.ordinal()) + "-" + TAP_POINT.GROIN.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.DT_3.ordinal()) + "-" + TAP_POINT.GROIN.ordinal() + "-" + TIME.NIGHT.ordinal(),

                Integer.toString(ACTION.DT.ordinal()) + "-" + TAP_POINT.HEAD.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.DT.ordinal()) + "-" + TAP_POINT.HEAD.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.DT.ordinal()) + "-" + TAP_POINT.ARM.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.DT.ordinal()) + "-" + TAP_POINT.ARM.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.DT.ordinal()) + "-" + TAP_POINT.CHEST.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.DT.ordinal()) + "-" + TAP_POINT.CHEST.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.DT.ordinal()) + "-" + TAP_POINT.ABS.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.DT.ordinal()) + "-" + TAP_POINT.ABS.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.DT.ordinal()) + "-" + TAP_POINT.GROIN.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.DT.ordinal()) + "-" + TAP_POINT.GROIN.ordinal() + "-" + TIME.NIGHT.ordinal(),

                Integer.toString(ACTION.F_2DT.ordinal()) + "-" + TAP_POINT.HEAD.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.F_2DT.ordinal()) + "-" + TAP_POINT.HEAD.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.F_2DT.ordinal()) + "-" + TAP_POINT.ARM.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.F_2DT.ordinal()) + "-" + TAP_POINT.ARM.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.F_2DT.ordinal()) + "-" + TAP_POINT.CHEST.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.F_2DT.ordinal()) + "-" + TAP_POINT.CHEST.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.F_2DT.ordinal()) + "-" + TAP_POINT.ABS.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.F_2DT.ordinal()) + "-" + TAP_POINT.ABS.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.F_2DT.ordinal()) + "-" + TAP_POINT.GROIN.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.F_2DT.ordinal()) + "-" + TAP_POINT.GROIN.ordinal() + "-" + TIME.NIGHT.ordinal(),

                Integer.toString(ACTION.SW_UP.ordinal()) + "-0-0",
                Integer.toString(ACTION.SW_DOWN.ordinal()) + "-0-0",
                Integer.toString(ACTION.SW_LEFT.ordinal()) + "-0-0",
                Integer.toString(ACTION.SW_RIGHT.ordinal()) + "-0-0",

                Integer.toString(ACTION.LT.ordinal()) + "-" + TAP_POINT.HEAD.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.LT.ordinal()) + "-" + TAP_POINT.HEAD.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.LT.ordinal()) + "-" + TAP_POINT.ARM.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.LT.ordinal()) + "-" + TAP_POINT.ARM.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.LT.ordinal()) + "-" + TAP_POINT.CHEST.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.LT.ordinal()) + "-" + TAP_POINT.CHEST.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.LT.ordinal()) + "-" + TAP_POINT.ABS.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.LT.ordinal()) + "-" + TAP_POINT.ABS.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.LT.ordinal()) + "-" + TAP_POINT.GROIN.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.LT.ordinal()) + "-" + TAP_POINT.GROIN.ordinal() + "-" + TIME.NIGHT.ordinal(),

                Integer.toString(ACTION.F_2LT.ordinal()) + "-" + TAP_POINT.HEAD.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.F_2LT.ordinal()) + "-" + TAP_POINT.HEAD.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.F_2LT.ordinal()) + "-" + TAP_POINT.ARM.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.F_2LT.ordinal()) + "-" + TAP_POINT.ARM.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.F_2LT.ordinal()) + "-" + TAP_POINT.CHEST.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.F_2LT.ordinal()) + "-" + TAP_POINT.CHEST.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.F_2LT.ordinal()) + "-" + TAP_POINT.ABS.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.F_2LT.ordinal()) + "-" + TAP_POINT.ABS.ordinal() + "-" + TIME.NIGHT.ordinal(),
                Integer.toString(ACTION.F_2LT.ordinal()) + "-" + TAP_POINT.GROIN.ordinal() + "-" + TIME.MORNING.ordinal(),
                Integer.toString(ACTION.F_2LT.ordinal()) + "-" + TAP_POINT.GROIN.ordinal() + "-" + TIME.NIGHT.ordinal(),

                Integer.toString(ACTION.SHAKE.ordinal()) + "-0-0",
                Integer.toString(ACTION.SPECIAL2.ordinal()) + "-0-0",
                Integer.toString(ACTION.SPECIAL3.ordinal()) + "-0-0",
                Integer.toString(ACTION.SPECIAL4.ordinal()) + "-0-0",
        };
        // res_ID lists the expected keys in the order their indices were assigned, built from
        // ACTION, TAP_POINT and TIME ordinals, so its length shows how many entries the character
        // should have.
        Log.d("res_IDの大きさ", Integer.toString(res_ID.length));
        // Only failures are logged, by their position in res_ID; a mismatch does not change the
        // map.
        for (i = 0; i<res_ID.length; i++) {
            if (!CheckRes(res_ID[i])) Log.i("res_ID num", Integer.toString(i));
        }
        /*----------ここまで----------*/

    }

    /**
     * Compares the first three values stored under key in this map with those that the matching
     * character class returns for the same key. It creates a new instance of that class on every
     * call.
     */
    private boolean CheckRes(String key) {
        int[] j = new int[3];
        int[] i = new int[3];

        // For an unknown name, i stays as three zeros, so a match happens only if this map also
        // holds zeros there.
        if (chara_name.equals("Ryu")) {
            chara_inst = new Ryu();
            i = ((Ryu) chara_inst).getResourceId(key);

        } else if (chara_name.equals("Mao")) {
            chara_inst = new Mao();
            i = ((Mao) chara_inst).getResourceId(key);
        } else if (chara_name.equals("Hayato")) {
            chara_inst = new Hayato();
            i = ((Hayato) chara_inst).getResourceId(key);
        }
        Log.d("map_size", Integer.toString(resource_map.size()));
        // This lookup returns null if setResourceId never stored the key.
        j = getResourceId(key);

        Log.d("i[]", Integer.toString(i[0]));
        Log.d("j[]", Integer.toString(j[0]));

        // Logs whenever the entry for this key uses Ryu's sp image.
        if (R.drawable.bsp == j[0]) {
            Log.i("bsp?", "ここだ！");
        }
        // All three of image, sound and text must match for the key to count as consistent.
        if ((i[0] == j[0]) && (i[1] == j[1]) && (i[2] == j[2]) ){
            return true;
        }
        else {
            return false;
        }
    }
    /*----------画像IDペア入れるところ----------*/
    private int getDrawableID(int key) {
        // Converts a 0-based running index into a 1-based number, then returns the drawable of the
        // first group list that contains it. If no list contains it, the number 88 maps to the
        // character's sp image, and anything else logs and returns 0.
        int i = key+1; //分かりやすく
        // 88 is the 1-based number of index 87, the last of the 88 per-character entries, and it
        // appears in no group list for any of the three characters.
        int CSP = 88;
        int ASP = 88;
        int BSP = 88;


        // The lists are searched in order and the first hit wins. For example, index 4 becomes 5,
        // which is found in c2 and returns R.drawable.c2.
        if (chara_name.equals("Hayato")) {
            int c1[] = {1, 2, 3, 8, 13, 16, 17, 20, 22, 25, 27, 29, 30,
                    33, 35, 38, 39, 40, 42, 46, 47, 48, 51, 52,
                    53, 55, 58, 60, 61, 62, 63, 67, 69, 71, 73,
                    74, 76, 81, 85, 87};
            int c2[] = {5, 14, 15, 18, 21, 26, 28, 31, 36, 37,
                    41, 64, 79, 80, 82};
            int c3[] = {10, 19, 24};
            int c4[] = {32, 49, 54, 66, 68, 75, 78, 83, 86};
            int c5[] = {4, 7, 9, 12, 23, 34, 43, 45, 50, 56, 59, 65, 70, 72, 77, 84};
            int c6[] = {6, 11, 44, 57};
            int c_num = 0;
            int[][] c2d = new int[6][];
            c2d[0] = c1;
            c2d[1] = c2;
            c2d[2] = c3;
            c2d[3] = c4;
            c2d[4] = c5;
            c2d[5] = c6;
            int[] c_id = new int[6];
            c_id[0] = R.drawable.c1;
            c_id[1] = R.drawable.c2;
            c_id[2] = R.drawable.c3;
            c_id[3] = R.drawable.c4;
            c_id[4] = R.drawable.c5;
            c_id[5] = R.drawable.c6;

            while (c_num < 6) {
                if (SearchArray(c2d[c_num], i)) {
                    return c_id[c_num];
                }
                c_num++;
            }
            // Reached only when no list holds i; index 87 (i = 88) returns csp, the second image
            // from initBG.
            if (i == CSP) {
                return R.drawable.csp;
            }
            Log.v("getDrawableID", "場外値またはエラー");
        }
        // For example, index 29 becomes 30, which is found in a2 and returns R.drawable.a2.
        if (chara_name.equals("Mao")) {

            int a1[] = {1, 3, 9, 10, 13, 26, 27, 32, 35, 39, 47, 49, 51, 56, 57, 59, 60, 64, 77, 78, 81, 83, 85};
            int a2[] = {6, 14, 22, 30, 48, 50, 53, 65, 66, 67, 76};
            int a3[] = {2, 4, 11, 17, 21, 24, 29, 34, 40, 54, 55, 62, 63, 71, 72, 74, 75, 80, 87};
            int a4[] = {8, 15, 19, 25, 36, 43, 68, 73, 84, 86};
            int a5[] = {12, 20, 23, 38, 41, 42, 44, 52, 69, 82};
            int a6[] = {5, 7, 16, 18, 28, 37, 46, 58, 61, 79};
            int a7[] = {31, 33, 45, 70};
            int a_num = 0;
            int[][] c2d = new int[7][];
            c2d[0] = a1;
            c2d[1] = a2;
            c2d[2] = a3;
            c2d[3] = a4;
            c2d[4] = a5;
            c2d[5] = a6;
            c2d[6] = a7;
            int[] a_id = {R.drawable.a1, R.drawable.a2, R.drawable.a3, R.drawable.a4, R.drawable.a5, R.drawable.a6, R.drawable.a7};


            while (a_num < 7) {
                if (SearchArray(c2d[a_num], i)) {
                    return a_id[a_num];
                }
                a_num++;
            }
            // Index 87 returns asp here.
            if (i == ASP) {
                return R.drawable.asp;
            }
            Log.v("getDrawableID", "場外値またはエラー");
        }
        // For example, index 87 becomes 88, which is in no b list, so it returns bsp, the image
        // that CheckRes logs specially.
        if (chara_name.equals("Ryu")) {

            int b1[] = {1, 2, 3, 7, 9, 19, 20, 33, 48, 49, 57, 72, 74, 75, 83,};
            int b2[] = {4, 6, 12, 13, 16, 17, 23, 25, 29, 31, 32, 34, 36, 38, 40, 42, 44, 47, 51, 55, 58, 61, 62, 65, 67, 77, 78, 81, 87};
            int b3[] = {24, 46, 50, 71, 82, 86};
            int b4[] = {18, 28, 53, 63, 68, 80};
            int b5[] = {11, 15, 21, 26, 27, 30, 35, 37, 41, 43, 52, 54, 56, 60, 64, 66, 76, 84, 85};
            int b6[] = {5, 45, 79};
            int b7[] = {8, 10, 14, 22, 39, 59, 69, 70, 73};
            int b_num = 0;
            int[][] c2d = new int[7][];
            c2d[0] = b1;
            c2d[1] = b2;
            c2d[2] = b3;
            c2d[3] = b4;
            c2d[4] = b5;
            c2d[5] = b6;
            c2d[6] = b7;
            int[] b_id = new int[7];
            b_id[0] = R.drawable.b1;
            b_id[1] = R.drawable.b2;
            b_id[2] = R.drawable.b3;
            b_id[3] = R.drawable.b4;
            b_id[4] = R.drawable.b5;
            b_id[5] = R.drawable.b6;
            b_id[6] = R.drawable.b7;
            // Bounded by b_id.length, which is 7 and matches the seven group lists.
            while (b_num < b_id.length) {
                if (SearchArray(c2d[b_num], i)) {
                    return b_id[b_num];
                }
                b_num++;
            }
            if (i == BSP) {
                return R.drawable.bsp;
            }
            Log.v("場外の値", Integer.toString(i));
            Log.v("getDrawableID", "場外値またはエラー");

        }
        // Returned for names other than the three characters and for numbers in no group and not
        // equal to 88.
        return 0; //どの条件にも該当しない場合
    }

    /*----------ここまで----------*/


    private boolean SearchArray(int[] t_array, int key) {
        // A linear scan that stops at the first match; an empty array returns false.
        int num = 0;

        while (num < t_array.length) {
            if (key == t_array[num]) {
                Log.d("key Num", Integer.toString(key));
                return true;
            }
            num++;
        }
        return false;
    }

    /**
     * Returns four {action ordinal, tap point ordinal} pairs per character. Swipe and shake
     * entries use tap 0, matching their "n-0-0" map keys. Mao's literal taps 2 and 4 are the CHEST
     * and GROIN ordinals, and an unknown name returns four {0, 0} pairs.
     */
    public int[][] getSpecial() {
        int x = 4;
        int y = 2;
        int[][] s = new int[x][y];

        if (chara_name.equals("Hayato")) {
            s[0] = new int[]{ACTION.SW_LEFT.ordinal(), 0};
            s[1] = new int[]{ACTION.SINGLE.ordinal(), TAP_POINT.CHEST.ordinal()};
            s[2] = new int[]{ACTION.SW_RIGHT.ordinal(), 0};
            s[3] = new int[]{ACTION.DT.ordinal(), TAP_POINT.HEAD.ordinal()};
        }
        if (chara_name.equals("Mao")) {
            s[0] = new int[]{ACTION.SW_UP.ordinal(), 0};
            s[1] = new int[]{ACTION.DT.ordinal(), 2};
            s[2] = new int[]{ACTION.SW_RIGHT.ordinal(), 0};
            s[3] = new int[]{ACTION.DT.ordinal(), 4};
        }
        if (chara_name.equals("Ryu")) {
            s[0] = new int[]{ACTION.SHAKE.ordinal(), 0};
            s[1] = new int[]{ACTION.LT.ordinal(), 3};
            s[2] = new int[]{ACTION.SW_RIGHT.ordinal(), 0};
            s[3] = new int[]{ACTION.DT.ordinal(), TAP_POINT.HEAD.ordinal()};
        }

        return s;
    }
}
