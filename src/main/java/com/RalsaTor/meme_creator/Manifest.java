/*
 * Holds one permission name as a string constant.
 */
package com.RalsaTor.meme_creator;

public final class Manifest {

	public static final class permission {

		public static final java.lang.String C2D_MESSAGE = "com.example.memeapp.permission.C2D_MESSAGE";
	}

}
