/*
 * Screen2's procedures and event handlers are run from here. Each call's ModuleMethod carries a
 * selector number, and the call first picks apply0 through apply4 by how many arguments it has,
 * then picks the Screen2 method by that selector. Static Screen2 methods are called directly, and
 * instance methods are called through $main. Methods that return nothing give Values.empty, and
 * boolean results come back as Boolean.TRUE or Boolean.FALSE, so every branch returns an Object. A
 * selector that no switch handles goes on to ModuleBody's own applyN of the same arity.
 */
package valvadex.ai_rivomananamandaniaina.GASYBIZ;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/** Runs Screen2's procedures: each ModuleMethod made in Screen2's constructor, by its selector. */
public class Screen2$frame extends ModuleBody {
  /**
   * This is the Screen2 instance that every instance-method branch calls. It must be set before
   * any of those selectors is applied, or the call throws NullPointerException; the static
   * branches do not read it.
   */
  Screen2 $main;

  /**
   * apply0 handles procedures that take no arguments. Most of these return a procedure body or a
   * getter, and the screen's Initialize, BackPressed and ActivityCanceled handlers are also run
   * from here.
   */
  @Override
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 22: return Screen2.nullValue();
      // $define returns nothing, so this branch returns Values.empty to give the caller an object.
      case 23: $main.$define(); return Values.empty;
      case 26: return Screen2.bgTimerUpdateProcGetter();
      case 27: return Screen2.initBgNotificationBody();
      case 28: return Screen2.initBgNotificationBodyAlt();
      case 29: return Screen2.initBgNotificationProcGetter();
      case 32: return Screen2.fetchMessageProcGetter();
      case 35: return Screen2.showNotifProcGetter();
      case 36: return Screen2.getFbBackgroundBody();
      case 37: return Screen2.getFbBackgroundBodyAlt();
      case 38: return Screen2.getFbBackgroundProcGetter();
      case 39: return Screen2.handleNotifPermissionBody();
      case 40: return Screen2.handleNotifPermissionBodyAlt();
      case 41: return Screen2.handleNotifPermissionProcGetter();
      case 44: return Screen2.pickFileProcGetter();
      case 47: return Screen2.runBrowserProcGetter();
      case 48: return Screen2.mainAppUrlValue();
      case 49: return Screen2.mainAppUrlDevValue();
      case 50: return Screen2.mainUrlValue();
      case 51: return Screen2.filePickValue();
      case 52: return Screen2.initFormPropsBody();
      // The event handlers here (Initialize, BackPressed, ActivityCanceled) are instance methods,
      // so they need $main, unlike the static Screen2 bodies around them.
      case 53: return $main.Screen2$Initialize();
      case 54: return Screen2.backPressedCondition();
      case 55: return Screen2.backPressedUrlCondition();
      case 56: return $main.Screen2$BackPressed();
      case 58: return Screen2.arrangementPropsBody();
      case 59: return Screen2.arrangementPropsBodyAlt();
      case 60: return Screen2.buttonPropsBody();
      case 61: return Screen2.buttonPropsBodyAlt();
      case 63: return Screen2.clockPropsBody();
      case 64: return Screen2.clockPropsBodyAlt();
      case 66: return $main.ActivityStarter1$ActivityCanceled();
      case 68: return Screen2.webViewPropsBody();
      case 69: return Screen2.webViewPropsBodyAlt();
      case 73: return Screen2.notifPropsBody();
      case 74: return Screen2.notifPropsBodyAlt();
      case 75: return Screen2.itooPropsBody();
      case 76: return Screen2.itooPropsBodyAlt();
      // A selector with no case here is not an error at this point; it is passed to ModuleBody's
      // zero-argument handling.
      default: return super.apply0(moduleMethod);
    }
  }

  /**
   * apply1 handles one-argument calls: form runtime helpers, the single-argument procedure bodies,
   * and component events that carry one value.
   */
  @Override
  public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
    switch (moduleMethod.selector) {
      case 5: return $main.getSimpleName(arg1);
      // The cast assumes the argument is a Bundle; any other object throws ClassCastException
      // before onCreate runs.
      case 6: $main.onCreate((Bundle) arg1); return Values.empty;
      case 7: $main.androidLogForm(arg1); return Values.empty;
      // Selector 9 also appears in apply2. The arity alone decides whether lookupInFormEnvironment
      // gets only the symbol or the symbol plus a second argument.
      case 9: return $main.lookupInFormEnvironment((Symbol) arg1);
      // The Java boolean is boxed so the result can be returned as an Object.
      case 11: return $main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
      case 16: $main.addToFormDoAfterCreation(arg1); return Values.empty;
      case 17: $main.sendError(arg1); return Values.empty;
      case 18: return $main.processException(arg1);
      case 24: return Screen2.bgTimerUpdateBody(arg1);
      case 25: return Screen2.bgTimerUpdateBodyAlt(arg1);
      case 45: return Screen2.runBrowserBody(arg1);
      case 46: return Screen2.runBrowserBodyAlt(arg1);
      case 62: return $main.Camera1$AfterPicture(arg1);
      case 65: return $main.ActivityStarter1$AfterActivity(arg1);
      case 67: return $main.ActivityStarter1$ActivityError(arg1);
      case 70: return $main.CustomWebView1$WebViewStringChanged(arg1);
      case 78: return $main.ActivityStarter2$ActivityError(arg1);
      default: return super.apply1(moduleMethod, arg1);
    }
  }

  /**
   * apply2 handles two-argument calls: form environment and registration helpers, the showNotif
   * and pickFile bodies, and Itoo1's BroadcastEvent.
   */
  @Override
  public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
    switch (moduleMethod.selector) {
      case 8: $main.addToFormEnvironment((Symbol) arg1, arg2); return Values.empty;
      case 9: return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 12: $main.addToGlobalVarEnvironment((Symbol) arg1, arg2); return Values.empty;
      case 13: $main.addToEvents(arg1, arg2); return Values.empty;
      case 15: $main.addToGlobalVars(arg1, arg2); return Values.empty;
      case 21: return $main.lookupHandler(arg1, arg2);
      case 33: return Screen2.showNotifBody(arg1, arg2);
      case 34: return Screen2.showNotifBodyAlt(arg1, arg2);
      case 42: return Screen2.pickFileBody(arg1, arg2);
      case 43: return Screen2.pickFileBodyAlt(arg1, arg2);
      case 77: return $main.Itoo1$BroadcastEvent(arg1, arg2);
      default: return super.apply2(moduleMethod, arg1, arg2);
    }
  }

  /**
   * The only three-argument call is selector 71, the web view's FileUploadNeeded event; every
   * other selector goes to ModuleBody.
   */
  @Override
  public Object apply3(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3) throws Throwable {
    if (moduleMethod.selector == 71) {
      return $main.CustomWebView1$FileUploadNeeded(arg1, arg2, arg3);
    }
    return super.apply3(moduleMethod, arg1, arg2, arg3);
  }

  /**
   * apply4 handles four-argument calls: component registration, event dispatch, the fetchMessage
   * bodies, and the ErrorOccurred and OnErrorReceived handlers.
   */
  @Override
  public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (moduleMethod.selector) {
      case 14: $main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
      // The casts require a Component, two Strings and an Object array; a wrong type throws
      // ClassCastException, and the boolean result is boxed.
      case 19: return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
      // Because this is an identity comparison, only the Boolean.FALSE object counts as false. Any
      // other value, including null, is passed as true, so for example null gives true.
      case 20: $main.dispatchGenericEvent((Component) arg1, (String) arg2, arg3 != Boolean.FALSE, (Object[]) arg4); return Values.empty;
      case 30: return Screen2.fetchMessageBody(arg1, arg2, arg3, arg4);
      case 31: return Screen2.fetchMessageBodyAlt(arg1, arg2, arg3, arg4);
      case 57: return $main.Screen2$ErrorOccurred(arg1, arg2, arg3, arg4);
      case 72: return $main.CustomWebView1$OnErrorReceived(arg1, arg2, arg3, arg4);
      default: return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
    }
  }
}
