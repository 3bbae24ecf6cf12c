package com.RalsaTor.meme_creator;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.chiralcode.colorpicker.ColorPicker;

/**
 * Tab activity that edits either the top or the bottom text color. The "Button" extra decides
 * which one.
 */
public class ColorPickerDialog extends Activity {
	private ColorPicker colorPicker;
	Button ok, cancel;
	Store_Pref pref;
	String val;
	/**
	 * The text color stored when the tab opened. Cancel puts it back, undoing what touches saved.
	 */
	String stored_color;
	Tab3Activity tab3;

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab2);
		tab3 = new Tab3Activity();
		String f=getIntent().getStringExtra("Button");
		
		
			// Any value other than "Bottom" selects the top text. matches() must match the whole
			// string, and a missing extra leaves f null, which throws here.
			if(f.matches("Bottom")){
				val="Bottom";	
			}
			else {
				val="Top";	
			}

		pref = new Store_Pref(this);
		stored_color = val.matches("Top") ? pref.get_top_text_color() : pref.get_bottom_text_color();

		colorPicker = (ColorPicker) findViewById(R.id.colorPicker);
		ok = (Button) findViewById(R.id.button2);
		cancel = (Button) findViewById(R.id.button1);
		
		if(val.matches("Top")){
			// Color.parseColor throws IllegalArgumentException if the stored string is not a color
			// it recognises.
			colorPicker.setColor(Color.parseColor(pref.get_top_text_color()));
		}
		else{
			colorPicker.setColor(Color.parseColor(pref.get_bottom_text_color()));
		}
		
		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				int selectedColor = colorPicker.getColor();
				Log.i("color..", selectedColor + "");
				String toastMessage = "R: " + Color.red(selectedColor) + " B: "
						+ Color.blue(selectedColor) + " G: "
						+ Color.green(selectedColor);
				// Masking drops the alpha byte so the stored value is always six hex digits. For
				// example, opaque red 0xFFFF0000 becomes "#FF0000".
				String hexValue = String.format("#%06X", (0xFFFFFF & selectedColor));
				Log.i("color..", hexValue);
				if(val.matches("Top")){
					pref.set_top_text_color(hexValue);
				}
				else {
					pref.set_bottom_text_color(hexValue);
				}

				Toast.makeText(ColorPickerDialog.this, toastMessage,
						Toast.LENGTH_SHORT).show();
				setResult(RESULT_OK);
				finish();

			}
		});
		
		// The color is saved on every touch, so it is kept when OK is pressed in another tab.
		// Returning false lets the picker still handle the event.
		colorPicker.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				Log.i("inside...", "touch");
				String hexValue = String.format("#%06X", (0xFFFFFF & colorPicker.getColor()));
				if(val.matches("Top")){
					pref.set_top_text_color(hexValue);
				}
				else {
					pref.set_bottom_text_color(hexValue);
				}
				return false;
			}
		});
		
		// Closes without a result and puts back the color that touches replaced.
		cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(val.matches("Top")){
					pref.set_top_text_color(stored_color);
				}
				else {
					pref.set_bottom_text_color(stored_color);
				}
				finish();
				
			}
		});

		

	}

}
