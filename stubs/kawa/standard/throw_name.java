// Stand-in for Kawa 1.x (kawa.standard.throw_name): outside code that no registry serves; only what the app calls.
package kawa.standard;

import gnu.mapping.Procedure;

public class throw_name {
  /** (throw throwable): throws it. */
  public static final Procedure throwName = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      throw (Throwable) args[0];
    }
  };
}
