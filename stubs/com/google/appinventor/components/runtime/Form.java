// Stand-in for App Inventor's component runtime: outside code that no registry serves; only what Screen2 calls.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** A screen: makes its layout, lets the blocks define it ($define), then fires Initialize. */
public abstract class Form extends AppInventorCompatActivity implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final List<ActivityResultListener> resultListeners = new ArrayList<>();
  private final List<String> permissionsToAsk = new ArrayList<>();
  private LinearLayout layout;
  private int accentColor;
  private String appName;
  private String openAnimation;
  private String closeAnimation;
  private boolean showListsAsJson;
  private String sizing;

  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    EventDispatcher.dispatchEvent(this, formName(), "Initialize");
  }

  public abstract void $define();

  public static Form getActiveForm() {
    return activeForm;
  }

  private String formName() {
    return getClass().getSimpleName();
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(View view) {
    layout.addView(view);
  }

  /** Runs the component's Initialize method, where it has one, once the screen is defined. */
  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException e) {
      // this component has nothing to start
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK && EventDispatcher.dispatchEvent(this, formName(), "BackPressed")) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  /** Fires the screen's ErrorOccurred event, on the UI thread, for a component's failure. */
  public void dispatchErrorOccurredEvent(Component component, String functionName, int errorNumber, String message) {
    // Nothing more happens here when no block handles the event, whereas App Inventor's Form then
    // shows the error message to the user in an alert.
    runOnUiThread(() -> EventDispatcher.dispatchEvent(this, formName(), "ErrorOccurred", component, functionName, errorNumber, message));
  }

  public void PermissionDenied(Component component, String functionName, String permissionName) {
    EventDispatcher.dispatchEvent(this, formName(), "PermissionDenied", component, functionName, permissionName);
  }

  /** Asks for a permission; the ones asked for together go to the user in one request. */
  public void AskForPermission(String permissionName) {
    String permission = permissionName.contains(".") ? permissionName
        : "android.permission." + permissionName.replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase(Locale.ROOT);
    if (permissionsToAsk.isEmpty()) {
      handler.post(() -> {
        requestPermissions(permissionsToAsk.toArray(new String[0]), 1);
        permissionsToAsk.clear();
      });
    }
    permissionsToAsk.add(permission);
  }

  /** The request code under which the listener gets the result of the activity it starts. */
  public int registerForActivityResult(ActivityResultListener listener) {
    resultListeners.add(listener);
    return resultListeners.size();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode > 0 && requestCode <= resultListeners.size()) {
      resultListeners.get(requestCode - 1).resultReturned(requestCode, resultCode, data);
    }
  }

  public void AccentColor(int argb) {
    accentColor = argb;
  }

  public void ActionBar(boolean enabled) {
    ActionBar bar = getActionBar();
    if (bar != null) {
      if (enabled) {
        bar.show();
      } else {
        bar.hide();
      }
    }
  }

  public void AppName(String appName) {
    this.appName = appName;
  }

  public void CloseScreenAnimation(String animation) {
    closeAnimation = animation;
  }

  public void OpenScreenAnimation(String animation) {
    openAnimation = animation;
  }

  public void PrimaryColor(int argb) {
    ActionBar bar = getActionBar();
    if (bar != null && !classicMode) {
      bar.setBackgroundDrawable(new ColorDrawable(argb));
    }
  }

  public void PrimaryColorDark(int argb) {
    if (!classicMode) {
      getWindow().setStatusBarColor(argb);
    }
  }

  /**
   * Only "portrait" and "landscape" get their own setting here; every other value, such as
   * "sensor" or "user", falls to unspecified, whereas App Inventor's Form maps each of its named
   * orientations.
   */
  public void ScreenOrientation(String orientation) {
    switch (orientation) {
      case "portrait":
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        break;
      case "landscape":
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        break;
      default:
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
  }

  public void ShowListsAsJson(boolean json) {
    // Only stored and read nowhere in this stub, so lists shown as text look the same either way;
    // in App Inventor's Form this picks JSON notation for them.
    showListsAsJson = json;
  }

  public void Sizing(String sizing) {
    // Also only stored: the stub scales nothing, while App Inventor's Form scales the layout by
    // Fixed or Responsive sizing.
    this.sizing = sizing;
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void TitleVisible(boolean visible) {
    ActionBar(visible);
  }
}
