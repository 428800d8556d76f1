// Stand-in for App Inventor's component runtime: outside code that no registry serves; only what Screen2 calls.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
  protected static boolean classicMode;

  /** Whether the screens use the old look, without the theme's colours. */
  public static void setClassicModeFromYail(boolean classic) {
    classicMode = classic;
  }
}
