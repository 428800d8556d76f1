/*
 * This test starts Screen2 under Robolectric and prints what the screen holds. It prints the title
 * and orientation, VerticalArrangement1's size and colour, each Button and WebView inside it, both
 * clocks' intervals, the permissions requested, the Itoo log lines and any posted notifications.
 * It asserts nothing, so it passes whatever it prints.
 */
package valvadex.ai_rivomananamandaniaina.GASYBIZ;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The app's start: opens Screen2 under Robolectric and prints what the screen holds (mvn test -Dtest=Start). */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() {
    Screen2 screen = Robolectric.buildActivity(Screen2.class).setup().get();
    // The main looper is idled once so that work posted during setup has run before anything is
    // read.
    shadowOf(Looper.getMainLooper()).idle();
    // Child 0 of the content view is the screen's root layout, and that layout's child 0 is
    // VerticalArrangement1.
    LinearLayout arrangement = (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    arrangement = (LinearLayout) ((ViewGroup) arrangement).getChildAt(0);
    // The orientation is printed as the raw Android constant, and SCREEN_ORIENTATION_PORTRAIT is
    // 1.
    System.out.println("Screen2 started: title \"" + screen.getTitle() + "\", orientation " + screen.getRequestedOrientation() + " (1 = portrait)");
    System.out.println("VerticalArrangement1: " + size(arrangement.getLayoutParams().width) + " x " + size(arrangement.getLayoutParams().height)
        + ", background #" + Integer.toHexString(((ColorDrawable) arrangement.getBackground()).getColor()));
    for (int i = 0; i < arrangement.getChildCount(); i++) {
      View child = arrangement.getChildAt(i);
      if (child instanceof Button) {
        System.out.println("  Button1: \"" + ((Button) child).getText() + "\", " + (child.getVisibility() == View.VISIBLE ? "visible" : "hidden")
            + ", " + (child.isEnabled() ? "enabled" : "disabled"));
      } else if (child instanceof WebView) {
        // The id printed is the component's CurrentId, which is the same for every web view in
        // this loop.
        System.out.println("  WebView " + screen.CustomWebView1.CurrentId() + ": " + ((WebView) child).getUrl());
      }
    }
    System.out.println("Clock1: every " + screen.Clock1.TimerInterval() + " ms; Clock2: every " + screen.Clock2.TimerInterval() + " ms");
    System.out.println("Permissions requested: " + Arrays.toString(shadowOf(screen).getLastRequestedPermission().requestedPermissions));
    // Each Itoo log line is printed, including "running" lines such as bgTimerUpdate if the timer
    // has fired.
    ShadowLog.getLogsForTag("Itoo").forEach(log -> System.out.println("Itoo: " + log.msg));
    for (Notification n : shadowOf(screen.getSystemService(NotificationManager.class)).getAllNotifications()) {
      System.out.println("Notification: " + n.extras.getString(Notification.EXTRA_TITLE) + ": " + n.extras.getString(Notification.EXTRA_TEXT));
    }
  }

  /**
   * MATCH_PARENT (-1) gives "fill parent", WRAP_CONTENT (-2) gives "automatic", and any other size
   * gives pixels, for example 720 gives "720px".
   */
  private static String size(int size) {
    return size == ViewGroup.LayoutParams.MATCH_PARENT ? "fill parent" : size == ViewGroup.LayoutParams.WRAP_CONTENT ? "automatic" : size + "px";
  }
}
