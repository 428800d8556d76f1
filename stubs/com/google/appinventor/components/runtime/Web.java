// Stand-in for App Inventor's component runtime: outside code that no registry serves; only what Screen2 calls.
package com.google.appinventor.components.runtime;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * HTTP GET off the UI thread; GotText fires on it. The setting web.rewrite ("https://from=http://to", a system
 * property) sends requests for one site to another, such as a stand-in server on this machine; unset, URLs go out as written.
 */
public class Web extends AndroidComponent {
  private final Map<String, String> headers = new LinkedHashMap<>();
  private String url = "";

  public Web(ComponentContainer container) {
    super(container);
  }

  public void Url(String url) {
    this.url = url;
  }

  /** A list of [name, value] pairs. */
  public void RequestHeaders(List<?> pairs) {
    headers.clear();
    for (Object pair : pairs) {
      List<?> nameValue = (List<?>) pair;
      headers.put(String.valueOf(nameValue.get(0)), String.valueOf(nameValue.get(1)));
    }
  }

  public void Get() {
    String requested = url;
    Map<String, String> sent = new LinkedHashMap<>(headers);
    new Thread(() -> {
      try {
        HttpURLConnection connection = (HttpURLConnection) new URL(rewrite(requested)).openConnection();
        sent.forEach(connection::setRequestProperty);
        int code = connection.getResponseCode();
        InputStream body = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        String content = body == null ? "" : new String(body.readAllBytes(), StandardCharsets.UTF_8);
        String type = connection.getContentType() == null ? "" : connection.getContentType();
        form.runOnUiThread(() -> dispatch("GotText", requested, code, type, content));
      } catch (IOException e) {
        form.dispatchErrorOccurredEvent(this, "Get", 1101, "Unable to get a response from " + requested + ": " + e.getMessage());
      }
    }).start();
  }

  private static String rewrite(String url) {
    String rule = System.getProperty("web.rewrite");
    int split = rule == null ? -1 : rule.indexOf('=');
    if (split > 0 && url.startsWith(rule.substring(0, split))) {
      return rule.substring(split + 1) + url.substring(split);
    }
    return url;
  }
}
