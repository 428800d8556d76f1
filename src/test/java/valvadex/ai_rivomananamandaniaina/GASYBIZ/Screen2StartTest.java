/*
 * This test checks what Screen2 looks like just after it starts and how its background timer is
 * scheduled. It covers the title, orientation and status bar colour, and VerticalArrangement1
 * holding a hidden, disabled Button1 and a web view that loads the shop's home page. It also
 * checks the permissions requested at start, and that the first background run happens after one
 * second and sets Clock2 to 15 s.
 */
package valvadex.ai_rivomananamandaniaina.GASYBIZ;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Screen2StartTest {
  @Test
  public void startShowsTheShopAndSchedulesTheBackgroundTask() {
    Screen2 screen = Screens.start();

    assertEquals("Screen2", screen.getTitle().toString());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
    assertEquals(0xFF317029, screen.getWindow().getStatusBarColor());
    // The web view's parent is VerticalArrangement1, which fills its parent in both width and
    // height.
    ViewGroup arrangement = (ViewGroup) Screens.webView(screen).getParent();
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, arrangement.getLayoutParams().width);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, arrangement.getLayoutParams().height);
    // The mask drops the alpha byte so only the RGB value is compared; 0xFFFFFF is white.
    assertEquals(0xFFFFFF, ((ColorDrawable) arrangement.getBackground()).getColor() & 0xFFFFFF);
    Button button = (Button) arrangement.getChildAt(0);
    assertEquals("Text for Button1", button.getText().toString());
    assertEquals(View.GONE, button.getVisibility());
    assertFalse(button.isEnabled());
    assertEquals(3000, screen.Clock1.TimerInterval());
    WebView webView = Screens.webView(screen);
    // Button1 is child 0, so the first web view is at index 1, which matches CurrentId 1 and
    // Screens.webView.
    assertEquals(1, screen.CustomWebView1.CurrentId());
    assertEquals("https://shopapp.example", webView.getUrl());
    // The assertion fixes both the set of permissions and their order.
    assertArrayEquals(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES",
        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.POST_NOTIFICATIONS"},
        shadowOf(screen).getLastRequestedPermission().requestedPermissions);

    // Nothing runs in the background at start.
    assertEquals(0, Screens.itooRuns("bgTimerUpdate"));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    // After exactly 1000 ms there has been one bgTimerUpdate run, and Clock2's interval is 15000
    // ms.
    assertEquals(1, Screens.itooRuns("bgTimerUpdate"));
    assertEquals(15000, screen.Clock2.TimerInterval());
  }
}
