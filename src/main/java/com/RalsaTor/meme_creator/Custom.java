/*
 * Hosts three tabs that configure either the top or the bottom meme text. The "Button" extra
 * decides which one, and the title says so. Each tab holds its own activity, and each is passed
 * the same unchanged extra, so every tab works on the same side.
 */
package com.RalsaTor.meme_creator;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class Custom extends TabActivity{

    TabHost tabHost;
    Store_Pref pref;
    String val;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         

        setContentView(R.layout.custom);

        pref=new Store_Pref(this);
        
          String f=getIntent().getStringExtra("Button");
          
      	
  		// String.matches tests the whole string, so only exactly "Bottom" picks the bottom text;
  		// any other value falls through to the top text.
  		if(f.matches("Bottom")){
  			val="Bottom";
  			setTitle("Configure Bottom Text");
  		}
  		else {
  			val="Top";
  			setTitle("Configure Top Text");
  		}

        tabHost = (TabHost)findViewById(android.R.id.tabhost);

        
        TabHost.TabSpec tabSpec1 = tabHost.newTabSpec("First Tab");
        TabHost.TabSpec tabSpec2 = tabHost.newTabSpec("Second Tab");
        TabHost.TabSpec tabSpec3 = tabHost.newTabSpec("Third tab");

        tabSpec1.setIndicator("Text");
        Intent  i1= new Intent(this, Tab1Activity.class);
        i1.putExtra("Button", f);
        tabSpec1.setContent(i1);
        
       
          tabSpec2.setIndicator("T.COLOR");
          Intent  i2= new Intent(this, ColorPickerDialog.class);
          i2.putExtra("Button", f);
          tabSpec2.setContent(i2);
          
          tabSpec3.setIndicator("B.COLOR");
          Intent  i3= new Intent(this, Tab3Activity.class);
          i3.putExtra("Button", f);
          tabSpec3.setContent(i3);
          
        
        
      
 
        // Tabs appear in the order they are added, so "Text" is shown first and opens by default.
        tabHost.addTab(tabSpec1);
        tabHost.addTab(tabSpec2);
        tabHost.addTab(tabSpec3);
     
      
        
    }
    

}
