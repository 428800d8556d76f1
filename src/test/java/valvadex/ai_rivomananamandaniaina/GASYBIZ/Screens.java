package valvadex.ai_rivomananamandaniaina.GASYBIZ;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import gnu.mapping.SimpleSymbol;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** Starts Screen2 as the app does and plays the page's and the user's part. */
final class Screens {
  /** Screen2 started, with the permission request that it starts with taken off the started activities. */
  static Screen2 start() {
    Screen2 screen = Robolectric.buildActivity(Screen2.class).setup().get();
    idle();
    while (shadowOf(screen).getNextStartedActivity() != null) {
      idle();
    }
    return screen;
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Runs the main looper until the condition holds, for work that other threads post to it. */
  static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      Thread.sleep(10);
      idle();
    }
  }

  /** The web view with this id: VerticalArrangement1 holds Button1, then the web views in the order they were made. */
  static WebView webView(Screen2 screen, int id) {
    ViewGroup content = screen.findViewById(android.R.id.content);
    ViewGroup arrangement = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    return (WebView) arrangement.getChildAt(id);
  }

  static WebView webView(Screen2 screen) {
    return webView(screen, 1);
  }

  /** The page calls window.AppInventor.setWebViewString(text). */
  static void page(Screen2 screen, String text) throws Exception {
    Object bridge = shadowOf(webView(screen)).getJavascriptInterface("AppInventor");
    bridge.getClass().getMethod("setWebViewString", String.class).invoke(bridge, text);
    idle();
  }

  /** The page opens its file chooser; the list gets what the app hands it (null: nothing). */
  static List<Uri[]> chooser(Screen2 screen) {
    return chooser(webView(screen));
  }

  static List<Uri[]> chooser(WebView webView) {
    List<Uri[]> handed = new ArrayList<>();
    ValueCallback<Uri[]> callback = handed::add;
    shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, callback, new WebChromeClient.FileChooserParams() {
      @Override public int getMode() { return MODE_OPEN; }
      @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
      @Override public boolean isCaptureEnabled() { return false; }
      @Override public CharSequence getTitle() { return null; }
      @Override public String getFilenameHint() { return null; }
      @Override public android.content.Intent createIntent() { return null; }
    });
    idle();
    return handed;
  }

  static Object global(Screen2 screen, String name) {
    return screen.global$Mnvar$Mnenvironment.get(SimpleSymbol.valueOf(name));
  }

  static List<Notification> notifications(Screen2 screen) {
    return shadowOf(screen.getSystemService(NotificationManager.class)).getAllNotifications();
  }

  static String text(Notification notification, String key) {
    return notification.extras.getCharSequence(key).toString();
  }

  static long itooRuns(String procedure) {
    return ShadowLog.getLogsForTag("Itoo").stream().filter(log -> log.msg.equals("running " + procedure)).count();
  }

  private Screens() {
  }
}
