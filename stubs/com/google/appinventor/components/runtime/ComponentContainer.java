// Stand-in for App Inventor's component runtime: outside code that no registry serves; only what Screen2 calls.
package com.google.appinventor.components.runtime;

import android.view.View;

/** What components are made in: the screen, or an arrangement on it. */
public interface ComponentContainer {
  Form $form();

  void $add(View view);
}
