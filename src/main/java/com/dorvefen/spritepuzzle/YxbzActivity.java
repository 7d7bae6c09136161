/*
 * Shows the yxbz_activity layout as a fixed screen, opened from the main menu.
 */
package com.dorvefen.spritepuzzle;

import android.app.Activity;
import android.os.Bundle;

public class YxbzActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yxbz_activity);
	}
}
