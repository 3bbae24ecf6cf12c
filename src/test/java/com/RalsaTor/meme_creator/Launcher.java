package com.RalsaTor.meme_creator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.FileOutputStream;
import java.io.OutputStream;

import host.MediaStoreStandIn;

/**
 * Starts the app as its host does: the media store stand-in is put in place, the manifest's
 * launcher intent starts its activity, and the screen it shows is written to target/screen.png.
 * Run by the README's start command; the tests start the app through start() too.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	public static Activity start() throws Exception {
		Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
		// The grid's AsyncTasks run at once, so that the screen drawn holds their pictures.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		return show(launch);
	}

	/**
	 * Starts the activity that the intent names, as the host would, and lets it draw.
	 */
	public static Activity show(Intent intent) throws Exception {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	public static Bitmap screenshot(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	@Test
	public void main() throws Exception {
		Activity activity = start();
		try (OutputStream out = new FileOutputStream("target/screen.png")) {
			screenshot(activity.getWindow().getDecorView()).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

}
