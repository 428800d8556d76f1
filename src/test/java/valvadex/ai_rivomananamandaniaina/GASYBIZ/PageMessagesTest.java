/*
 * These tests cover the strings a page sends through setWebViewString. A bearer token is stored in
 * Itoo1's "bearer" property, and the "pick:" strings set the global g$filepick. "camera:close"
 * hands null to a chooser that is waiting, and a payment link is opened with ACTION_VIEW. Any
 * other text starts nothing.
 */
package valvadex.ai_rivomananamandaniaina.GASYBIZ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PageMessagesTest {
  @Test
  public void pageSetsTheBearerThePickModeAndOpensPaymentLinks() throws Exception {
    Screen2 screen = Screens.start();

    Screens.page(screen, "Bearer tok9");
    // The whole string, "Bearer" prefix included, is stored.
    assertEquals("Bearer tok9", screen.Itoo1.FetchProperty("bearer", "Bearer"));

    Screens.page(screen, "pick:camera");
    // The part after "pick:" becomes the global's value.
    assertEquals("camera", Screens.global(screen, "g$filepick"));

    Screens.page(screen, "https://mpayment.orange-money.com/pay/7");
    Intent intent = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals(Uri.parse("https://mpayment.orange-money.com/pay/7"), intent.getData());
  }

  @Test
  public void otherMessages() throws Exception {
    Screen2 screen = Screens.start();

    // Broadcasting on the "bearer" channel stores the token just as the page message does.
    screen.Itoo1.Broadcast("bearer", "Bearer tok3");
    assertEquals("Bearer tok3", screen.Itoo1.FetchProperty("bearer", "Bearer"));

    Screens.page(screen, "pick:camera");
    // A later pick message replaces the earlier one, so the mode ends as "file".
    Screens.page(screen, "pick:file");
    assertEquals("file", Screens.global(screen, "g$filepick"));

    List<Uri[]> handed = Screens.chooser(screen);
    assertEquals(Intent.ACTION_PICK, shadowOf(screen).getNextStartedActivity().getAction());
    // "camera:close" answers the waiting chooser exactly once, and with null.
    Screens.page(screen, "camera:close");
    assertEquals(1, handed.size());
    assertNull(handed.get(0));

    // Text the app does not recognise starts no activity.
    Screens.page(screen, "hello");
    assertNull(shadowOf(screen).getNextStartedActivity());

    // With checkActivities on, starting an activity that nothing resolves fails. The payment link
    // then opens nothing and shows no dialog.
    shadowOf(screen.getApplication()).checkActivities(true);
    Screens.page(screen, "https://mpayment.orange-money.com/pay/8");
    assertNull(shadowOf(screen).getNextStartedActivity());
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }
}
