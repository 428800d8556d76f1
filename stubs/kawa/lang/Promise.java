// Stand-in for Kawa 1.x (kawa.lang.Promise): outside code that no registry serves; only what the app calls.
package kawa.lang;

import gnu.mapping.Procedure;

/** (delay ...): runs its thunk once, when first forced. */
public class Promise {
  private Procedure thunk;
  private Object value;

  public Promise(Procedure thunk) {
    this.thunk = thunk;
  }

  public synchronized Object force() throws Throwable {
    if (thunk != null) {
      value = thunk.apply0();
      thunk = null;
    }
    return value;
  }
}
