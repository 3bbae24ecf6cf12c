/*
 * Tests the caption settings screen, which the editor opens for a result from its two setting
 * buttons. The screen has three tabs: text with font, size and outline width, the text colour, and
 * the outline colour. Each test goes openSettings, then tab, then changes the controls, then OK or
 * cancel, then returnToEditor when it needs the editor to see the outcome. Values are read through
 * Store_Pref from whichever activity is at hand, and the tests expect each one to see the same
 * stored values.
 */
package com.RalsaTor.meme_creator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.chiralcode.colorpicker.ColorPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import samples.test.MyTextView;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * Set by openSettings; returnToEditor and the checks on the caption need it.
	 */
	Set_Meme editor;
	/**
	 * Holds the request code and intent of the settings start, so its result can later be handed
	 * back to the editor.
	 */
	ShadowActivity.IntentForResult opened;

	/**
	 * Opens the editor from the app's start, types a top caption and taps a caption's settings.
	 */
	Custom openSettings(int button) throws Exception {
		// A new EditorTest instance only to reuse its path from the app's start to the editor.
		editor = new EditorTest().openEditor();
		((EditText) editor.findViewById(R.id.editText1)).setText("Hola");
		editor.findViewById(button).performClick();
		opened = shadowOf(editor).getNextStartedActivityForResult();
		return (Custom) Launcher.show(opened.intent);
	}

	/**
	 * Robolectric's TabHost keeps the tabs' specs and starts nothing: the host's part, starting
	 * the chosen tab's activity, is played here.
	 */
	static Activity tab(Custom settings, int index) throws Exception {
		// The current tab has to be set before its spec is read, since the spec read afterwards is
		// the current one.
		settings.tabHost.setCurrentTab(index);
		return Launcher.show(shadowOf(shadowOf(settings.tabHost).getCurrentTabSpec()).getContentAsIntent());
	}

	/**
	 * A tab that closes with OK closes the settings, whose result the host hands to the editor.
	 */
	void returnToEditor(Activity tab, Custom settings) {
		assertTrue(tab.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(tab).getResultCode());
		// The result code passed on is the settings screen's, not the tab's. No data is passed, so
		// the editor has to take the new values from the stored preferences.
		shadowOf(editor).receiveResult(opened.intent, shadowOf(settings).getResultCode(), null);
	}

	@Test
	public void settingsShowThreeTabsForTheChosenCaption() throws Exception {
		Custom settings = openSettings(R.id.setting1);
		// 1008 is the request code expected for the top caption's settings.
		assertEquals(1008, opened.requestCode);
		assertEquals("Configure Top Text", settings.getTitle().toString());
		String[] labels = { "Text", "T.COLOR", "B.COLOR" };
		Class<?>[] screens = { Tab1Activity.class, ColorPickerDialog.class, Tab3Activity.class };
		for (int i = 0; i < 3; i++) {
			Activity screen = tab(settings, i);
			assertEquals(labels[i], shadowOf(shadowOf(settings.tabHost).getCurrentTabSpec()).getIndicatorLabel());
			assertEquals(screens[i], screen.getClass());
			// Every tab's intent carries "Top" in the "Button" extra, so each tab knows which
			// caption it edits.
			assertEquals("Top", screen.getIntent().getStringExtra("Button"));
		}
		assertEquals("Configure Bottom Text", openSettings(R.id.setting2).getTitle().toString());
	}

	@Test
	public void fontSizeAndOutlineWidthReachTheCaption() throws Exception {
		Custom settings = openSettings(R.id.setting1);
		((EditText) editor.findViewById(R.id.editText2)).setText("ABAJO");
		Activity text = tab(settings, 0);
		Spinner fonts = text.findViewById(R.id.spinner1);
		// Row 5 of the font list is "Qebrada", and its typeface is kept for the width check below.
		TextView row = fonts.getAdapter().getView(5, null, fonts).findViewById(R.id.textView1);
		assertEquals("Qebrada", row.getText().toString());
		Typeface qebrada = row.getTypeface();
		fonts.setSelection(5);
		((SeekBar) text.findViewById(R.id.seekBar1)).setProgress(30);
		((SeekBar) text.findViewById(R.id.seekBar2)).setProgress(4);
		// The size is stored as the string "30" as soon as the bar moves, before OK is pressed.
		assertEquals("30", new Store_Pref(text).get_top_text_size());
		text.findViewById(R.id.button2).performClick();
		returnToEditor(text, settings);

		TextView caption = editor.findViewById(R.id.top_text);
		assertEquals("Hola", caption.getText().toString());
		assertEquals(30f, caption.getTextSize(), 0.01f);
		Paint expected = new Paint(caption.getPaint());
		expected.setTypeface(qebrada);
		// The expected paint copies the caption's paint with only the typeface changed. Measuring
		// a string of narrow and wide glyphs then tells whether the chosen font reached the
		// caption.
		assertEquals(expected.measureText("iiWW"), caption.getPaint().measureText("iiWW"), 0.01f);
		// seekBar2 sets the outline width, stored as "4".
		assertEquals("4", new Store_Pref(editor).get_top_border_size());
		TextView bottom = editor.findViewById(R.id.bottom_text);
		assertEquals("ABAJO", bottom.getText().toString());
		// Only a positive size is required of the untouched bottom caption.
		assertTrue(bottom.getTextSize() > 0);
	}

	@Test
	public void cancelKeepsSizesButNotTheFont() throws Exception {
		Custom settings = openSettings(R.id.setting1);
		Activity text = tab(settings, 0);
		((Spinner) text.findViewById(R.id.spinner1)).setSelection(5);
		((SeekBar) text.findViewById(R.id.seekBar1)).setProgress(20);
		// button1 cancels. The font goes back to "Original", but the size already stored at 20
		// stays.
		text.findViewById(R.id.button1).performClick();
		Store_Pref pref = new Store_Pref(editor);
		assertEquals("Original", pref.get_top_style());
		assertEquals("20", pref.get_top_text_size());
	}

	/**
	 * A tap on the picker: the colour under the finger is the one its drawing shows there.
	 */
	static int tap(ColorPicker picker, int x, int y) {
		long now = SystemClock.uptimeMillis();
		// Both events share one time stamp and point with no meta state: a tap without movement.
		picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		// The colour is read from a new drawing at the tapped point, the same spot the picker took
		// its colour from.
		return Launcher.screenshot(picker).getPixel(x, y);
	}

	@Test
	public void captionColourIsStoredAndTaken() throws Exception {
		Custom settings = openSettings(R.id.setting1);
		Activity colours = tab(settings, 1);
		int chosen = tap((ColorPicker) colours.findViewById(R.id.colorPicker), 40, 60);
		// Drops alpha and writes six upper-case hex digits, so 0xFFD32F2F becomes "#D32F2F"; the
		// stored preference must match this form.
		String hex = String.format("#%06X", 0xFFFFFF & chosen);
		assertEquals(hex, new Store_Pref(colours).get_top_text_color());
		colours.findViewById(R.id.button2).performClick();
		// OK shows a toast that starts with "R: " and the chosen colour's red value.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("R: " + Color.red(chosen)));
		returnToEditor(colours, settings);
		// The caption's colour must equal the stored hex parsed back, alpha included.
		assertEquals(Color.parseColor(hex), ((TextView) editor.findViewById(R.id.top_text)).getCurrentTextColor());
	}

	@Test
	public void cancelPutsBackTheColoursThatTouchesChanged() throws Exception {
		Custom settings = openSettings(R.id.setting1);
		Activity colours = tab(settings, 1);
		tap((ColorPicker) colours.findViewById(R.id.colorPicker), 40, 60);
		// The tap has already stored a new colour, so cancel has to put the old one back.
		colours.findViewById(R.id.button1).performClick();
		Activity outline = tab(settings, 2);
		tap((ColorPicker) outline.findViewById(R.id.colorPicker3), 120, 40);
		outline.findViewById(R.id.button1).performClick();
		Store_Pref pref = new Store_Pref(editor);
		// After both cancels the defaults return: white text and a black outline.
		assertEquals("#FFFFFF", pref.get_top_text_color());
		assertEquals("#000000", pref.get_top_text_border_color());
	}

	@Test
	public void outlineColourIsDrawnAroundTheCaption() throws Exception {
		Custom settings = openSettings(R.id.setting1);
		Activity outline = tab(settings, 2);
		int chosen = tap((ColorPicker) outline.findViewById(R.id.colorPicker3), 120, 40);
		outline.findViewById(R.id.button2).performClick();
		assertEquals(String.format("#%06X", 0xFFFFFF & chosen), new Store_Pref(outline).get_top_text_border_color());
		returnToEditor(outline, settings);

		MyTextView caption = editor.findViewById(R.id.top_text);
		Bitmap drawn = Launcher.screenshot(caption);
		int outlined = 0, filled = 0;
		for (int y = 0; y < drawn.getHeight(); y++)
			for (int x = 0; x < drawn.getWidth(); x++) {
				outlined += drawn.getPixel(x, y) == chosen ? 1 : 0;
				filled += drawn.getPixel(x, y) == Color.WHITE ? 1 : 0;
			}
		// Counts exact matches of the outline colour and of white. More than 50 of each shows that
		// MyTextView drew both the stroke pass and the white fill pass.
		assertTrue(outlined > 50 && filled > 50);
	}

}
