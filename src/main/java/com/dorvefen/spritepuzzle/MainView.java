/*
 * Shows one picture set in a grid and unlocks its cells by the progress value saved under
 * "keyTwo". The "num" extra chooses the set: "first" scans R.drawable fields whose names start
 * with "ai", and "second" scans those starting with "aii". Each pass builds two parallel lists:
 * list feeds the grid with either the real picture or the "no" placeholder, while list2 always
 * holds the real picture. Tapping an unlocked cell opens GameView with both ids.
 */
package com.dorvefen.spritepuzzle;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainView extends Activity {
	GridView gridView;
	/**
	 * Grid rows; each map holds one drawable id under "img", which the adapter binds to ivPic.
	 */
	public List<Map<String, Integer>> list = new ArrayList<Map<String, Integer>>();
	public List<Map<String, Integer>> list2 = new ArrayList<Map<String, Integer>>();
	private SimpleAdapter simpleAdapter;
	String num;
	public static Field[] field;
	/**
	 * Progress index; the field at index i counts as unlocked when i <= key.
	 */
	int key;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_view);
		gridView = findViewById(R.id.gvPics);
		num = getIntent().getStringExtra("num");

	}

	/**
	 * Runs on every return to this screen, so progress is read again and both lists are cleared
	 * before rebuilding; without the clear, each visit would add duplicate cells.
	 */
	protected void onStart() {
		getKey();
		list.clear();
		list2.clear();
		try {
			initAdapter();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		gridView.setAdapter(simpleAdapter);
		gridView.setOnItemClickListener(new onClickImage());
		super.onStart();
	}

	public void initAdapter() throws IllegalArgumentException,
			IllegalAccessException {
		// The loop bounds of 20 and 40 index this array, so R.drawable must declare at least that
		// many fields.
		field = R.drawable.class.getDeclaredFields();
		// num must be present; a missing extra makes equals throw NullPointerException.
		if (num.equals("first")) {
			for (int i = 0; i < 20; i++) {
				if (field[i].getName().startsWith("ai")) {
					Map<String, Integer> map = new HashMap<String, Integer>();
					Map<String, Integer> map2 = new HashMap<String, Integer>();
					// With key 3, fields 0 to 3 show their picture and every later "ai" field
					// shows the placeholder.
					if (i <= key && i < 20) {
						map.put("img", field[i].getInt(R.drawable.class));
						list.add(map);
					} else if (i < 20) {
						map.put("img", R.drawable.no);
						list.add(map);
					}
					if (field[i].getName().startsWith("ai")) {
						map2.put("img", field[i].getInt(R.drawable.class));
						list2.add(map2);
					}
				}
			}
			simpleAdapter = new SimpleAdapter(this, list, R.layout.pic_list,
					new String[] { "img" }, new int[] { R.id.ivPic });
		} else if (num.equals("second")) {
			// key is compared with the field index, not the grid position: with key 22, fields 20
			// to 22 are unlocked, which fall at grid positions 0 to 2 when the "aii" fields come
			// right after the twenty "ai" ones.
			for (int i = 0; i < 40; i++) {
				if (field[i].getName().startsWith("aii")) {
					Map<String, Integer> map = new HashMap<String, Integer>();
					Map<String, Integer> map2 = new HashMap<String, Integer>();
					if (i <= key && i < 40) {
						map.put("img", field[i].getInt(R.drawable.class));
						list.add(map);
					} else if (i < 40) {
						map.put("img", R.drawable.no);
						list.add(map);
					}
					if (field[i].getName().startsWith("aii")) {
						map2.put("img", field[i].getInt(R.drawable.class));
						list2.add(map2);
					}
				}
			}
			simpleAdapter = new SimpleAdapter(this, list, R.layout.pic_list,
					new String[] { "img" }, new int[] { R.id.ivPic });
		}
	};

	public void getKey() {
		SharedPreferences preference = getSharedPreferences("keyTwo",
				MODE_PRIVATE);
		// Defaults to 0, so on a first run only the first cell is open.
		key = preference.getInt("keyTwo", 0);
	}

	class onClickImage implements OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			if (num.equals("first")) {
				// In the first set a grid position equals its field index, so the same key bound
				// decides which taps respond; taps on locked cells do nothing.
				if (position <= key) {
					Intent it = new Intent(MainView.this, GameView.class);
					it.putExtra("pic", list2.get(position).get("img"));
					it.putExtra("picTitle", list.get(position).get("img"));
					// The newest unlocked level is sent the real key; any earlier level is sent
					// 100.
					if (key == position) {
						it.putExtra("key", key);
					} else {
						it.putExtra("key", 100);
					}
					startActivity(it);
				}
			} else {
				// Positions in the second set are offset by 20 from key: with key 22, positions 0
				// to 2 open.
				if (position <= key - 20) {
					Intent it = new Intent(MainView.this, GameView.class);
					it.putExtra("pic", list2.get(position).get("img"));
					it.putExtra("picTitle", list.get(position).get("img"));
					if (key - 20 == position) {
						it.putExtra("key", key);
					} else {
						it.putExtra("key", 100);
					}
					startActivity(it);
				}
			}
		}
	}
}
