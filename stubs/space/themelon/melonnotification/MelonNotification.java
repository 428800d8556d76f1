// Stand-in for the MelonNotification extension: outside code that no registry serves; only what Screen2 calls.
package space.themelon.melonnotification;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import com.google.appinventor.components.runtime.AndroidComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/** Builds a notification, then posts it through the NotificationManager. */
public class MelonNotification extends AndroidComponent {
  private static final String CHANNEL = "notifications";
  private final NotificationManager manager;
  private final Map<String, Icon> icons = new HashMap<>();
  private boolean cacheImages = true;
  private Notification.Builder builder;

  public MelonNotification(ComponentContainer container) {
    super(container);
    manager = form.getSystemService(NotificationManager.class);
    manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
  }

  /** Keeps the asset icons once read. */
  public void CacheImages(boolean cache) {
    cacheImages = cache;
    icons.clear();
  }

  /** The icon: an asset's name, or ":name" for Android's own android.R.drawable.name. */
  public void Build(String title, String text, String icon) throws Exception {
    builder = new Notification.Builder(form, CHANNEL)
        .setContentTitle(title)
        .setContentText(text)
        .setSmallIcon(icon(icon))
        .setAutoCancel(true);
  }

  public void Post(int id) {
    manager.notify(id, builder.build());
  }

  public boolean PermissionGranted() {
    return form.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
  }

  public void AskPermission() {
    form.AskForPermission(Manifest.permission.POST_NOTIFICATIONS);
  }

  private Icon icon(String name) throws Exception {
    if (name.startsWith(":")) {
      return Icon.createWithResource("android", android.R.drawable.class.getField(name.substring(1)).getInt(null));
    }
    Icon icon = icons.get(name);
    if (icon == null) {
      try (InputStream in = form.getAssets().open(name)) {
        icon = Icon.createWithBitmap(BitmapFactory.decodeStream(in));
      }
      if (cacheImages) {
        icons.put(name, icon);
      }
    }
    return icon;
  }
}
