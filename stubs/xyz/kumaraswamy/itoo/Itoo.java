// Stand-in for the Itoo extension: outside code that no registry serves; only what Screen2 calls. The real one runs
// the procedures in a background service; this one runs them on the screen's own thread.
package xyz.kumaraswamy.itoo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.google.appinventor.components.runtime.AndroidComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import java.util.HashMap;
import java.util.Map;
import kawa.lib.misc;

/** Runs the screen's global procedures (p$name) later or on other components' events; keeps properties across runs. */
public class Itoo extends AndroidComponent {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final SharedPreferences properties;
  private final Map<String, String> procedures = new HashMap<>();
  private final HandlesEventDispatching events = (component, componentName, eventName, args) -> {
    String procedure = procedures.get(EventDispatcher.makeFullEventName(componentName, eventName));
    if (procedure == null || lookup(componentName) != component) {
      return false;
    }
    call(procedure, args);
    return true;
  };
  private boolean debug;
  private String foregroundServiceType = "";

  public Itoo(ComponentContainer container) {
    super(container);
    properties = form.getSharedPreferences("Itoo", Context.MODE_PRIVATE);
  }

  public void Debug(boolean debug) {
    this.debug = debug;
  }

  public void ForegroundServiceType(String type) {
    foregroundServiceType = type;
  }

  /** Runs p$procedure with the task id, delay ms from now. */
  public void CreateTask(long delay, int id, String procedure, boolean flag) {
    log("task " + id + ": " + procedure + " in " + delay + " ms (" + foregroundServiceType + ")");
    handler.postDelayed(() -> call(procedure, id), delay);
  }

  /** Calls p$procedure with the event's arguments each time "Component.Event" fires. */
  public void RegisterEvent(String event, String procedure) {
    int dot = event.indexOf('.');
    procedures.put(EventDispatcher.makeFullEventName(event.substring(0, dot), event.substring(dot + 1)), procedure);
    EventDispatcher.registerEventForDelegation(events, event.substring(0, dot), event.substring(dot + 1));
    log(event + " -> " + procedure);
  }

  public void StoreProperty(String name, Object value) {
    properties.edit().putString(name, String.valueOf(value)).apply();
  }

  public Object FetchProperty(String name, Object otherwise) {
    return properties.contains(name) ? properties.getString(name, "") : otherwise;
  }

  public void Broadcast(String name, Object message) {
    dispatch("BroadcastEvent", name, message);
  }

  private void call(String procedure, Object... args) {
    log("running " + procedure);
    try {
      Environment globals = (Environment) SlotGet.field.apply2(form, "global$Mnvar$Mnenvironment");
      ((Procedure) globals.get(misc.string$To$Symbol("p$" + procedure))).applyN(args);
    } catch (Throwable e) {
      throw new IllegalStateException("procedure " + procedure + " failed", e);
    }
  }

  /** The screen's component of that name: events of another screen's components are not this one's. */
  private Object lookup(String componentName) {
    try {
      return Invoke.call(form, "lookupInFormEnvironment", new Object[]{misc.string$To$Symbol(componentName)});
    } catch (Throwable e) {
      throw new IllegalStateException(e);
    }
  }

  private void log(String message) {
    if (debug) {
      Log.d("Itoo", message);
    }
  }
}
