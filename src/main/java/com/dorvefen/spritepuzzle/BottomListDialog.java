/*
 * Inflates the list layout, fills its ListView with one text row per string and wraps the view in
 * a BottomDialog. Callers show or dismiss it through the dialog field and may change the title
 * afterwards with setTitleText.
 */
package com.dorvefen.spritepuzzle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A titled list of items in a BottomDialog. A tap on an item reaches the given listener with the
 * item's position; the listener dismisses the dialog itself.
 */
public class BottomListDialog {
	BottomDialog dialog;
	private TextView tv_title;

	public BottomListDialog(Context context, String[] items,
			AdapterView.OnItemClickListener listener) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.bottom_list_dialog, null);
		tv_title = view.findViewById(R.id.bottom_title);
		ListView listView = view.findViewById(R.id.dialog_listview);
		listView.setAdapter(new ArrayAdapter<String>(context,
				android.R.layout.simple_list_item_1, items));
		// Positions follow the order of items, so position 0 is items[0]; ZdyActivity turns the
		// position into the number it puts in the field.
		listView.setOnItemClickListener(listener);
		dialog = new BottomDialog(context, view);
	}

	public void setTitleText(String title) {
		tv_title.setText(title);
	}
}
