// Stand-in for Kawa 1.x (gnu.lists.VoidConsumer): outside code that no registry serves; only what the app calls.
package gnu.lists;

/** A consumer that drops what it is given. */
public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  @Override
  public void writeObject(Object value) {
    // dropped: that is this consumer's whole job
  }
}
