// Stand-in for Kawa 1.x (gnu.kawa.reflect.Invoke): outside code that no registry serves; only what the app calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke {
  /** (make class-name arg...): the class's constructor that takes these arguments. */
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Object[] ctorArgs = Arrays.copyOfRange(args, 1, args.length);
      // This stub takes the first public constructor whose parameters accept the arguments, in
      // getConstructors order, which Java leaves unspecified; Kawa's Invoke instead resolves the
      // most specific applicable constructor.
      for (Constructor<?> ctor : Class.forName(args[0].toString()).getConstructors()) {
        if (accepts(ctor.getParameterTypes(), ctorArgs)) {
          try {
            return ctor.newInstance(coerce(ctor.getParameterTypes(), ctorArgs));
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new NoSuchMethodException("no constructor of " + args[0] + " takes " + Arrays.toString(ctorArgs));
    }
  };

  /** (invoke obj method-name arg...). */
  public static final Procedure invoke = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return call(args[0], args[1].toString(), Arrays.copyOfRange(args, 2, args.length));
    }
  };

  /** Calls target's public method of that name that takes these arguments; a void method gives Values.empty. */
  public static Object call(Object target, String name, Object[] args) throws Throwable {
    // As with make, this stub takes the first fitting method in getMethods order, which Java
    // leaves unspecified; Kawa's Invoke picks the most specific applicable overload.
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
        try {
          Object result = method.invoke(target, coerce(method.getParameterTypes(), args));
          return method.getReturnType() == void.class ? Values.empty : result;
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException("no method " + name + " of " + target.getClass().getName() + " takes " + Arrays.toString(args));
  }

  private static boolean accepts(Class<?>[] types, Object[] args) {
    if (types.length != args.length) {
      return false;
    }
    for (int i = 0; i < args.length; i++) {
      Class<?> type = types[i];
      Object arg = args[i];
      boolean ok = type == String.class || (type == boolean.class ? arg instanceof Boolean
          : type.isPrimitive() ? arg instanceof Number : arg == null || type.isInstance(arg));
      if (!ok) {
        return false;
      }
    }
    return true;
  }

  private static Object[] coerce(Class<?>[] types, Object[] args) {
    Object[] out = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      Class<?> type = types[i];
      Object arg = args[i];
      if (type == String.class) {
        out[i] = arg == null ? null : arg.toString();
      } else if (type == int.class) {
        out[i] = ((Number) arg).intValue();
      } else if (type == long.class) {
        out[i] = ((Number) arg).longValue();
      } else if (type == double.class) {
        out[i] = ((Number) arg).doubleValue();
      } else if (type == float.class) {
        out[i] = ((Number) arg).floatValue();
      } else {
        out[i] = arg;
      }
    }
    return out;
  }
}
