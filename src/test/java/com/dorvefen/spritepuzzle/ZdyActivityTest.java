/*
 * Checks the custom-size screen. Each field opens a bottom list whose pick fills the field. The
 * button starts Game only when both fields hold a number. BottomDialog caps its own height. pick
 * opens a list, checks its title, picks an item, then checks that the dialog closed and the field
 * shows the number.
 */
package com.dorvefen.spritepuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ZdyActivityTest {
	/**
	 * Taps field, checks the list's title and picks the item at position.
	 */
	static void pick(ZdyActivity zdy, int field, String title, int position, String number) {
		zdy.findViewById(field).performClick();
		// The bottom list is the latest dialog shown after the field tap.
		Dialog list = ShadowDialog.getLatestDialog();
		assertEquals(title, ((TextView) list.findViewById(R.id.bottom_title)).getText());
		((ListView) list.findViewById(R.id.dialog_listview)).performItemClick(null, position, 0);
		assertFalse(list.isShowing());
		assertEquals(number, ((EditText) zdy.findViewById(field)).getText().toString());
	}

	@Test
	public void chosenRowsAndColumnsStartTheGame() {
		ZdyActivity zdy = Robolectric.buildActivity(ZdyActivity.class).setup().get();
		// Positions 2, 4 and 7 read 5, 7 and 10, so each list counts up from 3.
		pick(zdy, R.id.row_edittext, "选择行数", 2, "5");
		pick(zdy, R.id.col_edittext, "选择列数", 4, "7");
		zdy.findViewById(R.id.zdyButton).performClick();
		Intent it = shadowOf(zdy).getNextStartedActivity();
		assertEquals(Game.class.getName(), it.getComponent().getClassName());
		assertEquals(5, Game.ROW);
		assertEquals(7, Game.COL);
		// Custom boards use 155 shuffle moves and pay 3 coins, the same as hard.
		assertEquals(155, Game.num);
		assertEquals(3, GameView.Anniu);

		// Game decodes GameView.picPath, which this path never sets through GameView.
		GameView.picPath = R.drawable.ai001;
		TableLayout table = Robolectric.buildActivity(Game.class, it).setup().get()
				.findViewById(R.id.myTableLayout);
		// The board follows the chosen size: 5 rows of 7 cells.
		assertEquals(5, table.getChildCount());
		for (int r = 0; r < 5; r++) {
			assertEquals(7, ((TableRow) table.getChildAt(r)).getChildCount());
		}
	}

	@Test
	public void anEmptyFieldShowsTheNotice() {
		ZdyActivity zdy = Robolectric.buildActivity(ZdyActivity.class).setup().get();
		pick(zdy, R.id.row_edittext, "选择行数", 7, "10");
		// Only the row field was filled, so the button shows the notice and starts nothing.
		zdy.findViewById(R.id.zdyButton).performClick();
		assertNull(shadowOf(zdy).getNextStartedActivity());
		assertEquals("友情提示", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void bottomDialogTakesAHeightBelowTheScreensOnly() {
		ZdyActivity context = Robolectric.buildActivity(ZdyActivity.class).setup().get();
		int screen = SystemUtils.getPhoneHeight(context);
		// A height below the screen's is applied as given.
		assertEquals(100, new BottomDialog(context, new View(context), 100).getWindow()
				.getAttributes().height);
		// A height equal to the screen's becomes WRAP_CONTENT.
		assertEquals(WindowManager.LayoutParams.WRAP_CONTENT,
				new BottomDialog(context, new View(context), screen).getWindow().getAttributes().height);
	}
}
