/*
 * Drives the path from the home screen to a solved board under Robolectric. Each test first opens
 * MainActivity so that Game.han and the coin count exist. It then picks a picture through
 * GameView's easy button and builds Game with a one-move shuffle, so one known tap solves it. The
 * checks read the step label, the home coin label and the stored preferences.
 */
package com.dorvefen.spritepuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	MainActivity home;
	Game game;

	@Before
	public void openHome() {
		// With empty preferences MainActivity starts at 5 coins, which is why an easy win worth
		// one coin reads 6.
		home = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Picks the first picture with key on the difficulty screen, plays it easy, and starts Game
	 * shuffled by one move only.
	 */
	void play(int key) {
		GameView levels = Robolectric.buildActivity(GameView.class, new Intent()
				.putExtra("pic", R.drawable.ai001).putExtra("picTitle", R.drawable.ai001)
				.putExtra("key", key)).setup().get();
		levels.findViewById(R.id.myEasy).performClick();
		// Set after the click, because the click sets num to 45; this leaves the board one move
		// from solved.
		Game.num = 1;
		game = Robolectric.buildActivity(Game.class, shadowOf(levels).getNextStartedActivity())
				.setup().get();
	}

	ImageView cell(int row, int col) {
		TableLayout table = game.findViewById(R.id.myTableLayout);
		return (ImageView) ((TableRow) table.getChildAt(row)).getChildAt(col);
	}

	String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	int pref(String name) {
		return home.getSharedPreferences(name, Context.MODE_PRIVATE).getInt(name, -1);
	}

	@Test
	public void solvingPaysCoinsAndOpensTheNextPictureAndStageTwo() {
		play(19);
		// The one move sent the blank from cell 8 to cell 5 or 7, so cell (2, 2) always holds the
		// moved piece. Tapping it restores the order and wins.
		cell(2, 2).performClick();
		// Runs han's queued message so the home label and the stored coins are updated.
		ShadowLooper.idleMainLooper();
		assertEquals("步数：1", text(game, R.id.tvStep));
		assertEquals("当前金币：6分", text(home, R.id.tv_myCode));
		assertEquals(6, pref("code"));
		assertEquals(20, pref("keyTwo"));
		// Key 19 is the last stage-one picture, so stage two opens too.
		assertEquals(1, pref("key"));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)
				.performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(game.isFinishing());
	}

	@Test
	public void solvingAnOlderPicturePaysButKeepsProgress() {
		play(100);
		cell(2, 2).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(6, pref("code"));
		// -1 is pref's default, so nothing was written.
		assertEquals(-1, pref("keyTwo"));
		assertEquals(-1, pref("key"));
	}

	@Test
	public void aPieceAwayFromTheBlankDoesNotMove() {
		play(0);
		// One move took the blank to (1, 2) or (2, 1); exactly one cell shows it.
		int blanks = 0;
		for (int r = 0; r < 3; r++) {
			for (int c = 0; c < 3; c++) {
				// Counts the cells whose drawable was made from the blank image.
				if (shadowOf(cell(r, c).getDrawable()).getCreatedFromResId() == R.drawable.blank_default)
					blanks++;
			}
		}
		assertEquals(1, blanks);
		Drawable before = cell(0, 0).getDrawable();
		// Cell (0, 0) is at least two steps from the blank, so the tap is ignored.
		cell(0, 0).performClick();
		assertEquals("步数：0", text(game, R.id.tvStep));
		// The drawable object is unchanged, so the cell was not redrawn.
		assertSame(before, cell(0, 0).getDrawable());
	}
}
