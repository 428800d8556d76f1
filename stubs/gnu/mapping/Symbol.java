// Stand-in for Kawa 1.x (gnu.mapping.Symbol): outside code that no registry serves; only what the app calls.
package gnu.mapping;

public abstract class Symbol {
  protected final String name;

  protected Symbol(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return name;
  }
}
