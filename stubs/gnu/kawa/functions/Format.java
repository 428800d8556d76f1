// Stand-in for Kawa 1.x (gnu.kawa.functions.Format): outside code that no registry serves; only what the app calls.
package gnu.kawa.functions;

public class Format {
  /** Puts each argument in place of the next ~A; ~~ is a tilde. */
  public static String formatToString(int dummy, Object format, Object... args) {
    String text = format.toString();
    StringBuilder out = new StringBuilder();
    int next = 0;
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      if (c == '~' && i + 1 < text.length()) {
        char directive = text.charAt(++i);
        out.append(directive == 'A' || directive == 'a' ? String.valueOf(args[next++]) : String.valueOf(directive));
      } else {
        out.append(c);
      }
    }
    return out.toString();
  }
}
