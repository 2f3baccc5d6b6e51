/*
 * Loads the native library "megjb" when the application process starts, before any activity runs.
 */
package melvorio.game.android;

import android.app.Application;

public class ZwApplication extends Application {
	
	@Override
	public void onCreate() {
		System.loadLibrary("megjb");
	}
}
