// Stand-in for the shop's API server (https://shopapp.example), which can't be had here: serves, on 127.0.0.1,
// what it was given.
package example.shopapp;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** GET /api/notification answers the latest message for the request's Authorization header as a JSON string, or null. */
public class ApiServer implements AutoCloseable {
  private final Map<String, String> messages = new ConcurrentHashMap<>();
  private final Map<String, Integer> statuses = new ConcurrentHashMap<>();
  private final HttpServer server;

  /** Port 0 takes a free one. */
  public ApiServer(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/api/notification", this::notification);
    server.start();
  }

  /** The base URL, for the Web component's web.rewrite setting. */
  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  /** The latest message for this Authorization value. */
  public void message(String authorization, String message) {
    messages.put(authorization, message);
  }

  /** The status answered for this Authorization value, such as 401 for an expired token; 200 until given. */
  public void status(String authorization, int status) {
    statuses.put(authorization, status);
  }

  private void notification(HttpExchange exchange) throws IOException {
    String authorization = exchange.getRequestHeaders().getFirst("Authorization");
    String message = authorization == null ? null : messages.get(authorization);
    byte[] body = (message == null ? "null" : "\"" + message.replace("\\", "\\\\").replace("\"", "\\\"") + "\"")
        .getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders("GET".equals(exchange.getRequestMethod()) ? statuses.getOrDefault(String.valueOf(authorization), 200) : 405, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  @Override
  public void close() {
    server.stop(0);
  }
}
