// Stand-in for App Inventor's component runtime: outside code that no registry serves; only what Screen2 calls.
package com.google.appinventor.components.runtime;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import com.google.appinventor.components.runtime.errors.PermissionException;
import java.io.File;

/** Takes a picture with the device's camera app; AfterPicture gives its file's URI. */
public class Camera extends AndroidComponent implements ActivityResultListener {
  private final int requestCode;
  private Uri picture;

  public Camera(ComponentContainer container) {
    super(container);
    requestCode = form.registerForActivityResult(this);
  }

  public void TakePicture() {
    if (form.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
      throw new PermissionException(Manifest.permission.CAMERA);
    }
    File file = new File(form.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "picture-" + System.currentTimeMillis() + ".jpg");
    picture = Uri.fromFile(file);
    form.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, picture), requestCode);
  }

  @Override
  public void resultReturned(int requestCode, int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      dispatch("AfterPicture", picture.toString());
    }
  }
}
