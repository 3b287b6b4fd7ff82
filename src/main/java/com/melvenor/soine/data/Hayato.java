/*
 * Holds a fixed lookup table that turns an action, a tap point and a time into a trio of Android
 * resource ids. It also builds two small integer tables: one row per tap point, and an ordered
 * list of action steps. The constructor fills the table once through setResourceId, so every later
 * lookup reads the same map. Callers build a key string from ActionManager.ACTION and
 * ActionManager.TIME ordinals plus a TAP_POINT ordinal and pass it to getResourceId, which returns
 * null when nothing matches. getTouchPoint and getSpecial build fresh arrays on each call and
 * share no state with the map.
 */
package com.melvenor.soine.data;

import com.melvenor.soine.R;

import java.util.HashMap;

/**
 * Instances carry no state beyond the resource map, which is filled in the constructor and never
 * replaced afterwards.
 */
public class Hayato {
	public final static String TAG = "Hayato";
    
	/**
	 * Keyed by strings made from enum ordinals joined with hyphens; each value is a three-element
	 * array. Built once by setResourceId and handed out directly by getMap, so any caller holding
	 * that reference shares it.
	 */
	private HashMap<String, int[]> resource_map;
	
	/**
	 * Constants before NUM are the tap points, and NUM's ordinal (5) is their count, which sizes
	 * the getTouchPoint array. A new point must go before NUM and needs its own row there, or that
	 * row stays as four zeros.
	 */
	enum TAP_POINT{
		/**
		 * Ordinal 0, the same value that the hand-written "-0-0" keys and getSpecial's swipe rows
		 * put in their tap-point slot.
		 */
		HEAD,
		ARM,
		/**
		 * Ordinal 2; getSpecial pairs it with SINGLE.
		 */
		CHEST,
		ABS,
		/**
		 * Ordinal 4, the highest real tap point.
		 */
		GROIN,
		/**
		 * Count marker, not a tap point: no resource entry or touch row uses it.
		 */
		NUM,
	}
	
	/**
	 * Fills the map before returning, so getResourceId and getMap never see a null map on a
	 * constructed instance.
	 */
	public Hayato(){
		setResourceId();
	}
	
	/**
	 * Returns one row per tap point, indexed by TAP_POINT ordinal, so
	 * ret[TAP_POINT.CHEST.ordinal()] is ret[2]. The arrays are new on each call, so a caller may
	 * change them without affecting later calls.
	 */
	public int[][] getTouchPoint(){
		// NUM's ordinal gives 5 rows. The inner length 4 only shapes the placeholder rows, because
		// each row below is replaced by its own five-element array; a row left unassigned would
		// stay as four zeros.
		int[][] ret = new int[TAP_POINT.NUM.ordinal()][4];

		// Every row holds five ints, and the fifth is 0 in all five rows. Nothing here checks the
		// values, and some are negative.
		ret[TAP_POINT.HEAD.ordinal()] = new int[]{
				219,253,442,248,0
		};
		// Row 1, ARM; its fourth value is -14, so readers must not assume the entries are
		// non-negative.
		ret[TAP_POINT.ARM.ordinal()] = new int[]{
				315,306,569,-14,0
		};
		ret[TAP_POINT.CHEST.ordinal()] = new int[]{
				190,400,210,176,0
		};
		ret[TAP_POINT.ABS.ordinal()] = new int[]{
				223,266,10,40,0
		};
		// Row 4, the last index; its third value is -280.
		ret[TAP_POINT.GROIN.ordinal()] = new int[]{
				290,316,-280,87,0
		};
		return ret;
	}
	
	/**
	 * Looks the key up exactly as given, with no parsing. For example, a SINGLE tap on CHEST at
	 * night needs SINGLE.ordinal() + "-2-" + NIGHT.ordinal(). A key that was never put yields
	 * null, such as one with a TIME other than MORNING or NIGHT, or with NUM as the tap point. A
	 * null key also yields null from HashMap.get rather than throwing.
	 */
	public int[] getResourceId(String resource_key) {
		// The returned array is the one stored in the map, so writing into it changes what later
		// lookups return.
		return resource_map.get(resource_key);
	}
	
	/**
	 * Hands out the live map itself, not a copy: a put or remove by the caller changes what
	 * getResourceId returns on this instance.
	 */
	public HashMap<String, int[]> getMap() {
		return resource_map;
	}
	
	// Keys are "action-tapPoint-time"; actions without a tap point use "-0-0".
	// Values are {drawable, sound, text}.
	private void setResourceId(){
		
		// A new map is made each time this runs, so the table holds exactly the 88 entries below.
		// Each of the eight actions that take a tap point gets ten: one per tap point for MORNING
		// and one for NIGHT. Each of the eight actions without a tap point gets a single "-0-0"
		// entry. Sound and text ids run in order from 1_001 to 1_088, while the entry comments
		// count 0 to 87. Every put uses a distinct key, so none overwrites another; a repeated key
		// would silently keep only the later value.
		resource_map = new HashMap<String, int[]>();
		
		//0
		resource_map.put(ActionManager.ACTION.SINGLE.ordinal() + "-" + TAP_POINT.HEAD.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				 new int[]{
				R.drawable.c1, R.raw.sound_1_001, R.string.text_1_001
			}
		);
		//1
		resource_map.put(ActionManager.ACTION.SINGLE.ordinal() + "-" + TAP_POINT.HEAD.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				 new int[]{
				R.drawable.c1, R.raw.sound_1_002, R.string.text_1_002
			}
		);
		//2
		resource_map.put(ActionManager.ACTION.SINGLE.ordinal() + "-" + TAP_POINT.ARM.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_003, R.string.text_1_003
			}
		);
		//3
		resource_map.put(ActionManager.ACTION.SINGLE.ordinal() + "-" + TAP_POINT.ARM.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c5, R.raw.sound_1_004, R.string.text_1_004
			}
		);
		//4
		resource_map.put(ActionManager.ACTION.SINGLE.ordinal() + "-" + TAP_POINT.CHEST.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c2, R.raw.sound_1_005, R.string.text_1_005
			}
		);
		//5
		resource_map.put(ActionManager.ACTION.SINGLE.ordinal() + "-" + TAP_POINT.CHEST.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c6, R.raw.sound_1_006, R.string.text_1_006
			}
		);
		//6
		resource_map.put(ActionManager.ACTION.SINGLE.ordinal() + "-" + TAP_POINT.ABS.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c5, R.raw.sound_1_007, R.string.text_1_007
			}
		);
		//7
		resource_map.put(ActionManager.ACTION.SINGLE.ordinal() + "-" + TAP_POINT.ABS.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_008, R.string.text_1_008
			}
		);
		
		//8
		resource_map.put(ActionManager.ACTION.SINGLE.ordinal() + "-" + TAP_POINT.GROIN.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c5, R.raw.sound_1_009, R.string.text_1_009
			}
		);
		//9
		resource_map.put(ActionManager.ACTION.SINGLE.ordinal() + "-" + TAP_POINT.GROIN.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c3, R.raw.sound_1_010, R.string.text_1_010
			}
		);

		//10
		resource_map.put(ActionManager.ACTION.F_2.ordinal() + "-" + TAP_POINT.HEAD.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c6, R.raw.sound_1_011, R.string.text_1_011
			}
		);
		//11
		resource_map.put(ActionManager.ACTION.F_2.ordinal() + "-" + TAP_POINT.HEAD.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c5, R.raw.sound_1_012, R.string.text_1_012
			}
		);
		//12
		resource_map.put(ActionManager.ACTION.F_2.ordinal() + "-" + TAP_POINT.ARM.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_013, R.string.text_1_013
			}
		);
		//13
		resource_map.put(ActionManager.ACTION.F_2.ordinal() + "-" + TAP_POINT.ARM.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c2, R.raw.sound_1_014, R.string.text_1_014
			}
		);
		//14
		resource_map.put(ActionManager.ACTION.F_2.ordinal() + "-" + TAP_POINT.CHEST.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c2, R.raw.sound_1_015, R.string.text_1_015
			}
		);
		//15
		resource_map.put(ActionManager.ACTION.F_2.ordinal() + "-" + TAP_POINT.CHEST.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_016, R.string.text_1_016
			}
		);
		//16
		resource_map.put(ActionManager.ACTION.F_2.ordinal() + "-" + TAP_POINT.ABS.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_017, R.string.text_1_017
			}
		);
		//17
		resource_map.put(ActionManager.ACTION.F_2.ordinal() + "-" + TAP_POINT.ABS.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c2, R.raw.sound_1_018, R.string.text_1_018
			}
		);
		
		//18
		resource_map.put(ActionManager.ACTION.F_2.ordinal() + "-" + TAP_POINT.GROIN.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c3, R.raw.sound_1_019, R.string.text_1_019
			}
		);
		//19
		resource_map.put(ActionManager.ACTION.F_2.ordinal() + "-" + TAP_POINT.GROIN.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_020, R.string.text_1_020
			}
		);
		
		//20
		resource_map.put(ActionManager.ACTION.S_3.ordinal() + "-" + TAP_POINT.HEAD.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c2, R.raw.sound_1_021, R.string.text_1_021
			}
		);
		//21
		resource_map.put(ActionManager.ACTION.S_3.ordinal() + "-" + TAP_POINT.HEAD.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_022, R.string.text_1_022
			}
		);
		//22
		resource_map.put(ActionManager.ACTION.S_3.ordinal() + "-" + TAP_POINT.ARM.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c5, R.raw.sound_1_023, R.string.text_1_023
			}
		);
		//23
		resource_map.put(ActionManager.ACTION.S_3.ordinal() + "-" + TAP_POINT.ARM.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c3, R.raw.sound_1_024, R.string.text_1_024
			}
		);
		//24
		resource_map.put(ActionManager.ACTION.S_3.ordinal() + "-" + TAP_POINT.CHEST.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_025, R.string.text_1_025
			}
		);
		//25
		resource_map.put(ActionManager.ACTION.S_3.ordinal() + "-" + TAP_POINT.CHEST.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c2, R.raw.sound_1_026, R.string.text_1_026
			}
		);
		//26
		resource_map.put(ActionManager.ACTION.S_3.ordinal() + "-" + TAP_POINT.ABS.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_027, R.string.text_1_027
			}
		);
		//27
		resource_map.put(ActionManager.ACTION.S_3.ordinal() + "-" + TAP_POINT.ABS.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c2, R.raw.sound_1_028, R.string.text_1_028
			}
		);
		
		//28
		resource_map.put(ActionManager.ACTION.S_3.ordinal() + "-" + TAP_POINT.GROIN.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_029, R.string.text_1_029
			}
		);
		//29
		resource_map.put(ActionManager.ACTION.S_3.ordinal() + "-" + TAP_POINT.GROIN.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_030, R.string.text_1_030
			}
		);
		
		//30
		resource_map.put(ActionManager.ACTION.DT_3.ordinal() + "-" + TAP_POINT.HEAD.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c2, R.raw.sound_1_031, R.string.text_1_031
			}
		);
		//31
		resource_map.put(ActionManager.ACTION.DT_3.ordinal() + "-" + TAP_POINT.HEAD.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c4, R.raw.sound_1_032, R.string.text_1_032
			}
		);
		//32
		resource_map.put(ActionManager.ACTION.DT_3.ordinal() + "-" + TAP_POINT.ARM.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_033, R.string.text_1_033
			}
		);
		//33
		resource_map.put(ActionManager.ACTION.DT_3.ordinal() + "-" + TAP_POINT.ARM.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c5, R.raw.sound_1_034, R.string.text_1_034
			}
		);
		//34
		resource_map.put(ActionManager.ACTION.DT_3.ordinal() + "-" + TAP_POINT.CHEST.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_035, R.string.text_1_035
			}
		);
		//35
		resource_map.put(ActionManager.ACTION.DT_3.ordinal() + "-" + TAP_POINT.CHEST.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c2, R.raw.sound_1_036, R.string.text_1_036
			}
		);
		//36
		resource_map.put(ActionManager.ACTION.DT_3.ordinal() + "-" + TAP_POINT.ABS.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c2, R.raw.sound_1_037, R.string.text_1_037
			}
		);
		//37
		resource_map.put(ActionManager.ACTION.DT_3.ordinal() + "-" + TAP_POINT.ABS.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_038, R.string.text_1_038
			}
		);
		
		//38
		resource_map.put(ActionManager.ACTION.DT_3.ordinal() + "-" + TAP_POINT.GROIN.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_039, R.string.text_1_039
			}
		);
		//39
		resource_map.put(ActionManager.ACTION.DT_3.ordinal() + "-" + TAP_POINT.GROIN.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_040, R.string.text_1_040
			}
		);
		
		//40
		resource_map.put(ActionManager.ACTION.DT.ordinal() + "-" + TAP_POINT.HEAD.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c2, R.raw.sound_1_041, R.string.text_1_041
			}
		);
		//41
		resource_map.put(ActionManager.ACTION.DT.ordinal() + "-" + TAP_POINT.HEAD.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_042, R.string.text_1_042
			}
		);
		//42
		resource_map.put(ActionManager.ACTION.DT.ordinal() + "-" + TAP_POINT.ARM.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c5, R.raw.sound_1_043, R.string.text_1_043
			}
		);
		//43
		resource_map.put(ActionManager.ACTION.DT.ordinal() + "-" + TAP_POINT.ARM.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c6, R.raw.sound_1_044, R.string.text_1_044
			}
		);
		//44
		resource_map.put(ActionManager.ACTION.DT.ordinal() + "-" + TAP_POINT.CHEST.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c5, R.raw.sound_1_045, R.string.text_1_045
			}
		);
		//45
		resource_map.put(ActionManager.ACTION.DT.ordinal() + "-" + TAP_POINT.CHEST.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_046, R.string.text_1_046
			}
		);
		//46
		resource_map.put(ActionManager.ACTION.DT.ordinal() + "-" + TAP_POINT.ABS.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_047, R.string.text_1_047
			}
		);
		//47
		resource_map.put(ActionManager.ACTION.DT.ordinal() + "-" + TAP_POINT.ABS.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_048, R.string.text_1_048
			}
		);
		
		//48
		resource_map.put(ActionManager.ACTION.DT.ordinal() + "-" + TAP_POINT.GROIN.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c4, R.raw.sound_1_049, R.string.text_1_049
			}
		);
		//49
		resource_map.put(ActionManager.ACTION.DT.ordinal() + "-" + TAP_POINT.GROIN.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c5, R.raw.sound_1_050, R.string.text_1_050
			}
		);
		
		//50
		resource_map.put(ActionManager.ACTION.F_2DT.ordinal() + "-" + TAP_POINT.HEAD.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_051, R.string.text_1_051
			}
		);
		//51
		resource_map.put(ActionManager.ACTION.F_2DT.ordinal() + "-" + TAP_POINT.HEAD.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_052, R.string.text_1_052
			}
		);
		//52
		resource_map.put(ActionManager.ACTION.F_2DT.ordinal() + "-" + TAP_POINT.ARM.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_053, R.string.text_1_053
			}
		);
		//53
		resource_map.put(ActionManager.ACTION.F_2DT.ordinal() + "-" + TAP_POINT.ARM.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c4, R.raw.sound_1_054, R.string.text_1_054
			}
		);
		//54
		resource_map.put(ActionManager.ACTION.F_2DT.ordinal() + "-" + TAP_POINT.CHEST.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_055, R.string.text_1_055
			}
		);
		//55
		resource_map.put(ActionManager.ACTION.F_2DT.ordinal() + "-" + TAP_POINT.CHEST.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c5, R.raw.sound_1_056, R.string.text_1_056
			}
		);
		//56
		resource_map.put(ActionManager.ACTION.F_2DT.ordinal() + "-" + TAP_POINT.ABS.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c6, R.raw.sound_1_057, R.string.text_1_057
			}
		);
		//57
		resource_map.put(ActionManager.ACTION.F_2DT.ordinal() + "-" + TAP_POINT.ABS.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_058, R.string.text_1_058
			}
		);
		
		//58
		resource_map.put(ActionManager.ACTION.F_2DT.ordinal() + "-" + TAP_POINT.GROIN.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c5, R.raw.sound_1_059, R.string.text_1_059
			}
		);
		//59
		resource_map.put(ActionManager.ACTION.F_2DT.ordinal() + "-" + TAP_POINT.GROIN.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_060, R.string.text_1_060
			}
		);
		
		//60~63
		resource_map.put(ActionManager.ACTION.SW_UP.ordinal() + "-0-0", new int[]{
			R.drawable.c1, R.raw.sound_1_061, R.string.text_1_061
		});
		
		// Swipe entries use the literal "-0-0" rather than ordinals, so a caller must build the
		// key with zeros for tap point and time, whatever the real touch position or time.
		resource_map.put(ActionManager.ACTION.SW_DOWN.ordinal() + "-0-0", new int[]{
				R.drawable.c1, R.raw.sound_1_062, R.string.text_1_062
		});
		
		// SW_LEFT is also the first step in getSpecial, whose row {SW_LEFT, 0} matches this key's
		// action and tap parts.
		resource_map.put(ActionManager.ACTION.SW_LEFT.ordinal() + "-0-0", new int[]{
				R.drawable.c1, R.raw.sound_1_063, R.string.text_1_063
		});
		
		// The last swipe entry. The entries after it follow the same two patterns: ten keys per
		// action for LT and F_2LT, and "-0-0" for SHAKE and SPECIAL2 to SPECIAL4. SPECIAL4 is the
		// only entry whose drawable is csp rather than one of c1 to c6.
		resource_map.put(ActionManager.ACTION.SW_RIGHT.ordinal() + "-0-0", new int[]{
				R.drawable.c2, R.raw.sound_1_064, R.string.text_1_064
		});
		
		//長押し
		//長押し64
		resource_map.put(ActionManager.ACTION.LT.ordinal() + "-" + TAP_POINT.HEAD.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c5, R.raw.sound_1_065, R.string.text_1_065
			}
		);
		//長押し65
		resource_map.put(ActionManager.ACTION.LT.ordinal() + "-" + TAP_POINT.HEAD.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c4, R.raw.sound_1_066, R.string.text_1_066
			}
		);
		//長押し66
		resource_map.put(ActionManager.ACTION.LT.ordinal() + "-" + TAP_POINT.ARM.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_067, R.string.text_1_067
			}
		);
		//長押し67
		resource_map.put(ActionManager.ACTION.LT.ordinal() + "-" + TAP_POINT.ARM.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c4, R.raw.sound_1_068, R.string.text_1_068
			}
		);
		//長押し68
		resource_map.put(ActionManager.ACTION.LT.ordinal() + "-" + TAP_POINT.CHEST.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_069, R.string.text_1_069
			}
		);
		//長押し69
		resource_map.put(ActionManager.ACTION.LT.ordinal() + "-" + TAP_POINT.CHEST.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c5, R.raw.sound_1_070, R.string.text_1_070
			}
		);
		//長押し70
		resource_map.put(ActionManager.ACTION.LT.ordinal() + "-" + TAP_POINT.ABS.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_071, R.string.text_1_071
			}
		);
		//長押し71
		resource_map.put(ActionManager.ACTION.LT.ordinal() + "-" + TAP_POINT.ABS.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c5, R.raw.sound_1_072, R.string.text_1_072
			}
		);
		//長押し72
		resource_map.put(ActionManager.ACTION.LT.ordinal() + "-" + TAP_POINT.GROIN.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_073, R.string.text_1_073
			}
		);
		//長押し73
		resource_map.put(ActionManager.ACTION.LT.ordinal() + "-" + TAP_POINT.GROIN.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_074, R.string.text_1_074
			}
		);
		
		//74
		resource_map.put(ActionManager.ACTION.F_2LT.ordinal() + "-" + TAP_POINT.HEAD.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c4, R.raw.sound_1_075, R.string.text_1_075
			}
		);
		//75
		resource_map.put(ActionManager.ACTION.F_2LT.ordinal() + "-" + TAP_POINT.HEAD.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_076, R.string.text_1_076
			}
		);
		//76
		resource_map.put(ActionManager.ACTION.F_2LT.ordinal() + "-" + TAP_POINT.ARM.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c5, R.raw.sound_1_077, R.string.text_1_077
			}
		);
		//77
		resource_map.put(ActionManager.ACTION.F_2LT.ordinal() + "-" + TAP_POINT.ARM.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c4, R.raw.sound_1_078, R.string.text_1_078
			}
		);
		//78
		resource_map.put(ActionManager.ACTION.F_2LT.ordinal() + "-" + TAP_POINT.CHEST.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c2, R.raw.sound_1_079, R.string.text_1_079
			}
		);
		//79
		resource_map.put(ActionManager.ACTION.F_2LT.ordinal() + "-" + TAP_POINT.CHEST.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c2, R.raw.sound_1_080, R.string.text_1_080
			}
		);
		//80
		resource_map.put(ActionManager.ACTION.F_2LT.ordinal() + "-" + TAP_POINT.ABS.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c1, R.raw.sound_1_081, R.string.text_1_081
			}
		);
		//81
		resource_map.put(ActionManager.ACTION.F_2LT.ordinal() + "-" + TAP_POINT.ABS.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c2, R.raw.sound_1_082, R.string.text_1_082
			}
		);
		//82
		resource_map.put(ActionManager.ACTION.F_2LT.ordinal() + "-" + TAP_POINT.GROIN.ordinal() + "-" + ActionManager.TIME.MORNING.ordinal(), 
				new int[]{
				R.drawable.c4, R.raw.sound_1_083, R.string.text_1_083
			}
		);
		//83
		resource_map.put(ActionManager.ACTION.F_2LT.ordinal() + "-" + TAP_POINT.GROIN.ordinal() + "-" + ActionManager.TIME.NIGHT.ordinal(), 
				new int[]{
				R.drawable.c5, R.raw.sound_1_084, R.string.text_1_084
			}
		);

		//振る84
		resource_map.put(ActionManager.ACTION.SHAKE.ordinal() + "-0-0", new int[]{
				R.drawable.c1, R.raw.sound_1_085, R.string.text_1_085
			});
		
		//85
		resource_map.put(ActionManager.ACTION.SPECIAL2.ordinal() + "-0-0", new int[]{
				R.drawable.c4, R.raw.sound_1_086, R.string.text_1_086
			});
		
		//86
		resource_map.put(ActionManager.ACTION.SPECIAL3.ordinal() + "-0-0", new int[]{
				R.drawable.c1, R.raw.sound_1_087, R.string.text_1_087
			});
		
		//87
		resource_map.put(ActionManager.ACTION.SPECIAL4.ordinal() + "-0-0", new int[]{
				R.drawable.csp, R.raw.sound_1_088, R.string.text_1_088
			});
		
	}

	/**
	 * Returns four {action ordinal, tap point ordinal} pairs in a fixed order: SW_LEFT, SINGLE on
	 * CHEST, SW_RIGHT, then DT on HEAD. The pairs carry no time part, so a time ordinal has to be
	 * added before one can be looked up in the map; for the swipe rows the map keys want 0 there.
	 */
	public int[][] getSpecial() {
		// The inner length 2 matches each row set below, and new arrays are built on every call.
		int[][] ret = new int[4][2];
		// Swipes have no tap point, so 0 fills that slot; 0 is also HEAD's ordinal, so the action
		// decides how to read it.
		ret[0] = new int[]{
				ActionManager.ACTION.SW_LEFT.ordinal(),
				0
		};
		// Gives {SINGLE.ordinal(), 2}.
		ret[1] = new int[]{
				ActionManager.ACTION.SINGLE.ordinal(),
				TAP_POINT.CHEST.ordinal()
		};
		ret[2] = new int[]{
				ActionManager.ACTION.SW_RIGHT.ordinal(),
				0
		};
		// Gives {DT.ordinal(), 0}. This 0 is a real HEAD tap, unlike the 0 in the swipe rows, so
		// the two can be told apart only by their action.
		ret[3] = new int[]{
				ActionManager.ACTION.DT.ordinal(),
				TAP_POINT.HEAD.ordinal()
		};
		return ret;
	}
}
