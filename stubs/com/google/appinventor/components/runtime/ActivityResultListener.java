// Stand-in for App Inventor's component runtime: outside code that no registry serves; only what Screen2 calls.
package com.google.appinventor.components.runtime;

import android.content.Intent;

/** A component that started an activity and takes its result. */
public interface ActivityResultListener {
  void resultReturned(int requestCode, int resultCode, Intent data);
}
