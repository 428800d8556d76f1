// Stand-in for Kawa 1.x (gnu.lists.Consumer): outside code that no registry serves; only what the app calls.
package gnu.lists;

public interface Consumer {
  void writeObject(Object value);
}
