/*
 * launch() is shared with the invite tests' set-up, so any change to how the launcher is found or
 * set up changes every test's starting screen.
 */
package com.Torvavel.rewards;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android does: the manifest's launcher activity, with Robolectric as host,
 * then prints the texts that the screen shows. Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	/** Launches the manifest's MAIN/LAUNCHER activity and lets the main looper run. */
	static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		// With no launcher activity declared, this intent is null and the next line throws
		// NullPointerException.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the launcher class is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() takes the activity through create, start, resume and visible.
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
		// Idling here lets database events posted during creation be handled before the caller
		// looks at the screen.
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}
	
	@Test
	public void start() throws Exception {
		print(launch().get().getWindow().getDecorView());
	}
	
	/**
	 * Walks the views depth first and prints only text views, buttons included, that have an id
	 * and non-empty text; an id that is not a resource makes getResourceEntryName throw.
	 */
	private static void print(View view) {
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
		else if (view instanceof TextView && view.getId() != View.NO_ID && ((TextView) view).length() > 0) {
			System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": " + ((TextView) view).getText());
		}
	}
}
