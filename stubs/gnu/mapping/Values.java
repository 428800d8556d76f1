// Stand-in for Kawa 1.x (gnu.mapping.Values): outside code that no registry serves; only what the app calls.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
  /** No values at all: what a procedure run for its effect returns. */
  public static final Values empty = new Values();

  public static void writeValues(Object value, Consumer out) {
    if (value != empty) {
      out.writeObject(value);
    }
  }
}
