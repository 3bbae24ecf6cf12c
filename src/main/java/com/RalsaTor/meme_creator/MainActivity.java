/*
 * Shows a grid of meme templates and lets the user filter it with a search box. The user can also
 * pick a gallery photo to use as a template. Choosing a section in the action-bar dropdown builds
 * Categories objects from parallel arrays, wraps them in a new New_Adapter and sets it on the
 * grid. The search listeners send their text to that newest adapter's filter. Tapping a cell
 * (handled in the adapter) and picking a photo both start Set_Meme with "Actor_Image" and
 * "Actor_Text" extras. The menu also opens the app's store listing.
 */
package com.RalsaTor.meme_creator;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;

public class MainActivity extends FragmentActivity implements
		ActionBar.OnNavigationListener {

	/**
	 * The request code onActivityResult checks to recognise the gallery pick's result.
	 */
	private static final int SELECT_PHOTO = 100;

	// Array and Gridview
	CustomAdapter adapter;
	New_Adapter adapter2;
	/**
	 * Static, so the grid reference is shared by every instance of this activity; each section
	 * selection sets a fresh adapter on it.
	 */
	static GridView gv;
	ArrayList<String> ActorList;
	ArrayList<Integer> ActorImages;
	String[] Actor;
	Integer[] Actor_Images;
	/**
	 * This one list is cleared and refilled for each section and handed to the new adapter. The
	 * adapter displays this same list until its first filter result replaces it, and it copies the
	 * list as its unfiltered source.
	 */
	ArrayList<Categories> list_object;
	String[] New, Rage, Animal, Cartoon, Other, Advices;
	Integer[] New_Images, Rage_Images, Animal_Images, Cartoon_Images,
			Other_Images, Advices_Images;
	String[] Url_New, Url_Rage, Url_Animal, Url_Cartoon, Url_Other, Url_Advices;

	Context context;

	// Ads Inters......
	InterstitialAd interstitial;
	AdRequest adRequest;

	/**
	 * Serialization key for the selected navigation item index.
	 */
	private static final String STATE_SELECTED_NAVIGATION_ITEM = "selected_navigation_item";

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	
		
		/*
		 * * Pan the window when the soft keyboard is shown.
		 */
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		// Creating object for img_title
		list_object = new ArrayList<Categories>();

		// New, Url_New and New_Images are parallel: index i in each describes the same template.
		// Case 1 reads all three by index, so the three arrays must be the same length (nine
		// each).
		New = new String[] { "Reiteramos", "Último Momento", "Exclusivo",
				"Hace Instantes", "Primicia", "Anticipo Exclusivo", "Argentina",
				"Reiteramos HD", "Último Momento HD"};
		
		// Each entry uses the android.resource form of package, type and name. Each Categories
		// object receives one as its third argument.
		Url_New = new String[] { "android.resource://com.RalsaTor.meme_creator/drawable/a1",
				"android.resource://com.RalsaTor.meme_creator/drawable/a2",
				"android.resource://com.RalsaTor.meme_creator/drawable/a3",
				"android.resource://com.RalsaTor.meme_creator/drawable/a4",
				"android.resource://com.RalsaTor.meme_creator/drawable/a5",
				"android.resource://com.RalsaTor.meme_creator/drawable/a6",
				"android.resource://com.RalsaTor.meme_creator/drawable/a7",
				"android.resource://com.RalsaTor.meme_creator/drawable/a8",
				"android.resource://com.RalsaTor.meme_creator/drawable/a9"};
		

		// Drawable ids that New_Adapter sets as each cell's image and passes on to Set_Meme.
		New_Images = new Integer[] { R.drawable.a1, R.drawable.a2,
				R.drawable.a3, R.drawable.a4, R.drawable.a5,R.drawable.a6, R.drawable.a7,
				R.drawable.a8, R.drawable.a9 };

		
		// Set up the action bar. The dropdown will be populated with the
		// names of the sections in the action bar mode menu.
		final ActionBar actionBar = getActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		// List mode replaces the title with the dropdown. Its adapter holds the single
		// title_section2 entry, so the navigation callback receives position 0.
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);

		// Set up the navigation dropdown.
		actionBar.setListNavigationCallbacks(
		// Specify a SpinnerAdapter to populate the dropdown list.
				new ArrayAdapter<String>(getActionBarThemedContextCompat(),
						android.R.layout.simple_list_item_1,
						android.R.id.text1, new String[] {
								getString(R.string.title_section2), }), this);

		// Arraylist Actor list.......
		ActorList = new ArrayList<String>();
		// Both lists start empty and are not filled anywhere in this class.
		ActorImages = new ArrayList<Integer>();
		
		
		
		// Assigning Grid View.......
		gv = (GridView) findViewById(R.id.gridView1);

		// Ads Banner
		AdView mAdView = (AdView) findViewById(R.id.adView);
		// A default request with no extra targeting, loaded into the banner declared in the
		// layout.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		// Handle item selection
		int id = item.getItemId();

		switch (id) {
		case R.id.refresh:
			String appPackageName = getPackageName();
			// Tries the store app's market URI first. If no activity can handle it, the catch
			// opens the web listing for the same package name instead.
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=" + appPackageName)));
			} catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id="
								+ appPackageName)));
			}
			return true;
		case R.id.picture:
			Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
			photoPickerIntent.setType("image/*");
			startActivityForResult(photoPickerIntent, SELECT_PHOTO);

			return true;
		default:

			return super.onOptionsItemSelected(item);

		}
	}

	/**
	 * Short-duration toast helper bound to this activity.
	 */
	public void showToast(String s) {
		Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Backward-compatible version of {@link ActionBar#getThemedContext()} that
	 * simply returns the {@link android.app.Activity} if
	 * <code>getThemedContext</code> is unavailable.
	 */
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	private Context getActionBarThemedContextCompat() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			return getActionBar().getThemedContext();
		} else {
			return this;
		}
	}

	/**
	 * Runs only when the key is present. It restores the dropdown index saved by
	 * onSaveInstanceState.
	 */
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		// Restore the previously serialized current dropdown position.
		if (savedInstanceState.containsKey(STATE_SELECTED_NAVIGATION_ITEM)) {
			getActionBar().setSelectedNavigationItem(
					savedInstanceState.getInt(STATE_SELECTED_NAVIGATION_ITEM));
		}
	}

	/**
	 * The super call runs first, so the framework's own state is saved together with the dropdown
	 * index.
	 */
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Serialize the current dropdown position.
		outState.putInt(STATE_SELECTED_NAVIGATION_ITEM, getActionBar()
				.getSelectedNavigationIndex());
	}

	/**
	 * Inflates the menu and links the search view to this activity's searchable configuration. It
	 * then sends every query change and submit to adapter2's filter.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);

		// Create Search Manager........
		SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

		// Retrieve SearchView from the search menu item.......
		SearchView searchView = (SearchView) menu.findItem(R.id.search)
				.getActionView();

		// Assign searchable info to SearchView.......
		searchView.setSearchableInfo(searchManager
				.getSearchableInfo(getComponentName()));

		// Listener for text change........
		SearchView.OnQueryTextListener textChangeListener = new SearchView.OnQueryTextListener() {

			// submits query on text submit.......
			@Override
			public boolean onQueryTextSubmit(String query) {

				// The submitted text is passed as typed. Case does not matter, because the
				// adapter's filter lowercases both the query and each name; "ARG" still matches
				// "Argentina".
				adapter2.getFilter().filter(query);

				System.out.println("on query submit: " + query);

				return true;
			}

			// filter grid based on text change........
			@Override
			public boolean onQueryTextChange(String newText) {

				// Lowercasing here gives the same matches as the raw text, since the filter
				// lowercases again.
				String text = newText.toLowerCase();
				adapter2.getFilter().filter(text);
				System.out.println("on text chnge text: " + text);
				// Returning true marks the change as handled, so the search view takes no default
				// action.
				return true;

			}
		};

		// Assign text change listener on search view.........
		searchView.setOnQueryTextListener(textChangeListener);

		// Returning true makes the inflated menu visible.
		return true;

	}

	/**
	 * Puts a placeholder fragment carrying the 1-based section number into the container. It then
	 * rebuilds the grid for that section.
	 */
	@Override
	public boolean onNavigationItemSelected(int position, long id) {

		
		
		// When the given dropdown item is selected, show its contents in the
		// container view.
		Fragment fragment = new DummySectionFragment();
		Bundle args = new Bundle();
		args.putInt(DummySectionFragment.ARG_SECTION_NUMBER, position + 1);
		fragment.setArguments(args);
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.container, fragment).commit();

		// Adding 1 maps dropdown index 0 to case 1, and so on.
		switch (position + 1) {

		case 1:

			// Clearing first keeps the previous section's items from staying in the grid.
			list_object.clear();
			
			
			for (int i = 0; i < New.length; i++) {

				
				Categories ob =new Categories(New[i], New_Images[i],Url_New[i]);
				list_object.add(ob);
			}

			// A new adapter each time drops any filter the old one applied. Because adapter2 is
			// replaced, the search listeners act on the grid now on screen.
			adapter2=new New_Adapter(MainActivity.this, list_object);
			gv.setAdapter(adapter2);
		
		

			break;

		

		// Cases 2 to 6 repeat case 1 with their own name, image and URI arrays, matched index for
		// index.
		case 2:

			list_object.clear();

			for (int i = 0; i < Animal.length; i++) {

				Categories h = new Categories(Animal[i], Animal_Images[i],Url_Animal[i]);
				list_object.add(h);

			}

			adapter2 = new New_Adapter(MainActivity.this, list_object);
			gv.setAdapter(adapter2);

			break;

		
		case 3:

			list_object.clear();

			for (int i = 0; i < Cartoon.length; i++) {

				Categories h = new Categories(Cartoon[i], Cartoon_Images[i],Url_Cartoon[i]);
				list_object.add(h);
			}

			adapter2 = new New_Adapter(MainActivity.this, list_object);
			gv.setAdapter(adapter2);

			break;

		case 4:

			list_object.clear();

			for (int i = 0; i < Rage.length; i++) {

				Categories h = new Categories(Rage[i], Rage_Images[i],Url_Rage[i]);

				Log.i("item",i+"");
				
				list_object.add(h);
			}

			adapter2 = new New_Adapter(MainActivity.this, list_object);
			gv.setAdapter(adapter2);

			break;

		case 5:

			list_object.clear();

			for (int i = 0; i < Other.length; i++) {

				Categories h = new Categories(Other[i], Other_Images[i],Url_Other[i]);
				list_object.add(h);
			}

			adapter2 = new New_Adapter(MainActivity.this, list_object);
			gv.setAdapter(adapter2);

			break;

		case 6:

			list_object.clear();

			for (int i = 0; i < Advices.length; i++) {

				Categories h = new Categories(Advices[i], Advices_Images[i],Url_Advices[i]);
				list_object.add(h);
			}

			adapter2 = new New_Adapter(MainActivity.this, list_object);
			gv.setAdapter(adapter2);

			break;

	

		
		// A position with no section leaves the current grid and adapter in place.
		default:

			break;
		}

		// Returning true reports the selection as handled.
		return true;
	}

	protected void onActivityResult(int requestCode, int resultCode,
			Intent imageReturnedIntent) {
		super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

		switch (requestCode) {
		case SELECT_PHOTO:
			// A cancelled pick has a result code other than RESULT_OK, so nothing happens.
			if (resultCode == RESULT_OK) {
				Uri selectedImage = imageReturnedIntent.getData();
				InputStream imageStream = null;
				try {
					imageStream = getContentResolver().openInputStream(
							selectedImage);
				} catch (FileNotFoundException e1) {
					e1.printStackTrace();
				}
				Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
				// A picture that could not be opened or read gives no bitmap, and nothing opens.
				if (bitmap == null)
					break;
				ImageView img = new ImageView(this);

				img.setImageBitmap(bitmap);

				// Saves the picked bitmap to the shared image store and gets back its URI. A
				// failed insert returns null, and the break leaves without starting the editor.
				Uri tempUri = getImageUri(getApplicationContext(), bitmap);
				if (tempUri == null)
					break;
				Log.i("Enter...", "Ok");
				Intent in = new Intent(this, Set_Meme.class);

				// Sends the fixed value 1000 under "Actor_Image", where grid taps send a drawable
				// id. It sends the image URI string under "Actor_Text", where taps send the
				// template's name.
				in.putExtra("Actor_Image", 1000);
				in.putExtra("Actor_Text", tempUri.toString());
				startActivity(in);
				Log.i("uri...", tempUri + "");

			}
		}
	}

	/**
	 * Only defers to the default behaviour, which finishes the activity.
	 */
	public void onBackPressed() {
		super.onBackPressed();
	}

	
	/**
	 * Inserts the bitmap into the shared image store with the title "Title" and returns its URI,
	 * or null when the insert fails.
	 */
	public Uri getImageUri(Context inContext, Bitmap inImage) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		String path = MediaStore.Images.Media.insertImage(
				inContext.getContentResolver(), inImage, "Title", null);
		// insertImage returns its location as a string, or null on failure, so only a non-null
		// path is parsed.
		return path == null ? null : Uri.parse(path);
	}

	/**
	 * A placeholder fragment representing a section of the app.
	 */
	public static class DummySectionFragment extends Fragment {
		/**
		 * The fragment argument representing the section number for a fragment.
		 */
		public static final String ARG_SECTION_NUMBER = "section_number";

		/**
		 * Fragments need a public no-argument constructor so the framework can re-create them; the
		 * section number travels in the arguments bundle instead.
		 */
		public DummySectionFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// attachToRoot is false because the fragment manager adds the view to the container
			// itself.
			View rootView = inflater.inflate(R.layout.fragment_main_dummy,
					container, false);
			TextView dummyTextView = (TextView) rootView
					.findViewById(R.id.section_label);
			return rootView;
		}

	}

}
