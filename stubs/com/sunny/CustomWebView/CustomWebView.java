// Stand-in for the CustomWebView extension: outside code that no registry serves; only what Screen2 calls.
package com.sunny.CustomWebView;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.google.appinventor.components.runtime.AndroidComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Web views by id. The page talks to the app through window.AppInventor (setWebViewString fires
 * WebViewStringChanged), its file chooser fires FileUploadNeeded and waits for UploadFile.
 */
public class CustomWebView extends AndroidComponent {
  private final Map<Integer, WebView> views = new LinkedHashMap<>();
  private WebView current;
  private int currentId;
  private boolean deepLinks;
  private boolean displayZoom = true;
  private boolean zoomEnabled = true;
  private boolean promptForPermission;
  private boolean multipleWindows;
  private boolean fileAccess;
  private String webViewString = "";
  private ValueCallback<Uri[]> upload;

  public CustomWebView(ComponentContainer container) {
    super(container);
  }

  public void CreateWebView(ComponentContainer container, int id) {
    WebView view = new WebView(form);
    view.getSettings().setJavaScriptEnabled(true);
    view.addJavascriptInterface(new WebViewInterface(), "AppInventor");
    view.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!deepLinks || url.startsWith("http:") || url.startsWith("https:")) {
          return false;
        }
        try {
          form.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
          return false;
        }
        return true;
      }

      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        dispatch("OnErrorReceived", id, description, errorCode, failingUrl);
      }
    });
    view.setWebChromeClient(new WebChromeClient() {
      @Override
      public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
        UploadFile("");
        upload = callback;
        dispatch("FileUploadNeeded", id, String.join(",", params.getAcceptTypes()), params.isCaptureEnabled());
        return true;
      }

      @Override
      public void onPermissionRequest(PermissionRequest request) {
        if (!promptForPermission) {
          request.grant(request.getResources());
          return;
        }
        new AlertDialog.Builder(form)
            .setMessage(request.getOrigin() + " asks for " + String.join(", ", request.getResources()))
            .setPositiveButton("Allow", (dialog, which) -> request.grant(request.getResources()))
            .setNegativeButton("Deny", (dialog, which) -> request.deny())
            .show();
      }
    });
    container.$add(view);
    views.put(id, view);
    applySettings();
  }

  public void SetWebView(int id) {
    current = views.get(id);
    currentId = id;
  }

  public int CurrentId() {
    return currentId;
  }

  public void GoToUrl(String url) {
    current.loadUrl(url);
  }

  public String CurrentUrl() {
    String url = current.getUrl();
    return url == null ? "" : url;
  }

  public boolean CanGoBack() {
    return current.canGoBack();
  }

  public void GoBack() {
    if (current.canGoBack()) {
      current.goBack();
    }
  }

  /** Opens links that are not web pages (intent:, tel:, ...) in the app that takes them. */
  public void DeepLinks(boolean deepLinks) {
    this.deepLinks = deepLinks;
  }

  public void DisplayZoom(boolean displayZoom) {
    this.displayZoom = displayZoom;
    applySettings();
  }

  public void ZoomEnabled(boolean zoomEnabled) {
    this.zoomEnabled = zoomEnabled;
    applySettings();
  }

  /** Asks the user before the page gets the camera or microphone. */
  public void PromptForPermission(boolean prompt) {
    promptForPermission = prompt;
  }

  public void SupportMultipleWindows(boolean multipleWindows) {
    this.multipleWindows = multipleWindows;
    applySettings();
  }

  public void FileAccess(boolean fileAccess) {
    this.fileAccess = fileAccess;
    applySettings();
  }

  public void WebViewString(String text) {
    webViewString = text;
  }

  /** Hands the file at this URI to the page's waiting file chooser; "" tells it that nothing was chosen. */
  public void UploadFile(String uri) {
    if (upload != null) {
      upload.onReceiveValue(uri.isEmpty() ? null : new Uri[]{Uri.parse(uri)});
      upload = null;
    }
  }

  private void applySettings() {
    for (WebView view : views.values()) {
      WebSettings settings = view.getSettings();
      settings.setSupportZoom(zoomEnabled);
      settings.setBuiltInZoomControls(zoomEnabled);
      settings.setDisplayZoomControls(displayZoom);
      settings.setSupportMultipleWindows(multipleWindows);
      settings.setAllowFileAccess(fileAccess);
    }
  }

  /** window.AppInventor in the page; the page calls it on a background thread. */
  public class WebViewInterface {
    @JavascriptInterface
    public String getWebViewString() {
      return webViewString;
    }

    @JavascriptInterface
    public void setWebViewString(String text) {
      webViewString = text;
      form.runOnUiThread(() -> dispatch("WebViewStringChanged", text));
    }
  }
}
