// Stand-in for Kawa 1.x (kawa.lib.lists): outside code that no registry serves; only what the app calls.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
  public static final Procedure car = new Part(0, false);
  public static final Procedure cdr = new Part(0, true);
  public static final Procedure cadr = new Part(1, false);
  public static final Procedure caddr = new Part(2, false);
  public static final Procedure cadddr = new Part(3, false);

  public static Pair cons(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object p = list; p instanceof Pair; p = ((Pair) p).getCdr()) {
      reversed = new Pair(((Pair) p).getCar(), reversed);
    }
    return reversed;
  }

  /** The car (or the cdr) after skipping some pairs. */
  private static class Part extends Procedure {
    private final int skip;
    private final boolean tail;

    Part(int skip, boolean tail) {
      this.skip = skip;
      this.tail = tail;
    }

    @Override
    public Object applyN(Object[] args) {
      Pair pair = (Pair) args[0];
      for (int i = 0; i < skip; i++) {
        pair = (Pair) pair.getCdr();
      }
      return tail ? pair.getCdr() : pair.getCar();
    }
  }
}
