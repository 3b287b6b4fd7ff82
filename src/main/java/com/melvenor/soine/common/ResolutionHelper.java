/*
 * Scales view sizes and margins to the device screen. init must run first: it records the screen
 * size and density and derives two aspect ratios, all held in static fields shared by every
 * instance. reSizeImage and setTouchView scale against a reference height of 640. reMargin and
 * reMarginLinear turn inputs into pixels with the density and then, for "h" or "v", rescale them
 * through marginPxHorizontal (a 1920 reference) or marginPxVartical (a 1080 reference).
 * getInstance builds the shared instance from whatever context was last stored, which is null if
 * no constructor ran before it.
 */
package com.melvenor.soine.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@SuppressLint("NewApi")
public class ResolutionHelper {
	/**
	 * Static, so each construction overwrites the context that getInstance passes on.
	 */
	private static Context _context;
	private static ResolutionHelper _instance;
	/**
	 * Null until init sets it, which is what reSizeImage and setTouchView test before scaling.
	 */
	private static Point device_size;
	private static float _density;

	/**
	 * Both are written only by init; marginPxHorizontal reads x_par, while marginPxVartical
	 * computes its own local y_par.
	 */
	private static float x_par;
	private static float y_par;

	/**
	 * シングルトンインスタンスを取得します。
	 * 
	 * @return ResolutionHelper
	 */
	public static ResolutionHelper getInstance() {
		// The outer null test skips the lock once the instance exists; the inner test stops two
		// threads that both passed the first test from each building one.
		if (_instance == null) {
			synchronized (ResolutionHelper.class) {
				if (_instance == null) {
					_instance = new ResolutionHelper(_context);
				}
			}
		}
		return _instance;
	}

	/**
	 * コンストラクタ
	 * 
	 * @param context
	 *            コンテキスト
	 */
	public ResolutionHelper(Context context) {
		_context = context;
	}

	/**
	 * 端末の画面サイズを返します
	 * 
	 * @return Point
	 */
	public Point getDeviceSize() {
		return device_size;
	}

	/**
	 * 初期化処理
	 * 
	 * @param display
	 * @param outSize
	 * @param density
	 */
	public void init(Display display, Point outSize, float density) {
		// outSize is kept rather than copied, and getSize writes into it, so the caller's Point
		// receives the screen size as well.
		device_size = outSize;
		_density = density;

		Log.i("", "density = " + _density);

		try {
			// getSize は API 13以上対象メソッドのため以下のように呼び出し
			Class<?> clsDisplay = Display.class;
			Class<?> clsPoint = Class.forName("android.graphics.Point");
			// On platforms before API 13 getMethod throws NoSuchMethodException, which sends
			// control to the fallback below.
			Method mtdGetSize = clsDisplay.getMethod("getSize", clsPoint);
			mtdGetSize.invoke(display, device_size);
		} catch (NoSuchMethodException e) {
			// ここに到達するのは api13 以前
			device_size.x = display.getWidth();
			device_size.y = display.getHeight();
		} catch (ClassNotFoundException e) {
			// The remaining reflection failures only print, leaving device_size as the caller
			// passed it.
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

		// Float math, so the ratios keep their fractions. For 1080x1920: 1080*9/1920 = 5.0625 and
		// 1920*16/1080 ≈ 28.44.
		x_par = device_size.x * 9f / device_size.y;
		y_par = device_size.y * 16f / device_size.x;
	}

	/**
	 * View のサイズを調整するメソッド
	 * 
	 * @param view
	 */
	public void reSizeImage(View v) {
		if (v != null && device_size != null) {
			int basis_height = 640;
			int basis_scale = 3;
			int device_height = device_size.y;
			// Integer math runs left to right before the float divide: for height 1920, width 100
			// and density 3, 100*1920/640*3 = 900 and 900/3.0 = 300. Before layout getWidth and
			// getHeight return 0, so the minimums become 0.
			if (device_height > basis_height) {
				v.setMinimumWidth((int) (v.getWidth() * device_height / basis_height * basis_scale / _density));
				v.setMinimumHeight((int) (v.getHeight() * device_height / basis_height * basis_scale / _density));
			} else {
				// At or below the reference height, the size is only multiplied by density.
				v.setMinimumWidth((int) (v.getWidth() * _density));
				v.setMinimumHeight((int) (v.getHeight() * _density));
			}

		}
	}

	/**
	 * FrameLayoutのMarginを調整するメソッド
	 * 
	 * @param view
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	public void reMargin(View v, int left, int top, int right, int bottom, String adjastOrientation) {

		// The cast needs a FrameLayout parent; any other LayoutParams type throws
		// ClassCastException.
		FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) v.getLayoutParams();
		String activity_name = v.getClass().getName();
		Log.i("", "class = " + activity_name);
		// Density scaling first, e.g. 10 at density 3 gives 30 px.
		float f_left = left * _density;
		float f_top = top * _density;
		float f_right = right * _density;
		float f_bottom = bottom * _density;
		Log.i("", "f_right = " + f_right);

		// "h" rescales left and right and "v" rescales top and bottom; any other string keeps the
		// density-scaled values, and null throws NullPointerException.
		if (adjastOrientation.equals("h")) {
			f_left = marginPxHorizontal(f_left);
			f_right = marginPxHorizontal(f_right);
		} else if (adjastOrientation.equals("v")) {
			f_top = marginPxVartical(f_top);
			f_bottom = marginPxVartical(f_bottom);
		}
		Log.i("", "f_right = " + f_right);
		// Casting truncates each margin's fraction.
		flp.setMargins((int) f_left, (int) f_top, (int) f_right, (int) f_bottom);
		v.setLayoutParams(flp);
	}

	/**
	 * タッチ用Viewのサイズ・Margin・回転を調整するメソッド
	 * 
	 * @param view
	 * @param width
	 * @param height
	 * @param x_margin
	 * @param y_margin
	 * @param rotation
	 */
	public void setTouchView(View v, int width, int height, int x_margin, int y_margin, int rotation) {
		if (v != null && device_size != null) {

			FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) v.getLayoutParams();

			// Integer math against the 640 reference: for height 1920, a width of 100 gives 300.
			flp.width = device_size.y * width / 640;
			flp.height = device_size.y * height / 640;
			v.setLayoutParams(flp);
			// Integer halving happens before the float conversion; left and top margins are half
			// the new size, while right and bottom use the same 640 scale.
			float f_left = flp.width / 2;
			float f_top = flp.height / 2;
			float f_right = device_size.y * x_margin / 640;
			float f_bottom = device_size.y * y_margin / 640;
			flp.setMargins((int) f_left, (int) f_top, (int) f_right, (int) f_bottom);

			// setRotation is used only from Honeycomb on, so older devices keep the view
			// unrotated.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				v.setRotation(rotation);
			}
			v.setLayoutParams(flp);
		}
	}

	/**
	 * LinearLayoutのMarginを調整するメソッド
	 * 
	 * @param view
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	public void reMarginLinear(View v, int left, int top, int right, int bottom, String adjastOrientation) {

		// Same steps as reMargin, but the view's parent must be a LinearLayout.
		LinearLayout.LayoutParams flp = (LinearLayout.LayoutParams) v.getLayoutParams();
		String activity_name = v.getClass().getName();
		Log.i("", "class = " + activity_name);
		float f_left = left * _density;
		float f_top = top * _density;
		float f_right = right * _density;
		float f_bottom = bottom * _density;
		Log.i("", "f_right = " + f_right);

		if (adjastOrientation.equals("h")) {
			f_left = marginPxHorizontal(f_left);
			f_right = marginPxHorizontal(f_right);
		} else if (adjastOrientation.equals("v")) {
			f_top = marginPxVartical(f_top);
			f_bottom = marginPxVartical(f_bottom);
		}
		Log.i("", "f_right = " + f_right);
		flp.setMargins((int) f_left, (int) f_top, (int) f_right, (int) f_bottom);
		v.setLayoutParams(flp);
	}

	/**
	 * マージンを解像度対応化させたピクセルに変換する
	 * 
	 * @param margin
	 * @return
	 */
	private float marginPxHorizontal(float margin) {
		float f_margin = 0;
		Log.i("", "x_par = " + x_par);
		// Zero and negative margins come back as 0.
		if (margin > 0) {
			// For width 1080 and margin 100: 1080*100/1920 = 56.25, then with x_par 5.0625:
			// 5.0625*56.25/16 ≈ 17.80.
			f_margin = device_size.x * margin / 1920;
			Log.i("", "f_right = " + f_margin);
			f_margin = x_par * f_margin / 16;
			Log.i("", "f_right = " + f_margin);
		}
		return f_margin;
	}

	/**
	 * マージンを解像度対応化させたピクセルに変換する
	 * 
	 * @param margin
	 * @return
	 */
	private float marginPxVartical(float margin) {
		float f_margin = 0;
		int base_height = 1080;
		// This local float hides the static field of the same name.
		float y_par = device_size.y * 16f / device_size.x;
		// Zero and negative margins come back as 0. For 1080x1920 and margin 100: 100/(1080/1920)
		// ≈ 177.78, the local y_par ≈ 28.44, and 177.78/(9/28.44) ≈ 561.9.
		if (margin > 0) {
			// Float division, so a height above 1080 gives a ratio below 1 and not 0.
			f_margin = margin / ((float) base_height / device_size.y);
			f_margin = f_margin / (9 / y_par);
		}
		return f_margin;
	}

	/**
	 * ViewをFrameLayout型のLayoutParameterにキャストします
	 * 
	 * @param v
	 * @return
	 */
	public FrameLayout.LayoutParams getLayoutParams(View v) {
		// The same FrameLayout cast rule as reMargin applies.
		FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) v.getLayoutParams();
		return flp;
	}
}
