/*
 * Edits the outline color of the top or bottom caption with a color picker, choosing the caption
 * from the "Button" intent extra. On opening it reads the saved color, keeps it in stored_color
 * and shows it in the picker. Touches save the picker's color as they happen. OK saves the final
 * color as "#RRGGBB", shows its components in a toast and returns RESULT_OK, while Cancel writes
 * stored_color back.
 */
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

public class Tab3Activity extends Activity
{
	Button ok,cancel;
	private ColorPicker colorPicker;
	String val;
	/**
	 * The outline color stored when the tab opened. Cancel puts it back, undoing what touches saved.
	 */
	String stored_color;
	Store_Pref pref;
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab3);
        
        if(getIntent().getStringExtra("Button").matches("Bottom"))
        	val = "Bottom";
        else
        	val = "Top";
        

        colorPicker = (ColorPicker)findViewById(R.id.colorPicker3);
        pref = new Store_Pref(this);
        stored_color = val.matches("Top") ? pref.get_top_text_border_color() : pref.get_bottom_text_border_color();

        ok = (Button)findViewById(R.id.button2);
        cancel = (Button)findViewById(R.id.button1);
        
        if(val.matches("Top"))
        {
            // The saved value must be a string that Color.parseColor accepts, such as the
            // "#RRGGBB" form this tab writes.
            colorPicker.setColor(Color.parseColor(pref.get_top_text_border_color()));
        }
        else
        {
	        colorPicker.setColor(Color.parseColor(pref.get_bottom_text_border_color()));
        }
        
        ok.setOnClickListener(new View.OnClickListener()
 	   {
 		   @Override
 		   public void onClick(View v)
 		   {
 			   int color = colorPicker.getColor();
 			   Log.i("color..",""+color);
 			   // The components are listed in the order red, blue, green.
 			   String toastMsg = "R: "+Color.red(color)+" B: "+Color.blue(color)+" G: "+Color.green(color);
 			   // Masking drops the alpha byte and prints six uppercase hex digits. For example,
 			   // 0xFFFF8000 becomes "#FF8000".
 			   String hexColor = String.format("#%06X", (0xFFFFFF & color));
 			   Log.i("color..",hexColor);
 			   
 			   if(val.matches("Top"))
 		        {
 				   pref.set_top_text_border_color(hexColor);
 		        }
 			  else
 			  {	
 				  pref.set_bottom_text_border_color(hexColor);
 			  }	   
 			   
 			  Toast.makeText(Tab3Activity.this, toastMsg, Toast.LENGTH_SHORT).show();
 			  setResult(RESULT_OK);
 			  finish();
 		   }
 	   });
 	   
	   cancel.setOnClickListener(new View.OnClickListener()
	   {
 		   @Override
 		   public void onClick(View v)
 		   {
 			   if(val.matches("Top"))
 				   pref.set_top_text_border_color(stored_color);
 			   else
 				   pref.set_bottom_text_border_color(stored_color);
 			   // No result is set, so the caller receives RESULT_CANCELED.
 			   finish();
 		   }
 	   });
	   
	   // A touch listener runs before the picker handles the event, so each save holds the color
	   // from before that touch. OK saves the final color, and Cancel restores stored_color.
	   colorPicker.setOnTouchListener(new View.OnTouchListener()
	   {
		
		@Override
		public boolean onTouch(View v, MotionEvent event)
		{
			
			String hexColor = String.format("#%06X", (0xFFFFFF & colorPicker.getColor()));
			
			if(val.matches("Top"))
	        {
			   pref.set_top_text_border_color(hexColor);
	        }
			  else
			  {	
				  pref.set_bottom_text_border_color(hexColor);
			  }	   
			
			// Returning false leaves the event unconsumed, so the picker still handles the touch
			// and changes its color.
			return false;
		}
	});
        
    }
    
}
