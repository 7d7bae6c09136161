/*
 * Reads the display metrics on every call, so the value follows the current configuration, such as
 * after a rotation.
 */
package com.dorvefen.spritepuzzle;

import android.content.Context;

/**
 * Facts about the device that the dialogs need.
 */
public class SystemUtils {
	/**
	 * The screen's height in pixels.
	 */
	public static int getPhoneHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}
}
