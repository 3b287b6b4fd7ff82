/*
 * Maps a gesture, a tap region and a TIME constant to a triple of Android resource ids (drawable,
 * raw sound, string), and also supplies fixed touch-point rows and special action/tap pairs. The
 * constructor fills one HashMap through setResourceId, and each key joins the ACTION, TAP_POINT
 * and TIME ordinals with dashes. Callers read single entries through getResourceId or the whole
 * map through getMap, so any key they build must use the same three-field format and enum order.
 * getTouchPoint and getSpecial allocate new arrays on each call and do not touch the map.
 */
package com.melvenor.soine.data;

import com.melvenor.soine.R;
import com.melvenor.soine.data.ActionManager.ACTION;
import com.melvenor.soine.data.ActionManager.TIME;

import java.util.HashMap;

/**
 * Each instance builds its own map of 88 entries: eight tap gestures with ten entries each, four
 * swipes, one shake and three special actions. The sound and text ids run in step from 001 through
 * 088.
 */
public class Mao {

    public static final String TAG = "Mao";

    /**
     * Tap regions whose ordinals form the middle key field: HIP 0, DOLL 1, ARM 2, HAIR 3, FACE 4.
     * The enum is package-private. Inserting or reordering constants shifts those numbers, which
     * changes every stored tap key and the pairs that getSpecial returns.
     */
    enum TAP_POINT {
        HIP,
        DOLL,
        ARM,
        HAIR,
        FACE,
        /**
         * NUM has ordinal 5, the count of regions before it. No key uses it, and getTouchPoint
         * returns the same number of rows.
         */
        NUM,
    }

    /**
     * Keyed by "action-tap-time" ordinal strings. Every value is a three-element array in the
     * order drawable id, raw sound id, string id. Only setResourceId assigns the field, so it is
     * non-null once the constructor returns.
     */
    private HashMap<String, int[]> resource_map;

    /**
     * The map is built eagerly here, so getResourceId and getMap can be used right after
     * construction without a further setup call.
     */
    public Mao() {
        setResourceId();
    }

    /**
     * Returns a newly allocated array on each call, so a caller that edits it does not affect
     * later calls.
     */
    public int[][] getTouchPoint() {
        int[][] result = new int[5][4];
        // Each row ends up holding five ints rather than the four given in the allocation above,
        // because these assignments replace the inner arrays. The numbers are fixed literals and
        // are not derived from anything else in the class.
        result[0] = new int[] {269, 202, 486, 85, 302};
        result[1] = new int[] {301, 254, 305, -4, 302};
        result[2] = new int[] {333, 350, 39, -56, 32};
        result[3] = new int[] {320, 151, -200, 145, 32};
        result[4] = new int[] {270, 128, -167, 7, 32};
        return result;
    }

    /**
     * HashMap.get returns null when the key is absent. Examples are a tap key with a time other
     * than MORNING or NIGHT, or a swipe key whose last two fields are not both zero. The array
     * returned is the one stored in the map, so writing into it changes what every later lookup
     * for that key sees.
     */
    public int [] getResourceId(String resource_key) {
        return resource_map.get(resource_key);
    }

    /**
     * Hands out the internal map itself, so a put or remove by a caller changes the entries this
     * instance serves through getResourceId.
     */
    public HashMap<String, int[]> getMap() {
        return resource_map;
    }

    /**
     * Called only from the constructor. HashMap.put keeps the last value for a repeated key, so
     * adding a line whose key is already present here would replace that entry rather than add a
     * new one.
     */
    private void setResourceId() {
        resource_map = new HashMap<String, int[]>();
        //タップイベント
        resource_map.put((ACTION.SINGLE.ordinal())+"-"+ (TAP_POINT.HIP.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a1, R.raw.sound_2_001, R.string.text_2_001});
        // Each tap gesture gets ten entries: the five regions HIP to FACE, each with a MORNING and
        // a NIGHT variant. No other TIME constant is stored, so a lookup that uses one returns
        // null.
        resource_map.put((ACTION.SINGLE.ordinal())+"-"+ (TAP_POINT.HIP.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a3, R.raw.sound_2_002, R.string.text_2_002});
        resource_map.put((ACTION.SINGLE.ordinal())+"-"+ (TAP_POINT.DOLL.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a1, R.raw.sound_2_003, R.string.text_2_003});
        resource_map.put((ACTION.SINGLE.ordinal())+"-"+ (TAP_POINT.DOLL.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a3, R.raw.sound_2_004, R.string.text_2_004});
        resource_map.put((ACTION.SINGLE.ordinal())+"-"+ (TAP_POINT.ARM.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a6, R.raw.sound_2_005, R.string.text_2_005});
        resource_map.put((ACTION.SINGLE.ordinal())+"-"+ (TAP_POINT.ARM.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a2, R.raw.sound_2_006, R.string.text_2_006});
        // Worked key: HAIR has ordinal 3, so this key reads "<SINGLE ordinal>-3-<MORNING
        // ordinal>". Java string concatenation writes ordinals without padding, and the dashes
        // keep the fields apart even when an ordinal reaches two digits.
        resource_map.put((ACTION.SINGLE.ordinal())+"-"+ (TAP_POINT.HAIR.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a6, R.raw.sound_2_007, R.string.text_2_007});
        resource_map.put((ACTION.SINGLE.ordinal())+"-"+ (TAP_POINT.HAIR.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a4, R.raw.sound_2_008, R.string.text_2_008});
        resource_map.put((ACTION.SINGLE.ordinal())+"-"+ (TAP_POINT.FACE.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a1, R.raw.sound_2_009, R.string.text_2_009});
        resource_map.put((ACTION.SINGLE.ordinal())+"-"+ (TAP_POINT.FACE.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a1, R.raw.sound_2_010, R.string.text_2_010});

        // Same ten-entry layout for F_2. Only the action field differs from the group above, and
        // that is what keeps these keys from colliding with the SINGLE ones.
        resource_map.put((ACTION.F_2.ordinal())+"-"+ (TAP_POINT.HIP.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a3, R.raw.sound_2_011, R.string.text_2_011});
        resource_map.put((ACTION.F_2.ordinal())+"-"+ (TAP_POINT.HIP.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a5, R.raw.sound_2_012, R.string.text_2_012});
        resource_map.put((ACTION.F_2.ordinal())+"-"+ (TAP_POINT.DOLL.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a1, R.raw.sound_2_013, R.string.text_2_013});
        resource_map.put((ACTION.F_2.ordinal())+"-"+ (TAP_POINT.DOLL.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a2, R.raw.sound_2_014, R.string.text_2_014});
        resource_map.put((ACTION.F_2.ordinal())+"-"+ (TAP_POINT.ARM.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a4, R.raw.sound_2_015, R.string.text_2_015});
        resource_map.put((ACTION.F_2.ordinal())+"-"+ (TAP_POINT.ARM.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a6, R.raw.sound_2_016, R.string.text_2_016});
        resource_map.put((ACTION.F_2.ordinal())+"-"+ (TAP_POINT.HAIR.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a3, R.raw.sound_2_017, R.string.text_2_017});
        resource_map.put((ACTION.F_2.ordinal())+"-"+ (TAP_POINT.HAIR.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a6, R.raw.sound_2_018, R.string.text_2_018});
        resource_map.put((ACTION.F_2.ordinal())+"-"+ (TAP_POINT.FACE.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a4, R.raw.sound_2_019, R.string.text_2_019});
        resource_map.put((ACTION.F_2.ordinal())+"-"+ (TAP_POINT.FACE.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a5, R.raw.sound_2_020, R.string.text_2_020});

        resource_map.put((ACTION.S_3.ordinal())+"-"+ (TAP_POINT.HIP.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a3, R.raw.sound_2_021, R.string.text_2_021});
        resource_map.put((ACTION.S_3.ordinal())+"-"+ (TAP_POINT.HIP.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a2, R.raw.sound_2_022, R.string.text_2_022});
        resource_map.put((ACTION.S_3.ordinal())+"-"+ (TAP_POINT.DOLL.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a5, R.raw.sound_2_023, R.string.text_2_023});
        resource_map.put((ACTION.S_3.ordinal())+"-"+ (TAP_POINT.DOLL.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a3, R.raw.sound_2_024, R.string.text_2_024});
        resource_map.put((ACTION.S_3.ordinal())+"-"+ (TAP_POINT.ARM.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a4, R.raw.sound_2_025, R.string.text_2_025});
        resource_map.put((ACTION.S_3.ordinal())+"-"+ (TAP_POINT.ARM.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a1, R.raw.sound_2_026, R.string.text_2_026});
        resource_map.put((ACTION.S_3.ordinal())+"-"+ (TAP_POINT.HAIR.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a1, R.raw.sound_2_027, R.string.text_2_027});
        resource_map.put((ACTION.S_3.ordinal())+"-"+ (TAP_POINT.HAIR.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a6, R.raw.sound_2_028, R.string.text_2_028});
        resource_map.put((ACTION.S_3.ordinal())+"-"+ (TAP_POINT.FACE.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a3, R.raw.sound_2_029, R.string.text_2_029});
        resource_map.put((ACTION.S_3.ordinal())+"-"+ (TAP_POINT.FACE.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a2, R.raw.sound_2_030, R.string.text_2_030});

        resource_map.put((ACTION.DT_3.ordinal())+"-"+ (TAP_POINT.HIP.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a7, R.raw.sound_2_031, R.string.text_2_031});
        resource_map.put((ACTION.DT_3.ordinal())+"-"+ (TAP_POINT.HIP.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a1, R.raw.sound_2_032, R.string.text_2_032});
        resource_map.put((ACTION.DT_3.ordinal())+"-"+ (TAP_POINT.DOLL.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a7, R.raw.sound_2_033, R.string.text_2_033});
        resource_map.put((ACTION.DT_3.ordinal())+"-"+ (TAP_POINT.DOLL.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a3, R.raw.sound_2_034, R.string.text_2_034});
        resource_map.put((ACTION.DT_3.ordinal())+"-"+ (TAP_POINT.ARM.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a1, R.raw.sound_2_035, R.string.text_2_035});
        resource_map.put((ACTION.DT_3.ordinal())+"-"+ (TAP_POINT.ARM.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a4, R.raw.sound_2_036, R.string.text_2_036});
        resource_map.put((ACTION.DT_3.ordinal())+"-"+ (TAP_POINT.HAIR.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a6, R.raw.sound_2_037, R.string.text_2_037});
        resource_map.put((ACTION.DT_3.ordinal())+"-"+ (TAP_POINT.HAIR.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a5, R.raw.sound_2_038, R.string.text_2_038});
        resource_map.put((ACTION.DT_3.ordinal())+"-"+ (TAP_POINT.FACE.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a1, R.raw.sound_2_039, R.string.text_2_039});
        resource_map.put((ACTION.DT_3.ordinal())+"-"+ (TAP_POINT.FACE.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a3, R.raw.sound_2_040, R.string.text_2_040});

        // The pairs {DT, ARM} and {DT, FACE} returned by getSpecial each match two of the entries
        // below, one per time.
        resource_map.put((ACTION.DT.ordinal())+"-"+ (TAP_POINT.HIP.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a5, R.raw.sound_2_041, R.string.text_2_041});
        resource_map.put((ACTION.DT.ordinal())+"-"+ (TAP_POINT.HIP.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a5, R.raw.sound_2_042, R.string.text_2_042});
        resource_map.put((ACTION.DT.ordinal())+"-"+ (TAP_POINT.DOLL.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a4, R.raw.sound_2_043, R.string.text_2_043});
        resource_map.put((ACTION.DT.ordinal())+"-"+ (TAP_POINT.DOLL.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a5, R.raw.sound_2_044, R.string.text_2_044});
        resource_map.put((ACTION.DT.ordinal())+"-"+ (TAP_POINT.ARM.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a7, R.raw.sound_2_045, R.string.text_2_045});
        resource_map.put((ACTION.DT.ordinal())+"-"+ (TAP_POINT.ARM.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a6, R.raw.sound_2_046, R.string.text_2_046});
        resource_map.put((ACTION.DT.ordinal())+"-"+ (TAP_POINT.HAIR.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a1, R.raw.sound_2_047, R.string.text_2_047});
        resource_map.put((ACTION.DT.ordinal())+"-"+ (TAP_POINT.HAIR.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a2, R.raw.sound_2_048, R.string.text_2_048});
        resource_map.put((ACTION.DT.ordinal())+"-"+ (TAP_POINT.FACE.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a1, R.raw.sound_2_049, R.string.text_2_049});
        resource_map.put((ACTION.DT.ordinal())+"-"+ (TAP_POINT.FACE.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a2, R.raw.sound_2_050, R.string.text_2_050});

        resource_map.put((ACTION.F_2DT.ordinal())+"-"+ (TAP_POINT.HIP.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a1, R.raw.sound_2_051, R.string.text_2_051});
        resource_map.put((ACTION.F_2DT.ordinal())+"-"+ (TAP_POINT.HIP.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a5, R.raw.sound_2_052, R.string.text_2_052});
        resource_map.put((ACTION.F_2DT.ordinal())+"-"+ (TAP_POINT.DOLL.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a2, R.raw.sound_2_053, R.string.text_2_053});
        resource_map.put((ACTION.F_2DT.ordinal())+"-"+ (TAP_POINT.DOLL.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a3, R.raw.sound_2_054, R.string.text_2_054});
        resource_map.put((ACTION.F_2DT.ordinal())+"-"+ (TAP_POINT.ARM.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a3, R.raw.sound_2_055, R.string.text_2_055});
        resource_map.put((ACTION.F_2DT.ordinal())+"-"+ (TAP_POINT.ARM.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a1, R.raw.sound_2_056, R.string.text_2_056});
        resource_map.put((ACTION.F_2DT.ordinal())+"-"+ (TAP_POINT.HAIR.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a1, R.raw.sound_2_057, R.string.text_2_057});
        resource_map.put((ACTION.F_2DT.ordinal())+"-"+ (TAP_POINT.HAIR.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a6, R.raw.sound_2_058, R.string.text_2_058});
        resource_map.put((ACTION.F_2DT.ordinal())+"-"+ (TAP_POINT.FACE.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a1, R.raw.sound_2_059, R.string.text_2_059});
        resource_map.put((ACTION.F_2DT.ordinal())+"-"+ (TAP_POINT.FACE.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a1, R.raw.sound_2_060, R.string.text_2_060});

        // Swipes use literal zeros for the tap and time fields instead of ordinals, so the SW_UP
        // key is "<SW_UP ordinal>-0-0". A lookup must pass 0 for both fields, whatever the actual
        // region or time, or it gets null. The zero in the tap field equals HIP's ordinal, but the
        // action field differs, so these keys cannot collide with tap entries.
        resource_map.put((ACTION.SW_UP.ordinal())+"-0-0", new int[]{R.drawable.a6, R.raw.sound_2_061, R.string.text_2_061});
        resource_map.put((ACTION.SW_DOWN.ordinal())+"-0-0", new int[]{R.drawable.a3, R.raw.sound_2_062, R.string.text_2_062});
        resource_map.put((ACTION.SW_LEFT.ordinal())+"-0-0", new int[]{R.drawable.a3, R.raw.sound_2_063, R.string.text_2_063});
        resource_map.put((ACTION.SW_RIGHT.ordinal())+"-0-0", new int[]{R.drawable.a1, R.raw.sound_2_064, R.string.text_2_064});


        // LT, and F_2LT after it, follow the same ten-entry layout as the tap groups above.
        resource_map.put((ACTION.LT.ordinal())+"-"+ (TAP_POINT.HIP.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a2, R.raw.sound_2_065, R.string.text_2_065});
        resource_map.put((ACTION.LT.ordinal())+"-"+ (TAP_POINT.HIP.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a2, R.raw.sound_2_066, R.string.text_2_066});
        resource_map.put((ACTION.LT.ordinal())+"-"+ (TAP_POINT.DOLL.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a2, R.raw.sound_2_067, R.string.text_2_067});
        resource_map.put((ACTION.LT.ordinal())+"-"+ (TAP_POINT.DOLL.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a4, R.raw.sound_2_068, R.string.text_2_068});
        resource_map.put((ACTION.LT.ordinal())+"-"+ (TAP_POINT.ARM.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a5, R.raw.sound_2_069, R.string.text_2_069});
        resource_map.put((ACTION.LT.ordinal())+"-"+ (TAP_POINT.ARM.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a7, R.raw.sound_2_070, R.string.text_2_070});
        resource_map.put((ACTION.LT.ordinal())+"-"+ (TAP_POINT.HAIR.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a3, R.raw.sound_2_071, R.string.text_2_071});
        resource_map.put((ACTION.LT.ordinal())+"-"+ (TAP_POINT.HAIR.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a3, R.raw.sound_2_072, R.string.text_2_072});
        resource_map.put((ACTION.LT.ordinal())+"-"+ (TAP_POINT.FACE.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a4, R.raw.sound_2_073, R.string.text_2_073});
        resource_map.put((ACTION.LT.ordinal())+"-"+ (TAP_POINT.FACE.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a3, R.raw.sound_2_074, R.string.text_2_074});

        resource_map.put((ACTION.F_2LT.ordinal())+"-"+ (TAP_POINT.HIP.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a3, R.raw.sound_2_075, R.string.text_2_075});
        resource_map.put((ACTION.F_2LT.ordinal())+"-"+ (TAP_POINT.HIP.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a2, R.raw.sound_2_076, R.string.text_2_076});
        resource_map.put((ACTION.F_2LT.ordinal())+"-"+ (TAP_POINT.DOLL.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a1, R.raw.sound_2_077, R.string.text_2_077});
        resource_map.put((ACTION.F_2LT.ordinal())+"-"+ (TAP_POINT.DOLL.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a1, R.raw.sound_2_078, R.string.text_2_078});
        resource_map.put((ACTION.F_2LT.ordinal())+"-"+ (TAP_POINT.ARM.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a6, R.raw.sound_2_079, R.string.text_2_079});
        resource_map.put((ACTION.F_2LT.ordinal())+"-"+ (TAP_POINT.ARM.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a3, R.raw.sound_2_080, R.string.text_2_080});
        resource_map.put((ACTION.F_2LT.ordinal())+"-"+ (TAP_POINT.HAIR.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a1, R.raw.sound_2_081, R.string.text_2_081});
        resource_map.put((ACTION.F_2LT.ordinal())+"-"+ (TAP_POINT.HAIR.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a5, R.raw.sound_2_082, R.string.text_2_082});
        resource_map.put((ACTION.F_2LT.ordinal())+"-"+ (TAP_POINT.FACE.ordinal())+"-"+ (TIME.MORNING.ordinal()), new int[]{R.drawable.a1, R.raw.sound_2_083, R.string.text_2_083});
        resource_map.put((ACTION.F_2LT.ordinal())+"-"+ (TAP_POINT.FACE.ordinal())+"-"+ (TIME.NIGHT.ordinal()), new int[]{R.drawable.a4, R.raw.sound_2_084, R.string.text_2_084});

        // SHAKE uses the same "-0-0" form as the swipes, so it has a single entry with no region
        // or time variant.
        resource_map.put((ACTION.SHAKE.ordinal())+"-0-0", new int[]{R.drawable.a1, R.raw.sound_2_085, R.string.text_2_085});

        //特別
        resource_map.put((ACTION.SPECIAL2.ordinal())+"-0-0", new int[]{R.drawable.a4, R.raw.sound_2_086, R.string.text_2_086});
        // The three special actions also use the "-0-0" form. SPECIAL4 is the only entry that uses
        // the drawable asp; all the others use a1 through a7.
        resource_map.put((ACTION.SPECIAL3.ordinal())+"-0-0", new int[]{R.drawable.a3, R.raw.sound_2_087, R.string.text_2_087});
        resource_map.put((ACTION.SPECIAL4.ordinal())+"-0-0", new int[]{R.drawable.asp, R.raw.sound_2_088, R.string.text_2_088});

    }

    //特別：アクションとタップ位置の組
    public int[][] getSpecial() {
        // Built fresh on each call. Each row is {ACTION ordinal, TAP_POINT ordinal}, two ints,
        // with no time field.
        int[][] special = new int[4][2];
        // Swipe rows carry 0 as the region, matching the literal zero that the swipe keys use in
        // their tap field.
        special[0] = new int[]{ACTION.SW_UP.ordinal(), 0};
        // This row is {DT ordinal, 2} because ARM's ordinal is 2, and the fourth row uses FACE,
        // ordinal 4. Both pairs have MORNING and NIGHT entries in the map, so a time field is
        // still needed to turn a row into a full key.
        special[1] = new int[]{ACTION.DT.ordinal(),TAP_POINT.ARM.ordinal()};
        special[2] = new int[]{ACTION.SW_RIGHT.ordinal(), 0};
        special[3] = new int[]{ACTION.DT.ordinal(),TAP_POINT.FACE.ordinal()};
        // Rows come back in the order SW_UP, DT on ARM, SW_RIGHT, DT on FACE, so an index into the
        // result always selects the same pair.
        return special;
    }
}
