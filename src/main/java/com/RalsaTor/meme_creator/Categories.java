package com.RalsaTor.meme_creator;

/**
 * One template of the grid: its name, its drawable resource id and its android.resource URI.
 */
public class Categories {

	private String name;
	private int image_id;
	private String url;

	public Categories(String name, int image_id, String url) {
		this.name = name;
		this.image_id = image_id;
		this.url = url;
	}

	public String getName() {
		return name;
	}

	public int getImage_id() {
		return image_id;
	}

}
