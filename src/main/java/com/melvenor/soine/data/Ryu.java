/*
 * Maps each combination of gesture, touched body region and time of day to a triple of Android
 * resource IDs (drawable, raw sound, string), and supplies the rectangles and special-action list
 * that callers need to build the lookup keys. The constructor fills one HashMap eagerly, so every
 * lookup works as soon as an instance exists. Callers hit-test a touch against the rows of
 * getTouchPoint, whose index matches a TAP_POINT ordinal, then join the action, point and time
 * ordinals with hyphens and pass that string to getResourceId. getSpecial lists action and point
 * pairs that also have entries in the same map.
 */
package com.melvenor.soine.data;

import com.melvenor.soine.R;

import java.util.HashMap;

/**
 * Instances share no state, because each one builds its own map and each getter call allocates
 * fresh arrays.
 */
public class Ryu {

	/**
	 * Keys have the form "action-point-time", each part an enum ordinal written in decimal. Values
	 * are always three-element arrays ordered drawable ID, raw sound ID, string ID. The map is
	 * written only by setResourceId.
	 */
	private HashMap<String, int[]> resource_map;
	
	public final static String TAG = "Ryu";
	
	/**
	 * Ordinals run HEAD 0, ARM 1, CHEST 2, SCRIPT 3, BELLY 4, NUM 5. The first five are both row
	 * indexes into getTouchPoint and the middle part of a map key. NUM has no rectangle and no map
	 * entry, so reordering or inserting constants shifts every key and every row index together.
	 */
	enum TAP_POINT{
		HEAD,ARM,CHEST,SCRIPT,BELLY,NUM
	}
	
	
	
	/**
	 * Construction is the only place the map is filled, so no lookup can run before it is ready.
	 */
	public Ryu(){

		setResourceId();
		
	}
	
	/**
	 * The rows are hard-coded in TAP_POINT ordinal order, so row 0 is HEAD and row 4 is BELLY.
	 * Each row is a new five-element array that replaces the four-element row allocated first,
	 * which makes every row length 5 with a trailing 0. The numbers are returned exactly as
	 * written, including negative ones, and nothing in this class reads them.
	 */
	public int[][] getTouchPoint(){
		
		//タッチの当たり判定座標（長方形）
		//x,y,width,height 
		int touch_point[][] = new int[5][4];

		//HEAD
		touch_point[0] = new int[]{275,214,454,182,0};
		//ARM
		touch_point[1] = new int[]{255,200,432,-35,0};
		//CHEST
		touch_point[2] = new int[]{143,347,160,60,0};
		//SCRIPT
		touch_point[3] = new int[]{302,359,6,40,0};
		//BELLY
		touch_point[4] = new int[]{257,313,-312,20,0};
		
		// A new array is built on every call, so a caller can change the result without affecting
		// later calls.
		return touch_point;
	}
	
	/**
	 * Returns the stored array itself rather than a copy, so writing to it changes what later
	 * lookups return. A key with no entry, for example one built from NUM or from a third time
	 * value, makes HashMap.get return null, and callers must check for that before indexing.
	 */
	public int[] getResourceId(String resource_key){
		
		return resource_map.get(resource_key);
		
	}
	
	/**
	 * Builds 88 entries. There are eight tap-style gestures, each with five points and two times,
	 * giving 80 entries numbered sound_3_001 to 080. Swipes, shake and the three specials add
	 * eight more entries with a fixed "-0-0" suffix. A repeated key would silently overwrite the
	 * earlier entry, because HashMap.put replaces values.
	 */
	private void setResourceId(){

		// Assigning a new map discards any earlier one, so calling this again rebuilds the table
		// from scratch and drops nothing listed below.
		resource_map = new HashMap<String,int[]>();
		
		//ONE TAP
		//HEAD
		resource_map.put(ActionManager.ACTION.SINGLE.ordinal()+"-"+TAP_POINT.HEAD.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b1,R.raw.sound_3_001,R.string.text_3_001});
		// For each point, the MORNING entry is put first and the NIGHT entry second. Only these
		// two TIME constants are used anywhere in the map.
		resource_map.put(ActionManager.ACTION.SINGLE.ordinal()+"-"+TAP_POINT.HEAD.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b1,R.raw.sound_3_002,R.string.text_3_002});
		//ARM
		resource_map.put(ActionManager.ACTION.SINGLE.ordinal()+"-"+TAP_POINT.ARM.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b1,R.raw.sound_3_003,R.string.text_3_003});
		// Several keys share the same drawable, such as b1 here and above. Drawables are reused
		// freely, while the sound and text IDs are unique to each entry.
		resource_map.put(ActionManager.ACTION.SINGLE.ordinal()+"-"+TAP_POINT.ARM.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b2,R.raw.sound_3_004,R.string.text_3_004});
		//CHEST
		resource_map.put(ActionManager.ACTION.SINGLE.ordinal()+"-"+TAP_POINT.CHEST.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b6,R.raw.sound_3_005,R.string.text_3_005});
		resource_map.put(ActionManager.ACTION.SINGLE.ordinal()+"-"+TAP_POINT.CHEST.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b2,R.raw.sound_3_006,R.string.text_3_006});
		//SCRIPT
		resource_map.put(ActionManager.ACTION.SINGLE.ordinal()+"-"+TAP_POINT.SCRIPT.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b1,R.raw.sound_3_007,R.string.text_3_007});
		resource_map.put(ActionManager.ACTION.SINGLE.ordinal()+"-"+TAP_POINT.SCRIPT.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b7,R.raw.sound_3_008,R.string.text_3_008});
		//BELLY
		resource_map.put(ActionManager.ACTION.SINGLE.ordinal()+"-"+TAP_POINT.BELLY.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b1,R.raw.sound_3_009,R.string.text_3_009});
		resource_map.put(ActionManager.ACTION.SINGLE.ordinal()+"-"+TAP_POINT.BELLY.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b7,R.raw.sound_3_010,R.string.text_3_010});
		
		//F_2
		//HEAD
		resource_map.put(ActionManager.ACTION.F_2.ordinal()+"-"+TAP_POINT.HEAD.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b5,R.raw.sound_3_011,R.string.text_3_011});
		// Only the first part of the key changes between gesture blocks, so the F_2 and SINGLE
		// blocks cannot collide while their action ordinals differ.
		resource_map.put(ActionManager.ACTION.F_2.ordinal()+"-"+TAP_POINT.HEAD.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b2,R.raw.sound_3_012,R.string.text_3_012});
		//ARM
		resource_map.put(ActionManager.ACTION.F_2.ordinal()+"-"+TAP_POINT.ARM.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b2,R.raw.sound_3_013,R.string.text_3_013});
		resource_map.put(ActionManager.ACTION.F_2.ordinal()+"-"+TAP_POINT.ARM.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b7,R.raw.sound_3_014,R.string.text_3_014});
		//CHEST
		resource_map.put(ActionManager.ACTION.F_2.ordinal()+"-"+TAP_POINT.CHEST.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b5,R.raw.sound_3_015,R.string.text_3_015});
		resource_map.put(ActionManager.ACTION.F_2.ordinal()+"-"+TAP_POINT.CHEST.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b2,R.raw.sound_3_016,R.string.text_3_016});
		//SCRIPT
		resource_map.put(ActionManager.ACTION.F_2.ordinal()+"-"+TAP_POINT.SCRIPT.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b2,R.raw.sound_3_017,R.string.text_3_017});
		resource_map.put(ActionManager.ACTION.F_2.ordinal()+"-"+TAP_POINT.SCRIPT.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b4,R.raw.sound_3_018,R.string.text_3_018});
		//BELLY
		resource_map.put(ActionManager.ACTION.F_2.ordinal()+"-"+TAP_POINT.BELLY.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b1,R.raw.sound_3_019,R.string.text_3_019});
		resource_map.put(ActionManager.ACTION.F_2.ordinal()+"-"+TAP_POINT.BELLY.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b1,R.raw.sound_3_020,R.string.text_3_020});
		
		//S_3
		//HEAD
		resource_map.put(ActionManager.ACTION.S_3.ordinal()+"-"+TAP_POINT.HEAD.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b5,R.raw.sound_3_021,R.string.text_3_021});
		// The S_3 block follows the same five-point, two-time layout. The sound and text numbers
		// continue the running sequence.
		resource_map.put(ActionManager.ACTION.S_3.ordinal()+"-"+TAP_POINT.HEAD.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b7,R.raw.sound_3_022,R.string.text_3_022});
		//ARM
		resource_map.put(ActionManager.ACTION.S_3.ordinal()+"-"+TAP_POINT.ARM.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b2,R.raw.sound_3_023,R.string.text_3_023});
		resource_map.put(ActionManager.ACTION.S_3.ordinal()+"-"+TAP_POINT.ARM.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b3,R.raw.sound_3_024,R.string.text_3_024});
		//CHEST
		resource_map.put(ActionManager.ACTION.S_3.ordinal()+"-"+TAP_POINT.CHEST.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b2,R.raw.sound_3_025,R.string.text_3_025});
		resource_map.put(ActionManager.ACTION.S_3.ordinal()+"-"+TAP_POINT.CHEST.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b5,R.raw.sound_3_026,R.string.text_3_026});
		//SCRIPT
		resource_map.put(ActionManager.ACTION.S_3.ordinal()+"-"+TAP_POINT.SCRIPT.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b5,R.raw.sound_3_027,R.string.text_3_027});
		resource_map.put(ActionManager.ACTION.S_3.ordinal()+"-"+TAP_POINT.SCRIPT.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b4,R.raw.sound_3_028,R.string.text_3_028});
		//BELLY
		resource_map.put(ActionManager.ACTION.S_3.ordinal()+"-"+TAP_POINT.BELLY.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b2,R.raw.sound_3_029,R.string.text_3_029});
		resource_map.put(ActionManager.ACTION.S_3.ordinal()+"-"+TAP_POINT.BELLY.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b5,R.raw.sound_3_030,R.string.text_3_030});
		
		//DT_3
		//HEAD
		resource_map.put(ActionManager.ACTION.DT_3.ordinal()+"-"+TAP_POINT.HEAD.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b2,R.raw.sound_3_031,R.string.text_3_031});
		// Both DT_3 and DT have their own blocks. Their keys differ only by the action ordinal, so
		// the two must stay distinct constants in ActionManager.ACTION.
		resource_map.put(ActionManager.ACTION.DT_3.ordinal()+"-"+TAP_POINT.HEAD.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b2,R.raw.sound_3_032,R.string.text_3_032});
		//ARM
		resource_map.put(ActionManager.ACTION.DT_3.ordinal()+"-"+TAP_POINT.ARM.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b1,R.raw.sound_3_033,R.string.text_3_033});
		resource_map.put(ActionManager.ACTION.DT_3.ordinal()+"-"+TAP_POINT.ARM.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b2,R.raw.sound_3_034,R.string.text_3_034});
		//CHEST
		resource_map.put(ActionManager.ACTION.DT_3.ordinal()+"-"+TAP_POINT.CHEST.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b5,R.raw.sound_3_035,R.string.text_3_035});
		resource_map.put(ActionManager.ACTION.DT_3.ordinal()+"-"+TAP_POINT.CHEST.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b2,R.raw.sound_3_036,R.string.text_3_036});
		//SCRIPT
		resource_map.put(ActionManager.ACTION.DT_3.ordinal()+"-"+TAP_POINT.SCRIPT.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b5,R.raw.sound_3_037,R.string.text_3_037});
		resource_map.put(ActionManager.ACTION.DT_3.ordinal()+"-"+TAP_POINT.SCRIPT.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b2,R.raw.sound_3_038,R.string.text_3_038});
		//BELLY
		resource_map.put(ActionManager.ACTION.DT_3.ordinal()+"-"+TAP_POINT.BELLY.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b7,R.raw.sound_3_039,R.string.text_3_039});
		resource_map.put(ActionManager.ACTION.DT_3.ordinal()+"-"+TAP_POINT.BELLY.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b2,R.raw.sound_3_040,R.string.text_3_040});

		
		//DT
		//HEAD
		resource_map.put(ActionManager.ACTION.DT.ordinal()+"-"+TAP_POINT.HEAD.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b5,R.raw.sound_3_041,R.string.text_3_041});
		// The DT HEAD keys put here are the ones the last row of getSpecial points to, covering
		// both times.
		resource_map.put(ActionManager.ACTION.DT.ordinal()+"-"+TAP_POINT.HEAD.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b2,R.raw.sound_3_042,R.string.text_3_042});
		//ARM
		resource_map.put(ActionManager.ACTION.DT.ordinal()+"-"+TAP_POINT.ARM.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b5,R.raw.sound_3_043,R.string.text_3_043});
		resource_map.put(ActionManager.ACTION.DT.ordinal()+"-"+TAP_POINT.ARM.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b2,R.raw.sound_3_044,R.string.text_3_044});
		//CHEST
		resource_map.put(ActionManager.ACTION.DT.ordinal()+"-"+TAP_POINT.CHEST.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b6,R.raw.sound_3_045,R.string.text_3_045});
		resource_map.put(ActionManager.ACTION.DT.ordinal()+"-"+TAP_POINT.CHEST.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b3,R.raw.sound_3_046,R.string.text_3_046});
		//SCRIPT
		resource_map.put(ActionManager.ACTION.DT.ordinal()+"-"+TAP_POINT.SCRIPT.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b2,R.raw.sound_3_047,R.string.text_3_047});
		resource_map.put(ActionManager.ACTION.DT.ordinal()+"-"+TAP_POINT.SCRIPT.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b1,R.raw.sound_3_048,R.string.text_3_048});
		//BELLY
		resource_map.put(ActionManager.ACTION.DT.ordinal()+"-"+TAP_POINT.BELLY.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b1,R.raw.sound_3_049,R.string.text_3_049});
		resource_map.put(ActionManager.ACTION.DT.ordinal()+"-"+TAP_POINT.BELLY.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b3,R.raw.sound_3_050,R.string.text_3_050});
	
		//F_2DT
		//HEAD
		resource_map.put(ActionManager.ACTION.F_2DT.ordinal()+"-"+TAP_POINT.HEAD.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b2,R.raw.sound_3_051,R.string.text_3_051});
		// F_2DT continues the layout with sounds 051 to 060.
		resource_map.put(ActionManager.ACTION.F_2DT.ordinal()+"-"+TAP_POINT.HEAD.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b5,R.raw.sound_3_052,R.string.text_3_052});
		//ARM
		resource_map.put(ActionManager.ACTION.F_2DT.ordinal()+"-"+TAP_POINT.ARM.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b4,R.raw.sound_3_053,R.string.text_3_053});
		resource_map.put(ActionManager.ACTION.F_2DT.ordinal()+"-"+TAP_POINT.ARM.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b5,R.raw.sound_3_054,R.string.text_3_054});
		//CHEST
		resource_map.put(ActionManager.ACTION.F_2DT.ordinal()+"-"+TAP_POINT.CHEST.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b2,R.raw.sound_3_055,R.string.text_3_055});
		resource_map.put(ActionManager.ACTION.F_2DT.ordinal()+"-"+TAP_POINT.CHEST.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b5,R.raw.sound_3_056,R.string.text_3_056});
		//SCRIPT
		resource_map.put(ActionManager.ACTION.F_2DT.ordinal()+"-"+TAP_POINT.SCRIPT.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b1,R.raw.sound_3_057,R.string.text_3_057});
		resource_map.put(ActionManager.ACTION.F_2DT.ordinal()+"-"+TAP_POINT.SCRIPT.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b2,R.raw.sound_3_058,R.string.text_3_058});
		//BELLY
		resource_map.put(ActionManager.ACTION.F_2DT.ordinal()+"-"+TAP_POINT.BELLY.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b7,R.raw.sound_3_059,R.string.text_3_059});
		// After this line, the tap-style entries pause and the gestures without a location begin.
		resource_map.put(ActionManager.ACTION.F_2DT.ordinal()+"-"+TAP_POINT.BELLY.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b5,R.raw.sound_3_060,R.string.text_3_060});
		
		//SWIPE
		//UP
		resource_map.put(ActionManager.ACTION.SW_UP.ordinal()+"-0-0", new int[]{R.drawable.b2,R.raw.sound_3_061,R.string.text_3_061});
		//DOWN
		resource_map.put(ActionManager.ACTION.SW_DOWN.ordinal()+"-0-0", new int[]{R.drawable.b2,R.raw.sound_3_062,R.string.text_3_062});
		//LEFT
		resource_map.put(ActionManager.ACTION.SW_LEFT.ordinal()+"-0-0", new int[]{R.drawable.b4,R.raw.sound_3_063,R.string.text_3_063});
		//RIGHT
		resource_map.put(ActionManager.ACTION.SW_RIGHT.ordinal()+"-0-0", new int[]{R.drawable.b5,R.raw.sound_3_064,R.string.text_3_064});
		
		//長押し
		//HEAD
		resource_map.put(ActionManager.ACTION.LT.ordinal()+"-"+TAP_POINT.HEAD.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b2,R.raw.sound_3_065,R.string.text_3_065});
		// LT uses the same point-by-time grid as the tap gestures, with sounds 065 to 074.
		resource_map.put(ActionManager.ACTION.LT.ordinal()+"-"+TAP_POINT.HEAD.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b5,R.raw.sound_3_066,R.string.text_3_066});
		//ARM
		resource_map.put(ActionManager.ACTION.LT.ordinal()+"-"+TAP_POINT.ARM.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b2,R.raw.sound_3_067,R.string.text_3_067});
		resource_map.put(ActionManager.ACTION.LT.ordinal()+"-"+TAP_POINT.ARM.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b4,R.raw.sound_3_068,R.string.text_3_068});
		//CHEST
		resource_map.put(ActionManager.ACTION.LT.ordinal()+"-"+TAP_POINT.CHEST.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b7,R.raw.sound_3_069,R.string.text_3_069});
		resource_map.put(ActionManager.ACTION.LT.ordinal()+"-"+TAP_POINT.CHEST.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b7,R.raw.sound_3_070,R.string.text_3_070});
		//SCRIPT
		resource_map.put(ActionManager.ACTION.LT.ordinal()+"-"+TAP_POINT.SCRIPT.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b3,R.raw.sound_3_071,R.string.text_3_071});
		// The LT SCRIPT keys, here and on the line above, are the target of the second row of
		// getSpecial.
		resource_map.put(ActionManager.ACTION.LT.ordinal()+"-"+TAP_POINT.SCRIPT.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b1,R.raw.sound_3_072,R.string.text_3_072});
		//BELLY
		resource_map.put(ActionManager.ACTION.LT.ordinal()+"-"+TAP_POINT.BELLY.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b7,R.raw.sound_3_073,R.string.text_3_073});
		resource_map.put(ActionManager.ACTION.LT.ordinal()+"-"+TAP_POINT.BELLY.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b1,R.raw.sound_3_074,R.string.text_3_074});

		//F_2LT
		//HEAD
		resource_map.put(ActionManager.ACTION.F_2LT.ordinal()+"-"+TAP_POINT.HEAD.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b1,R.raw.sound_3_075,R.string.text_3_075});
		// F_2LT is the last point-by-time block, with sounds 075 to 084.
		resource_map.put(ActionManager.ACTION.F_2LT.ordinal()+"-"+TAP_POINT.HEAD.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b5,R.raw.sound_3_076,R.string.text_3_076});
		//ARM
		resource_map.put(ActionManager.ACTION.F_2LT.ordinal()+"-"+TAP_POINT.ARM.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b2,R.raw.sound_3_077,R.string.text_3_077});
		resource_map.put(ActionManager.ACTION.F_2LT.ordinal()+"-"+TAP_POINT.ARM.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b2,R.raw.sound_3_078,R.string.text_3_078});
		//CHEST
		resource_map.put(ActionManager.ACTION.F_2LT.ordinal()+"-"+TAP_POINT.CHEST.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b6,R.raw.sound_3_079,R.string.text_3_079});
		resource_map.put(ActionManager.ACTION.F_2LT.ordinal()+"-"+TAP_POINT.CHEST.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b4,R.raw.sound_3_080,R.string.text_3_080});
		//SCRIPT
		resource_map.put(ActionManager.ACTION.F_2LT.ordinal()+"-"+TAP_POINT.SCRIPT.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b2,R.raw.sound_3_081,R.string.text_3_081});
		resource_map.put(ActionManager.ACTION.F_2LT.ordinal()+"-"+TAP_POINT.SCRIPT.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b3,R.raw.sound_3_082,R.string.text_3_082});
		//BELLY
		resource_map.put(ActionManager.ACTION.F_2LT.ordinal()+"-"+TAP_POINT.BELLY.ordinal()+"-"+ActionManager.TIME.MORNING.ordinal(), new int[]{R.drawable.b1,R.raw.sound_3_083,R.string.text_3_083});
		// The remaining entries ignore point and time and use a literal "-0-0" suffix. A caller
		// must build exactly that suffix to find them, whatever the real point or time was.
		resource_map.put(ActionManager.ACTION.F_2LT.ordinal()+"-"+TAP_POINT.BELLY.ordinal()+"-"+ActionManager.TIME.NIGHT.ordinal(), new int[]{R.drawable.b5,R.raw.sound_3_084,R.string.text_3_084});

		
		//SHAKE
		resource_map.put(ActionManager.ACTION.SHAKE.ordinal()+"-0-0", new int[]{R.drawable.b5,R.raw.sound_3_085,R.string.text_3_085});
		
		//SPECIAL2
		resource_map.put(ActionManager.ACTION.SPECIAL2.ordinal()+"-0-0", new int[]{R.drawable.b3,R.raw.sound_3_086,R.string.text_3_086});

		//SPECIAL3
		resource_map.put(ActionManager.ACTION.SPECIAL3.ordinal()+"-0-0", new int[]{R.drawable.b2,R.raw.sound_3_087,R.string.text_3_087});

		//SPECIAL4
		resource_map.put(ActionManager.ACTION.SPECIAL4.ordinal()+"-0-0", new int[]{R.drawable.bsp,R.raw.sound_3_088,R.string.text_3_088});

		
	}

	/**
	 * Each row is a pair of an action ordinal and a TAP_POINT ordinal. Every pair matches a key
	 * prefix that exists in the map, so appending "-" and a time ordinal gives a lookup key. For
	 * rows whose point is 0, a time part of 0 is needed to reach a "-0-0" entry.
	 */
	public int[][] getSpecial(){
		
		//選択候補になるスペシャルアクション
		//ACTION種別,TAP_POINT
		int[][] special = new int[4][2];
		// The point is 0 here because SHAKE is stored only under "-0-0", not because the gesture
		// needs a HEAD touch.
		special[0] = new int[]{ActionManager.ACTION.SHAKE.ordinal(),0};
		// The second row pairs LT with SCRIPT (ordinal 3). Both the MORNING and NIGHT entries
		// exist for this pair.
		special[1] = new int[]{ActionManager.ACTION.LT.ordinal(),TAP_POINT.SCRIPT.ordinal()};
		// SW_RIGHT, like SHAKE, uses point 0 to reach its single "-0-0" entry.
		special[2] = new int[]{ActionManager.ACTION.SW_RIGHT.ordinal(),0};
		// The fourth row pairs DT with HEAD (ordinal 0). Unlike the swipe and shake rows, its
		// point 0 really means HEAD and it has entries for both times.
		special[3] = new int[]{ActionManager.ACTION.DT.ordinal(),TAP_POINT.HEAD.ordinal()};

		// Four rows are returned in a fixed order, so a caller choosing by index gets a stable
		// result. A fresh array is built on each call.
		return special;
		
	}
	
}
