// Stand-in for App Inventor's YAIL runtime module (Scheme compiled by Kawa in the real product): outside code that
// no registry serves; only the members that Screen2 calls, written from its callers.
package com.google.youngandroid;

import android.app.Activity;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class runtime extends ModuleBody implements Runnable {
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St;

  private static final runtime primitives = new runtime();
  public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod(primitives, 1, "yail-equal?", 8194);
  public static final ModuleMethod yail$Mnnot$Mnequal$Qu = new ModuleMethod(primitives, 2, "yail-not-equal?", 8194);
  public static final ModuleMethod string$Mncontains = new ModuleMethod(primitives, 3, "string-contains", 8194);
  public static final ModuleMethod string$Mnreplace$Mnall = new ModuleMethod(primitives, 4, "string-replace-all", 12291);
  public static final ModuleMethod make$Mndictionary$Mnpair = new ModuleMethod(primitives, 5, "make-dictionary-pair", 8194);
  public static final ModuleMethod make$Mnyail$Mndictionary = new ModuleMethod(primitives, 6, "make-yail-dictionary", -4096);
  public static final ModuleMethod close$Mnapplication = new ModuleMethod(primitives, 7, "close-application", 0);

  /** The module's body: the built app is not the live-testing companion (the REPL). */
  @Override
  public void run() {
    $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    $Stthe$Mnnull$Mnvalue$St = null;
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (method.selector) {
      case 1:
        return yailEqual(args[0], args[1]);
      case 2:
        return !yailEqual(args[0], args[1]);
      case 3:
        return args[0].toString().contains(args[1].toString());
      case 4:
        return args[0].toString().replace(args[1].toString(), args[2].toString());
      case 5:
        return Arrays.asList(args[0], args[1]);
      case 6:
        Map<Object, Object> dictionary = new LinkedHashMap<>();
        for (Object pair : args) {
          dictionary.put(((List<?>) pair).get(0), ((List<?>) pair).get(1));
        }
        return dictionary;
      case 7:
        ((Activity) $Stthis$Mnform$St).finish();
        return Values.empty;
      default:
        return super.applyN(method, args);
    }
  }

  /** Numbers, and strings that read as numbers, compare as numbers; other strings by their text; the rest by equals. */
  static boolean yailEqual(Object a, Object b) {
    if (a == null || b == null) {
      return a == b;
    }
    BigDecimal x = number(a);
    BigDecimal y = number(b);
    if (x != null && y != null) {
      return x.compareTo(y) == 0;
    }
    if (a instanceof CharSequence && b instanceof CharSequence) {
      return a.toString().equals(b.toString());
    }
    return a.equals(b);
  }

  private static BigDecimal number(Object value) {
    if (!(value instanceof Number || value instanceof CharSequence)) {
      return null;
    }
    try {
      return new BigDecimal(value.toString().trim());
    } catch (NumberFormatException e) {
      return null;
    }
  }

  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "text":
        return value == null ? null : value.toString();
      case "number":
        BigDecimal number = number(value);
        if (number == null) {
          throw new YailRuntimeError("The operation cannot accept the argument: " + getDisplayRepresentation(value), "Bad arguments");
        }
        return value instanceof Number ? value : number;
      case "boolean":
        // A value that is not a Boolean becomes true only for the text "true" in any case and
        // false otherwise; App Inventor's runtime accepts only booleans here and reports any other
        // value as an error.
        return value instanceof Boolean ? value : Boolean.valueOf(String.valueOf(value));
      case "list":
        if (value instanceof Map) {
          List<Object> pairs = new ArrayList<>();
          ((Map<?, ?>) value).forEach((k, v) -> pairs.add(Arrays.asList(k, v)));
          return pairs;
        }
        return value instanceof LList ? Arrays.asList(((LList) value).toArray()) : value;
      default:
        return value;
    }
  }

  private static Object[] coerceAll(Object args, Object types) {
    Object[] values = ((LList) args).toArray();
    Object[] typeList = ((LList) types).toArray();
    // Extra arguments stay uncoerced and too few raise no error, whereas App Inventor's runtime
    // reports a mismatch between the argument and type counts.
    for (int i = 0; i < values.length && i < typeList.length; i++) {
      values[i] = coerce(values[i], typeList[i]);
    }
    return values;
  }

  private static Object component(Object component) throws Throwable {
    return component instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) component) : component;
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    return Invoke.call(component(component), property.toString(), new Object[]{coerce(value, type)});
  }

  public static Object getProperty$1(Object component, Object property) throws Throwable {
    return sanitizeComponentData(Invoke.call(component(component), property.toString(), new Object[0]));
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
    return sanitizeComponentData(Invoke.call(component(component), method.toString(), coerceAll(args, types)));
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
    // The name argument is ignored; App Inventor's runtime puts it into the message when an
    // argument cannot be coerced.
    return ((Procedure) procedure).applyN(coerceAll(args, types));
  }

  public static Object lookupInCurrentFormEnvironment(Symbol name) throws Throwable {
    return Invoke.call($Stthis$Mnform$St, "lookupInFormEnvironment", new Object[]{name});
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    return Invoke.call($Stthis$Mnform$St, "addToFormEnvironment", new Object[]{name, value});
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    Invoke.call($Stthis$Mnform$St, "addToGlobalVarEnvironment", new Object[]{name, value});
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object otherwise) throws Throwable {
    Environment globals = (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : otherwise;
  }

  /** The companion's way to add a component while the app runs: made, named, set up and initialized at once. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initProps) throws Throwable {
    Object component = Invoke.make.apply2(type, component(containerName));
    Invoke.invoke.apply3(component, "setComponentName", name);
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment((Symbol) name, component);
    if (initProps != Boolean.FALSE) {
      ((Procedure) initProps).apply0();
    }
    return Invoke.call($Stthis$Mnform$St, "callInitialize", new Object[]{component});
  }

  /** #f at the first thunk that gives #f, else #t. */
  public static Object processAndDelayed$V(Object[] thunks) throws Throwable {
    for (Object thunk : thunks) {
      if (((Procedure) thunk).apply0() == Boolean.FALSE) {
        return Boolean.FALSE;
      }
    }
    return Boolean.TRUE;
  }

  /** The first value that is not #f, else #f. */
  public static Object processOrDelayed$V(Object[] thunks) throws Throwable {
    for (Object thunk : thunks) {
      Object value = ((Procedure) thunk).apply0();
      if (value != Boolean.FALSE) {
        return value;
      }
    }
    return Boolean.FALSE;
  }

  /** A component's Java value as the blocks see it: text as a String, arrays as lists. */
  public static Object sanitizeComponentData(Object value) {
    if (value instanceof CharSequence) {
      return value.toString();
    }
    return value instanceof Object[] ? Arrays.asList((Object[]) value) : value;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  public static String getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }
}
