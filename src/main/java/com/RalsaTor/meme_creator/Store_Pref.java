/*
 * Keeps the meme label settings as strings in one private shared preferences file named App_pref.
 * Each setting has its own key for the top and for the bottom label: text color, border color,
 * font style, text size, border size and position. Every setter opens a fresh editor, puts its one
 * value and commits it at once, so each call is a separate synchronous write. Every getter reads
 * straight from the preferences and returns an empty string for a key never written. Numbers such
 * as the size 45 are stored as text, so callers like Set_Meme must parse them.
 */
package com.RalsaTor.meme_creator;

import android.content.Context;
import android.content.SharedPreferences;

public class Store_Pref
{

    /**
     * Read by every getter and opened once in the constructor for the life of this object.
     */
    SharedPreferences pref_master;
    /**
     * Shared by all setters and replaced by open_editor on each set, so it only ever holds the
     * editor of the latest write.
     */
    SharedPreferences.Editor editor_pref_master;
    Context c;

    public Store_Pref(Context con)
    {
        c=con;
        // MODE_PRIVATE makes the file readable only by this app.
        pref_master = c.getSharedPreferences("App_pref",Context.MODE_PRIVATE);
    }

    /**
     * Must run before any put, since the editor field stays null until the first call.
     */
    public void open_editor()
    {
        editor_pref_master=pref_master.edit();
    }

    public void set_top_text_border_color(String str)
    {
        open_editor();
        editor_pref_master.putString("border_color_top", str);
        editor_pref_master.commit();
    }

    public String get_top_text_border_color()
    {
        // The empty default means a getter never returns null, but "" is not a valid color, font
        // name or number for any caller that parses it.
        return pref_master.getString("border_color_top","");
    }

    public void set_bottom_text_border_color(String str)
    {
        open_editor();
        editor_pref_master.putString("border_color_bottom", str);
        editor_pref_master.commit();
    }

    public String get_bottom_text_border_color()
    {
        return pref_master.getString("border_color_bottom","");
    }

    public void set_top_text_color(String str)
    {
        open_editor();
        editor_pref_master.putString("text_color_top", str);
        editor_pref_master.commit();
    }

    public String get_top_text_color()
    {
        return pref_master.getString("text_color_top","");
    }

    public void set_bottom_text_color(String str)
    {
        open_editor();
        editor_pref_master.putString("text_color_bottom", str);
        editor_pref_master.commit();
    }

    public String get_bottom_text_color()
    {
        return pref_master.getString("text_color_bottom","");
    }

    public void set_top_style(String str)
    {
        open_editor();
        editor_pref_master.putString("style_top", str);
        editor_pref_master.commit();
    }

    public String  get_top_style()
    {
        return pref_master.getString("style_top","");
    }

    public void set_bottom_style(String str)
    {
        open_editor();
        editor_pref_master.putString("style_bottom", str);
        editor_pref_master.commit();
    }

    public String get_bottom_style()
    {
        return pref_master.getString("style_bottom","");
    }

    public void set_top_text_size(String str)
    {
        open_editor();
        editor_pref_master.putString("text_size_top", str);
        editor_pref_master.commit();
    }

    public String get_top_text_size()
    {
        return pref_master.getString("text_size_top","");
    }

    public void set_bottom_text_size(String str)
    {
        open_editor();
        editor_pref_master.putString("text_size_bottom", str);
        editor_pref_master.commit();
    }

    public String get_bottom_text_size()
    {
        return pref_master.getString("text_size_bottom","");
    }
    public void set_top_border_size(String str)
    {
        open_editor();
        editor_pref_master.putString("border_size_top", str);
        editor_pref_master.commit();
    }

    public String get_top_border_size()
    {
        return pref_master.getString("border_size_top","");
    }

    public void set_bottom_border_size(String str)
    {
        open_editor();
        editor_pref_master.putString("border_size_bottom", str);
        editor_pref_master.commit();
    }

    public String get_bottom_border_size()
    {
        return pref_master.getString("border_size_bottom","");
    }
    public void set_top_pos(String str)
    {
        open_editor();
        editor_pref_master.putString("top_position", str);
        editor_pref_master.commit();
    }

    public String get_top_pos()
    {
        return pref_master.getString("top_position","");
    }
    public void set_bottom_pos(String str)
    {
        open_editor();
        editor_pref_master.putString("bottom_position", str);
        editor_pref_master.commit();
    }

    public String get_bottom_pos()
    {
        return pref_master.getString("bottom_position","");
    }
}
