/*
 * Checks the home screen: the coin label, background music with its two buttons, the links to
 * other screens and the two exit prompts. started and addMusicInfo are shared with the other
 * tests.
 */
package com.dorvefen.spritepuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Takes the oldest intent not yet taken, so calling it once per tap pairs each tap with its
	 * own start.
	 */
	static String started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	/**
	 * Robolectric plays no sound; it is told the music track's length so that the track plays.
	 */
	static void addMusicInfo() {
		// The key is the android.resource URI built from the package name and the track's raw id.
		// MediaInfo gives the track a length of 100 and no preparing delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
				+ RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.bjyy),
				new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	@Test
	public void homeShowsCoinsSwapsMusicButtonsAndOpensScreens() {
		addMusicInfo();
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		// With no stored coins the count starts at 5.
		assertEquals("当前金币：5分", ((TextView) home.findViewById(R.id.tv_myCode)).getText());
		View play = home.findViewById(R.id.buttonyyk), stop = home.findViewById(R.id.buttonyyg);
		// Music starts when the screen opens, so only the stop button shows.
		assertTrue(home.mp.isPlaying());
		assertEquals(View.INVISIBLE, play.getVisibility());
		// Each button hides itself and shows the other.
		stop.performClick();
		assertFalse(home.mp.isPlaying());
		assertEquals(View.VISIBLE, play.getVisibility());
		assertEquals(View.INVISIBLE, stop.getVisibility());
		play.performClick();
		assertTrue(home.mp.isPlaying());
		assertEquals(View.INVISIBLE, play.getVisibility());
		assertEquals(View.VISIBLE, stop.getVisibility());

		home.findViewById(R.id.btSet).performClick();
		assertEquals(YxbzActivity.class.getName(), started(home));
		// Builds the help screen to check that it opens without error.
		Robolectric.buildActivity(YxbzActivity.class).setup();
		home.findViewById(R.id.btnGuanqia).performClick();
		assertEquals(SelectActivity.class.getName(), started(home));
		home.findViewById(R.id.btExit).performClick();
		// The exit button and the back key show different messages, so each check proves which
		// path opened the dialog.
		assertEquals("  确定要退出？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("确定要退出吗", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void homeShowsStoredCoins() {
		// Stored before the activity is built, so its onCreate reads 12 and also copies it into
		// the static myCode.
		RuntimeEnvironment.getApplication().getSharedPreferences("code", Context.MODE_PRIVATE)
				.edit().putInt("code", 12).commit();
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("当前金币：12分", ((TextView) home.findViewById(R.id.tv_myCode)).getText());
		assertEquals(12, MainActivity.myCode);
	}
}
