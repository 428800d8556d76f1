// Stand-in for App Inventor's component runtime: outside code that no registry serves; only what Screen2 calls.
package com.google.appinventor.components.common;

/** Permissions by their block names; Form.AskForPermission makes android.permission.READ_EXTERNAL_STORAGE of ReadExternalStorage. */
public enum Permission {
  ReadExternalStorage,
  ReadMediaImages,
  WriteExternalStorage
}
