package com.RalsaTor.meme_creator;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import samples.test.MyTextView;

public class Set_Meme extends Activity {
	ImageView img_left_arrow, img_right_arrow, img_refresh, img_save,
			img_share, img_meme;
	TextView tv_top, tv_bottom;
	ImageView btn_bottom, btn_top;
	File file;
	String image_name, imagename;
	EditText edt_top, edt_bottom;
	/**
	 * Shared by both text fields. It is set once either field gains or loses focus and is never
	 * cleared. After that, empty fields leave the labels blank instead of showing "Top Text" or
	 * "Bottom Text".
	 */
	Boolean flag = false;
	public static final int WRITE_EXTERNAL_STORAGE_REQUEST = 1;
	/**
	 * Absolute rotation angles in degrees, l_degree from 360 and r_degree from 0. A left click
	 * turns both back by 90 and a right click both forward by 90, so they always draw alike.
	 */
	float l_degree = 360, r_degree = 0;
	int image_id;
	AdRequest adRequest;
	Store_Pref pref;
	MyTextView my_tv, my_top_tv;
	com.google.android.gms.ads.InterstitialAd mInterstitialAd;
InterstitialAd interstitial;Ad adfacebook;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_meme);
		
		// facebook
		interstitial = new InterstitialAd(this,getString(R.string.facebook_interstial));
        // adfacebook is assigned only here, so the show checks further down pass only after this
        // interstitial has loaded.
        interstitial.setAdListener(new AbstractAdListener(){
            
            @Override
            public void onAdLoaded(Ad ad)
            {
               adfacebook=ad;
            }

        });
        interstitial.loadAd();

		// Ad Banner
		adRequest = new AdRequest.Builder().build();
		AdView adBanner = (AdView) findViewById(R.id.adView);
		adBanner.loadAd(new AdRequest.Builder().build());

		pref = new Store_Pref(this);

		// calling intent
		Intent intent = getIntent();

		// getting all reference of views
		edt_top = (EditText) findViewById(R.id.editText1);
		edt_bottom = (EditText) findViewById(R.id.editText2);
		img_left_arrow = (ImageView) findViewById(R.id.imageView1);
		img_right_arrow = (ImageView) findViewById(R.id.imageView2);
		img_refresh = (ImageView) findViewById(R.id.imageView3);
		img_save = (ImageView) findViewById(R.id.imageView4);
		img_share = (ImageView) findViewById(R.id.imageView5);
		img_meme = (ImageView) findViewById(R.id.meme);

		tv_top = (TextView) findViewById(R.id.top_text);
		tv_bottom = (TextView) findViewById(R.id.bottom_text);
		btn_top = (ImageView) findViewById(R.id.setting1);
		btn_bottom = (ImageView) findViewById(R.id.setting2);

		// getting image id and reference of image from intent
		Log.i("image id", "" + image_id);
		image_id = intent.getIntExtra("Actor_Image", R.drawable.ic_launcher);
		image_name = intent.getStringExtra("Actor_Text");
		Log.i("image id", "" + image_id);

		// setting meme to image view
		// (id 1000 means the image is given as a uri in image_name)
        if(image_id==1000)
		{
			Log.i("Enter...set_meme", image_name);
			img_meme.setImageURI(Uri.parse(image_name));
			Log.i("Enter...", "Ok");
		}
		else
		{
			img_meme.setImageResource(image_id);
		}
		Log.i("image id", "" + image_id);

		// setting default text to labels
		tv_top.setText("Placas Rojas");
		tv_bottom.setText("");

		// setting style and text color to text label
		pref.set_top_style("Original");
		pref.set_bottom_style("Original");
		String t_style = pref.get_top_style();
		String b_style = pref.get_bottom_style();
		Typeface tt = Typeface.createFromAsset(getAssets(), "fonts/" + t_style
				+ ".ttf");
		Typeface tb = Typeface.createFromAsset(getAssets(), "fonts/" + b_style
				+ ".ttf");
		tv_bottom.setTypeface(tt);
		tv_top.setTypeface(tb);
		pref.set_top_text_color("#FFFFFF");
		pref.set_bottom_text_color("#FFFFFF");
		String top_color = pref.get_top_text_color();
		String bottom_color = pref.get_bottom_text_color();
		tv_bottom.setTextColor(Color.parseColor(bottom_color));
		tv_top.setTextColor(Color.parseColor(top_color));

		// setting border color and size to text label
		pref.set_top_text_border_color("#000000");
		pref.set_bottom_text_border_color("#000000");
		pref.set_top_border_size("10");
		pref.set_bottom_border_size("6");
		pref.set_top_text_size("45");
		pref.set_bottom_text_size("45");
		pref.set_top_pos("0");
		pref.set_bottom_pos("0");

		// calling method to get write external storage permission
		requestPermission();

		// setting OnFocus Change Listener on Edit text
		edt_top.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			// Fires on both gaining and losing focus, and clears the label each time.
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				tv_top.setText("");
				flag = true;
			}
		});

		edt_bottom.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				tv_bottom.setText("");
				flag = true;
			}
		});

		// button of top label
		btn_top.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), Custom.class);
				i.putExtra("Button", "Top");
				startActivityForResult(i, 1008);
			}
		});

		// button of bottom label
		btn_bottom.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), Custom.class);
				i.putExtra("Button", "Bottom");
				startActivityForResult(i, 1008);
			}
		});

		// left arrow for rotating image on left side
		img_left_arrow.setOnClickListener(new View.OnClickListener() {

			// The original image is decoded again on every click and rotated by an absolute angle,
			// so repeated turns do not degrade it. The first left click gives l_degree 270, a
			// quarter turn counterclockwise.
			@Override
			public void onClick(View v) {
				l_degree = l_degree - 90;
				r_degree = r_degree - 90;
				if (image_id != 1000) // drawable resource
				{
					img_meme.setImageBitmap(rotateImage(BitmapFactory
							.decodeResource(getResources(), image_id),
							l_degree));
				} else // image from a uri
				{
					Uri uri = Uri.parse(image_name);
					InputStream is = null;
					try {
						is = getContentResolver().openInputStream(uri);

						img_meme.setImageBitmap(rotateImage(
								BitmapFactory.decodeStream(is), l_degree));
						is.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				// 0 and 360 draw the same, and the reset keeps the value from going negative.
				if (l_degree == 0)
					l_degree = 360;
			}
		});

		// right arrow for rotating image on right side
		img_right_arrow.setOnClickListener(new View.OnClickListener() {

			// The first right click gives r_degree 90, a quarter turn clockwise of the original
			// image.
			@Override
			public void onClick(View v) {

				r_degree = r_degree + 90;
				l_degree = l_degree + 90;

				if (image_id != 1000) { // drawable resource
					img_meme.setImageBitmap(rotateImage(BitmapFactory
							.decodeResource(getResources(), image_id),
							r_degree));
				} else // image from a uri
				{
					Uri uri = Uri.parse(image_name);
					InputStream is = null;
					try {
						is = getContentResolver().openInputStream(uri);

						img_meme.setImageBitmap(rotateImage(
								BitmapFactory.decodeStream(is), r_degree));
						is.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				// 360 draws the same as 0, so the value is reset to 0 here.
				if (r_degree == 360)
					r_degree = 0;
			}
		});

		// button for fetching text from edit text
		img_refresh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.i("text", edt_top.getText().toString());
				if (edt_top.getText().toString().equals("")) {
					if (!flag)
						tv_top.setText("Top Text");
				} else {
					tv_top.setText(edt_top.getText());
				}

				if (edt_bottom.getText().toString().equals("")) {
					if (!flag)
						tv_bottom.setText("Bottom Text");
				} else {
					tv_bottom.setText(edt_bottom.getText());
				}
			}
		});

		// button for saving meme
		img_save.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// create bitmap screen capture
				RelativeLayout content = (RelativeLayout) findViewById(R.id.content);
				// The drawing cache captures the content layout as shown, labels included, so the
				// saved file matches the screen.
				content.setDrawingCacheEnabled(true);
				content.buildDrawingCache();
				Bitmap bm = content.getDrawingCache();

				// n is in 0..9999; for example, 4821 gives Image-4821.png, or Image-4821-1.png when
				// that name is taken. Any failure is only logged, and the toast and ad are then
				// skipped.
				try {
					Random gen = new Random();
					int n = gen.nextInt(10000);
					String fotoname = "Image-" + n;

					saveImageToExternal(fotoname, bm);
					Toast.makeText(Set_Meme.this, "Image Saved", Toast.LENGTH_LONG).show();
		
					// The ad is skipped until the interstitial has loaded; see the listener in
					// onCreate.
					if(adfacebook==interstitial){
						interstitial.show();
					}
				} catch (Exception e) {
					Log.i("Exception", "onClick: " + e);
				}

			}
		});

		// button for sharing meme
		img_share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// create bitmap screen capture
				RelativeLayout content = (RelativeLayout) findViewById(R.id.content);
				content.setDrawingCacheEnabled(true);
				content.buildDrawingCache();
				Bitmap bm = content.getDrawingCache();

				// A failure at any step, including the save, is only logged and no chooser is
				// shown.
				try {
					Random gen = new Random();
					int n = gen.nextInt(10000);
					String fotoname = "Image-" + n;

					saveImageToExternal(fotoname, bm);

					ByteArrayOutputStream stream = new ByteArrayOutputStream();

					bm.compress(Bitmap.CompressFormat.JPEG, 100, stream);

					// The share uses this MediaStore entry, not the PNG just saved. insertImage
					// returns the entry's content URI as a string.
					String imgSaved = MediaStore.Images.Media.insertImage(
							getApplicationContext().getContentResolver(), bm,
							"Title", null);

					// use uri
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_SEND);
					intent.putExtra(Intent.EXTRA_TEXT, "Hello");
					intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imgSaved));
					intent.setType("image/jpeg");
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					startActivity(Intent.createChooser(intent, "send"));

					if(adfacebook==interstitial){
						interstitial.show();
					}
				} catch (Exception e) {
					Log.i("Exception", "onClick: " + e);
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		// super runs first, then all label styling is blanked. The position keys keep their
		// values.
		super.onBackPressed();
		pref.set_bottom_border_size("");
		pref.set_bottom_style("");
		pref.set_bottom_text_border_color("");
		pref.set_bottom_text_color("");
		pref.set_bottom_text_size("");
		pref.set_top_border_size("");
		pref.set_top_style("");
		pref.set_top_text_border_color("");
		pref.set_top_text_color("");
		pref.set_top_text_size("");
	}

	/**
	 * Returns a new bitmap rotated clockwise by angle degrees. For 90 or 270 the width and height
	 * swap. The filter flag smooths the result.
	 */
	public Bitmap rotateImage(Bitmap image, float angle) {
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		return Bitmap.createBitmap(image, 0, 0, image.getWidth(),
				image.getHeight(), matrix, true);
	}

	/**
	 * Requests the write external storage permission. If a rationale should
	 * be shown, a Toast asks the user to allow it in the app settings,
	 * otherwise it is requested directly.
	 */
	private void requestPermission() {
		// When a rationale is due, only the toast is shown and no request is made on this call.
		if (ActivityCompat.shouldShowRequestPermissionRationale(this,
				Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			Toast.makeText(
					this,
					"Write External Storage permission allows us to do store images. Please allow this permission in App Settings.",
					Toast.LENGTH_LONG).show();
		} else {
			// Request code 1 is matched in onRequestPermissionsResult.
			ActivityCompat
					.requestPermissions(this,
							new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
							WRITE_EXTERNAL_STORAGE_REQUEST);
		}
	}

	/**
	 * Callback received when a permissions request has been completed.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		switch (requestCode) {
		case WRITE_EXTERNAL_STORAGE_REQUEST:
			// An empty grantResults array means the request was interrupted, and it is treated as
			// denied. Both outcomes are only logged.
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				Log.e("value", "Permission Granted, Now you can use local drive .");
			} else {
				Log.e("value", "Permission Denied, You cannot use local drive .");
			}
			break;
		}
	}

	/**
	 * Writes bm as a PNG into the public pictures folder under Placas Rojas, then asks the media
	 * scanner to index it so galleries list it. Quality 100 has no effect for PNG, which is
	 * lossless. A failure while writing surfaces as a bare IOException without its cause.
	 */
	public void saveImageToExternal(String imgname, Bitmap bm)
			throws IOException {
		// Create a path where we will place our picture in the user's
		// public pictures directory. Note that you should be careful about
		// what you place in this directory as madia scanner will find all
		// of the pictures and show them to the user.
		File mediaStorage = Environment
				.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES
						+ "/Placas Rojas");
		// The return value is ignored; it is also false when the folder already exists.
		mediaStorage.mkdirs();
		File file = new File(mediaStorage, imgname + ".png");
		// A name already taken gets a number after it, so an earlier meme is never overwritten.
		for (int i = 1; file.exists(); i++)
			file = new File(mediaStorage, imgname + "-" + i + ".png");
		FileOutputStream fOut = new FileOutputStream(file);
		try {
			bm.compress(Bitmap.CompressFormat.PNG, 100, fOut);
			fOut.flush();
			fOut.close();
			MediaScannerConnection.scanFile(getBaseContext(),
					new String[] { file.getAbsolutePath() }, null,
					new MediaScannerConnection.OnScanCompletedListener() {
						@Override
						public void onScanCompleted(String path, Uri uri) {
							Log.i("ExternalStorage", "Scanned " + path + ":");
							Log.i("ExternalStorage", "-> uri=" + uri);
						}
					});

		} catch (Exception e) {
			fOut.close();
			throw new IOException();
		}
	}

	/**
	 * Runs when Custom returns, for any request code or result, and reapplies every label setting
	 * from Store_Pref. Each size and color read here must parse. onCreate seeds them all (border
	 * 10 and 6, sizes 45 and 45, colors as #RRGGBB) before Custom can be started. An empty string,
	 * as onBackPressed writes, would make parseInt, parseFloat or parseColor throw.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		Log.i("TAAAG", "1st activity - onActivityResult");
		// Typed text wins. An empty field shows its placeholder only if neither field has taken
		// focus yet.
		String top_text = edt_top.getText().toString();
		String bottom_text = edt_bottom.getText().toString();
		if (!top_text.matches("")) {
			tv_top.setText(edt_top.getText());
		} else {
			if (flag)
				tv_top.setText("");
			else
				tv_top.setText("Top Text");
		}
		if (!bottom_text.matches("")) {
			tv_bottom.setText(edt_bottom.getText());
		} else {
			if (flag)
				tv_bottom.setText("");
			else
				tv_bottom.setText("Bottom Text");
		}
		// setting font and other setting to text
		String t_style = pref.get_top_style();
		String b_style = pref.get_bottom_style();
		Typeface tt = Typeface.createFromAsset(getAssets(), "fonts/" + t_style
				+ ".ttf");
		Typeface tb = Typeface.createFromAsset(getAssets(), "fonts/" + b_style
				+ ".ttf");
		tv_bottom.setTypeface(tb);
		tv_top.setTypeface(tt);
		String top_color = pref.get_top_text_color();
		String bottom_color = pref.get_bottom_text_color();
		String t_border_color = pref.get_top_text_border_color();
		String b_border_color = pref.get_bottom_text_border_color();
		// These casts require the top_text and bottom_text views in the layout to be MyTextView.
		// tv_top and tv_bottom refer to the same two views.
		my_tv = (MyTextView) findViewById(R.id.bottom_text);
		my_top_tv = (MyTextView) findViewById(R.id.top_text);
		my_tv.set_stroke(Integer.parseInt(pref.get_bottom_border_size()));
		my_tv.set_bt_stroke_color(Color.parseColor(b_border_color));
		my_tv.invalidate();

		my_top_tv.set_stroke(Integer.parseInt(pref.get_top_border_size()));
		my_top_tv.set_bt_stroke_color(Color.parseColor(t_border_color));
		my_top_tv.invalidate();

		tv_top.setTextSize(Float.parseFloat(pref.get_top_text_size()));
		tv_bottom.setTextSize(Float.parseFloat(pref.get_bottom_text_size()));
		tv_bottom.setTextColor(Color.parseColor(bottom_color));
		tv_top.setTextColor(Color.parseColor(top_color));
	}

	// action bar
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		this.getMenuInflater().inflate(R.menu.second_main, menu);
		ActionBar actionBar = getActionBar();
		// The Up arrow is handled in onOptionsItemSelected through android.R.id.home.
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(R.string.app_name);
		actionBar.show();
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// Home/Up button: go back to the main activity
			Intent intent = new Intent(this, MainActivity.class);
			// Reuses an existing MainActivity and finishes the activities above it, this one
			// included.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
		return super.onOptionsItemSelected(item);
	}

}
