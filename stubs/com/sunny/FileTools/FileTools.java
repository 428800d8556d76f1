// Stand-in for the FileTools extension: outside code that no registry serves; only what Screen2 calls.
package com.sunny.FileTools;

import android.net.Uri;
import com.google.appinventor.components.runtime.AndroidComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileTools extends AndroidComponent {
  public FileTools(ComponentContainer container) {
    super(container);
  }

  /** The file behind a URI: a file: URI's own path, else a copy of the content in the app's cache. */
  public String PathFromUri(String uri) throws IOException {
    Uri parsed = Uri.parse(uri);
    if (parsed.getScheme() == null || "file".equals(parsed.getScheme())) {
      return parsed.getPath();
    }
    File copy = new File(form.getCacheDir(), String.valueOf(parsed.getLastPathSegment()));
    try (InputStream in = form.getContentResolver().openInputStream(parsed)) {
      Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
    return copy.getAbsolutePath();
  }

  /** A URI for the file that the web view reads once FileAccess is on. */
  public String GetContentUri(String path) {
    return Uri.fromFile(new File(path)).toString();
  }
}
