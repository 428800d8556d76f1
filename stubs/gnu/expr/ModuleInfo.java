// Stand-in for Kawa 1.x (gnu.expr.ModuleInfo): outside code that no registry serves; only what the app calls.
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
  /** The registered instance of each module class, by class name. */
  public static final Map<String, Object> instances = new ConcurrentHashMap<>();

  public static void register(Object instance) {
    instances.put(instance.getClass().getName(), instance);
  }
}
