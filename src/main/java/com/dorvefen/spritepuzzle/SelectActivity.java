/*
 * Offers the two picture sets and locks the second behind a flag stored under "key"; the coin
 * label reads MainActivity.myCode instead of preferences. onStart runs after onCreate and again on
 * every return, reads the flag again and replaces the second button's listener, so the listener
 * set in onCreate never handles a tap.
 */
package com.dorvefen.spritepuzzle;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

public class SelectActivity extends Activity {
	private Button bt_One, bt_Two;
	private TextView tv_code;
	int key;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_activity);
		bt_One = findViewById(R.id.btOne);
		bt_Two = findViewById(R.id.btTwo);
		tv_code = findViewById(R.id.st_myCode);
		tv_code.setText("当前金币：" + MainActivity.myCode + "分");
		bt_One.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent it = new Intent(SelectActivity.this, MainView.class);
				// The "num" extra tells MainView which picture set to list.
				it.putExtra("num", "first");
				startActivity(it);
			}
		});
		bt_Two.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent it = new Intent(SelectActivity.this, MainView.class);
				it.putExtra("num", "second");
				startActivity(it);

			}
		});
	}

	protected void onStart() {
		getKey();
		tv_code.setText("当前金币：" + MainActivity.myCode + "分");
		// Only a stored value of exactly 1 opens the second set; the default 0 and any other value
		// show the notice dialog.
		if (key == 1) {
			bt_Two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent it = new Intent(SelectActivity.this, MainView.class);
					it.putExtra("num", "second");
					startActivity(it);
				}
			});
		} else {
			bt_Two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Dialog dialog = new AlertDialog.Builder(SelectActivity.this)
							.setTitle("友情提示").setMessage("只有第一关通过了，才能解开第二关")
							.setPositiveButton("确定",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											dialog.dismiss();
										}
									}).create();
					dialog.show();

				}
			});
		}
		super.onStart();
	}

	public void getKey() {
		SharedPreferences preference = getSharedPreferences("key", MODE_PRIVATE);
		key = preference.getInt("key", 0);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
