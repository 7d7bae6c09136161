/*
 * Opens the difficulty screen for one picture and checks that the intent's picture, title and key
 * land in GameView's statics. It then taps each difficulty in turn. Every tap must start Game with
 * a square board and set the shuffle count and the coin reward; the custom button starts
 * ZdyActivity instead.
 */
package com.dorvefen.spritepuzzle;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameViewTest {
	@Test
	public void eachDifficultySetsTheBoardAndStartsGame() {
		GameView levels = Robolectric.buildActivity(GameView.class, new Intent()
				.putExtra("pic", R.drawable.ai005).putExtra("picTitle", R.drawable.ai005)
				.putExtra("key", 4)).setup().get();
		assertEquals(R.drawable.ai005, GameView.picPath);
		assertEquals(R.drawable.ai005, GameView.picPathTitle);
		assertEquals(4, GameView.key);
		// button, rows and columns, shuffle moves, coins
		int[][] levelsSet = { { R.id.myEasy, 3, 45, 1 }, { R.id.myNormal, 4, 85, 2 },
				{ R.id.myHard, 6, 155, 3 } };
		for (int[] level : levelsSet) {
			levels.findViewById(level[0]).performClick();
			// started takes the next queued intent, so each tap is checked against its own start.
			assertEquals(Game.class.getName(), MainActivityTest.started(levels));
			assertEquals(level[1], Game.ROW);
			assertEquals(level[1], Game.COL);
			assertEquals(level[2], Game.num);
			assertEquals(level[3], GameView.Anniu);
		}
		levels.findViewById(R.id.myzdy).performClick();
		assertEquals(ZdyActivity.class.getName(), MainActivityTest.started(levels));
	}
}
