/*
 * Loads a tab-separated table of dialogue text once and returns the entry that matches the
 * device's default locale. getInstance creates the single instance and runs init, which fills a
 * shared Bundle keyed by consecutive resource ids. The lookup methods read that Bundle, so
 * getInstance must run before them. The locale is chosen by matching substrings of
 * Locale.getDefault().toString(), such as "zh_TW" or "ja_JP".
 */
package com.melvenor.soine.common;

import android.os.Bundle;

import com.melvenor.soine.R;
import com.melvenor.soine.activity.CollectionMnager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

/**
 * ローカライズ文字列を返す関数
 */
public class LocaleString
{
	/**
	 * Assigned at most once, under the lock in getInstance, and init runs right after it.
	 */
	static private LocaleString _instance = null;
	
	public static final String ZH = "zh_";
	public static final String TW = "_TW";
	public static final String HK = "_HK";
	public static final String MO = "_MO";
	public static final String CN = "_CN";
	public static final String SG = "_SG";
	public static final String JA = "ja_";
	public static final String EN = "en_";
	
	/**
	 * Key is the decimal id string; the value is {en, zh_CN, zh_TW, ja}, with the name column
	 * dropped.
	 */
	private static Bundle _locale_text = null;
	private static CollectionMnager collMnage = null;
	
	public static LocaleString getInstance() {
		if(_instance == null) {
			synchronized (ResolutionHelper.class) {
				if(_instance == null) {
					_instance = new LocaleString();
					init();
				}
			}
		}
		return _instance;
	}
	
	/**
	 * 台詞テキストを locale_text.tsv から読み込む。1行が text_1_001 から順に1つのID
	 * （名前, en, zh_CN, zh_TW, ja のタブ区切り）。
	 */
	private static void init() {
		collMnage = CollectionMnager.getInstance();
		_locale_text = new Bundle();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(LocaleString.class.getResourceAsStream("locale_text.tsv"), "UTF-8"));
			String line;
			// Line n gets id text_1_001 + n, so the row order must match those consecutive ids. A
			// line with fewer than five tab columns throws ArrayIndexOutOfBoundsException, which
			// the catch below does not handle. An IOException is printed and leaves only the rows
			// read so far.
			for (int id = R.string.text_1_001; (line = reader.readLine()) != null; id++) {
				String[] cols = line.split("\t");
				_locale_text.putStringArray("" + id, new String[]{cols[1], cols[2], cols[3], cols[4]});
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns one of the four ids the caller passes in, and later checks override earlier ones.
	 * "zh_HK" gives tw_id and "zh_SG" gives cn_id. Any name without "ja_" or "zh_", such as
	 * "en_US" or a bare "ja", gives en_id.
	 */
	public int pickLocaleId(int en_id, int jp_id, int cn_id, int tw_id) {
		int flg = en_id;
		
		String localename = Locale.getDefault().toString();
		if(localename.indexOf(LocaleString.JA) >= 0) {
			flg = jp_id;
		}
		
		if(localename.indexOf(LocaleString.ZH) >= 0) {
			if (localename.indexOf(LocaleString.CN) >= 0) {
				flg = cn_id;
			}
			if (localename.indexOf(LocaleString.SG) >= 0) {
				flg = cn_id;
			}
			if (localename.indexOf(LocaleString.TW) >= 0) {
				flg = tw_id;
			}
			if (localename.indexOf(LocaleString.HK) >= 0) {
				flg = tw_id;
			}
			if (localename.indexOf(LocaleString.MO) >= 0) {
				flg = tw_id;
			}
		}
		
		return flg;
	}
	
	/**
	 * The id must be one loaded by init, because a missing key makes getStringArray return null
	 * and the index then throws. Here TW/HK/MO are tested before CN/SG, so CN/SG wins if both
	 * kinds of tag appear.
	 */
	public String getLocaleString(int id) {
		String locale_text = null;
		String localename = Locale.getDefault().toString();
		
		String lang = LocaleString.EN;
		if(localename.indexOf(LocaleString.JA) >= 0) {
			lang = LocaleString.JA;
		}
		
		if(localename.indexOf(LocaleString.ZH) >= 0) {
			if (localename.indexOf(LocaleString.TW) >= 0) {
				lang = LocaleString.TW;
			}
			if (localename.indexOf(LocaleString.HK) >= 0) {
				lang = LocaleString.TW;
			}
			if (localename.indexOf(LocaleString.MO) >= 0) {
				lang = LocaleString.TW;
			}
			if (localename.indexOf(LocaleString.CN) >= 0) {
				lang = LocaleString.CN;
			}
			if (localename.indexOf(LocaleString.SG) >= 0) {
				lang = LocaleString.CN;
			}
		}
		// lang is always one of the four constants. One branch picks the column, and every path
		// reports the id to ChangeDoRelease.
		if(lang.indexOf(LocaleString.JA) >= 0) {
			locale_text = _locale_text.getStringArray("" + id)[3];
			collMnage.ChangeDoRelease(id);
		} else if(lang.indexOf(LocaleString.EN) >= 0) {
			locale_text = _locale_text.getStringArray("" + id)[0];
			collMnage.ChangeDoRelease(id);
		} else if(lang.indexOf(LocaleString.CN) >= 0) {
			locale_text = _locale_text.getStringArray("" + id)[1];
			collMnage.ChangeDoRelease(id);
		} else if(lang.indexOf(LocaleString.TW) >= 0) {
			locale_text = _locale_text.getStringArray("" + id)[2];
			collMnage.ChangeDoRelease(id);
		} else {
			locale_text = _locale_text.getStringArray("" + id)[0];
			collMnage.ChangeDoRelease(id);
		}
		return locale_text;
	}
	
	/**
	 * Chooses the column the same way as getLocaleString, but does not notify the collection
	 * manager.
	 */
	public String getLocaleStringList(int id) {
		String locale_text = null;
		String localename = Locale.getDefault().toString();
		String lang = LocaleString.EN;
		if(localename.indexOf(LocaleString.JA) >= 0) {
			lang = LocaleString.JA;
		}
		
		if(localename.indexOf(LocaleString.ZH) >= 0) {
			if (localename.indexOf(LocaleString.TW) >= 0) {
				lang = LocaleString.TW;
			}
			if (localename.indexOf(LocaleString.HK) >= 0) {
				lang = LocaleString.TW;
			}
			if (localename.indexOf(LocaleString.MO) >= 0) {
				lang = LocaleString.TW;
			}
			if (localename.indexOf(LocaleString.CN) >= 0) {
				lang = LocaleString.CN;
			}
			if (localename.indexOf(LocaleString.SG) >= 0) {
				lang = LocaleString.CN;
			}
		}
		if(lang.indexOf(LocaleString.JA) >= 0) {
			locale_text = _locale_text.getStringArray("" + id)[3];
		} else if(lang.indexOf(LocaleString.EN) >= 0) {
			locale_text = _locale_text.getStringArray("" + id)[0];
		} else if(lang.indexOf(LocaleString.CN) >= 0) {
			locale_text = _locale_text.getStringArray("" + id)[1];
		} else if(lang.indexOf(LocaleString.TW) >= 0) {
			locale_text = _locale_text.getStringArray("" + id)[2];
		} else {
			locale_text = _locale_text.getStringArray("" + id)[0];
		}
		return locale_text;
	}
}
