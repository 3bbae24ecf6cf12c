package com.RalsaTor.meme_creator;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Filterable grid adapter. ct is the list shown; arraylist is an unfiltered copy taken at
 * construction.
 */
public class New_Adapter extends BaseAdapter implements Filterable {

	/**
	 * One holder field shared by all rows, reassigned on every getView call. It is only meaningful
	 * within a single call.
	 */
	Holder holder;
	/**
	 * Static, so each new adapter replaces the inflater shared by all instances.
	 */
	private static LayoutInflater inflater = null;
	Context mContext;

	private List<Categories> ct = null;
	private ArrayList<Categories> arraylist;
	private Filter mFilter;

	public New_Adapter(Context c, ArrayList<Categories> ct) {

		mContext = c;

		// ct is the caller's list itself until the first filter result replaces it. The filter
		// never changes it.
		this.ct = ct;

		inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Snapshot of the items at construction. The filter always searches this copy, never ct.
		arraylist = new ArrayList<Categories>();
		arraylist.addAll(this.ct);

	}

	@Override
	public int getCount() {

		return ct.size();
	}

	@Override
	public Object getItem(int position) {

		return ct.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		View rowView = convertView;

		// Rows are recycled: a view and holder are created only when convertView is null.
		// Otherwise the holder comes from the view's tag.
		if (convertView == null) {
			holder = new Holder();

			rowView = inflater.inflate(R.layout.single_grid_item, null);

			holder.tv = (TextView) rowView.findViewById(R.id.textView1);

			holder.img = (ImageView) rowView.findViewById(R.id.imageView1);

			rowView.setTag(holder);

		} else {
			holder = (Holder) convertView.getTag();

		}

		Log.i("image name...", ct.get(position).getName() + "");
		Log.i("image id...", ct.get(position).getImage_id() + "");

		holder.tv.setText(ct.get(position).getName());

		// A new task is started on every bind. Its onPostExecute runs on the UI thread and sets
		// the image resource.
		new Async_Image(holder.img, ct.get(position).getImage_id()).execute();

		// The listener is set again on every bind so a click uses this call's position.
		rowView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.i("image name...", ct.get(position).getName() + "");
				Log.i("image id...", ct.get(position).getImage_id() + "");

				Toast.makeText(mContext,
						"Su Placa Roja " + ct.get(position).getImage_id(),
						Toast.LENGTH_LONG).show();

				Intent in = new Intent(mContext, Set_Meme.class);
				in.putExtra("Actor_Image", ct.get(position).getImage_id());
				in.putExtra("Actor_Text", ct.get(position).getName());
				mContext.startActivity(in);
							
			
			}
		});

		return rowView;

	}

	/**
	 * 
	 * Async task that sets the item's image resource once it completes.
	 * 
	 */
	class Async_Image extends AsyncTask<Object, String, String> {

		ImageView img;
		private String path = null;
		int image_id;

		public Async_Image(ImageView img, int image_id) {
			this.img = img;
			this.image_id = image_id;
		}

		@Override
		protected String doInBackground(Object... params) {
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			img.setImageResource(image_id);

		}

	}

	

	public class Holder {
		TextView tv;
		ImageView img;

	}

	/**
	 * 
	 * Custom Filter Class for extending Filter and override some method to
	 * achieve custom filtering
	 * 
	 */
	private class CustomFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {

			FilterResults results = new FilterResults();

			// This runs on a worker thread, so ct, which the grid reads, is left alone here. Both
			// branches build a new list that publishResults puts in its place.
			// A null or empty query restores every item from arraylist.
			if (constraint == null || constraint.length() == 0) {

				Log.i("inside if", "Ok");

				List<Categories> allList = new ArrayList<Categories>(arraylist);

				results.values = allList;

				results.count = allList.size();

				Log.i("CustomArrayAdapter...textnull", String.valueOf(allList));
				Log.i("CustomArrayAdapter...textnull",
						String.valueOf(results.values));

				Log.i("CustomArrayAdapter...textnull",
						String.valueOf(results.count));

			} else {

				Log.i("inside else", "Ok");

				List<Categories> filterList = new ArrayList<Categories>();

				for (int i = 0; i < arraylist.size(); i++) {

					String name = arraylist.get(i).getName();

					Log.i("item...", name);

					// Case-insensitive substring match. For example, "hd" matches both "Reiteramos
					// HD" and "Último Momento HD".
					if (name.toLowerCase().contains(constraint.toString().toLowerCase())) {

						Log.i("item...", name);

						filterList.add(arraylist.get(i));

					}

				}

				results.values = filterList;

				results.count = filterList.size();

			}

			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {

			// ct becomes the new list, the filtered items or, for an empty query, all of them.
			// arraylist is never changed.
			ct = (List<Categories>) results.values;

			Log.i("CustomArrayAdapter...publish", String.valueOf(results.values));

			Log.i("CustomArrayAdapter...publish", String.valueOf(results.count));

			notifyDataSetChanged();
		}

	}

	@Override
	public Filter getFilter() {

		// Created on first use and reused afterwards.
		if (mFilter == null) {
			mFilter = new CustomFilter();
		}
		return mFilter;
	}

	public void filter(String text) {
		getFilter().filter(text);
	}

}
