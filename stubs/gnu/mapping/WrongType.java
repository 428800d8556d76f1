// Stand-in for Kawa 1.x (gnu.mapping.WrongType): outside code that no registry serves; only what the app calls.
package gnu.mapping;

public class WrongType extends IllegalArgumentException {
  public WrongType(ClassCastException cause, String procedure, int argument, Object value) {
    super("Argument " + argument + " (" + value + ") to '" + procedure + "' has the wrong type", cause);
  }
}
