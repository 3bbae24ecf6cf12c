/*
 * Drives the meme editor through Robolectric, always reaching it the way a person would:
 * openEditor starts the app, taps the first template and shows the activity that tap started. Each
 * test then clicks one of the editor's image buttons and reads the result back through the static
 * helpers, which cover label text, the meme bitmap, its pixels and the single saved file. The
 * helpers share their inputs with the other tests. HomeTest supplies the template colour and the
 * photo picker, and SettingsTest reuses openEditor to reach the caption settings.
 */
package com.RalsaTor.meme_creator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

	/**
	 * Kept as a field so that the home screen's queue of started activities can still be read
	 * after the tap that left it.
	 */
	MainActivity home;

	/**
	 * Starts the app and taps the first template, as a person would to reach the editor.
	 */
	Set_Meme openEditor() throws Exception {
		// Launcher.start registers the media store, runs the grid's AsyncTasks inline and idles
		// the main looper, so the grid is laid out and child 0 exists when it is clicked.
		home = (MainActivity) Launcher.start();
		((GridView) home.findViewById(R.id.gridView1)).getChildAt(0).performClick();
		// getNextStartedActivity pops the intent the tap recorded; the cast holds only if that
		// intent names the editor.
		return (Set_Meme) Launcher.show(shadowOf(home).getNextStartedActivity());
	}

	/**
	 * Returns a String so that assertEquals compares the text itself rather than whatever
	 * CharSequence the view holds.
	 */
	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void applyWritesTheTypedTextIntoTheLabels() throws Exception {
		Set_Meme editor = openEditor();
		((EditText) editor.findViewById(R.id.editText1)).setText("Hola");
		editor.findViewById(R.id.imageView3).performClick();
		assertEquals("Hola", text(editor, R.id.top_text));
		// The bottom field was never touched, so its label keeps the placeholder; compare the next
		// test, where focusing a field changes that.
		assertEquals("Bottom Text", text(editor, R.id.bottom_text));
	}

	@Test
	public void afterAFieldHadFocusEmptyFieldsLeaveTheLabelsBlank() throws Exception {
		Set_Meme editor = openEditor();
		// Focus alone, with nothing typed, is enough to make apply write empty strings into both
		// labels instead of keeping the placeholders.
		editor.findViewById(R.id.editText1).requestFocus();
		editor.findViewById(R.id.imageView3).performClick();
		assertEquals("", text(editor, R.id.top_text));
		assertEquals("", text(editor, R.id.bottom_text));
	}

	static Bitmap picture(Activity activity) {
		// Both casts hold only while the editor shows a BitmapDrawable in R.id.meme; the rotation
		// tests read their pixels through it.
		return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.meme)).getDrawable()).getBitmap();
	}

	static boolean painted(Bitmap bitmap, int x, int y) {
		// An exact ARGB match, so pixels outside the painted corner of the template must differ
		// from A1_COLOR.
		return bitmap.getPixel(x, y) == HomeTest.A1_COLOR;
	}

	@Test
	public void arrowsTurnTheTemplateByAQuarter() throws Exception {
		Set_Meme editor = openEditor();
		editor.findViewById(R.id.imageView2).performClick();
		Bitmap right = picture(editor);
		// The template is 160 wide and 120 high with a painted top-left corner. A clockwise
		// quarter turn maps (x, y) to (119 - y, x), so (10, 10) lands near (110, 10) and the width
		// becomes 120.
		assertEquals(120, right.getWidth());
		assertTrue(painted(right, 110, 10) && !painted(right, 10, 150));

		// A fresh editor, so that the left turn starts from the upright template and not from the
		// one already turned right.
		editor = openEditor();
		editor.findViewById(R.id.imageView1).performClick();
		Bitmap left = picture(editor);
		assertEquals(160, left.getHeight());
		// A counter-clockwise turn maps (x, y) to (y, 159 - x), which sends (10, 10) to about (10,
		// 150) and makes the height 160.
		assertTrue(painted(left, 10, 150) && !painted(left, 110, 10));

		editor.findViewById(R.id.imageView2).performClick();
		Bitmap upright = picture(editor);
		assertEquals(160, upright.getWidth());
		// Right after left gives the template back upright, which shows that turns build on the
		// current picture rather than each starting again from the template.
		assertTrue(painted(upright, 10, 10) && !painted(upright, 150, 110));
	}

	@Test
	public void arrowsTurnAnOwnPhoto() throws Exception {
		home = (MainActivity) Launcher.start();
		Activity editor = Launcher.show(HomeTest.pickPhoto(home, 0xFF2060C0));
		editor.findViewById(R.id.imageView2).performClick();
		// pickPhoto hands in a photo 90 wide and 60 high; a right turn swaps the two sizes.
		assertEquals(60, picture(editor).getWidth());
		assertEquals(90, picture(editor).getHeight());
	}

	static File savedPicture() {
		// listFiles returns null when the folder does not exist, so a save that wrote nothing
		// fails here with a NullPointerException rather than at the count.
		File[] saved = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_PICTURES + "/Placas Rojas").listFiles();
		assertEquals(1, saved.length);
		// Saved names are "Image-" followed by digits and ".png"; the test below reuses those
		// digits to force a clash.
		assertTrue(saved[0].getName().matches("Image-\\d+\\.png"));
		return saved[0];
	}

	@Test
	public void saveWritesThePictureAsShown() throws Exception {
		Set_Meme editor = openEditor();
		editor.findViewById(R.id.imageView4).performClick();
		File file = savedPicture();
		Bitmap saved = BitmapFactory.decodeFile(file.getPath());
		// PNG is lossless, so the decoded file can be compared pixel for pixel with a fresh
		// drawing of R.id.content, captions included.
		assertTrue(saved.sameAs(Launcher.screenshot(editor.findViewById(R.id.content))));
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getAbsolutePath()));
		assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());

		// A second meme that draws the same number is saved beside the first.
		editor.saveImageToExternal(file.getName().replace(".png", ""), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
		// The first file still decodes to the same picture and the folder now holds two files, so
		// a name that is already taken does not overwrite the earlier picture.
		assertTrue(BitmapFactory.decodeFile(file.getPath()).sameAs(saved));
		assertEquals(2, file.getParentFile().listFiles().length);
	}

	@Test
	public void shareStoresThePictureAndOffersIt() throws Exception {
		Set_Meme editor = openEditor();
		editor.findViewById(R.id.imageView5).performClick();
		// Sharing must also leave exactly one picture in the pictures folder.
		savedPicture();
		Intent chooser = shadowOf(editor).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// The stream URI is opened through the editor's own content resolver, so it has to resolve
		// to readable image bytes; its width must match the content view.
		Bitmap shared = BitmapFactory.decodeStream(editor.getContentResolver().openInputStream(stream));
		assertEquals(editor.findViewById(R.id.content).getWidth(), shared.getWidth());
	}

	@Test
	public void upReturnsHome() throws Exception {
		Set_Meme editor = openEditor();
		// android.R.id.home is the id of the action bar's up button.
		shadowOf(editor).clickMenuItem(android.R.id.home);
		Intent up = shadowOf(editor).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), up.getComponent().getClassName());
		// Only the CLEAR_TOP bit is checked; other flags may be set too.
		assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void backBlanksTheCaptionStyles() throws Exception {
		Set_Meme editor = openEditor();
		editor.onBackPressed();
		assertTrue(editor.isFinishing());
		// A new Store_Pref on the finishing editor reads the values that back stored; the blanks
		// are empty strings and the position is the string "0".
		Store_Pref pref = new Store_Pref(editor);
		assertEquals("", pref.get_top_style());
		assertEquals("", pref.get_bottom_text_color());
		assertEquals("0", pref.get_top_pos());
	}

	@Test
	public void storagePermissionIsRequested() throws Exception {
		// No button is clicked; the editor asks for the permission as it starts.
		ShadowActivity.PermissionsRequest request = shadowOf(openEditor()).getLastRequestedPermission();
		assertEquals(Set_Meme.WRITE_EXTERNAL_STORAGE_REQUEST, request.requestCode);
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
	}

	@Test
	public void anInterruptedAnswerCountsAsDenied() throws Exception {
		Set_Meme editor = openEditor();
		String[] asked = { Manifest.permission.WRITE_EXTERNAL_STORAGE };
		// An empty results array is what an interrupted request delivers; it must be logged as
		// denied, after the grant logged first under the tag "value".
		editor.onRequestPermissionsResult(Set_Meme.WRITE_EXTERNAL_STORAGE_REQUEST, asked, new int[] { PackageManager.PERMISSION_GRANTED });
		editor.onRequestPermissionsResult(Set_Meme.WRITE_EXTERNAL_STORAGE_REQUEST, asked, new int[0]);
		List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("value");
		assertTrue(logged.get(0).msg.startsWith("Permission Granted"));
		assertTrue(logged.get(1).msg.startsWith("Permission Denied"));
	}

	@Test
	public void aDueRationaleShowsTheToastInstead() throws Exception {
		// The rationale flag has to be set before openEditor, because the editor checks it while
		// starting; it then shows the toast and requests nothing.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
		Set_Meme editor = openEditor();
		assertNull(shadowOf(editor).getLastRequestedPermission());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Write External Storage permission"));
	}

}
