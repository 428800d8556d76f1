/*
 * These tests run Screen2 against a local ApiServer and check what each background poll does.
 * Before each test the shop's host is pointed at that server, and the server is closed after the
 * test. Each test registers a message or an error status for a bearer token, gives the token
 * through the page, and advances the clocks. It then checks which notifications were posted and
 * what the Itoo "messages" property holds.
 */
package valvadex.ai_rivomananamandaniaina.GASYBIZ;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import example.shopapp.ApiServer;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
  private ApiServer server;

  @Before
  public void pointTheShopAtTheStandIn() throws Exception {
    server = new ApiServer(0);
    // Setting the property before Screens.start means every request the screen sends to the shop's
    // host goes to this server.
    System.setProperty("web.rewrite", "https://shopapp.example=" + server.url());
  }

  @After
  public void stop() {
    server.close();
  }

  /** Waits out the next poll: the clock's tick, the request, and fetchMessage with its answer. */
  private static void poll(Duration wait) throws InterruptedException {
    // The target is the number of "running fetchMessage" log lines plus one. For example, 0 runs
    // before the first poll means the test waits until there is 1.
    long done = Screens.itooRuns("fetchMessage") + 1;
    shadowOf(Looper.getMainLooper()).idleFor(wait);
    // await gives up after about 500 tries of 10 ms each, and the assertion then fails if the run
    // never happened.
    Screens.await(() -> Screens.itooRuns("fetchMessage") == done);
    assertEquals(done, Screens.itooRuns("fetchMessage"));
  }

  /** Screen2 started with "Order 42 shipped" waiting for "Bearer tok1", which the page gives; then 1 s and 15 s go by. */
  private Screen2 firstPoll() throws Exception {
    // The message is registered before the screen starts, so it is ready for the first poll.
    server.message("Bearer tok1", "Order 42 shipped");
    Screen2 screen = Screens.start();
    Screens.page(screen, "Bearer tok1");
    // The first second fires the background timer, which sets Clock2 to 15 s; the poll then waits
    // out those 15 s.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    poll(Duration.ofSeconds(15));
    return screen;
  }

  @Test
  public void newMessageIsPostedAsANotification() throws Exception {
    Screen2 screen = firstPoll();

    assertEquals(1, Screens.notifications(screen).size());
    Notification notification = Screens.notifications(screen).get(0);
    assertEquals("Shopapp - Notifications", Screens.text(notification, Notification.EXTRA_TITLE));
    assertEquals("Order 42 shipped", Screens.text(notification, Notification.EXTRA_TEXT));
    assertEquals("Order 42 shipped", screen.Itoo1.FetchProperty("messages", "null"));
  }

  @Test
  public void errorAnswerIsNeitherStoredNorPosted() throws Exception {
    // With a 401 answer for this bearer, nothing is posted and "messages" keeps its default of
    // "null".
    server.status("Bearer tok1", 401);
    Screen2 screen = firstPoll();

    assertEquals(0, Screens.notifications(screen).size());
    assertEquals("null", screen.Itoo1.FetchProperty("messages", "null"));
  }

  @Test
  public void sameMessageOrNullPostsNothingNew() throws Exception {
    Screen2 screen = firstPoll();
    // The first notification is cleared so that the counts below include only notifications posted
    // later.
    screen.getSystemService(NotificationManager.class).cancelAll();

    // Getting the same message again posts nothing new.
    poll(Duration.ofSeconds(15));
    assertEquals(0, Screens.notifications(screen).size());

    // No message is registered for tok2, so this poll posts nothing and the stored message is
    // unchanged.
    Screens.page(screen, "Bearer tok2");
    poll(Duration.ofSeconds(15));
    assertEquals(0, Screens.notifications(screen).size());
    assertEquals("Order 42 shipped", screen.Itoo1.FetchProperty("messages", "null"));
  }
}
