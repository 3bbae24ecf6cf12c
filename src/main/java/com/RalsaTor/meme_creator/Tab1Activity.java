/*
 * Lets the user choose the font, text size and border size for either the top or bottom caption,
 * picked by the "Button" intent extra. On opening it reads the saved values for that caption from
 * Store_Pref and uses them to set the spinner and both seek bars. Seek bar moves are written back
 * to the preferences as they happen. The font's position and name are written only when OK is
 * pressed, which also returns RESULT_OK. The spinner rows come from an inner adapter that draws
 * each font name in its own typeface.
 */
package com.RalsaTor.meme_creator;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

public class Tab1Activity extends Activity
{
	Spinner sp;
	Button ok,cancel;
	SeekBar text_size,border_size;
	Store_Pref pref;
	String val;
	int pos=0;
	
	/**
	 * spinnerArray and style are parallel, with seven entries each: index i gives a font's display
	 * name and its asset file, so the saved spinner position indexes both.
	 */
	String[] spinnerArray = {"Original","C.A. Gatintas","I am Hueca","M.F. Plexus Italic","OneChanceScript-Regular","Qebrada","Simple Print"};
	String[] style = {"Original.ttf","C.A. Gatintas.ttf","I am Hueca.ttf","M.F. Plexus Italic.ttf","OneChanceScript-Regular.ttf","Qebrada.ttf","Simple Print.ttf",};
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab1);
        
        // Any extra other than exactly "Bottom" selects the top caption.
        if(getIntent().getStringExtra("Button").matches("Bottom"))
        	val = "Bottom";
        else
        	val = "Top";
        
    	Log.i("val..",val);
    	
    	text_size = (SeekBar)findViewById(R.id.seekBar1);
    	border_size = (SeekBar)findViewById(R.id.seekBar2);
    	pref = new Store_Pref(this);
        sp = (Spinner)findViewById(R.id.spinner1);
        ok = (Button)findViewById(R.id.button2);
        cancel = (Button)findViewById(R.id.button1);
        
        MyAdapter adapter = new MyAdapter(this,R.layout.spinner_row,spinnerArray);
        sp.setAdapter(adapter);
        
        
        // The saved position is stored as a string and parsed here, so it must be an integer from
        // 0 to 6 for the spinner to select a row.
        if(val.matches("Top"))
        	sp.setSelection(Integer.parseInt(pref.get_top_pos()));
        else
        	sp.setSelection(Integer.parseInt(pref.get_bottom_pos()));
        
        // The bar spans 0 to 65. Its progress is saved as a decimal string that is parsed back on
        // the next opening.
        text_size.setMax(65);
        
        if(val.matches("Top"))
        	text_size.setProgress(Integer.parseInt(pref.get_top_text_size()));
        else
        	text_size.setProgress(Integer.parseInt(pref.get_bottom_text_size()));
        
        text_size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
 	   {
 		   int progress =0;
 		   @Override
 		   public void onStopTrackingTouch(SeekBar seekBar)
 		   {
 		   }
 		   
 		   @Override
 		   public void onStartTrackingTouch(SeekBar seekBar)
 		   {
 		   }
 		   
 		   @Override
 		   public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser)
 		   {
 			   progress = progressValue;
 			   
 			  if(val.matches("Top"))
		        {
 				  // For example, progress 40 is saved as "40", the same form Integer.parseInt
 				  // reads when the tab opens again.
 				  pref.set_top_text_size(""+progress);
		        }
 			  else
 			  {	
 				  pref.set_bottom_text_size(""+progress);
 			  }
 		   }
 	   });
 	   
       // The border bar spans 0 to 15. Like the text size, it is saved on every change, whether or
       // not OK is pressed later.
       border_size.setMax(15);
       
       if(val.matches("Top"))
       	border_size.setProgress(Integer.parseInt(pref.get_top_border_size()));
       else
       	border_size.setProgress(Integer.parseInt(pref.get_bottom_border_size()));
       
       border_size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
	   {
		   int progress =0;
		   @Override
		   public void onStopTrackingTouch(SeekBar seekBar)
		   {
		   }
		   
		   @Override
		   public void onStartTrackingTouch(SeekBar seekBar)
		   {
		   }
		   
		   @Override
		   public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser)
		   {
			   progress = progressValue;
			   
			  if(val.matches("Top"))
		        {
				  pref.set_top_border_size(""+progress);
		        }
			  else
			  {	
				  pref.set_bottom_border_size(""+progress);
			  }
		   }
	   });
	   
        ok.setOnClickListener(new View.OnClickListener()
 	   {
 		   
 		   @Override
 		   public void onClick(View v)
 		   {
 			   Log.i("TAAAG", "3rd activity style.." + sp.getSelectedItem().toString());
 			   
 			   if(val.matches("Top"))
 		        {
 		        	// The position and the display name from spinnerArray are saved, not the file
 		        	// name from style. Picking row 3, for example, saves "3" and "M.F. Plexus
 		        	// Italic".
 		        	pref.set_top_pos(""+sp.getSelectedItemPosition());
 		        	pref.set_top_style(sp.getSelectedItem().toString());
 		        }
 		        else
 		        {	
 		        	pref.set_bottom_pos(""+sp.getSelectedItemPosition());
 		        	pref.set_bottom_style(sp.getSelectedItem().toString());
 		        }
 			  
 			   Log.i("Pref bottom..",pref.get_bottom_style());
 			  Log.i("Pref bottom..",pref.get_top_style());	   
 			   
 			   
 			  setResult(RESULT_OK);
 			  finish();
 		   }
 	   });
 	   
	   cancel.setOnClickListener(new View.OnClickListener()
 	   {
 		   
 		   @Override
 		   public void onClick(View v)
 		   {
 			   // No result is set here, so the caller gets Activity's default RESULT_CANCELED.
 			   // Sizes already moved stay saved.
 			   finish();
 		   }
 	   });
        
    }
    
  /**
   * Renders the spinner's closed view and its drop-down rows through the same method, so the
   * chosen item also shows in its own font.
   */
  public class MyAdapter extends ArrayAdapter<String>{

      public MyAdapter(Context context, int textViewResourceId,   String[] objects) {
          super(context, textViewResourceId, objects);
      }

      @Override
      public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
           return getCustomView(position, cnvtView, prnt);
      }
      @Override
      public View getView(int pos, View cnvtView, ViewGroup prnt) {
          return getCustomView(pos, cnvtView, prnt);
      }

      /**
       * Inflates a fresh row on every call and loads the typeface from assets. Position 1, for
       * example, loads "fonts/C.A. Gatintas.ttf". This only works while position stays within both
       * arrays.
       */
      public View getCustomView(int position, View convertView, ViewGroup parent) {
          LayoutInflater inflater = getLayoutInflater();
          View mySpinner = inflater.inflate(R.layout.spinner_row, parent, false);
          TextView main_text = (TextView) mySpinner .findViewById(R.id.textView1);
          main_text.setText(spinnerArray[position]);
          main_text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/" + style[position]));
           return mySpinner;
      }
    }

}
