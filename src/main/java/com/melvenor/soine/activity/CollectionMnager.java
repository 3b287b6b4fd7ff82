/*
 * Keeps one in-memory map from string-resource ids to the text flags "true" or "false" and mirrors
 * it into SharedPreferences, one preference entry per id. setPreferences must run before init,
 * SaveHash or the state methods, since all of them read or write through sPrefe. On first boot,
 * init writes "false" for every id and marks the app booted; on later boots it reloads each saved
 * flag into the map. ChangeDoRelease changes only the map and SaveHash persists a single key,
 * while trueNum counts the "true" flags inside each character's id range.
 */
package com.melvenor.soine.activity;

import android.content.SharedPreferences;
import android.util.Log;

import com.melvenor.soine.R;

import java.util.HashMap;

public class CollectionMnager {
    /**
     * Created by the first getInstance call and returned by every later call.
     */
    private static CollectionMnager _instance;                                  // インスタンス取得がこれを通じて行われる
    /**
     * Keys run from R.string.text_1_001 up to, but not including, the bound used in init; values
     * are the strings "true" or "false", not booleans.
     */
    private HashMap<Integer, String> collection_map
            = new HashMap<Integer, String>();// 解放フラグ群　true:解放済み false:未解放 初期値はfalse
    private SharedPreferences sPrefe;                                              // 解放フラグ群を永続化させるための SharedPreferences

    public static final int PREFERENCE_INIT = 0;
    public static final int PREFERENCE_BOOTED = 1;
    /**
     * Prefernece管理
     * 0　初期化　1 ブート済み
     */

    public static final int RYU = 0;
    public static final int MAO = 1;
    public static final int HAYATO = 2;

    public CollectionMnager() {
        Log.i("CollMnage", "実体化しました。");
    }

    public void init() {
        // getState defaults to PREFERENCE_INIT, so a fresh install with no "InitState" entry takes
        // this branch.
        if (getState() == PREFERENCE_INIT) {
            Log.v("init", "OK!");
            // 初期化
            for (int i = R.string.text_1_001; i < 2131231070; i++) {
                collection_map.put(i, "false");
            }
            Log.i("CollMnage", "初期化しました。");
            for (int i = R.string.text_1_001; i < 2131231070; i++) {
                SaveHash(i);
            }
            // The booted state is written only after every key is saved, so later runs find a
            // value for each id.
            setState(PREFERENCE_BOOTED);
        } else {
            // データ代入
            for (int i = R.string.text_1_001; i < 2131231070; i++) {
                // An id with no saved value loads as "false" through loadHash's default.
                collection_map.put(i, loadHash(i));
                Log.v("loadHash", loadHash(i));
            }
        }
    }

    /**
     * インスタンスの取得はpublicとしこのメソッドを通じて行います。
     * */
    public static CollectionMnager getInstance() {
        // Lazy creation: the first call builds the instance and later calls return the same one.
        if (_instance == null) {
            _instance = new CollectionMnager();
        }
        return _instance;
    }

    /**
     * 解放フラグ群の中から引数のキーに対応するものを取得し返す。
     * */
    public String getDoRelease(int rele_key) {
        // Returns null for an id outside the range that init filled.
        return collection_map.get(rele_key);
    }

    /**
     * 状態を解放済みに変更します。
     * */
    public void ChangeDoRelease(int rele_key) {
        Log.d("rele_key", Integer.toString(rele_key));
        // collection_mapオブジェクト自体の変更なので各アクティビティ側でのgetDoReleaseメソッドで
        // 値trueを取り出す事が出来る
        if (collection_map.get(rele_key).equals("false")) {
            collection_map.put(rele_key, "true");
        }

    }

    /**
     * SharePreferenceを設定します。
     * */
    public void setPreferences(SharedPreferences sp) {
        this.sPrefe = sp;
        Log.d("sp実体化", "成功");
    }

    /**
     * 当アプリの初期化済み状態を設定・取得します。
     * */
    private void setState(int state) {
        // commit writes synchronously before returning.
        sPrefe.edit().putInt("InitState", state).commit();
    }

    private int getState() {
        return sPrefe.getInt("InitState", PREFERENCE_INIT);
    }

    private void initState() {
        // Resetting to PREFERENCE_INIT makes the next init rewrite every flag as "false".
        setState(PREFERENCE_INIT);
    }

    /**
     * 読み込みを行います。
     * */
    private String loadHash(int num) {
        String colltrue;
        // そのキーに書き込まれた解放済みか否かのデータを取得

        String numStr = Integer.toString(num);
        // A key that was never saved reads as not released.
        colltrue = sPrefe.getString(numStr, "false");
        Log.v("datalog", colltrue);
        return colltrue;
    }

    /**
     * 書き込みを行います。
     * */
    public void SaveHash(int key) {
        // The preference key is the id as a decimal string, e.g. id 5 is stored under "5".
        sPrefe.edit().putString(Integer.toString(key), collection_map.get(key)).commit();
        Log.v("datalog", collection_map.get(key));
    }

    /**
     * Relies on resource ids ordered text_1_001 < text_2_001 < text_3_001 < bound; e.g. with three
     * "true" ids between text_2_001 and text_3_001, trueNum(MAO) returns 3, and any other
     * chara_type returns 0.
     */
    public int trueNum(int chara_type) {
        // それぞれのキャラクターにおいてmapがtrueのものを数える
        int num = 0;
        switch (chara_type) {
            case RYU:
                for (int i = R.string.text_3_001; i < 2131231070; i++) {
                    if (collection_map.get(i).equals("true")) {
                        num++;
                    }
                }
                break;
            case MAO:
                for (int i = R.string.text_2_001; i < R.string.text_3_001; i++) {
                    if (collection_map.get(i).equals("true")) {
                        num++;
                    }
                }
                break;
            case HAYATO:
                for (int i = R.string.text_1_001; i < R.string.text_2_001; i++) {
                    if (collection_map.get(i).equals("true")) {
                        num++;

                    }
                }
                break;

        }

        return num;
    }
}
