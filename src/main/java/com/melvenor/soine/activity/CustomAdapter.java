/*
 * Fills each row of a collection list from CustomData. The row layout is inflated only when no
 * recycled view is passed in. The row's image, number text and body text are then set, with the
 * number and the body both drawn in the item's own colour.
 */
package com.melvenor.soine.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvenor.soine.R;

import java.util.List;

/**
 * コレクション一覧の行：画像、番号、本文を項目の文字色で表示する。
 */
public class CustomAdapter extends ArrayAdapter<CustomData> {
	private LayoutInflater inflater;

	public CustomAdapter(Context context, int textViewResourceId, List<CustomData> objects) {
		super(context, textViewResourceId, objects);
		inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Android hands back a scrolled-off row as convertView, and inflating only on null reuses
		// it, so every field below must be set on each call or the old row's values would show.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.custom_row, parent, false);
		}
		CustomData item = getItem(position);
		int[] c = item.getTextColor();
		int color = Color.rgb(c[0], c[1], c[2]);

		((ImageView) convertView.findViewById(R.id.row_image)).setImageBitmap(item.getImageData());

		TextView number = (TextView) convertView.findViewById(R.id.row_number);
		number.setText(item.getTextData(CustomData.NUNBER));
		number.setTextColor(color);

		TextView body = (TextView) convertView.findViewById(R.id.row_text);
		body.setText(item.getTextData(CustomData.TEXTBODY));
		body.setTextColor(color);

		return convertView;
	}
}
