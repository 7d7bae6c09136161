/*
 * Checks the stage screen. Stage one always opens the grid with num first. Stage two shows a
 * notice until the key preference is 1, which Game stores after picture 19.
 */
package com.dorvefen.spritepuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SelectActivityTest {
	@Test
	public void stageTwoOpensOnlyOnceKeyIsOne() {
		ActivityController<SelectActivity> controller = Robolectric.buildActivity(SelectActivity.class).setup();
		SelectActivity select = controller.get();
		select.findViewById(R.id.btOne).performClick();
		assertEquals("first", shadowOf(select).getNextStartedActivity().getStringExtra("num"));
		select.findViewById(R.id.btTwo).performClick();
		// No intent is queued; only the notice dialog appears.
		assertNull(shadowOf(select).getNextStartedActivity());
		assertEquals("友情提示", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

		select.getSharedPreferences("key", Context.MODE_PRIVATE).edit().putInt("key", 1).commit();
		// The activity is stopped and restarted before the next tap. After that, stage two starts
		// MainView with num second.
		controller.pause().stop().restart().resume();
		select.findViewById(R.id.btTwo).performClick();
		Intent it = shadowOf(select).getNextStartedActivity();
		assertEquals(MainView.class.getName(), it.getComponent().getClassName());
		assertEquals("second", it.getStringExtra("num"));
	}
}
