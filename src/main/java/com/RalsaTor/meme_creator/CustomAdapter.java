/*
 * Feeds a grid from two parallel lists: one of captions and one of drawable ids. The same index in
 * each list describes the same item. Each tapped cell shows a toast and starts Set_Meme with that
 * item's image id and caption.
 */
package com.RalsaTor.meme_creator;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class CustomAdapter extends BaseAdapter {

	ArrayList<String> ActorList;
	ArrayList<Integer> ActorImages;
	/**
	 * The inflater is static, so each new adapter replaces the one used by every instance.
	 */
	private static LayoutInflater inflater = null;
	Context context;

	/**
	 * Both lists are kept by reference, so later changes to the caller's lists show up on the next
	 * redraw.
	 */
	public CustomAdapter(MainActivity mainActivity,
			ArrayList<String> ActorList, ArrayList<Integer> ActorImages) {
		this.ActorList = ActorList;
		this.context = mainActivity;
		this.ActorImages = ActorImages;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	
	
	

	@Override
	public int getCount() {
		// The size comes from ActorList alone, so ActorImages must hold at least as many entries.
		return ActorList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the caption or image at that position.
		return position;
	}

	
	@Override
	public View getView(final int pos, View convertView, ViewGroup parent) {
		  Holder holder = new Holder();
          View rowView;

          // A new row is inflated on every call, and convertView is never reused.
          rowView = inflater.inflate(R.layout.single_grid_item, null);
          holder.tv = (TextView) rowView.findViewById(R.id.textView1);
          holder.img = (ImageView) rowView.findViewById(R.id.imageView1);
          holder.tv.setText(ActorList.get(pos));
          holder.img.setImageResource(ActorImages.get(pos));

          // pos is final, so each click listener keeps the index of its own row.
          rowView.setOnClickListener(new View.OnClickListener() {

              @Override
              public void onClick(View v) {
                  Toast.makeText(context, "Su placa roja " + ActorImages.get(pos), Toast.LENGTH_LONG).show();
            
                  	Intent in =new Intent(context, Set_Meme.class);
                  	 in.putExtra("Actor_Image", ActorImages.get(pos));
                  	 in.putExtra("Actor_Text", ActorList.get(pos));
                   	 context.startActivity(in);
                  
              }
          });

          return rowView;
      }

	

	@Override
	public long getItemId(int position) {
		return position;
	}

	public class Holder {
		TextView tv;
		ImageView img;
	}

}
