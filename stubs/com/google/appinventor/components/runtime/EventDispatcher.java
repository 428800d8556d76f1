// Stand-in for App Inventor's component runtime: outside code that no registry serves; only what Screen2 calls.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** Which delegate handles which component's events, by name: "Clock1$Timer". */
public final class EventDispatcher {
  private static final Map<HandlesEventDispatching, Set<String>> registry = new WeakHashMap<>();

  public static synchronized void registerEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
    registry.computeIfAbsent(delegate, d -> new LinkedHashSet<>()).add(makeFullEventName(componentName, eventName));
  }

  public static synchronized void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
    Set<String> events = registry.get(delegate);
    if (events != null) {
      events.remove(makeFullEventName(componentName, eventName));
    }
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /** Fires the event to every delegate registered for it, then to the generic handlers; true when one handled it. */
  public static boolean dispatchEvent(Component component, String componentName, String eventName, Object... args) {
    String fullName = makeFullEventName(componentName, eventName);
    ArrayList<Map.Entry<HandlesEventDispatching, Set<String>>> delegates;
    synchronized (EventDispatcher.class) {
      delegates = new ArrayList<>(registry.entrySet());
    }
    boolean handled = false;
    for (Map.Entry<HandlesEventDispatching, Set<String>> delegate : delegates) {
      if (delegate.getValue().contains(fullName)) {
        handled |= delegate.getKey().dispatchEvent(component, componentName, eventName, args);
      }
    }
    for (Map.Entry<HandlesEventDispatching, Set<String>> delegate : delegates) {
      delegate.getKey().dispatchGenericEvent(component, eventName, !handled, args);
    }
    return handled;
  }
}
