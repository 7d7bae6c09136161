/*
 * Finds the app's launcher activity through the package manager, builds it with Robolectric and
 * draws its window into a bitmap. The bitmap is then written out as a PNG.
 */
package com.dorvefen.spritepuzzle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher would and saves its first screen as target/start.png. Run it with
 * the README's start command; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	/**
	 * The NATIVE graphics mode is what lets the view draw real pixels into the bitmap.
	 */
	@Test
	public void start() throws Exception {
		String pkg = RuntimeEnvironment.getApplication().getPackageName();
		// Registered first in case the launcher activity plays the music track, as MainActivity
		// does when opened.
		MainActivityTest.addMusicInfo();
		List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(new Intent(Intent.ACTION_MAIN)
						.addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), 0);
		// Exactly one launcher entry is expected; none or several fail here, before anything is
		// drawn.
		assertEquals(1, launchers.size());
		Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(pkg,
				launchers.get(0).activityInfo.name);
		// The class is loaded by name because buildActivity needs a Class, and the package manager
		// returns only the name.
		Class<? extends Activity> cls = Class.forName(launchers.get(0).activityInfo.name)
				.asSubclass(Activity.class);
		View root = Robolectric.buildActivity(cls, intent).setup().get().getWindow().getDecorView();
		// The decor view's size after setup sets the image size.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(),
				Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Started " + cls.getName() + "; its screen is in target/start.png");
	}
}
