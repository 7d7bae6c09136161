/*
 * Checks each stage's 20-cell picture grid against stored progress. open stores keyTwo, builds the
 * grid, and checks the newest open cell and the locked cell after it. tap checks that an open cell
 * starts GameView with its picture and a key.
 */
package com.dorvefen.spritepuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainViewTest {
	MainView grid;
	GridView gv;

	/**
	 * Opens the grid of stage num with "keyTwo" at key. Cell newest shows picture, the cell after
	 * it is locked, and a tap on it starts nothing.
	 */
	void open(String num, int key, int newest, int picture) {
		RuntimeEnvironment.getApplication().getSharedPreferences("keyTwo", Context.MODE_PRIVATE)
				.edit().putInt("keyTwo", key).commit();
		grid = Robolectric.buildActivity(MainView.class, new Intent().putExtra("num", num))
				.setup().get();
		gv = grid.findViewById(R.id.gvPics);
		assertEquals(20, gv.getAdapter().getCount());
		assertEquals(picture, ((Map<?, ?>) gv.getAdapter().getItem(newest)).get("img"));
		// Locked cells show R.drawable.no.
		assertEquals(R.drawable.no, ((Map<?, ?>) gv.getAdapter().getItem(newest + 1)).get("img"));
		gv.performItemClick(null, newest + 1, 0);
		assertNull(shadowOf(grid).getNextStartedActivity());
	}

	/**
	 * Taps cell position and checks that it starts the difficulty screen with picture and key.
	 */
	void tap(int position, int picture, int key) {
		gv.performItemClick(null, position, 0);
		Intent it = shadowOf(grid).getNextStartedActivity();
		assertEquals(GameView.class.getName(), it.getComponent().getClassName());
		assertEquals(picture, it.getIntExtra("pic", 0));
		assertEquals(picture, it.getIntExtra("picTitle", 0));
		assertEquals(key, it.getIntExtra("key", 0));
	}

	@Test
	public void stageOneOpensPicturesUpToProgress() {
		open("first", 2, 2, R.drawable.ai003);
		// With keyTwo 2, cell 2 is the newest picture and passes its own key 2, so solving it
		// moves progress on.
		tap(2, R.drawable.ai003, 2);
		// An older cell passes 100, which Game treats as a picture already solved, so progress is
		// kept.
		tap(0, R.drawable.ai001, 100);
	}

	@Test
	public void stageTwoCountsFromTwenty() {
		// Stage-two keys count on from 20, so keyTwo 21 makes cell 1 the newest and cell 2 locked.
		open("second", 21, 1, R.drawable.aii002);
		tap(1, R.drawable.aii002, 21);
		tap(0, R.drawable.aii001, 100);
	}
}
