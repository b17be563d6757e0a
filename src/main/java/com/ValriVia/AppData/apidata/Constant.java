/*
 * Persists a single intro flag as a boolean under the key IS_intro, in a private preferences file
 * with the same name.
 */
package com.ValriVia.AppData.apidata;

import android.content.Context;
import android.content.SharedPreferences;

public class Constant {
	private static final String IS_intro = "IS_intro";

	public static void setintro(Context context, Boolean status) {
		SharedPreferences preferences = context.getSharedPreferences(IS_intro,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(IS_intro, status);
		editor.apply();
	}

	public static Boolean getintro(Context context) {
		try {
			SharedPreferences preferences = context.getSharedPreferences(IS_intro,
					Context.MODE_PRIVATE);
			// Returns false when the flag was never set or when the lookup throws.
			return preferences.getBoolean(IS_intro, false);
		} catch (Exception e) {
			return false;
		}

	}
}
