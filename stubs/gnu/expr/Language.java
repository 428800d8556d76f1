// Stand-in for Kawa 1.x (gnu.expr.Language): outside code that no registry serves; only what the app calls.
package gnu.expr;

public abstract class Language {
  private static Language defaults;

  public static void setDefaults(Language language) {
    defaults = language;
  }
}
