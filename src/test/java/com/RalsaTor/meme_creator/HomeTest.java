/*
 * Tests the home screen, which start opens before every test: the template grid and its action-bar
 * list mode, name search, a tap that opens the editor, picking a photo from the menu, and the
 * store-page item. They also cover the older CustomAdapter. The helpers read a cell's name and a
 * picture's colour, and find a view by type. pickPhoto plays the picker and returns the intent the
 * app started next, or null if it started none. EditorTest uses pickPhoto and A1_COLOR as well.
 */
package com.RalsaTor.meme_creator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import host.MediaStoreStandIn;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/**
	 * The ARGB colour expected at the sampled pixels of the first template, drawable a1; it is
	 * fully opaque.
	 */
	static final int A1_COLOR = 0xFFD32F2F;

	MainActivity home;
	GridView grid;

	@Before
	public void start() throws Exception {
		home = (MainActivity) Launcher.start();
		grid = home.findViewById(R.id.gridView1);
	}

	static int pictureColor(ImageView view) {
		// Samples one pixel near the top-left corner; the pictures tested there are of a single
		// colour at that spot.
		return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(2, 2);
	}

	static String name(View cell) {
		return ((TextView) cell.findViewById(R.id.textView1)).getText().toString();
	}

	/**
	 * A depth-first search in child order that checks the view itself first and returns null when
	 * nothing matches. The search box is reached this way, by type, from the window's decor view.
	 */
	static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view))
			return type.cast(view);
		// The instanceof check in the condition makes the loop run zero times for leaf views.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			T found = find(((ViewGroup) view).getChildAt(i), type);
			if (found != null)
				return found;
		}
		return null;
	}

	@Test
	public void startShowsTheNineNewTemplates() {
		ActionBar bar = home.getActionBar();
		assertEquals(ActionBar.NAVIGATION_MODE_LIST, bar.getNavigationMode());
		assertEquals(0, bar.getSelectedNavigationIndex());
		// Nine templates in the default list, shown at navigation index 0.
		assertEquals(9, grid.getAdapter().getCount());
		View first = grid.getChildAt(0);
		assertEquals("Reiteramos", name(first));
		assertEquals(A1_COLOR, pictureColor((ImageView) first.findViewById(R.id.imageView1)));
		assertTrue(home.findViewById(R.id.adView) instanceof AdView);
	}

	@Test
	public void searchFiltersByNameIgnoringCase() {
		SearchView search = find(home.getWindow().getDecorView(), SearchView.class);
		search.setQuery("hd", false);
		// "hd" matches the two names containing "HD", so the match ignores case.
		assertEquals(2, grid.getAdapter().getCount());
		// The filter works on a thread of its own, and leaves the list the grid was showing alone.
		assertEquals(9, home.list_object.size());
		// Position 1 of the filtered adapter holds a name with an accented first letter, so the
		// match looks at the whole name, not only its start.
		assertEquals("Último Momento HD", ((Categories) grid.getAdapter().getItem(1)).getName());
		search.setQuery("", false);
		// An empty query brings back the full nine.
		assertEquals(9, grid.getAdapter().getCount());
	}

	@Test
	public void tapOpensTheTemplateInTheEditor() throws Exception {
		grid.getChildAt(0).performClick();
		// The toast text ends with the tapped template's drawable resource id as a number.
		assertEquals("Su Placa Roja " + R.drawable.a1, ShadowToast.getTextOfLatestToast());
		Intent opened = shadowOf(home).getNextStartedActivity();
		// The name travels to the editor in the "Actor_Text" extra.
		assertEquals("Reiteramos", opened.getStringExtra("Actor_Text"));
		Activity editor = Launcher.show(opened);
		assertEquals(A1_COLOR, pictureColor((ImageView) editor.findViewById(R.id.meme)));
	}

	/**
	 * Plays the host's picker: a picture of one colour is handed back for the pick intent.
	 */
	static Intent pickPhoto(MainActivity home, int color) throws Exception {
		shadowOf(home).clickMenuItem(R.id.picture);
		Intent pick = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals("image/*", pick.getType());
		// One colour throughout, so any pixel the editor samples should show it.
		Bitmap photo = Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888);
		photo.eraseColor(color);
		// Written to the cache directory so that the app can read it back through a file URI.
		File file = new File(home.getCacheDir(), "photo.png");
		try (OutputStream out = new FileOutputStream(file)) {
			photo.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Delivers RESULT_OK with the file URI as data, as a picker would.
		shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		return shadowOf(home).getNextStartedActivity();
	}

	static void assertNear(int expected, int actual) {
		// Sums the absolute red, green and blue differences and ignores alpha. For example,
		// 0xFF2060C0 against 0xFF2262BE gives 2 + 2 + 2 = 6, which passes because it is under 12.
		// The failure message is the actual colour in hex.
		assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual))
				+ Math.abs(Color.green(expected) - Color.green(actual))
				+ Math.abs(Color.blue(expected) - Color.blue(actual)) < 12);
	}

	@Test
	public void pickedPhotoIsStoredAndOpensInTheEditor() throws Exception {
		Intent opened = pickPhoto(home, 0xFF2060C0);
		// 1000 in "Actor_Image" marks a picked photo, unlike the drawable ids that templates send.
		// "Actor_Text" then carries the photo's content URI in the "media" authority, so the photo
		// was stored there first.
		assertEquals(1000, opened.getIntExtra("Actor_Image", 0));
		assertTrue(opened.getStringExtra("Actor_Text").startsWith("content://media/"));
		ImageView meme = Launcher.show(opened).findViewById(R.id.meme);
		// An intrinsic width of 90 means the photo arrived at its own size.
		assertEquals(90, meme.getDrawable().getIntrinsicWidth());
		assertNear(0xFF2060C0, pictureColor(meme));
	}

	/**
	 * A media store that takes no picture, as one that is full.
	 */
	public static class FullMediaStore extends MediaStoreStandIn {
		@Override
		public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
			throw new FileNotFoundException("full");
		}
	}

	@Test
	public void aPickThatCannotBeReadOrStoredOpensNothing() throws Exception {
		shadowOf(home).clickMenuItem(R.id.picture);
		Uri gone = Uri.fromFile(new File(home.getCacheDir(), "gone.png"));
		shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK,
				new Intent().setData(gone));
		// First case: the file behind the URI does not exist, so the pick cannot be read and
		// nothing is started.
		assertNull(shadowOf(home).getNextStartedActivity());

		// Second case: the provider is registered again under "media", after the start. The app's
		// write into the store then fails and pickPhoto returns null.
		Robolectric.setupContentProvider(FullMediaStore.class, "media");
		assertNull(pickPhoto(home, Color.GREEN));
	}

	@Test
	public void cancelledPickOpensNothing() {
		shadowOf(home).clickMenuItem(R.id.picture);
		// A cancelled pick carries no data intent at all.
		shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void refreshOpensTheStorePage() {
		shadowOf(home).clickMenuItem(R.id.refresh);
		// The expected URI is a market: link to the app's own package.
		assertEquals(Uri.parse("market://details?id=com.RalsaTor.meme_creator"),
				shadowOf(home).getNextStartedActivity().getData());
	}

	@Test
	public void refreshFallsBackToTheWebStoreWhereNoAppTakesMarket() {
		Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.RalsaTor.meme_creator");
		// checkActivities makes starting an unresolvable intent fail. Only the web page has a
		// resolver, so the app is expected to fall back to it.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web),
				new ResolveInfo());
		shadowOf(home).clickMenuItem(R.id.refresh);
		assertEquals(web, shadowOf(home).getNextStartedActivity().getData());
	}

	@Test
	public void olderAdapterShowsParallelListsAndOpensTheEditor() {
		CustomAdapter adapter = new CustomAdapter(home, new ArrayList<String>(Arrays.asList("One", "Two")),
				new ArrayList<Integer>(Arrays.asList(R.drawable.a2, R.drawable.a1)));
		grid.setAdapter(adapter);
		// A null convertView makes the adapter inflate a new cell.
		View cell = adapter.getView(1, null, grid);
		assertEquals("Two", name(cell));
		assertEquals(A1_COLOR, pictureColor((ImageView) cell.findViewById(R.id.imageView1)));
		cell.performClick();
		Intent opened = shadowOf(home).getNextStartedActivity();
		assertEquals(Set_Meme.class.getName(), opened.getComponent().getClassName());
		// The click sends the cell's drawable id and name, the same extras the template grid uses.
		assertEquals(R.drawable.a1, opened.getIntExtra("Actor_Image", 0));
		assertEquals("Two", opened.getStringExtra("Actor_Text"));
	}

}
