/*
 * Walks a chain of up to four activities. Each one is built through Robolectric's full lifecycle
 * and given time for background work by AppTests.settle. Then show dumps it as an indented text
 * tree and a PNG, with print walking the views recursively. The next activity comes from the first
 * started-activity queue that holds one: the activity's own, then the application's. When neither
 * holds one, the loop ends.
 */
package com.norvivik.interlinkage.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not a test: surefire runs it only when named with -Dtest=StartApp).
 * Starts the app through its manifest and AppMain against the API stand-in, opens the launcher activity
 * (or -Dactivity=<class>), lets its start-up run, follows the activities it starts, and prints each screen's
 * view tree and saves it as target/screen-N.png.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		String name = System.getProperty("activity");
		// With no activity property, or an empty one, the package's launch intent is used;
		// otherwise an explicit intent is built for the named class.
		Intent intent = name == null || name.isEmpty()
				? RuntimeEnvironment.getApplication().getPackageManager()
						.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
				: new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
		System.out.println("API stand-in: " + AppTestRunner.SERVER.baseUrl());
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		for (int screen = 1; activity != null && screen <= 4; screen++) {
			// The settle.seconds property defaults to 5, so each screen waits 5000 ms.
			AppTests.settle(Integer.getInteger("settle.seconds", 5) * 1000L);
			show(activity, screen);
			// Starts made from the application context land in the application's queue rather than
			// the activity's, so both are checked.
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next == null) {
				next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			}
			activity = next == null ? null
					: Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
							.setup().get();
		}
	}

	static void show(Activity activity, int screen) throws Exception {
		View root = activity.getWindow().getDecorView();
		System.out.println("== screen " + screen + ": " + activity.getClass().getName()
				+ (activity.isFinishing() ? " (finishing)" : ""));
		print(root, "");
		// Before layout, a view reports 0 size, and Bitmap.createBitmap rejects a zero dimension,
		// so 480x800 is the fallback.
		int width = root.getWidth() > 0 ? root.getWidth() : 480;
		int height = root.getHeight() > 0 ? root.getHeight() : 800;
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory, so a later run overwrites screen-N.png
		// for the same N.
		File file = new File("target/screen-" + screen + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved " + file.getAbsolutePath());
	}

	static void print(View view, String indent) {
		// A view that is invisible or gone is skipped together with its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
		if (view.getId() != View.NO_ID) {
			// Ids created at runtime have no resource entry, and the lookup throws, so the numeric
			// id is printed instead.
			try {
				line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
			} catch (RuntimeException e) {
				line.append(" #").append(view.getId());
			}
		}
		// TextViews with empty text print only their class and id.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			line.append(" \"").append(((TextView) view).getText()).append('"');
		}
		System.out.println(line);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
