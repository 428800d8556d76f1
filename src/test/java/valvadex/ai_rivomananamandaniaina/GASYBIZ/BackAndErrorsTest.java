/*
 * These Robolectric tests cover Screen2's back key and its error paths. Back steps through the web
 * view's history, but on the shop's home page it finishes the activity instead. A failed request
 * shows up as a notification and leaves an open chooser with null. A picked file that cannot be
 * read shows a dialog whose button finishes the screen. Picking by camera without the camera
 * permission starts nothing.
 */
package valvadex.ai_rivomananamandaniaina.GASYBIZ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BackAndErrorsTest {
  /**
   * After sending the back key-down event, the main looper is idled so that work the handler
   * posted has run before the assertions look at it.
   */
  private static void back(Screen2 screen) {
    screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    Screens.idle();
  }

  @Test
  public void backClosesTheAppOnTheShopsHomeAndGoesBackElsewhere() {
    Screen2 deeper = Screens.start();
    // The home entry is pushed first, then the cart page is loaded and pushed, so the history
    // holds two entries and the current page is not home. Back should then call goBack once and
    // leave the activity running.
    shadowOf(Screens.webView(deeper)).pushEntryToHistory("https://shopapp.example");
    Screens.webView(deeper).loadUrl("https://shopapp.example/cart");
    shadowOf(Screens.webView(deeper)).pushEntryToHistory("https://shopapp.example/cart");
    back(deeper);
    assertEquals(1, shadowOf(Screens.webView(deeper)).getGoBackInvocations());
    assertFalse(deeper.isFinishing());

    // A freshly started screen is on the home URL, as Screen2StartTest asserts, so back finishes
    // the activity.
    Screen2 home = Screens.start();
    back(home);
    assertTrue(home.isFinishing());

    Screen2 slash = Screens.start();
    // The home URL with a trailing slash also counts as home: back finishes the activity and
    // goBack is never called.
    Screens.webView(slash).loadUrl("https://shopapp.example/");
    back(slash);
    assertTrue(slash.isFinishing());
    assertEquals(0, shadowOf(Screens.webView(slash)).getGoBackInvocations());
  }

  @Test
  public void errorsReachTheScreen() throws Exception {
    // This property maps the shop's host to a local port where nothing listens, so the request
    // fails with the "Connection refused" text asserted below.
    System.setProperty("web.rewrite", "https://shopapp.example=http://127.0.0.1:1");
    Screen2 screen = Screens.start();
    List<Uri[]> waiting = Screens.chooser(screen);
    Intent pick = shadowOf(screen).getNextStartedActivity();
    // Sixteen seconds cover the first 1 s timer tick plus the 15 s interval that Clock2 gets after
    // it, as Screen2StartTest shows, so one poll gets sent.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
    // The request completes on another thread, so the test waits for the notification to be posted
    // instead of idling only once.
    Screens.await(() -> !Screens.notifications(screen).isEmpty());

    Notification error = Screens.notifications(screen).get(0);
    assertEquals("Screen2 error", Screens.text(error, Notification.EXTRA_TITLE));
    assertEquals("Unable to get a response from https://shopapp.example/api/notification: Connection refused",
        Screens.text(error, Notification.EXTRA_TEXT));
    // The chooser that was opened before the poll has been handed null by this point.
    assertNull(waiting.get(0));

    Uri unreadable = Uri.parse("content://media/external/images/media/7");
    // Every read of this stream throws, so the app's attempt to read the picked URI fails with
    // this exact message.
    shadowOf(screen.getContentResolver()).registerInputStream(unreadable, new InputStream() {
      @Override
      public int read() throws IOException {
        throw new IOException("the picked file cannot be read");
      }
    });
    shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(unreadable));
    Screens.idle();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("the picked file cannot be read", shadowOf(dialog).getMessage().toString());
    // Clicking the dialog's neutral button ends in the screen finishing.
    dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    Screens.idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void missingCameraPermissionGoesToPermissionDenied() throws Exception {
    Screen2 screen = Screens.start();
    Screens.page(screen, "pick:camera");
    Screens.chooser(screen);
    assertNull(shadowOf(screen).getNextStartedActivity());
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    assertFalse(screen.isFinishing());
  }
}
