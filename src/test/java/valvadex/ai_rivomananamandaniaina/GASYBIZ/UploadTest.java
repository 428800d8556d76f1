/*
 * These tests cover how Screen2 answers a page's file chooser. A picked image reaches the page as
 * a file with the same bytes, and a photo reaches it as the camera's output URI. A cancel, a page
 * load error or a second web view gives null or nothing. Each test opens the chooser through
 * Screens.chooser, then plays the started activity's result back to the screen.
 */
package valvadex.ai_rivomananamandaniaina.GASYBIZ;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {
  /**
   * The URI's path is read as a local file, so this works only for file URIs like the one handed
   * to the page, not for content URIs.
   */
  private static byte[] read(Uri uri) throws Exception {
    try (InputStream in = new FileInputStream(uri.getPath())) {
      return in.readAllBytes();
    }
  }

  @Test
  public void pickedImageIsHandedToThePage() throws Exception {
    Screen2 screen = Screens.start();
    // A few bytes are enough, because the check compares the page's file byte for byte with this
    // array.
    byte[] image = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
    File file = new File(screen.getCacheDir(), "made-by-the-run.png");
    Files.write(file.toPath(), image);
    Uri picked = Uri.parse("content://media/external/images/media/42");
    // The picked content URI is registered to a stream over the written file, so reading the URI
    // yields exactly these bytes.
    shadowOf(screen.getContentResolver()).registerInputStream(picked, new FileInputStream(file));

    List<Uri[]> handed = Screens.chooser(screen);
    Intent pick = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_PICK, pick.getAction());
    assertEquals("image/*", pick.getType());
    // The gallery result carries the content URI. The page then gets one URI whose file has the
    // same bytes.
    shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
    Screens.idle();

    assertEquals(1, handed.size());
    assertArrayEquals(image, read(handed.get(0)[0]));
  }

  @Test
  public void otherWebViewsNoPickerCancelCameraAndPageErrors() throws Exception {
    Screen2 screen = Screens.start();

    // A second web view gets id 2, and its chooser hands nothing and starts no activity.
    screen.CustomWebView1.CreateWebView(screen.VerticalArrangement1, 2);
    assertTrue(Screens.chooser(Screens.webView(screen, 2)).isEmpty());
    assertNull(shadowOf(screen).getNextStartedActivity());

    List<Uri[]> cancelled = Screens.chooser(screen);
    // A cancelled pick hands the page null, exactly once.
    shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
    Screens.idle();
    assertEquals(1, cancelled.size());
    assertNull(cancelled.get(0));

    // With the camera permission granted, "pick:camera" starts an image capture instead of
    // ACTION_PICK.
    shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    Screens.page(screen, "pick:camera");
    List<Uri[]> photo = Screens.chooser(screen);
    Intent capture = shadowOf(screen).getNextStartedActivity();
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
    Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
    // The camera returns no data, so the page gets the EXTRA_OUTPUT URI that was given to the
    // capture intent.
    shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
    Screens.idle();
    assertArrayEquals(new Uri[]{output}, photo.get(0));

    List<Uri[]> failed = Screens.chooser(screen);
    shadowOf(screen).getNextStartedActivity();
    // A page load error while the chooser is open hands it null.
    shadowOf(Screens.webView(screen)).getWebViewClient()
        .onReceivedError(Screens.webView(screen), -2, "net::ERR_NAME_NOT_RESOLVED", "https://shopapp.example");
    Screens.idle();
    assertEquals(1, failed.size());
    assertNull(failed.get(0));

    Screens.page(screen, "pick:file");
    // With checkActivities on and nothing able to resolve the pick, the chooser hands nothing and
    // no activity is recorded.
    shadowOf(screen.getApplication()).checkActivities(true);
    assertTrue(Screens.chooser(screen).isEmpty());
    assertNull(shadowOf(screen).getNextStartedActivity());
  }
}
