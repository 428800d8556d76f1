// Stand-in for Kawa 1.x (gnu.kawa.functions.GetNamedPart): outside code that no registry serves; only what the app calls.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart {
  /** (obj:name): a procedure that calls obj's method of that name. */
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      Object target = args[0];
      String name = args[1].toString();
      return new Procedure() {
        @Override
        public Object applyN(Object[] methodArgs) throws Throwable {
          return Invoke.call(target, name, methodArgs);
        }
      };
    }
  };
}
