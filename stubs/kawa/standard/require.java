// Stand-in for Kawa 1.x (kawa.standard.require): outside code that no registry serves; only what the app calls.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  /** The one instance of that module class, made on first use. */
  public static Object find(String className) {
    return ModuleInfo.instances.computeIfAbsent(className, name -> {
      try {
        return Class.forName(name).getConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("no module " + name, e);
      }
    });
  }
}
