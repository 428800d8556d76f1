/*
 * Builds one App Inventor screen that hosts a web app in CustomWebView1 and adds native file and
 * camera uploads, back-button handling, external links and background notifications.
 * run(CallContext) declares procedures, globals, form properties, components and handlers. In a
 * REPL it applies each one at once; otherwise it queues them on list fields that $define replays
 * in order: form properties, components, globals, component properties, then Initialize calls.
 * dispatchEvent finds handlers in form$Mnenvironment by their Component$Event symbol. The page
 * signals the app through WebViewString, and an Itoo1 task polls a notification URL with the
 * stored bearer token and posts new messages through MelonNotification1.
 */
package valvadex.ai_rivomananamandaniaina.GASYBIZ;

import android.os.Bundle;

import com.google.appinventor.components.common.Permission;
import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Camera;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.sunny.CustomWebView.CustomWebView;
import com.sunny.FileTools.FileTools;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;
import kawa.standard.throw_name;

import space.themelon.melonnotification.MelonNotification;

import xyz.kumaraswamy.itoo.Itoo;

/**
 * Extends Form so the App Inventor runtime can host it as a screen and route component events to
 * dispatchEvent and dispatchGenericEvent. Implementing Runnable lets module loading call run(),
 * which funnels into run(CallContext). The static Screen2 field points at the live instance only
 * after $define has finished run().
 */
public class Screen2 extends Form implements Runnable {
  // -- Cached function thunks / field symbol constants --
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod initBgNotificationThunk = null;
  static ModuleMethod fetchMessageThunk = null;
  static ModuleMethod showNotifThunk = null;
  static ModuleMethod getFbBackgroundThunk = null;
  static ModuleMethod handleNotifPermissionThunk = null;
  static ModuleMethod pickFileThunk = null;
  static ModuleMethod runBrowserThunk = null;
  static ModuleMethod bgTimerUpdateThunk = null;
  static ModuleMethod bgTimerUpdateProcRef = null;
  static ModuleMethod fetchMessageProcRef = null;
  static ModuleMethod showNotifProcRef = null;
  static ModuleMethod getFbBackgroundProcRef = null;
  static ModuleMethod handleNotifPermissionProcRef = null;
  static ModuleMethod pickFileProcRef = null;
  static ModuleMethod runBrowserProcRef = null;
  static ModuleMethod bgTimerUpdateProc = null;
  static ModuleMethod initBgNotificationProc = null;
  static ModuleMethod initBgNotificationProcRef = null;
  static ModuleMethod fetchMessageProc = null;
  static ModuleMethod showNotifProc = null;
  static ModuleMethod getFbBackgroundProc = null;
  static ModuleMethod handleNotifPermissionProc = null;
  static ModuleMethod pickFileProc = null;
  static ModuleMethod runBrowserProc = null;
  static ModuleMethod mainAppUrlThunk = null;
  static ModuleMethod mainAppUrlDevThunk = null;
  static ModuleMethod mainUrlThunk = null;
  static ModuleMethod filePickThunk = null;
  static ModuleMethod formAfterCreationThunk = null;
  /**
   * Zero-argument condition thunks passed together to runtime.processOrDelayed$V by
   * Screen2$BackPressed, so the second URL comparison only runs when the first one is false.
   */
  static ModuleMethod backPressedCondition = null;
  static ModuleMethod backPressedUrlCondition = null;
  /**
   * Property initialisers for components. The Repl variant goes to addComponentWithinRepl. The
   * List variant becomes the fourth element of a components$Mnto$Mncreate entry, which $define
   * applies after every component exists. Components without designer properties are registered
   * with Boolean.FALSE instead, and $define skips them.
   */
  static ModuleMethod arrangementPropsRepl = null;
  static ModuleMethod arrangementPropsList = null;
  static ModuleMethod buttonPropsRepl = null;
  static ModuleMethod buttonPropsList = null;
  static ModuleMethod clockPropsRepl = null;
  static ModuleMethod clockPropsList = null;
  static ModuleMethod webViewPropsRepl = null;
  static ModuleMethod webViewPropsList = null;
  static ModuleMethod notifPropsRepl = null;
  static ModuleMethod notifPropsList = null;
  static ModuleMethod itooPropsRepl = null;
  static ModuleMethod itooPropsList = null;
  /**
   * Interned symbols naming runtime helpers, components, properties, methods and events.
   * Components and handlers are looked up by these symbols in the form environment, so each text
   * must match the component or field name exactly; symCamera1 must read Camera1 to reach the
   * Camera1 field and its Camera1$AfterPicture handler.
   */
  static final SimpleSymbol symKey;
  static final SimpleSymbol symPair;
  static final SimpleSymbol symAny;
  static final SimpleSymbol symLookupHandler;
  static final SimpleSymbol symDispatchGenericEvent;
  static final SimpleSymbol symDispatchEvent;
  static final SimpleSymbol symSendError;
  static final SimpleSymbol symAddToFormDoAfterCreation;
  static final SimpleSymbol symAddToGlobalVars;
  static final SimpleSymbol symAddToComponents;
  static final SimpleSymbol symAddToEvents;
  static final SimpleSymbol symAddToGlobalVarEnvironment;
  static final SimpleSymbol symIsBoundInFormEnvironment;
  static final SimpleSymbol symLookupInFormEnvironment;
  static final SimpleSymbol symAddToFormEnvironment;
  static final SimpleSymbol symAndroidLogForm;
  static final SimpleSymbol symGetSimpleName;
  static final SimpleSymbol symActivityStarter2ActivityError;
  /**
   * Fully qualified component class names handed to component creation. The TypeList strings go
   * into the deferred component list and the TypeRepl strings go to addComponentWithinRepl. Both
   * members of each pair hold the same text, so a class change must be made in both.
   */
  static final FString strActivityStarterTypeList2;
  static final FString strActivityStarterTypeRepl2;
  static final FString strClockTypeList2;
  static final FString strClockTypeRepl2;
  static final FString strWebTypeList3;
  static final SimpleSymbol symWeb2;
  static final FString strWebTypeRepl3;
  static final FString strWebTypeList2;
  static final FString strWebTypeRepl2;
  static final SimpleSymbol symBroadcastEvent;
  static final SimpleSymbol symItoo1BroadcastEvent;
  static final SimpleSymbol symText;
  /**
   * Argument type lists with source positions attached, passed with each runtime component or
   * primitive call so the runtime can coerce the arguments (text, number, any, boolean, key,
   * pair). Several A/B and 1/2 pairs have identical contents because each call site gets its own
   * list.
   */
  static final PairWithPosition pairBroadcastBodyPos;
  static final SimpleSymbol symDollarName;
  static final FString strItooTypeList;
  static final SimpleSymbol symForegroundServiceType;
  static final SimpleSymbol symDebug;
  static final FString strItooTypeRepl;
  static final FString strMelonNotificationTypeList;
  static final SimpleSymbol symCacheImages;
  static final FString strMelonNotificationTypeRepl;
  static final SimpleSymbol symOnErrorReceived;
  static final SimpleSymbol symCustomWebView1OnErrorReceived;
  static final PairWithPosition pairOnErrorBodyPos;
  static final SimpleSymbol symFileUploadNeeded;
  static final SimpleSymbol symCustomWebView1FileUploadNeeded;
  static final SimpleSymbol symTakePicture;
  static final SimpleSymbol symDollarMimeType;
  static final SimpleSymbol symDollarId;
  static final PairWithPosition pairFileUploadCheckPos;
  static final SimpleSymbol symFileAccess;
  static final SimpleSymbol symWebViewStringChanged;
  static final SimpleSymbol symCustomWebView1WebViewStringChanged;
  static final PairWithPosition pairOrangeMoneyPos;
  static final PairWithPosition pairCameraCloseUploadPos;
  static final PairWithPosition pairCameraCloseContainsPos;
  static final PairWithPosition pairPickCameraPos;
  static final PairWithPosition pairPickFilePos;
  static final PairWithPosition pairBearerArgsPos;
  static final PairWithPosition pairBearerBroadcastPos;
  static final SimpleSymbol symBroadcast;
  static final PairWithPosition pairBearerContainsPos;
  static final SimpleSymbol symDollarValue;
  static final FString strCustomWebViewTypeList;
  static final SimpleSymbol symZoomEnabled;
  static final SimpleSymbol symDisplayZoom;
  static final FString strCustomWebViewTypeRepl;
  static final SimpleSymbol symActivityError;
  static final SimpleSymbol symActivityStarter1ActivityError;
  static final PairWithPosition pairActivityErrorCheckPos;
  static final SimpleSymbol symResolveActivity;
  static final SimpleSymbol symActivityCanceled;
  static final SimpleSymbol symActivityStarter1ActivityCanceled;
  static final PairWithPosition pairActivityCanceledPos;
  static final SimpleSymbol symAfterActivity;
  static final SimpleSymbol symActivityStarter1AfterActivity;
  static final PairWithPosition pairAfterActivityArgsPos;
  static final PairWithPosition pairAfterActivityMidPos;
  static final PairWithPosition pairAfterActivityInnerPos;
  static final SimpleSymbol symResultUri;
  static final SimpleSymbol symPathFromUri;
  static final SimpleSymbol symGetContentUri;
  static final FString strActivityStarterTypeList;
  static final FString strActivityStarterTypeRepl;
  static final FString strFileToolsTypeList;
  static final SimpleSymbol symFileTools1;
  static final FString strFileToolsTypeRepl;
  static final FString strClockTypeList;
  /**
   * Boxed Kawa integers used as property values and method arguments; they are created once in the
   * static initializer and shared by every call site.
   */
  static final IntNum intThreeThousand;
  static final SimpleSymbol symClock1;
  static final FString strClockTypeRepl;
  static final FString strWebTypeList;
  static final SimpleSymbol symWeb1;
  static final FString strWebTypeRepl;
  static final FString strTinyDBTypeList;
  static final SimpleSymbol symTinyDB1;
  static final FString strTinyDBTypeRepl;
  static final SimpleSymbol symAfterPicture;
  static final SimpleSymbol symCamera1AfterPicture;
  static final PairWithPosition pairAfterPictureArgsPos;
  static final SimpleSymbol symDollarImage;
  static final FString strCameraTypeList;
  static final SimpleSymbol symCamera1;
  static final FString strCameraTypeRepl;
  static final FString strButtonTypeList;
  static final SimpleSymbol symVisible;
  static final SimpleSymbol symTextProperty;
  static final FString strButtonTypeRepl;
  static final FString strVerticalArrangementTypeList;
  static final SimpleSymbol symWidth;
  static final IntNum intMinusTwo;
  static final SimpleSymbol symHeight;
  static final IntNum intColorNone;
  static final SimpleSymbol symBackgroundColor;
  static final IntNum intTwo;
  static final SimpleSymbol symAlignVertical;
  static final IntNum intThree;
  static final SimpleSymbol symAlignHorizontal;
  static final FString strVerticalArrangementTypeRepl;
  static final SimpleSymbol symErrorOccurred;
  static final SimpleSymbol symScreen2ErrorOccurred;
  static final SimpleSymbol symNumber;
  static final PairWithPosition pairErrorPostPos;
  static final PairWithPosition pairErrorBuildPos;
  static final SimpleSymbol symDollarMessage;
  static final PairWithPosition pairUploadFilePos;
  static final SimpleSymbol symUploadFile;
  static final SimpleSymbol symBackPressed;
  static final SimpleSymbol symScreen2BackPressed;
  static final SimpleSymbol symGoBack;
  static final PairWithPosition pairUrlJoinCheckPos;
  static final PairWithPosition pairJoinPos;
  static final PairWithPosition pairUrlEqualCheckPos;
  static final SimpleSymbol symCurrentUrl;
  static final SimpleSymbol symInitialize;
  static final SimpleSymbol symScreen2Initialize;
  static final SimpleSymbol symCanGoBack;
  static final SimpleSymbol symEnabled;
  static final SimpleSymbol symButton1;
  static final PairWithPosition pairGoToUrlPos;
  static final SimpleSymbol symGoToUrl;
  static final SimpleSymbol symDeepLinks;
  static final SimpleSymbol symWebViewString;
  static final SimpleSymbol symSupportMultipleWindows;
  static final SimpleSymbol symPromptForPermission;
  static final PairWithPosition pairSetWebViewPos;
  static final SimpleSymbol symSetWebView;
  static final PairWithPosition pairCreateWebViewPos;
  static final IntNum intOne;
  static final SimpleSymbol symVerticalArrangement1;
  static final SimpleSymbol symCreateWebView;
  static final SimpleSymbol symTitleVisible;
  static final SimpleSymbol symTitle;
  static final SimpleSymbol symSizing;
  static final SimpleSymbol symShowListsAsJson;
  static final SimpleSymbol symScreenOrientation;
  static final IntNum intPrimaryColorDark;
  static final SimpleSymbol symPrimaryColorDark;
  static final IntNum intPrimaryColor;
  static final SimpleSymbol symPrimaryColor;
  static final SimpleSymbol symOpenScreenAnimation;
  static final SimpleSymbol symCloseScreenAnimation;
  static final SimpleSymbol symAppName;
  static final SimpleSymbol symBoolean;
  static final SimpleSymbol symActionBar;
  static final IntNum intAccentColor;
  static final SimpleSymbol symAccentColor;
  static final SimpleSymbol symGFilepick;
  static final SimpleSymbol symGMainUrl;
  static final SimpleSymbol symGMainAppUrlDev;
  static final SimpleSymbol symGMainAppUrl;
  static final SimpleSymbol symDataUri;
  static final SimpleSymbol symActivityStarter2;
  static final SimpleSymbol symPRunBrowser;
  static final PairWithPosition pairPickCheckPosAlt;
  static final SimpleSymbol symStartActivity;
  static final SimpleSymbol symDataType;
  static final SimpleSymbol symAction;
  static final SimpleSymbol symActivityStarter1;
  static final PairWithPosition pairPickCheckPos;
  static final SimpleSymbol symCurrentId;
  static final SimpleSymbol symCustomWebView1;
  static final SimpleSymbol symDollarWebid;
  static final SimpleSymbol symPPickfile;
  static final PairWithPosition pairPermCheckPosB;
  static final PairWithPosition pairWritePosB;
  static final PairWithPosition pairMediaPosB;
  static final PairWithPosition pairReadStoragePosB;
  static final SimpleSymbol symAskPermission;
  static final PairWithPosition pairPermCheckPosA;
  static final SimpleSymbol symPermissionGranted;
  static final PairWithPosition pairWritePosA;
  static final PairWithPosition pairMediaPosA;
  static final PairWithPosition pairReadStoragePosA;
  static final SimpleSymbol symAskForPermission;
  static final SimpleSymbol symPHandleNotifPermission;
  static final PairWithPosition pairPairListPos2;
  static final PairWithPosition pairKeyArgPos2;
  static final PairWithPosition pairBearerCallPos2;
  static final SimpleSymbol symGet;
  static final SimpleSymbol symUrl;
  static final SimpleSymbol symList;
  static final PairWithPosition pairPairListPos1;
  static final PairWithPosition pairKeyArgPos1;
  static final PairWithPosition pairBearerCallPos1;
  static final SimpleSymbol symRequestHeaders;
  static final SimpleSymbol symPGetFbBackground;
  static final PairWithPosition pairPostNumberPos4;
  static final PairWithPosition pairBuildNotifPos2;
  static final PairWithPosition pairPostNumberPos3;
  static final PairWithPosition pairBuildNotifPos1;
  static final SimpleSymbol symDollarY;
  static final SimpleSymbol symDollarX;
  static final SimpleSymbol symPShowNotif;
  static final PairWithPosition pairPostNumberPos2;
  static final PairWithPosition pairBuildPos2;
  static final PairWithPosition pairStorePropPos2;
  static final PairWithPosition pairFetchCheckPos2;
  static final PairWithPosition pairFetchPos2;
  static final PairWithPosition pairNullCheckPos2;
  static final PairWithPosition pairReplaceAllPos2;
  static final PairWithPosition pairPostNumberPos1;
  static final SimpleSymbol symPost;
  static final PairWithPosition pairBuildPos1;
  static final SimpleSymbol symBuild;
  static final PairWithPosition pairStorePropPos1;
  static final SimpleSymbol symStoreProperty;
  static final PairWithPosition pairFetchCheckPos1;
  static final PairWithPosition pairFetchPos1;
  static final SimpleSymbol symFetchProperty;
  static final PairWithPosition pairNullCheckPos1;
  static final SimpleSymbol symDollarCleanMessage;
  static final PairWithPosition pairReplaceAllPos1;
  static final SimpleSymbol symDollarResponseContent;
  static final SimpleSymbol symPFetchMessage;
  static final PairWithPosition pairBgCallPos2;
  static final PairWithPosition pairBgCallPos1;
  static final IntNum intZero;
  static final IntNum intThousand;
  static final IntNum intTwoHundred;
  static final SimpleSymbol symCreateTask;
  static final SimpleSymbol symNotifWeb;
  static final SimpleSymbol symMelonNotification1;
  static final SimpleSymbol symPInitBgNotification;
  static final PairWithPosition pairBgFetchPos4;
  static final PairWithPosition pairBgFetchPos3;
  static final PairWithPosition pairBgFetchPos2;
  static final PairWithPosition pairBgFetchPos1;
  static final SimpleSymbol symRegisterEvent;
  static final SimpleSymbol symItoo1;
  static final IntNum intFifteenThousand;
  static final SimpleSymbol symTimerInterval;
  static final SimpleSymbol symClock2;
  static final SimpleSymbol symPBgTimerUpdate;
  static final SimpleSymbol symNullValue;
  static final SimpleSymbol symGetMessage;
  static final SimpleSymbol symScreen2;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields start null and are filled by $define through SlotSet, using the component
   * symbol as the field name. Each field name must therefore equal the name passed to
   * addToComponents. Handlers reach components by symbol through the form environment rather than
   * through these fields.
   */
  public ActivityStarter ActivityStarter1;
  public ActivityStarter ActivityStarter2;
  public Button Button1;
  public Camera Camera1;
  public Clock Clock1;
  public Clock Clock2;
  public CustomWebView CustomWebView1;
  public FileTools FileTools1;
  public MelonNotification MelonNotification1;
  public Itoo Itoo1;
  public Web NotifWeb;
  public TinyDB TinyDB1;
  public VerticalArrangement VerticalArrangement1;
  public Web Web1;
  public Web Web2;
  /**
   * Deferred work queues built by run() outside a REPL. Each add helper conses onto the front, so
   * the newest entry comes first until $define reverses the list; events$Mnto$Mnregister is the
   * one list walked unreversed.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  /**
   * Maps symbols to component objects, to handler ModuleMethods and, after $define, to the form
   * itself under Screen2; dispatchEvent, lookupHandler and component creation all read from it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * A separate environment, named Screen2-global-vars, that receives each evaluated global value
   * from $define.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  public LList form$Mndo$Mnafter$Mncreation;

  /**
   * ModuleMethod wrappers that let Scheme code call the form's helper methods as procedures. The
   * last constructor argument packs the allowed argument counts: 4097 means exactly one argument
   * and 8194 exactly two.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod onCreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;

  /**
   * Handler procedures bound in the form environment under their Component$Event symbols;
   * dispatchEvent applies them to the event's arguments.
   */
  public final ModuleMethod $define;
  public final ModuleMethod Screen2$Initialize;
  public final ModuleMethod Screen2$BackPressed;
  public final ModuleMethod Screen2$ErrorOccurred;
  public final ModuleMethod Camera1$AfterPicture;
  public final ModuleMethod ActivityStarter1$AfterActivity;
  public final ModuleMethod ActivityStarter1$ActivityCanceled;
  public final ModuleMethod ActivityStarter1$ActivityError;
  public final ModuleMethod CustomWebView1$WebViewStringChanged;
  public final ModuleMethod CustomWebView1$FileUploadNeeded;
  public final ModuleMethod CustomWebView1$OnErrorReceived;
  public final ModuleMethod Itoo1$BroadcastEvent;
  public final ModuleMethod ActivityStarter2$ActivityError;
  /**
   * Set to null at the start of run() and to this instance in $define once run() returns, so it is
   * non-null only after the screen's definitions have loaded.
   */
  public static Screen2 Screen2;

  static {
    try {
      // readResolve returns the interned symbol for each name, so these constants are the same
      // objects as symbols of that name made by the runtime and match by identity in environment
      // lookups.
      symKey = (SimpleSymbol) new SimpleSymbol("key").readResolve();
      symPair = (SimpleSymbol) new SimpleSymbol("pair").readResolve();
      symAny = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      symLookupHandler = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      symDispatchGenericEvent = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      symDispatchEvent = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      symSendError = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      symAddToFormDoAfterCreation = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      symAddToGlobalVars = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      symAddToComponents = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      symAddToEvents = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      symAddToGlobalVarEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      symIsBoundInFormEnvironment = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      symLookupInFormEnvironment = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      symAddToFormEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      symAndroidLogForm = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      symGetSimpleName = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      symActivityStarter2ActivityError = (SimpleSymbol) new SimpleSymbol("ActivityStarter2$ActivityError").readResolve();
      strActivityStarterTypeList2 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      strActivityStarterTypeRepl2 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      strClockTypeList2 = new FString("com.google.appinventor.components.runtime.Clock");
      strClockTypeRepl2 = new FString("com.google.appinventor.components.runtime.Clock");
      strWebTypeList3 = new FString("com.google.appinventor.components.runtime.Web");
      symWeb2 = (SimpleSymbol) new SimpleSymbol("Web2").readResolve();
      strWebTypeRepl3 = new FString("com.google.appinventor.components.runtime.Web");
      strWebTypeList2 = new FString("com.google.appinventor.components.runtime.Web");
      strWebTypeRepl2 = new FString("com.google.appinventor.components.runtime.Web");
      symBroadcastEvent = (SimpleSymbol) new SimpleSymbol("BroadcastEvent").readResolve();
      symItoo1BroadcastEvent = (SimpleSymbol) new SimpleSymbol("Itoo1$BroadcastEvent").readResolve();
      symText = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Type list (text any) for the StoreProperty call in Itoo1$BroadcastEvent; each element
      // carries its own source position.
      pairBroadcastBodyPos = PairWithPosition.make(symText,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 573566),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 573560);
      symDollarName = (SimpleSymbol) new SimpleSymbol("$name").readResolve();
      strItooTypeList = new FString("xyz.kumaraswamy.itoo.Itoo");
      symForegroundServiceType = (SimpleSymbol) new SimpleSymbol("ForegroundServiceType").readResolve();
      symDebug = (SimpleSymbol) new SimpleSymbol("Debug").readResolve();
      strItooTypeRepl = new FString("xyz.kumaraswamy.itoo.Itoo");
      strMelonNotificationTypeList = new FString("space.themelon.melonnotification.MelonNotification");
      symCacheImages = (SimpleSymbol) new SimpleSymbol("CacheImages").readResolve();
      strMelonNotificationTypeRepl = new FString("space.themelon.melonnotification.MelonNotification");
      symOnErrorReceived = (SimpleSymbol) new SimpleSymbol("OnErrorReceived").readResolve();
      symCustomWebView1OnErrorReceived = (SimpleSymbol) new SimpleSymbol("CustomWebView1$OnErrorReceived").readResolve();
      pairOnErrorBodyPos = PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 499793);
      symFileUploadNeeded = (SimpleSymbol) new SimpleSymbol("FileUploadNeeded").readResolve();
      symCustomWebView1FileUploadNeeded = (SimpleSymbol) new SimpleSymbol("CustomWebView1$FileUploadNeeded").readResolve();
      symTakePicture = (SimpleSymbol) new SimpleSymbol("TakePicture").readResolve();
      symDollarMimeType = (SimpleSymbol) new SimpleSymbol("$mimeType").readResolve();
      symDollarId = (SimpleSymbol) new SimpleSymbol("$id").readResolve();
      // Type list (any any) for the yail equality test in CustomWebView1$FileUploadNeeded that
      // compares g$filepick with file.
      pairFileUploadCheckPos = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 491683),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 491678);
      symFileAccess = (SimpleSymbol) new SimpleSymbol("FileAccess").readResolve();
      symWebViewStringChanged = (SimpleSymbol) new SimpleSymbol("WebViewStringChanged").readResolve();
      symCustomWebView1WebViewStringChanged = (SimpleSymbol) new SimpleSymbol("CustomWebView1$WebViewStringChanged").readResolve();
      // Type list (text text) for the string-contains test that looks for the payment host in
      // WebViewStringChanged.
      pairOrangeMoneyPos = PairWithPosition.make(symText,
          PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 484402),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 484396);
      pairCameraCloseUploadPos = PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 484266);
      pairCameraCloseContainsPos = PairWithPosition.make(symText,
          PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 484156),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 484150);
      pairPickCameraPos = PairWithPosition.make(symText,
          PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 483976),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 483970);
      pairPickFilePos = PairWithPosition.make(symText,
          PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 483799),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 483793);
      // Type lists (text any) for the two bearer calls, Broadcast and StoreProperty, made when the
      // page sends a token.
      pairBearerArgsPos = PairWithPosition.make(symText,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 483681),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 483675);
      pairBearerBroadcastPos = PairWithPosition.make(symText,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 483570),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 483564);
      symBroadcast = (SimpleSymbol) new SimpleSymbol("Broadcast").readResolve();
      pairBearerContainsPos = PairWithPosition.make(symText,
          PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 483434),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 483428);
      symDollarValue = (SimpleSymbol) new SimpleSymbol("$value").readResolve();
      strCustomWebViewTypeList = new FString("com.sunny.CustomWebView.CustomWebView");
      symZoomEnabled = (SimpleSymbol) new SimpleSymbol("ZoomEnabled").readResolve();
      symDisplayZoom = (SimpleSymbol) new SimpleSymbol("DisplayZoom").readResolve();
      strCustomWebViewTypeRepl = new FString("com.sunny.CustomWebView.CustomWebView");
      symActivityError = (SimpleSymbol) new SimpleSymbol("ActivityError").readResolve();
      symActivityStarter1ActivityError = (SimpleSymbol) new SimpleSymbol("ActivityStarter1$ActivityError").readResolve();
      pairActivityErrorCheckPos = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 430236),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 430231);
      symResolveActivity = (SimpleSymbol) new SimpleSymbol("ResolveActivity").readResolve();
      symActivityCanceled = (SimpleSymbol) new SimpleSymbol("ActivityCanceled").readResolve();
      symActivityStarter1ActivityCanceled = (SimpleSymbol) new SimpleSymbol("ActivityStarter1$ActivityCanceled").readResolve();
      pairActivityCanceledPos = PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 421969);
      symAfterActivity = (SimpleSymbol) new SimpleSymbol("AfterActivity").readResolve();
      symActivityStarter1AfterActivity = (SimpleSymbol) new SimpleSymbol("ActivityStarter1$AfterActivity").readResolve();
      pairAfterActivityArgsPos = PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 413976);
      pairAfterActivityMidPos = PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 413966);
      pairAfterActivityInnerPos = PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 413956);
      symResultUri = (SimpleSymbol) new SimpleSymbol("ResultUri").readResolve();
      symPathFromUri = (SimpleSymbol) new SimpleSymbol("PathFromUri").readResolve();
      symGetContentUri = (SimpleSymbol) new SimpleSymbol("GetContentUri").readResolve();
      strActivityStarterTypeList = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      strActivityStarterTypeRepl = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      strFileToolsTypeList = new FString("com.sunny.FileTools.FileTools");
      symFileTools1 = (SimpleSymbol) new SimpleSymbol("FileTools1").readResolve();
      strFileToolsTypeRepl = new FString("com.sunny.FileTools.FileTools");
      strClockTypeList = new FString("com.google.appinventor.components.runtime.Clock");
      // Clock1's TimerInterval, which App Inventor reads in milliseconds, so Clock1 ticks every
      // 3000 ms.
      intThreeThousand = IntNum.make(3000);
      symClock1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
      strClockTypeRepl = new FString("com.google.appinventor.components.runtime.Clock");
      strWebTypeList = new FString("com.google.appinventor.components.runtime.Web");
      symWeb1 = (SimpleSymbol) new SimpleSymbol("Web1").readResolve();
      strWebTypeRepl = new FString("com.google.appinventor.components.runtime.Web");
      strTinyDBTypeList = new FString("com.google.appinventor.components.runtime.TinyDB");
      symTinyDB1 = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
      strTinyDBTypeRepl = new FString("com.google.appinventor.components.runtime.TinyDB");
      symAfterPicture = (SimpleSymbol) new SimpleSymbol("AfterPicture").readResolve();
      symCamera1AfterPicture = (SimpleSymbol) new SimpleSymbol("Camera1$AfterPicture").readResolve();
      pairAfterPictureArgsPos = PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 295013);
      symDollarImage = (SimpleSymbol) new SimpleSymbol("$image").readResolve();
      strCameraTypeList = new FString("com.google.appinventor.components.runtime.Camera");
      symCamera1 = (SimpleSymbol) new SimpleSymbol("Camera1").readResolve();
      strCameraTypeRepl = new FString("com.google.appinventor.components.runtime.Camera");
      strButtonTypeList = new FString("com.google.appinventor.components.runtime.Button");
      symVisible = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      symTextProperty = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      strButtonTypeRepl = new FString("com.google.appinventor.components.runtime.Button");
      strVerticalArrangementTypeList = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      symWidth = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      intMinusTwo = IntNum.make(-2);
      symHeight = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      intColorNone = IntNum.make(16777215);
      symBackgroundColor = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      intTwo = IntNum.make(2);
      symAlignVertical = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      intThree = IntNum.make(3);
      symAlignHorizontal = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      strVerticalArrangementTypeRepl = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      symErrorOccurred = (SimpleSymbol) new SimpleSymbol("ErrorOccurred").readResolve();
      symScreen2ErrorOccurred = (SimpleSymbol) new SimpleSymbol("Screen2$ErrorOccurred").readResolve();
      symNumber = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      pairErrorPostPos = PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 168248);
      // Type list (text text text) for MelonNotification1 Build in the error handler: title,
      // message and icon.
      pairErrorBuildPos = PairWithPosition.make(symText,
          PairWithPosition.make(symText,
          PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 168169),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 168164),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 168158);
      symDollarMessage = (SimpleSymbol) new SimpleSymbol("$message").readResolve();
      pairUploadFilePos = PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 168017);
      symUploadFile = (SimpleSymbol) new SimpleSymbol("UploadFile").readResolve();
      symBackPressed = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      symScreen2BackPressed = (SimpleSymbol) new SimpleSymbol("Screen2$BackPressed").readResolve();
      symGoBack = (SimpleSymbol) new SimpleSymbol("GoBack").readResolve();
      pairUrlJoinCheckPos = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 160104),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 160099);
      pairJoinPos = PairWithPosition.make(symText,
          PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 160039),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 160033);
      pairUrlEqualCheckPos = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 159888),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 159883);
      symCurrentUrl = (SimpleSymbol) new SimpleSymbol("CurrentUrl").readResolve();
      symInitialize = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      symScreen2Initialize = (SimpleSymbol) new SimpleSymbol("Screen2$Initialize").readResolve();
      symCanGoBack = (SimpleSymbol) new SimpleSymbol("CanGoBack").readResolve();
      symEnabled = (SimpleSymbol) new SimpleSymbol("Enabled").readResolve();
      symButton1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      pairGoToUrlPos = PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 152229);
      symGoToUrl = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
      symDeepLinks = (SimpleSymbol) new SimpleSymbol("DeepLinks").readResolve();
      symWebViewString = (SimpleSymbol) new SimpleSymbol("WebViewString").readResolve();
      symSupportMultipleWindows = (SimpleSymbol) new SimpleSymbol("SupportMultipleWindows").readResolve();
      symPromptForPermission = (SimpleSymbol) new SimpleSymbol("PromptForPermission").readResolve();
      pairSetWebViewPos = PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 151846);
      symSetWebView = (SimpleSymbol) new SimpleSymbol("SetWebView").readResolve();
      // Type list (component number) for CreateWebView; the component symbol is interned inline
      // rather than stored in a field.
      pairCreateWebViewPos = PairWithPosition.make((SimpleSymbol) new SimpleSymbol("component").readResolve(),
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 151763),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 151752);
      intOne = IntNum.make(1);
      symVerticalArrangement1 = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
      symCreateWebView = (SimpleSymbol) new SimpleSymbol("CreateWebView").readResolve();
      symTitleVisible = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      symTitle = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      symSizing = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      symShowListsAsJson = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
      symScreenOrientation = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      // Built from an array of int words rather than a single int. The zero high word keeps the
      // value non-negative even though the low word is negative, which a plain int could not
      // express.
      intPrimaryColorDark = IntNum.make(new int[]{-13537239, 0});
      symPrimaryColorDark = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
      intPrimaryColor = IntNum.make(new int[]{-13537239, 0});
      symPrimaryColor = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
      symOpenScreenAnimation = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
      symCloseScreenAnimation = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
      symAppName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      symBoolean = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      symActionBar = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
      intAccentColor = IntNum.make(new int[]{-7829368, 0});
      symAccentColor = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
      symGFilepick = (SimpleSymbol) new SimpleSymbol("g$filepick").readResolve();
      symGMainUrl = (SimpleSymbol) new SimpleSymbol("g$MAINURL").readResolve();
      symGMainAppUrlDev = (SimpleSymbol) new SimpleSymbol("g$mainAppUrlDev").readResolve();
      symGMainAppUrl = (SimpleSymbol) new SimpleSymbol("g$mainAppUrl").readResolve();
      symDataUri = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
      symActivityStarter2 = (SimpleSymbol) new SimpleSymbol("ActivityStarter2").readResolve();
      symPRunBrowser = (SimpleSymbol) new SimpleSymbol("p$RunBrowser").readResolve();
      // The two pickfile copies each get their own (any any) list for the id comparison; the
      // contents and positions are identical.
      pairPickCheckPosAlt = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 57540),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 57535);
      symStartActivity = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
      symDataType = (SimpleSymbol) new SimpleSymbol("DataType").readResolve();
      symAction = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
      symActivityStarter1 = (SimpleSymbol) new SimpleSymbol("ActivityStarter1").readResolve();
      pairPickCheckPos = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 57540),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 57535);
      symCurrentId = (SimpleSymbol) new SimpleSymbol("CurrentId").readResolve();
      symCustomWebView1 = (SimpleSymbol) new SimpleSymbol("CustomWebView1").readResolve();
      symDollarWebid = (SimpleSymbol) new SimpleSymbol("$webid").readResolve();
      symPPickfile = (SimpleSymbol) new SimpleSymbol("p$pickfile").readResolve();
      pairPermCheckPosB = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 53942),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 53937);
      pairWritePosB = PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 53776);
      pairMediaPosB = PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 53607);
      pairReadStoragePosB = PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 53443);
      symAskPermission = (SimpleSymbol) new SimpleSymbol("AskPermission").readResolve();
      pairPermCheckPosA = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 53942),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 53937);
      symPermissionGranted = (SimpleSymbol) new SimpleSymbol("PermissionGranted").readResolve();
      pairWritePosA = PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 53776);
      pairMediaPosA = PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 53607);
      pairReadStoragePosA = PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 53443);
      symAskForPermission = (SimpleSymbol) new SimpleSymbol("AskForPermission").readResolve();
      symPHandleNotifPermission = (SimpleSymbol) new SimpleSymbol("p$handleNotifPermission").readResolve();
      // Type lists for the Authorization header in getFbBackground: (pair) for make-a-dictionary,
      // (key any) for make-a-pair and (text any) for Itoo1 FetchProperty.
      pairPairListPos2 = PairWithPosition.make(symPair, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 49502);
      pairKeyArgPos2 = PairWithPosition.make(symKey,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 49478),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 49473);
      pairBearerCallPos2 = PairWithPosition.make(symText,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 49464),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 49458);
      symGet = (SimpleSymbol) new SimpleSymbol("Get").readResolve();
      symUrl = (SimpleSymbol) new SimpleSymbol("Url").readResolve();
      symList = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      pairPairListPos1 = PairWithPosition.make(symPair, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 49502);
      pairKeyArgPos1 = PairWithPosition.make(symKey,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 49478),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 49473);
      pairBearerCallPos1 = PairWithPosition.make(symText,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 49464),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 49458);
      symRequestHeaders = (SimpleSymbol) new SimpleSymbol("RequestHeaders").readResolve();
      symPGetFbBackground = (SimpleSymbol) new SimpleSymbol("p$getFBBackground").readResolve();
      pairPostNumberPos4 = PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 45304);
      pairBuildNotifPos2 = PairWithPosition.make(symText,
          PairWithPosition.make(symText,
          PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 45225),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 45220),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 45214);
      pairPostNumberPos3 = PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 45304);
      pairBuildNotifPos1 = PairWithPosition.make(symText,
          PairWithPosition.make(symText,
          PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 45225),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 45220),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 45214);
      symDollarY = (SimpleSymbol) new SimpleSymbol("$y").readResolve();
      symDollarX = (SimpleSymbol) new SimpleSymbol("$x").readResolve();
      symPShowNotif = (SimpleSymbol) new SimpleSymbol("p$showNotif").readResolve();
      pairPostNumberPos2 = PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 41896);
      pairBuildPos2 = PairWithPosition.make(symText,
          PairWithPosition.make(symText,
          PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 41817),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 41812),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 41806);
      pairStorePropPos2 = PairWithPosition.make(symText,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 41652),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 41646);
      pairFetchCheckPos2 = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 41517),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 41512);
      pairFetchPos2 = PairWithPosition.make(symText,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 41504),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 41498);
      pairNullCheckPos2 = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 41315),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 41310);
      pairReplaceAllPos2 = PairWithPosition.make(symText,
          PairWithPosition.make(symText,
          PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 41170),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 41165),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 41159);
      pairPostNumberPos1 = PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 41896);
      symPost = (SimpleSymbol) new SimpleSymbol("Post").readResolve();
      pairBuildPos1 = PairWithPosition.make(symText,
          PairWithPosition.make(symText,
          PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 41817),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 41812),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 41806);
      symBuild = (SimpleSymbol) new SimpleSymbol("Build").readResolve();
      pairStorePropPos1 = PairWithPosition.make(symText,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 41652),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 41646);
      symStoreProperty = (SimpleSymbol) new SimpleSymbol("StoreProperty").readResolve();
      pairFetchCheckPos1 = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 41517),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 41512);
      pairFetchPos1 = PairWithPosition.make(symText,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 41504),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 41498);
      symFetchProperty = (SimpleSymbol) new SimpleSymbol("FetchProperty").readResolve();
      pairNullCheckPos1 = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 41315),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 41310);
      symDollarCleanMessage = (SimpleSymbol) new SimpleSymbol("$cleanMessage").readResolve();
      pairReplaceAllPos1 = PairWithPosition.make(symText,
          PairWithPosition.make(symText,
          PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 41170),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 41165),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 41159);
      symDollarResponseContent = (SimpleSymbol) new SimpleSymbol("$responseContent").readResolve();
      symPFetchMessage = (SimpleSymbol) new SimpleSymbol("p$fetchMessage").readResolve();
      // Type list number, number, text, boolean for Itoo1 CreateTask, in the order intThousand,
      // intZero, the procedure name, then Boolean.TRUE.
      pairBgCallPos2 = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber,
          PairWithPosition.make(symText,
          PairWithPosition.make(symBoolean, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 37149),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 37144),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 37137),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 37129);
      pairBgCallPos1 = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber,
          PairWithPosition.make(symText,
          PairWithPosition.make(symBoolean, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 37149),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 37144),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 37137),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 37129);
      intZero = IntNum.make(0);
      intThousand = IntNum.make(1000);
      intTwoHundred = IntNum.make(200);
      symCreateTask = (SimpleSymbol) new SimpleSymbol("CreateTask").readResolve();
      symNotifWeb = (SimpleSymbol) new SimpleSymbol("NotifWeb").readResolve();
      symMelonNotification1 = (SimpleSymbol) new SimpleSymbol("MelonNotification1").readResolve();
      symPInitBgNotification = (SimpleSymbol) new SimpleSymbol("p$initBgNotification").readResolve();
      // Type lists (text text) for the two Itoo1 RegisterEvent calls in each bgTimerUpdate copy:
      // event name, then procedure name.
      pairBgFetchPos4 = PairWithPosition.make(symText,
          PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 33080),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 33074);
      pairBgFetchPos3 = PairWithPosition.make(symText,
          PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 32966),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 32960);
      pairBgFetchPos2 = PairWithPosition.make(symText,
          PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 33080),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 33074);
      pairBgFetchPos1 = PairWithPosition.make(symText,
          PairWithPosition.make(symText, LList.Empty,
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 32966),
          "/tmp/1776149678366_7351064538801291264-0/youngandroidproject/../src/valvadex/ai_sampleuser/SHOPAPP/Screen2.yail", 32960);
      symRegisterEvent = (SimpleSymbol) new SimpleSymbol("RegisterEvent").readResolve();
      symItoo1 = (SimpleSymbol) new SimpleSymbol("Itoo1").readResolve();
      // Clock2's TimerInterval in milliseconds, set by bgTimerUpdate so the poll fires every 15
      // seconds.
      intFifteenThousand = IntNum.make(15000);
      symTimerInterval = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
      symClock2 = (SimpleSymbol) new SimpleSymbol("Clock2").readResolve();
      symPBgTimerUpdate = (SimpleSymbol) new SimpleSymbol("p$bgTimerUpdate").readResolve();
      // Global-variable name under which $define registers nullValueThunk.
      symNullValue = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      symGetMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      symScreen2 = (SimpleSymbol) new SimpleSymbol("Screen2").readResolve();
    } catch (Throwable th) {
      throw rethrowUnchecked(th);
    }
  }

  /**
   * Declares everything the screen needs, in one of two modes chosen step by step by
   * runtime.$Stthis$Mnis$Mnthe$Mnrepl$St. In a REPL, each definition is applied to the current
   * form at once and any result is written to $ctx.consumer. Otherwise it is queued on the list
   * fields for $define. The order of the steps sets the queue order, which matters because a child
   * component's container must be created first.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after the Screen2 symbol; the global-variable environment name
    // appends -global-vars, giving Screen2-global-vars.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(symScreen2));
    FString appendValues = strings.stringAppend(new Object[]{misc.symbol$To$String(symScreen2), "-global-vars"});
    this.global$Mnvar$Mnenvironment = Environment.make(appendValues == null ? null : appendValues.toString());
    // Cleared here and reassigned by $define only after run() returns, so code reading Screen2
    // during setup sees null.
    Screen2 = null;
    this.form$Mnname$Mnsymbol = symScreen2;
    // The queues are reset to empty before anything is added, so each run builds fresh lists.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // Every procedure block follows the same pattern. In a REPL the Proc handle is bound in the
    // current form right away. Otherwise the Thunk is queued with addToGlobalVars, and $define
    // applies it to get the value bound under the p$ name.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symPBgTimerUpdate, bgTimerUpdateProc), $result);
    } else {
      addToGlobalVars(symPBgTimerUpdate, bgTimerUpdateThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symPInitBgNotification, initBgNotificationProc), $result);
    } else {
      addToGlobalVars(symPInitBgNotification, initBgNotificationThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symPFetchMessage, fetchMessageProc), $result);
    } else {
      addToGlobalVars(symPFetchMessage, fetchMessageThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symPShowNotif, showNotifProc), $result);
    } else {
      addToGlobalVars(symPShowNotif, showNotifThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symPGetFbBackground, getFbBackgroundProc), $result);
    } else {
      addToGlobalVars(symPGetFbBackground, getFbBackgroundThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symPHandleNotifPermission, handleNotifPermissionProc), $result);
    } else {
      addToGlobalVars(symPHandleNotifPermission, handleNotifPermissionThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symPPickfile, pickFileProc), $result);
    } else {
      addToGlobalVars(symPPickfile, pickFileThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symPRunBrowser, runBrowserProc), $result);
    } else {
      addToGlobalVars(symPRunBrowser, runBrowserThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Plain globals use the same pattern, except that the REPL branch binds the computed string
      // directly (g$mainAppUrl gets mainAppUrlValue()) while the queued branch stores a thunk.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symGMainAppUrl, mainAppUrlValue()), $result);
    } else {
      addToGlobalVars(symGMainAppUrl, mainAppUrlThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symGMainAppUrlDev, mainAppUrlDevValue()), $result);
    } else {
      addToGlobalVars(symGMainAppUrlDev, mainAppUrlDevThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symGMainUrl, mainUrlValue()), $result);
    } else {
      addToGlobalVars(symGMainUrl, mainUrlThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symGFilepick, filePickValue()), $result);
    } else {
      addToGlobalVars(symGFilepick, filePickThunk);
    }
    // Form-level properties are applied immediately in a REPL. Otherwise they are wrapped in a
    // Promise over formAfterCreationThunk, which $define forces before any component is created.
    // This inline list repeats initFormPropsBody, so the two must be edited together.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(symScreen2, symAccentColor, intAccentColor, symNumber);
      runtime.setAndCoerceProperty$Ex(symScreen2, symActionBar, Boolean.TRUE, symBoolean);
      runtime.setAndCoerceProperty$Ex(symScreen2, symAppName, "SHOPAPP", symText);
      runtime.setAndCoerceProperty$Ex(symScreen2, symCloseScreenAnimation, "fade", symText);
      runtime.setAndCoerceProperty$Ex(symScreen2, symOpenScreenAnimation, "fade", symText);
      runtime.setAndCoerceProperty$Ex(symScreen2, symPrimaryColor, intPrimaryColor, symNumber);
      runtime.setAndCoerceProperty$Ex(symScreen2, symPrimaryColorDark, intPrimaryColorDark, symNumber);
      runtime.setAndCoerceProperty$Ex(symScreen2, symScreenOrientation, "portrait", symText);
      runtime.setAndCoerceProperty$Ex(symScreen2, symShowListsAsJson, Boolean.TRUE, symBoolean);
      runtime.setAndCoerceProperty$Ex(symScreen2, symSizing, "Responsive", symText);
      runtime.setAndCoerceProperty$Ex(symScreen2, symTitle, "Screen2", symText);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(symScreen2, symTitleVisible, Boolean.FALSE, symBoolean), $result);
    } else {
      addToFormDoAfterCreation(new Promise(formAfterCreationThunk));
    }
    // Each handler is registered in two steps. First the ModuleMethod is bound under its
    // Component$Event symbol. Then the event is registered for delegation, either at once in a
    // REPL or queued as a (component . event) pair. dispatchEvent can only find handlers bound by
    // the first step.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symScreen2Initialize, this.Screen2$Initialize);
    } else {
      addToFormEnvironment(symScreen2Initialize, this.Screen2$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen2", "Initialize");
    } else {
      addToEvents(symScreen2, symInitialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symScreen2BackPressed, this.Screen2$BackPressed);
    } else {
      addToFormEnvironment(symScreen2BackPressed, this.Screen2$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen2", "BackPressed");
    } else {
      addToEvents(symScreen2, symBackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symScreen2ErrorOccurred, this.Screen2$ErrorOccurred);
    } else {
      addToFormEnvironment(symScreen2ErrorOccurred, this.Screen2$ErrorOccurred);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen2", "ErrorOccurred");
    } else {
      addToEvents(symScreen2, symErrorOccurred);
    }
    // Each component field is nulled and then declared with its container. VerticalArrangement1
    // inside Screen2 comes before Button1 inside VerticalArrangement1. Because $define builds
    // components in declaration order, this order lets Button1's container lookup succeed.
    this.VerticalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen2, strVerticalArrangementTypeRepl, symVerticalArrangement1, arrangementPropsRepl), $result);
    } else {
      addToComponents(symScreen2, strVerticalArrangementTypeList, symVerticalArrangement1, arrangementPropsList);
    }
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement1, strButtonTypeRepl, symButton1, buttonPropsRepl), $result);
    } else {
      addToComponents(symVerticalArrangement1, strButtonTypeList, symButton1, buttonPropsList);
    }
    this.Camera1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Components without designer properties pass Boolean.FALSE as the property thunk, which
      // $define recognises and skips.
      Values.writeValues(runtime.addComponentWithinRepl(symScreen2, strCameraTypeRepl, symCamera1, Boolean.FALSE), $result);
    } else {
      addToComponents(symScreen2, strCameraTypeList, symCamera1, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symCamera1AfterPicture, this.Camera1$AfterPicture);
    } else {
      addToFormEnvironment(symCamera1AfterPicture, this.Camera1$AfterPicture);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Camera1", "AfterPicture");
    } else {
      addToEvents(symCamera1, symAfterPicture);
    }
    this.TinyDB1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen2, strTinyDBTypeRepl, symTinyDB1, Boolean.FALSE), $result);
    } else {
      addToComponents(symScreen2, strTinyDBTypeList, symTinyDB1, Boolean.FALSE);
    }
    this.Web1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen2, strWebTypeRepl, symWeb1, Boolean.FALSE), $result);
    } else {
      addToComponents(symScreen2, strWebTypeList, symWeb1, Boolean.FALSE);
    }
    this.Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen2, strClockTypeRepl, symClock1, clockPropsRepl), $result);
    } else {
      addToComponents(symScreen2, strClockTypeList, symClock1, clockPropsList);
    }
    this.FileTools1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen2, strFileToolsTypeRepl, symFileTools1, Boolean.FALSE), $result);
    } else {
      addToComponents(symScreen2, strFileToolsTypeList, symFileTools1, Boolean.FALSE);
    }
    this.ActivityStarter1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen2, strActivityStarterTypeRepl, symActivityStarter1, Boolean.FALSE), $result);
    } else {
      addToComponents(symScreen2, strActivityStarterTypeList, symActivityStarter1, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symActivityStarter1AfterActivity, this.ActivityStarter1$AfterActivity);
    } else {
      addToFormEnvironment(symActivityStarter1AfterActivity, this.ActivityStarter1$AfterActivity);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ActivityStarter1", "AfterActivity");
    } else {
      addToEvents(symActivityStarter1, symAfterActivity);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symActivityStarter1ActivityCanceled, this.ActivityStarter1$ActivityCanceled);
    } else {
      addToFormEnvironment(symActivityStarter1ActivityCanceled, this.ActivityStarter1$ActivityCanceled);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ActivityStarter1", "ActivityCanceled");
    } else {
      addToEvents(symActivityStarter1, symActivityCanceled);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symActivityStarter1ActivityError, this.ActivityStarter1$ActivityError);
    } else {
      addToFormEnvironment(symActivityStarter1ActivityError, this.ActivityStarter1$ActivityError);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ActivityStarter1", "ActivityError");
    } else {
      addToEvents(symActivityStarter1, symActivityError);
    }
    this.CustomWebView1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // CustomWebView1 is declared directly under the screen; the web view it shows is created
      // later inside VerticalArrangement1 by Screen2$Initialize.
      Values.writeValues(runtime.addComponentWithinRepl(symScreen2, strCustomWebViewTypeRepl, symCustomWebView1, webViewPropsRepl), $result);
    } else {
      addToComponents(symScreen2, strCustomWebViewTypeList, symCustomWebView1, webViewPropsList);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symCustomWebView1WebViewStringChanged, this.CustomWebView1$WebViewStringChanged);
    } else {
      addToFormEnvironment(symCustomWebView1WebViewStringChanged, this.CustomWebView1$WebViewStringChanged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "CustomWebView1", "WebViewStringChanged");
    } else {
      addToEvents(symCustomWebView1, symWebViewStringChanged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symCustomWebView1FileUploadNeeded, this.CustomWebView1$FileUploadNeeded);
    } else {
      addToFormEnvironment(symCustomWebView1FileUploadNeeded, this.CustomWebView1$FileUploadNeeded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "CustomWebView1", "FileUploadNeeded");
    } else {
      addToEvents(symCustomWebView1, symFileUploadNeeded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symCustomWebView1OnErrorReceived, this.CustomWebView1$OnErrorReceived);
    } else {
      addToFormEnvironment(symCustomWebView1OnErrorReceived, this.CustomWebView1$OnErrorReceived);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "CustomWebView1", "OnErrorReceived");
    } else {
      addToEvents(symCustomWebView1, symOnErrorReceived);
    }
    this.MelonNotification1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen2, strMelonNotificationTypeRepl, symMelonNotification1, notifPropsRepl), $result);
    } else {
      addToComponents(symScreen2, strMelonNotificationTypeList, symMelonNotification1, notifPropsList);
    }
    this.Itoo1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen2, strItooTypeRepl, symItoo1, itooPropsRepl), $result);
    } else {
      addToComponents(symScreen2, strItooTypeList, symItoo1, itooPropsList);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symItoo1BroadcastEvent, this.Itoo1$BroadcastEvent);
    } else {
      addToFormEnvironment(symItoo1BroadcastEvent, this.Itoo1$BroadcastEvent);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Itoo1", "BroadcastEvent");
    } else {
      addToEvents(symItoo1, symBroadcastEvent);
    }
    // NotifWeb, Web2 and Clock2 get no handlers bound here. NotifWeb.GotText and Clock2.Timer are
    // tied to procedures through Itoo1 RegisterEvent in bgTimerUpdate instead.
    this.NotifWeb = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen2, strWebTypeRepl2, symNotifWeb, Boolean.FALSE), $result);
    } else {
      addToComponents(symScreen2, strWebTypeList2, symNotifWeb, Boolean.FALSE);
    }
    this.Web2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen2, strWebTypeRepl3, symWeb2, Boolean.FALSE), $result);
    } else {
      addToComponents(symScreen2, strWebTypeList3, symWeb2, Boolean.FALSE);
    }
    this.Clock2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen2, strClockTypeRepl2, symClock2, Boolean.FALSE), $result);
    } else {
      addToComponents(symScreen2, strClockTypeList2, symClock2, Boolean.FALSE);
    }
    this.ActivityStarter2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen2, strActivityStarterTypeRepl2, symActivityStarter2, Boolean.FALSE), $result);
    } else {
      addToComponents(symScreen2, strActivityStarterTypeList2, symActivityStarter2, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symActivityStarter2ActivityError, this.ActivityStarter2$ActivityError);
    } else {
      addToFormEnvironment(symActivityStarter2ActivityError, this.ActivityStarter2$ActivityError);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ActivityStarter2", "ActivityError");
    } else {
      addToEvents(symActivityStarter2, symActivityError);
    }
    // Runs after every declaration has been issued, whichever mode was used.
    runtime.initRuntime();
  }

  /**
   * Body of the bgTimerUpdate procedure named in Itoo1's task. It sets Clock2 to fire every 15000
   * ms and asks Itoo1 to route Clock2.Timer to getFBBackground and NotifWeb.GotText to
   * fetchMessage. Together these make the polling loop: each tick sends the GET, and its response
   * is handled by fetchMessage.
   */
  static Object bgTimerUpdateBody(Object var$NotifiedComponent) throws Throwable {
    runtime.setAndCoerceProperty$Ex(symClock2, symTimerInterval, intFifteenThousand, symNumber);
    // Event names use the Component.Event form. The procedure names are the block names without
    // the p$ prefix that the matching globals carry on this screen.
    runtime.callComponentMethod(symItoo1, symRegisterEvent, LList.list2("Clock2.Timer", "getFBBackground"), pairBgFetchPos1);
    return runtime.callComponentMethod(symItoo1, symRegisterEvent, LList.list2("NotifWeb.GotText", "fetchMessage"), pairBgFetchPos2);
  }

  /**
   * Hands out the bgTimerUpdateProcRef handle made in the constructor; this returns null if no
   * Screen2 has been constructed yet.
   */
  static Procedure bgTimerUpdateProcGetter() {
    return bgTimerUpdateProcRef;
  }

  /**
   * Same steps as bgTimerUpdateBody; only the position-tagged type lists differ, so any change to
   * the polling setup must be made in both copies.
   */
  static Object bgTimerUpdateBodyAlt(Object var$NotifiedComponent) throws Throwable {
    runtime.setAndCoerceProperty$Ex(symClock2, symTimerInterval, intFifteenThousand, symNumber);
    runtime.callComponentMethod(symItoo1, symRegisterEvent, LList.list2("Clock2.Timer", "getFBBackground"), pairBgFetchPos3);
    return runtime.callComponentMethod(symItoo1, symRegisterEvent, LList.list2("NotifWeb.GotText", "fetchMessage"), pairBgFetchPos4);
  }

  /**
   * Starts the background work. Itoo1 CreateTask receives 1000, 0, the procedure name
   * bgTimerUpdate and true, typed as number, number, text and boolean. Callers of the procedure
   * receive the constant string result.
   */
  static String initBgNotificationBody() throws Throwable {
    runtime.lookupInCurrentFormEnvironment(symMelonNotification1);
    runtime.lookupInCurrentFormEnvironment(symClock2);
    runtime.lookupInCurrentFormEnvironment(symNotifWeb);
    runtime.callComponentMethod(symItoo1, symCreateTask, LList.list4(intThousand, intZero, "bgTimerUpdate", Boolean.TRUE), pairBgCallPos1);
    return "ignored";
  }

  static Procedure initBgNotificationProcGetter() {
    return initBgNotificationProcRef;
  }

  /**
   * Duplicate of initBgNotificationBody that differs only in its type-list constant; keep both
   * copies in step.
   */
  static String initBgNotificationBodyAlt() throws Throwable {
    runtime.lookupInCurrentFormEnvironment(symMelonNotification1);
    runtime.lookupInCurrentFormEnvironment(symClock2);
    runtime.lookupInCurrentFormEnvironment(symNotifWeb);
    runtime.callComponentMethod(symItoo1, symCreateTask, LList.list4(intThousand, intZero, "bgTimerUpdate", Boolean.TRUE), pairBgCallPos2);
    return "ignored";
  }

  /**
   * Returns the handle for the four-argument fetchMessage procedure (16388 encodes exactly four
   * arguments), matching the url, response code, response type and content that Web GotText
   * supplies.
   */
  static Procedure fetchMessageProcGetter() {
    return fetchMessageProcRef;
  }

  /**
   * Closure object for one fetchMessage call. It carries the cleaned message so the two
   * zero-argument checks can be passed as procedures to runtime.processAndDelayed$V and evaluated
   * only when needed. Selectors 1 and 2 pick the check in apply0 and match0.
   */
  static class frame1 extends ModuleBody {
    Object $cleanMessage;
    /**
     * Each handle is bound to this frame instance, so a check always reads the $cleanMessage of
     * the call that created it.
     */
    final ModuleMethod fetchMessageNullCheckRef = new ModuleMethod(this, 1, null, 0);
    final ModuleMethod fetchMessagePropCheckRef = new ModuleMethod(this, 2, null, 0);

    /**
     * True when the cleaned text differs from the literal text null. A value that is a Package
     * instance is treated as unbound and raises an Unbound Variable runtime error instead.
     */
    Object fetchMessageNullCheck() throws Throwable {
      return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(this.$cleanMessage instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen2.symDollarCleanMessage), " is not bound in the current context"}), "Unbound Variable") : this.$cleanMessage, "null"), Screen2.pairNullCheckPos1, "=");
    }

    /**
     * True when the cleaned text differs from the messages property stored in Itoo1 (default text
     * null). A message equal to the last one stored is therefore not posted again. This check runs
     * only if the null check passed.
     */
    Object fetchMessagePropCheck() throws Throwable {
      return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(this.$cleanMessage instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen2.symDollarCleanMessage), " is not bound in the current context"}), "Unbound Variable") : this.$cleanMessage, runtime.callComponentMethod(Screen2.symItoo1, Screen2.symFetchProperty, LList.list2("messages", "null"), Screen2.pairFetchPos1)), Screen2.pairFetchCheckPos1, "=");
    }

    /**
     * Routes zero-argument calls to the matching check by selector; any other selector is passed
     * to ModuleBody.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return fetchMessageNullCheck();
            case 2:
                return fetchMessagePropCheck();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Accepts a zero-argument call for selectors 1 and 2 by recording the procedure in the call
     * context, resetting pc and returning 0, the match code; other selectors defer to ModuleBody.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
            case 2:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
  }

  /**
   * Handles a poll response. Every double quote is stripped from the body. Then, if the response
   * code is 200 and both frame checks pass, the text is saved under the messages property and
   * posted as notification 0. Example: code 200 with body "Promo" cleans to Promo; if messages
   * already holds Promo, nothing is posted, otherwise Promo is stored and shown. A non-200 code
   * returns Values.empty without changing anything.
   */
  static Object fetchMessageBody(Object $uri, Object $responseCode, Object $responseType, Object $responseContent) throws Throwable {
    frame1 $ctx = new frame1();
    $ctx.$cleanMessage = runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall, LList.list3($responseContent instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(symDollarResponseContent), " is not bound in the current context"}), "Unbound Variable") : $responseContent, "\"", ""), pairReplaceAllPos1, "replace all");
    // processAndDelayed$V evaluates the checks left to right and stops at the first false, so
    // Itoo1 FetchProperty is only called for text other than null.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2($responseCode, intTwoHundred), pairNullCheckPos1, "=") != Boolean.FALSE && runtime.processAndDelayed$V(new Object[]{$ctx.fetchMessageNullCheckRef, $ctx.fetchMessagePropCheckRef}) != Boolean.FALSE) {
      // The message is stored before Build and Post run, so the duplicate guard is updated even if
      // posting fails afterwards.
      runtime.callComponentMethod(symItoo1, symStoreProperty, LList.list2("messages", $ctx.$cleanMessage instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(symDollarCleanMessage), " is not bound in the current context"}), "Unbound Variable") : $ctx.$cleanMessage), pairStorePropPos1);
      // Build takes a title, the message text and a bundled icon asset name. Post with 0 shows it
      // under id 0, the same id every notification on this screen uses.
      runtime.callComponentMethod(symMelonNotification1, symBuild, LList.list3("Shopapp - Notifications", $ctx.$cleanMessage instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(symDollarCleanMessage), " is not bound in the current context"}), "Unbound Variable") : $ctx.$cleanMessage, "logo-gasybiz.png"), pairBuildPos1);
      return runtime.callComponentMethod(symMelonNotification1, symPost, LList.list1(intZero), pairPostNumberPos1);
    }
    return Values.empty;
  }

  /**
   * Same closure as frame1, serving fetchMessageBodyAlt with selectors 3 and 4 and its own
   * position-tagged type lists.
   */
  static class frame2 extends ModuleBody {
    Object $cleanMessage;
    final ModuleMethod fetchMessageNullCheckRef = new ModuleMethod(this, 3, null, 0);
    final ModuleMethod fetchMessagePropCheckRef = new ModuleMethod(this, 4, null, 0);

    Object fetchMessageNullCheck() throws Throwable {
      return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(this.$cleanMessage instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen2.symDollarCleanMessage), " is not bound in the current context"}), "Unbound Variable") : this.$cleanMessage, "null"), Screen2.pairNullCheckPos2, "=");
    }

    Object fetchMessagePropCheck() throws Throwable {
      return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(this.$cleanMessage instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen2.symDollarCleanMessage), " is not bound in the current context"}), "Unbound Variable") : this.$cleanMessage, runtime.callComponentMethod(Screen2.symItoo1, Screen2.symFetchProperty, LList.list2("messages", "null"), Screen2.pairFetchPos2)), Screen2.pairFetchCheckPos2, "=");
    }

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 3:
                return fetchMessageNullCheck();
            case 4:
                return fetchMessagePropCheck();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 3:
            case 4:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
  }

  /**
   * Copy of fetchMessageBody bound to frame2; its behaviour must stay identical to the first copy.
   */
  static Object fetchMessageBodyAlt(Object $uri, Object $responseCode, Object $responseType, Object $responseContent) throws Throwable {
    frame2 $ctx = new frame2();
    $ctx.$cleanMessage = runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall, LList.list3($responseContent instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(symDollarResponseContent), " is not bound in the current context"}), "Unbound Variable") : $responseContent, "\"", ""), pairReplaceAllPos2, "replace all");
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2($responseCode, intTwoHundred), pairNullCheckPos2, "=") != Boolean.FALSE && runtime.processAndDelayed$V(new Object[]{$ctx.fetchMessageNullCheckRef, $ctx.fetchMessagePropCheckRef}) != Boolean.FALSE) {
      runtime.callComponentMethod(symItoo1, symStoreProperty, LList.list2("messages", $ctx.$cleanMessage instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(symDollarCleanMessage), " is not bound in the current context"}), "Unbound Variable") : $ctx.$cleanMessage), pairStorePropPos2);
      runtime.callComponentMethod(symMelonNotification1, symBuild, LList.list3("Shopapp - Notifications", $ctx.$cleanMessage instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(symDollarCleanMessage), " is not bound in the current context"}), "Unbound Variable") : $ctx.$cleanMessage, "logo-gasybiz.png"), pairBuildPos2);
      return runtime.callComponentMethod(symMelonNotification1, symPost, LList.list1(intZero), pairPostNumberPos2);
    }
    return Values.empty;
  }

  /**
   * Posts an ad hoc notification with title $x and text $y, using the bundled logo and id 0.
   * Either argument being a Package instance is treated as unbound and raises a runtime error.
   */
  static Object showNotifBody(Object $x, Object $y) throws Throwable {
    runtime.callComponentMethod(symMelonNotification1, symBuild, LList.list3($x instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(symDollarX), " is not bound in the current context"}), "Unbound Variable") : $x, $y instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(symDollarY), " is not bound in the current context"}), "Unbound Variable") : $y, "logo-gasybiz.png"), pairBuildNotifPos1);
    return runtime.callComponentMethod(symMelonNotification1, symPost, LList.list1(intZero), pairPostNumberPos3);
  }

  static Procedure showNotifProcGetter() {
    return showNotifProcRef;
  }

  static Object showNotifBodyAlt(Object $x, Object $y) throws Throwable {
    runtime.callComponentMethod(symMelonNotification1, symBuild, LList.list3($x instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(symDollarX), " is not bound in the current context"}), "Unbound Variable") : $x, $y instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(symDollarY), " is not bound in the current context"}), "Unbound Variable") : $y, "logo-gasybiz.png"), pairBuildNotifPos2);
    return runtime.callComponentMethod(symMelonNotification1, symPost, LList.list1(intZero), pairPostNumberPos4);
  }

  /**
   * Prepares and sends the poll request. NotifWeb's RequestHeaders become a one-entry dictionary
   * mapping Authorization to the bearer property held by Itoo1, then the fixed notification URL is
   * set and Get is called. The response arrives as NotifWeb.GotText, which bgTimerUpdate routes to
   * fetchMessage.
   */
  static Object getFbBackgroundBody() throws Throwable {
    // The header value is the whole stored string, falling back to the default text Bearer when
    // nothing is stored. For example, a stored Bearer abc gives Authorization: Bearer abc.
    runtime.setAndCoerceProperty$Ex(symNotifWeb, symRequestHeaders, runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.list1(runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Authorization", runtime.callComponentMethod(symItoo1, symFetchProperty, LList.list2("bearer", "Bearer"), pairBearerCallPos1)), pairKeyArgPos1, "make a pair")), pairPairListPos1, "make a dictionary"), symList);
    // The Url is set before Get, so the request uses the address and headers just assigned.
    runtime.setAndCoerceProperty$Ex(symNotifWeb, symUrl, "https://shopapp.example/api/notification", symText);
    return runtime.callComponentMethod(symNotifWeb, symGet, LList.Empty, LList.Empty);
  }

  static Procedure getFbBackgroundProcGetter() {
    return getFbBackgroundProcRef;
  }

  static Object getFbBackgroundBodyAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symNotifWeb, symRequestHeaders, runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.list1(runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("Authorization", runtime.callComponentMethod(symItoo1, symFetchProperty, LList.list2("bearer", "Bearer"), pairBearerCallPos2)), pairKeyArgPos2, "make a pair")), pairPairListPos2, "make a dictionary"), symList);
    runtime.setAndCoerceProperty$Ex(symNotifWeb, symUrl, "https://shopapp.example/api/notification", symText);
    return runtime.callComponentMethod(symNotifWeb, symGet, LList.Empty, LList.Empty);
  }

  /**
   * Requests three storage and media permissions one after another. It asks MelonNotification1 for
   * notification permission only when PermissionGranted is not true. It then calls the
   * initBgNotification procedure to start the background task, without waiting for or checking any
   * answer.
   */
  static Object handleNotifPermissionBody() throws Throwable {
    runtime.callComponentMethod(symScreen2, symAskForPermission, LList.list1(Permission.ReadExternalStorage), pairReadStoragePosA);
    runtime.callComponentMethod(symScreen2, symAskForPermission, LList.list1(Permission.ReadMediaImages), pairMediaPosA);
    runtime.callComponentMethod(symScreen2, symAskForPermission, LList.list1(Permission.WriteExternalStorage), pairWritePosA);
    // Uses a not-equal test against true, so any value other than true, including false, triggers
    // AskPermission.
    if (runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(runtime.callComponentMethod(symMelonNotification1, symPermissionGranted, LList.Empty, LList.Empty), Boolean.TRUE), pairPermCheckPosA, "=") != Boolean.FALSE) {
      runtime.callComponentMethod(symMelonNotification1, symAskPermission, LList.Empty, LList.Empty);
    }
    // The procedure is looked up among the form's globals at call time, with *the-null-value* as
    // the fallback, and applied with no arguments.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(symPInitBgNotification, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  static Procedure handleNotifPermissionProcGetter() {
    return handleNotifPermissionProcRef;
  }

  static Object handleNotifPermissionBodyAlt() throws Throwable {
    runtime.callComponentMethod(symScreen2, symAskForPermission, LList.list1(Permission.ReadExternalStorage), pairReadStoragePosB);
    runtime.callComponentMethod(symScreen2, symAskForPermission, LList.list1(Permission.ReadMediaImages), pairMediaPosB);
    runtime.callComponentMethod(symScreen2, symAskForPermission, LList.list1(Permission.WriteExternalStorage), pairWritePosB);
    if (runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(runtime.callComponentMethod(symMelonNotification1, symPermissionGranted, LList.Empty, LList.Empty), Boolean.TRUE), pairPermCheckPosB, "=") != Boolean.FALSE) {
      runtime.callComponentMethod(symMelonNotification1, symAskPermission, LList.Empty, LList.Empty);
    }
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(symPInitBgNotification, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * Opens the system picker for images when $webid equals CustomWebView1.CurrentId; otherwise it
   * returns Values.empty. Action and DataType are set before StartActivity. The result comes back
   * through ActivityStarter1's AfterActivity, ActivityCanceled or ActivityError handler.
   */
  static Object pickFileBody(Object $webid, Object $mime) throws Throwable {
    // Only an upload request from the web view currently selected gets a picker; a request with
    // any other id returns without action.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2($webid instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(symDollarWebid), " is not bound in the current context"}), "Unbound Variable") : $webid, runtime.callComponentMethod(symCustomWebView1, symCurrentId, LList.Empty, LList.Empty)), pairPickCheckPos, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(symActivityStarter1, symAction, "android.intent.action.PICK", symText);
      runtime.setAndCoerceProperty$Ex(symActivityStarter1, symDataType, "image/*", symText);
      return runtime.callComponentMethod(symActivityStarter1, symStartActivity, LList.Empty, LList.Empty);
    }
    return Values.empty;
  }

  static Procedure pickFileProcGetter() {
    return pickFileProcRef;
  }

  /**
   * Duplicate of pickFileBody apart from its type-list constant; keep both copies in step.
   */
  static Object pickFileBodyAlt(Object $webid, Object $mime) throws Throwable {
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2($webid instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(symDollarWebid), " is not bound in the current context"}), "Unbound Variable") : $webid, runtime.callComponentMethod(symCustomWebView1, symCurrentId, LList.Empty, LList.Empty)), pairPickCheckPosAlt, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(symActivityStarter1, symAction, "android.intent.action.PICK", symText);
      runtime.setAndCoerceProperty$Ex(symActivityStarter1, symDataType, "image/*", symText);
      return runtime.callComponentMethod(symActivityStarter1, symStartActivity, LList.Empty, LList.Empty);
    }
    return Values.empty;
  }

  /**
   * Opens $x with an ACTION_VIEW intent through ActivityStarter2; launch failures arrive at
   * ActivityStarter2$ActivityError.
   */
  static Object runBrowserBody(Object $x) throws Throwable {
    runtime.setAndCoerceProperty$Ex(symActivityStarter2, symAction, "android.intent.action.VIEW", symText);
    // $x is passed unchanged as DataUri. When called from WebViewStringChanged, this is the whole
    // page string that matched the payment host.
    runtime.setAndCoerceProperty$Ex(symActivityStarter2, symDataUri, $x instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(symDollarX), " is not bound in the current context"}), "Unbound Variable") : $x, symText);
    return runtime.callComponentMethod(symActivityStarter2, symStartActivity, LList.Empty, LList.Empty);
  }

  static Procedure runBrowserProcGetter() {
    return runBrowserProcRef;
  }

  static Object runBrowserBodyAlt(Object $x) throws Throwable {
    runtime.setAndCoerceProperty$Ex(symActivityStarter2, symAction, "android.intent.action.VIEW", symText);
    runtime.setAndCoerceProperty$Ex(symActivityStarter2, symDataUri, $x instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(symDollarX), " is not bound in the current context"}), "Unbound Variable") : $x, symText);
    return runtime.callComponentMethod(symActivityStarter2, symStartActivity, LList.Empty, LList.Empty);
  }

  /**
   * Production base URL. Screen2$Initialize copies it into g$MAINURL, which drives both the first
   * page load and the back-button home check.
   */
  static String mainAppUrlValue() {
    return "https://shopapp.example";
  }

  /**
   * Bound as g$mainAppUrlDev; Screen2$Initialize reads only g$mainAppUrl.
   */
  static String mainAppUrlDevValue() {
    return "http://192.168.1.172:3000";
  }

  /**
   * Starting value of g$MAINURL; Screen2$Initialize replaces it before the web view loads
   * anything.
   */
  static String mainUrlValue() {
    return "";
  }

  /**
   * Default pick mode. Until the page sends pick:camera, FileUploadNeeded opens the image picker.
   */
  static String filePickValue() {
    return "file";
  }

  /**
   * Deferred form-property setter wrapped in a Promise by run(); the same settings appear inline
   * in the REPL branch. Colours are passed as number-typed IntNum constants.
   */
  static Object initFormPropsBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symScreen2, symAccentColor, intAccentColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symScreen2, symActionBar, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symScreen2, symAppName, "SHOPAPP", symText);
    runtime.setAndCoerceProperty$Ex(symScreen2, symCloseScreenAnimation, "fade", symText);
    runtime.setAndCoerceProperty$Ex(symScreen2, symOpenScreenAnimation, "fade", symText);
    runtime.setAndCoerceProperty$Ex(symScreen2, symPrimaryColor, intPrimaryColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symScreen2, symPrimaryColorDark, intPrimaryColorDark, symNumber);
    runtime.setAndCoerceProperty$Ex(symScreen2, symScreenOrientation, "portrait", symText);
    runtime.setAndCoerceProperty$Ex(symScreen2, symShowListsAsJson, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symScreen2, symSizing, "Responsive", symText);
    runtime.setAndCoerceProperty$Ex(symScreen2, symTitle, "Screen2", symText);
    return runtime.setAndCoerceProperty$Ex(symScreen2, symTitleVisible, Boolean.FALSE, symBoolean);
  }

  /**
   * Startup sequence that runs after the components are initialised: permissions and the
   * background task first, then the home URL, then the web view. g$MAINURL must be assigned before
   * GoToUrl reads it. The view must be created with id 1 inside VerticalArrangement1 before
   * SetWebView(1) selects it for the property settings that follow.
   */
  public Object Screen2$Initialize() throws Throwable {
    runtime.setThisForm();
    // Calls the handleNotifPermission procedure, which in turn starts the Itoo1 background task.
    Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(symPHandleNotifPermission, runtime.$Stthe$Mnnull$Mnvalue$St));
    runtime.addGlobalVarToCurrentFormEnvironment(symGMainUrl, runtime.lookupGlobalVarInCurrentFormEnvironment(symGMainAppUrl, runtime.$Stthe$Mnnull$Mnvalue$St));
    // CreateWebView receives the container component and the id 1, typed as component and number.
    runtime.callComponentMethod(symCustomWebView1, symCreateWebView, LList.list2(runtime.lookupInCurrentFormEnvironment(symVerticalArrangement1), intOne), pairCreateWebViewPos);
    runtime.callComponentMethod(symCustomWebView1, symSetWebView, LList.list1(intOne), pairSetWebViewPos);
    runtime.setAndCoerceProperty$Ex(symCustomWebView1, symPromptForPermission, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symCustomWebView1, symSupportMultipleWindows, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symCustomWebView1, symWebViewString, "", symText);
    runtime.setAndCoerceProperty$Ex(symCustomWebView1, symDeepLinks, Boolean.TRUE, symBoolean);
    runtime.callComponentMethod(symCustomWebView1, symGoToUrl, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(symGMainUrl, runtime.$Stthe$Mnnull$Mnvalue$St)), pairGoToUrlPos);
    // Enabled is set once, from CanGoBack, just after navigation starts.
    return runtime.setAndCoerceProperty$Ex(symButton1, symEnabled, runtime.callComponentMethod(symCustomWebView1, symCanGoBack, LList.Empty, LList.Empty), symBoolean);
  }

  /**
   * First back-button test: true when the web view's CurrentUrl equals g$MAINURL exactly.
   */
  static Object backPressedCondition() throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symGMainUrl, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.getProperty$1(symCustomWebView1, symCurrentUrl)), pairUrlEqualCheckPos, "=");
  }

  /**
   * Second test: the home URL joined with a trailing slash, so for a home URL H both H and H/
   * count as the home page.
   */
  static Object backPressedUrlCondition() throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symGMainUrl, runtime.$Stthe$Mnnull$Mnvalue$St), "/"), pairJoinPos, "join"), runtime.getProperty$1(symCustomWebView1, symCurrentUrl)), pairUrlJoinCheckPos, "=");
  }

  /**
   * On the home page, in either URL form, the back button closes the application; anywhere else it
   * navigates the web view back. Example: with home H, CurrentUrl H/ fails the first test, passes
   * the second and closes the app, while H/cart calls GoBack.
   */
  public Object Screen2$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.processOrDelayed$V(new Object[]{backPressedCondition, backPressedUrlCondition}) != Boolean.FALSE ? runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application") : runtime.callComponentMethod(symCustomWebView1, symGoBack, LList.Empty, LList.Empty);
  }

  /**
   * Screen-level error handler. It first passes an empty value to CustomWebView1 UploadFile, as
   * the cancel and camera-close paths also do. It then shows the error message as notification 0,
   * titled Screen2 error, with a system alert icon.
   */
  public Object Screen2$ErrorOccurred(Object $component, Object $functionName, Object $errorNumber, Object $message) throws Throwable {
    // Every handler here passes each event argument through sanitizeComponentData before using it.
    runtime.sanitizeComponentData($component);
    runtime.sanitizeComponentData($functionName);
    runtime.sanitizeComponentData($errorNumber);
    Object message = runtime.sanitizeComponentData($message);
    runtime.setThisForm();
    runtime.callComponentMethod(symCustomWebView1, symUploadFile, LList.list1(""), pairUploadFilePos);
    runtime.callComponentMethod(symMelonNotification1, symBuild, LList.list3("Screen2 error", message instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(symDollarMessage), " is not bound in the current context"}), "Unbound Variable") : message, ":ic_dialog_alert"), pairErrorBuildPos);
    return runtime.callComponentMethod(symMelonNotification1, symPost, LList.list1(intZero), pairErrorPostPos);
  }

  /**
   * Designer properties for VerticalArrangement1, applied in $define after every component exists:
   * horizontal and vertical alignment, background colour, height and width, all taken from the
   * shared IntNum constants.
   */
  static Object arrangementPropsBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symAlignHorizontal, intThree, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symAlignVertical, intTwo, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symBackgroundColor, intColorNone, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symHeight, intMinusTwo, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symWidth, intMinusTwo, symNumber);
  }

  /**
   * Same settings as arrangementPropsBody; both copies must change together.
   */
  static Object arrangementPropsBodyAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symAlignHorizontal, intThree, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symAlignVertical, intTwo, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symBackgroundColor, intColorNone, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symHeight, intMinusTwo, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symWidth, intMinusTwo, symNumber);
  }

  /**
   * Button1 starts hidden with placeholder text; Screen2$Initialize later sets its Enabled flag.
   */
  static Object buttonPropsBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symButton1, symTextProperty, "Text for Button1", symText);
    return runtime.setAndCoerceProperty$Ex(symButton1, symVisible, Boolean.FALSE, symBoolean);
  }

  static Object buttonPropsBodyAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symButton1, symTextProperty, "Text for Button1", symText);
    return runtime.setAndCoerceProperty$Ex(symButton1, symVisible, Boolean.FALSE, symBoolean);
  }

  /**
   * Hands the captured photo path to the web view's UploadFile. This completes the camera branch
   * that FileUploadNeeded chooses when g$filepick is not file.
   */
  public Object Camera1$AfterPicture(Object $image) throws Throwable {
    Object image = runtime.sanitizeComponentData($image);
    runtime.setThisForm();
    return runtime.callComponentMethod(symCustomWebView1, symUploadFile, LList.list1(image instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(symDollarImage), " is not bound in the current context"}), "Unbound Variable") : image), pairAfterPictureArgsPos);
  }

  /**
   * Sets Clock1's TimerInterval to 3000 ms during component property setup in $define.
   */
  static Object clockPropsBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symClock1, symTimerInterval, intThreeThousand, symNumber);
  }

  static Object clockPropsBodyAlt() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symClock1, symTimerInterval, intThreeThousand, symNumber);
  }

  /**
   * Completes the image-pick branch. ResultUri from the picker becomes a file path through
   * FileTools1 PathFromUri, that path becomes a content URI again through GetContentUri, and the
   * result goes to UploadFile. The innermost call runs first, so a failure in PathFromUri stops
   * the chain before UploadFile.
   */
  public Object ActivityStarter1$AfterActivity(Object $result) throws Throwable {
    runtime.sanitizeComponentData($result);
    runtime.setThisForm();
    return runtime.callComponentMethod(symCustomWebView1, symUploadFile, LList.list1(runtime.callComponentMethod(symFileTools1, symGetContentUri, LList.list1(runtime.callComponentMethod(symFileTools1, symPathFromUri, LList.list1(runtime.getProperty$1(symActivityStarter1, symResultUri)), pairAfterActivityInnerPos)), pairAfterActivityMidPos)), pairAfterActivityArgsPos);
  }

  /**
   * A cancelled picker still answers the web view's upload, with an empty value.
   */
  public Object ActivityStarter1$ActivityCanceled() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(symCustomWebView1, symUploadFile, LList.list1(""), pairActivityCanceledPos);
  }

  /**
   * Returns false when ResolveActivity equals true and no value otherwise; neither branch changes
   * any state.
   */
  public Object ActivityStarter1$ActivityError(Object $message) throws Throwable {
    runtime.sanitizeComponentData($message);
    runtime.setThisForm();
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callComponentMethod(symActivityStarter1, symResolveActivity, LList.Empty, LList.Empty), Boolean.TRUE), pairActivityErrorCheckPos, "=") != Boolean.FALSE) {
      return Boolean.FALSE;
    }
    return Values.empty;
  }

  /**
   * CustomWebView1 designer settings, applied by $define after component creation: deep links on,
   * zoom controls and zooming off.
   */
  static Object webViewPropsBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symCustomWebView1, symDeepLinks, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symCustomWebView1, symDisplayZoom, Boolean.FALSE, symBoolean);
    return runtime.setAndCoerceProperty$Ex(symCustomWebView1, symZoomEnabled, Boolean.FALSE, symBoolean);
  }

  static Object webViewPropsBodyAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symCustomWebView1, symDeepLinks, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symCustomWebView1, symDisplayZoom, Boolean.FALSE, symBoolean);
    return runtime.setAndCoerceProperty$Ex(symCustomWebView1, symZoomEnabled, Boolean.FALSE, symBoolean);
  }

  /**
   * Command channel from the page: the text placed in WebViewString is tested in a fixed order.
   * Text containing Bearer is treated as the auth token. Otherwise pick:file or pick:camera sets
   * g$filepick, camera:close answers the upload with an empty value, and text containing the
   * payment host is opened outside the app through runBrowser. Anything else is ignored. Because
   * Bearer is tested first, a string such as Bearer x pick:file is stored as a token, not a pick
   * mode.
   */
  public Object CustomWebView1$WebViewStringChanged(Object $value) throws Throwable {
    Object value = runtime.sanitizeComponentData($value);
    runtime.setThisForm();
    if (runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(value instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(symDollarValue), " is not bound in the current context"}), "Unbound Variable") : value, "Bearer"), pairBearerContainsPos, "string contains") == Boolean.FALSE) {
      if (runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(value instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(symDollarValue), " is not bound in the current context"}), "Unbound Variable") : value, "pick:file"), pairPickFilePos, "string contains") != Boolean.FALSE) {
        // The pick mode only affects later FileUploadNeeded events, and it stays set until another
        // pick: message arrives.
        return runtime.addGlobalVarToCurrentFormEnvironment(symGFilepick, "file");
      }
      if (runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(value instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(symDollarValue), " is not bound in the current context"}), "Unbound Variable") : value, "pick:camera"), pairPickCameraPos, "string contains") != Boolean.FALSE) {
        return runtime.addGlobalVarToCurrentFormEnvironment(symGFilepick, "camera");
      }
      // camera:close answers the upload with an empty value, the same response a cancelled picker
      // gives.
      if (runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(value instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(symDollarValue), " is not bound in the current context"}), "Unbound Variable") : value, "camera:close"), pairCameraCloseContainsPos, "string contains") == Boolean.FALSE) {
        // The payment host test is reached only after the earlier tests fail; when it matches, the
        // whole string is passed to runBrowser as the URI to view.
        return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(value instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(symDollarValue), " is not bound in the current context"}), "Unbound Variable") : value, "mpayment.orange-money.com"), pairOrangeMoneyPos, "string contains") != Boolean.FALSE ? Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(symPRunBrowser, runtime.$Stthe$Mnnull$Mnvalue$St), value instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(symDollarValue), " is not bound in the current context"}), "Unbound Variable") : value) : Values.empty;
      }
      return runtime.callComponentMethod(symCustomWebView1, symUploadFile, LList.list1(""), pairCameraCloseUploadPos);
    }
    // The token is both broadcast and stored under bearer. getFbBackground reads the stored value
    // on every poll, and Itoo1$BroadcastEvent also stores broadcasts under their name.
    runtime.callComponentMethod(symItoo1, symBroadcast, LList.list2("bearer", value instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(symDollarValue), " is not bound in the current context"}), "Unbound Variable") : value), pairBearerBroadcastPos);
    return runtime.callComponentMethod(symItoo1, symStoreProperty, LList.list2("bearer", value instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(symDollarValue), " is not bound in the current context"}), "Unbound Variable") : value), pairBearerArgsPos);
  }

  /**
   * Chooses the upload source when the page opens a file input. FileAccess is enabled first. If
   * g$filepick equals file, the pickfile procedure is called with the request id and MIME type;
   * any other value takes a photo with Camera1. Example: after the page sends pick:camera,
   * g$filepick is camera, and the photo path later arrives through Camera1$AfterPicture.
   */
  public Object CustomWebView1$FileUploadNeeded(Object $id, Object $mimeType, Object $isCaptureEnabled) throws Throwable {
    Object id = runtime.sanitizeComponentData($id);
    Object mimeType = runtime.sanitizeComponentData($mimeType);
    runtime.sanitizeComponentData($isCaptureEnabled);
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(symCustomWebView1, symFileAccess, Boolean.TRUE, symBoolean);
    // Uses yail equality, so both the starting value from filePickValue and a later pick:file lead
    // to the picker.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symGFilepick, runtime.$Stthe$Mnnull$Mnvalue$St), "file"), pairFileUploadCheckPos, "=") != Boolean.FALSE) {
      return Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(symPPickfile, runtime.$Stthe$Mnnull$Mnvalue$St), id instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(symDollarId), " is not bound in the current context"}), "Unbound Variable") : id, mimeType instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(symDollarMimeType), " is not bound in the current context"}), "Unbound Variable") : mimeType);
    }
    return runtime.callComponentMethod(symCamera1, symTakePicture, LList.Empty, LList.Empty);
  }

  /**
   * A page load error in the web view answers the upload with an empty value.
   */
  public Object CustomWebView1$OnErrorReceived(Object $id, Object $message, Object $errorCode, Object $url) throws Throwable {
    runtime.sanitizeComponentData($id);
    runtime.sanitizeComponentData($message);
    runtime.sanitizeComponentData($errorCode);
    runtime.sanitizeComponentData($url);
    runtime.setThisForm();
    return runtime.callComponentMethod(symCustomWebView1, symUploadFile, LList.list1(""), pairOnErrorBodyPos);
  }

  /**
   * Turns off MelonNotification1 image caching during component property setup.
   */
  static Object notifPropsBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symMelonNotification1, symCacheImages, Boolean.FALSE, symBoolean);
  }

  static Object notifPropsBodyAlt() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symMelonNotification1, symCacheImages, Boolean.FALSE, symBoolean);
  }

  /**
   * Itoo1 runs with Debug on and declares its foreground service type as DataSync.
   */
  static Object itooPropsBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symItoo1, symDebug, Boolean.TRUE, symBoolean);
    return runtime.setAndCoerceProperty$Ex(symItoo1, symForegroundServiceType, "DataSync", symText);
  }

  static Object itooPropsBodyAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symItoo1, symDebug, Boolean.TRUE, symBoolean);
    return runtime.setAndCoerceProperty$Ex(symItoo1, symForegroundServiceType, "DataSync", symText);
  }

  /**
   * Persists every Itoo1 broadcast under its name. The bearer broadcast from WebViewStringChanged
   * therefore lands in the bearer property, with its message as the value.
   */
  public Object Itoo1$BroadcastEvent(Object $name, Object $message) throws Throwable {
    Object name = runtime.sanitizeComponentData($name);
    Object message = runtime.sanitizeComponentData($message);
    runtime.setThisForm();
    return runtime.callComponentMethod(symItoo1, symStoreProperty, LList.list2(name instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(symDollarName), " is not bound in the current context"}), "Unbound Variable") : name, message instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(symDollarMessage), " is not bound in the current context"}), "Unbound Variable") : message), pairBroadcastBodyPos);
  }

  /**
   * Absorbs launch failures from runBrowser: the message is only checked for being bound, and the
   * fixed string ignored is returned.
   */
  public String ActivityStarter2$ActivityError(Object $message) throws Throwable {
    Object message = runtime.sanitizeComponentData($message);
    runtime.setThisForm();
    if (message instanceof Package) {
      runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(symDollarMessage), " is not bound in the current context"}), "Unbound Variable");
    }
    return "ignored";
  }

  /**
   * Registers the module with Kawa and creates the shared dispatcher object, which gets a
   * back-reference to this form through $main. It then builds every ModuleMethod with a unique
   * selector that the dispatcher uses to pick the body. The last argument packs the minimum
   * argument count in its low 12 bits and the maximum above them, so 12291 for FileUploadNeeded
   * means exactly three arguments.
   */
  public Screen2() {
    ModuleInfo.register(this);
    Screen2$frame $instance = new Screen2$frame();
    $instance.$main = this;
    this.get$Mnsimple$Mnname = new ModuleMethod($instance, 5, symGetSimpleName, 4097);
    this.onCreate = new ModuleMethod($instance, 6, "onCreate", 4097);
    this.android$Mnlog$Mnform = new ModuleMethod($instance, 7, symAndroidLogForm, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod($instance, 8, symAddToFormEnvironment, 8194);
    // 8193 lets lookup-in-form-environment take one or two arguments, matching the two Java
    // overloads of lookupInFormEnvironment.
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 9, symLookupInFormEnvironment, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 11, symIsBoundInFormEnvironment, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($instance, 12, symAddToGlobalVarEnvironment, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod($instance, 13, symAddToEvents, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod($instance, 14, symAddToComponents, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod($instance, 15, symAddToGlobalVars, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($instance, 16, symAddToFormDoAfterCreation, 4097);
    this.send$Mnerror = new ModuleMethod($instance, 17, symSendError, 4097);
    this.process$Mnexception = new ModuleMethod($instance, 18, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod($instance, 19, symDispatchEvent, 16388);
    this.dispatchGenericEvent = new ModuleMethod($instance, 20, symDispatchGenericEvent, 16388);
    this.lookup$Mnhandler = new ModuleMethod($instance, 21, symLookupHandler, 8194);
    nullValueThunk = new ModuleMethod($instance, 22, null, 0);
    // Attaches a source location to the null-value thunk for runtime error reports.
    nullValueThunk.setProperty("source-location", "/tmp/runtime3808032275111475787.scm:658");
    this.$define = new ModuleMethod($instance, 23, "$define", 0);
    bgTimerUpdateProc = new ModuleMethod($instance, 24, null, 4097);
    bgTimerUpdateProcRef = new ModuleMethod($instance, 25, null, 4097);
    bgTimerUpdateThunk = new ModuleMethod($instance, 26, null, 0);
    initBgNotificationProc = new ModuleMethod($instance, 27, null, 0);
    initBgNotificationProcRef = new ModuleMethod($instance, 28, null, 0);
    initBgNotificationThunk = new ModuleMethod($instance, 29, null, 0);
    fetchMessageProc = new ModuleMethod($instance, 30, null, 16388);
    fetchMessageProcRef = new ModuleMethod($instance, 31, null, 16388);
    fetchMessageThunk = new ModuleMethod($instance, 32, null, 0);
    showNotifProc = new ModuleMethod($instance, 33, null, 8194);
    showNotifProcRef = new ModuleMethod($instance, 34, null, 8194);
    showNotifThunk = new ModuleMethod($instance, 35, null, 0);
    getFbBackgroundProc = new ModuleMethod($instance, 36, null, 0);
    getFbBackgroundProcRef = new ModuleMethod($instance, 37, null, 0);
    getFbBackgroundThunk = new ModuleMethod($instance, 38, null, 0);
    handleNotifPermissionProc = new ModuleMethod($instance, 39, null, 0);
    handleNotifPermissionProcRef = new ModuleMethod($instance, 40, null, 0);
    handleNotifPermissionThunk = new ModuleMethod($instance, 41, null, 0);
    pickFileProc = new ModuleMethod($instance, 42, null, 8194);
    pickFileProcRef = new ModuleMethod($instance, 43, null, 8194);
    pickFileThunk = new ModuleMethod($instance, 44, null, 0);
    runBrowserProc = new ModuleMethod($instance, 45, null, 4097);
    runBrowserProcRef = new ModuleMethod($instance, 46, null, 4097);
    runBrowserThunk = new ModuleMethod($instance, 47, null, 0);
    mainAppUrlThunk = new ModuleMethod($instance, 48, null, 0);
    mainAppUrlDevThunk = new ModuleMethod($instance, 49, null, 0);
    mainUrlThunk = new ModuleMethod($instance, 50, null, 0);
    filePickThunk = new ModuleMethod($instance, 51, null, 0);
    formAfterCreationThunk = new ModuleMethod($instance, 52, null, 0);
    // Handler handles are named with their Component$Event symbol, while helper thunks pass null
    // as the name.
    this.Screen2$Initialize = new ModuleMethod($instance, 53, symScreen2Initialize, 0);
    backPressedCondition = new ModuleMethod($instance, 54, null, 0);
    backPressedUrlCondition = new ModuleMethod($instance, 55, null, 0);
    this.Screen2$BackPressed = new ModuleMethod($instance, 56, symScreen2BackPressed, 0);
    this.Screen2$ErrorOccurred = new ModuleMethod($instance, 57, symScreen2ErrorOccurred, 16388);
    arrangementPropsRepl = new ModuleMethod($instance, 58, null, 0);
    arrangementPropsList = new ModuleMethod($instance, 59, null, 0);
    buttonPropsRepl = new ModuleMethod($instance, 60, null, 0);
    buttonPropsList = new ModuleMethod($instance, 61, null, 0);
    this.Camera1$AfterPicture = new ModuleMethod($instance, 62, symCamera1AfterPicture, 4097);
    clockPropsRepl = new ModuleMethod($instance, 63, null, 0);
    clockPropsList = new ModuleMethod($instance, 64, null, 0);
    this.ActivityStarter1$AfterActivity = new ModuleMethod($instance, 65, symActivityStarter1AfterActivity, 4097);
    this.ActivityStarter1$ActivityCanceled = new ModuleMethod($instance, 66, symActivityStarter1ActivityCanceled, 0);
    this.ActivityStarter1$ActivityError = new ModuleMethod($instance, 67, symActivityStarter1ActivityError, 4097);
    webViewPropsRepl = new ModuleMethod($instance, 68, null, 0);
    webViewPropsList = new ModuleMethod($instance, 69, null, 0);
    this.CustomWebView1$WebViewStringChanged = new ModuleMethod($instance, 70, symCustomWebView1WebViewStringChanged, 4097);
    this.CustomWebView1$FileUploadNeeded = new ModuleMethod($instance, 71, symCustomWebView1FileUploadNeeded, 12291);
    this.CustomWebView1$OnErrorReceived = new ModuleMethod($instance, 72, symCustomWebView1OnErrorReceived, 16388);
    notifPropsRepl = new ModuleMethod($instance, 73, null, 0);
    notifPropsList = new ModuleMethod($instance, 74, null, 0);
    itooPropsRepl = new ModuleMethod($instance, 75, null, 0);
    itooPropsList = new ModuleMethod($instance, 76, null, 0);
    this.Itoo1$BroadcastEvent = new ModuleMethod($instance, 77, symItoo1BroadcastEvent, 8194);
    this.ActivityStarter2$ActivityError = new ModuleMethod($instance, 78, symActivityStarter2ActivityError, 4097);
  }

  /**
   * Single-argument lookup that returns Boolean.FALSE for unbound names. dispatchGenericEvent
   * relies on that FALSE to detect a missing handler, and $define would pass FALSE on as the
   * container of a component whose container is not yet bound.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Joins the names of the given symbols into one symbol. Each symbol becomes a string consed onto
   * an accumulator, the accumulator is reversed back into argument order, string-append joins the
   * strings, and string->symbol interns the result. Example: Clock2 and Timer give the symbol
   * Clock2Timer. A non-symbol argument raises WrongType naming symbol->string.
   */
  public static SimpleSymbol symbolAppend$V(Object[] argsArray) throws Throwable {
    Object arg0 = LList.makeList(argsArray, 0);
    Object result = LList.Empty;
    while (arg0 != LList.Empty) {
        Pair pair;
        try {
            pair = (Pair) arg0;
        } catch (ClassCastException e2) {
            throw new WrongType(e2, "arg0", -2, arg0);
        }
        arg0 = pair.getCdr();
        Object car = pair.getCar();
        Symbol symbol;
        try {
            symbol = (Symbol) car;
        } catch (ClassCastException e) {
            throw new WrongType(e, "symbol->string", 1, car);
        }
        result = Pair.make(misc.symbol$To$String(symbol), result);
    }
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(result));
    try {
        return misc.string$To$Symbol((CharSequence) appended);
    } catch (ClassCastException e3) {
        throw new WrongType(e3, "string->symbol", 1, appended);
    }
  }

  static Object nullValue() {
    return null;
  }

  /**
   * Simple class name of a component, for example Clock for a Clock instance; dispatchGenericEvent
   * builds generic handler names from it. A null component throws NullPointerException.
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Classic mode is switched off before super.onCreate runs, so the base form is created with
    // that setting already in place.
    AppInventorCompatActivity.setClassicModeFromYail(false);
    super.onCreate(savedInstanceState);
  }

  public void androidLogForm(Object message) {
  }

  /**
   * Binds or rebinds the symbol, so a second binding under the same symbol replaces the first.
   * run() and $define use it for handlers, components and the form itself.
   */
  public void addToFormEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(symbol, value);
  }

  /**
   * Returns the given default when the environment is missing or the symbol is unbound. A symbol
   * bound to FALSE looks the same as an unbound one to callers that compare with FALSE.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object value) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol) ? this.form$Mnenvironment.get(symbol) : value;
  }

  /**
   * Assumes run() has already created form$Mnenvironment; dispatchEvent calls it before comparing
   * the bound component.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }

  /**
   * Receives each evaluated global value from $define; a later put under the same symbol replaces
   * the earlier value.
   */
  public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(symbol, value);
  }

  /**
   * Prepends a (component . event) pair. $define walks the list as it is, so events are registered
   * newest first.
   */
  public void addToEvents(Object component, Object event) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component, event), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends a four-element descriptor (container, type name, component name, property thunk).
   * $define reverses the list, so components are built in declaration order.
   */
  public void addToComponents(Object container, Object type, Object object, Object propMethod) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container, type, object, propMethod), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends a (name thunk) entry. $define reverses the list and stores the result of applying
   * each thunk.
   */
  public void addToGlobalVars(Object var, Object value) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, value), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends a Promise. $define reverses the list and forces each one, oldest first, before
   * creating components.
   */
  public void addToFormDoAfterCreation(Object item) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(item, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Forwards the error text to RetValManager; a null error is sent as null rather than as the text
   * null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows a runtime error alert on this form. Error instances use toString; other throwables are
   * asked for getMessage through Kawa's named-part lookup. The alert is titled with the
   * YailRuntimeError type when there is one, else Runtime Error, and has an End Application
   * button. Failures inside the alert code are rethrown unchecked.
   */
  public Object processException(Object ex) {
    String message;
    try {
      if (ex instanceof Error) {
        message = ex.toString();
      } else {
        Object result = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, symGetMessage));
        message = result == null ? null : result.toString();
      }
      RuntimeErrorAlert.alert(this, false, message, ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
      return Scheme.applyToArgs.apply1(Values.empty);
    } catch (Throwable th) {
      throw rethrowUnchecked(th);
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    try {
      SimpleSymbol registeredObject = misc.string$To$Symbol(componentName);
      if (isBoundInFormEnvironment(registeredObject)) {
        // Identity check: a different object bound under the same name does not receive the event.
        if (lookupInFormEnvironment(registeredObject) == component) {
          // lookupHandler yields Boolean.FALSE when no handler is bound; applying that value then
          // fails and lands in the general Throwable branch, which reports it.
          Object handler = lookupHandler(componentName, eventName);
          try {
            Scheme.apply.apply2(handler, LList.makeList(args, 0));
            return true;
          } catch (StopBlocksExecution e) {
            // StopBlocksExecution is passed to Kawa's throw-name procedure, and that procedure's
            // result decides the return value.
            return throw_name.throwName.apply1(e) != Boolean.FALSE;
          } catch (PermissionException permissionException) {
            permissionException.printStackTrace();
            // A permission failure raised in the form's own PermissionNeeded event is shown as an
            // error. Other permission failures go to PermissionDenied along with the permission
            // that was needed.
            if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
              processException(permissionException);
              return false;
            }
            PermissionDenied(component, eventName, permissionException.getPermissionNeeded());
            return false;
          } catch (Throwable th) {
            androidLogForm(th.getMessage());
            th.printStackTrace();
            processException(th);
            return false;
          }
        }
        return false;
      }
      // Reached when the component name is not bound on this form at all.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    } catch (Throwable th2) {
      throw rethrowUnchecked(th2);
    }
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend(new Object[]{"any$", getSimpleName(component), "$", eventName})));
    if (handler != Boolean.FALSE) {
      try {
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (StopBlocksExecution e) {
      } catch (PermissionException permissionException) {
        permissionException.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(permissionException);
        } else {
          PermissionDenied(component, eventName, permissionException.getPermissionNeeded());
        }
      } catch (Throwable th) {
        androidLogForm(th.getMessage());
        th.printStackTrace();
        processException(th);
      }
    }
  }

  /**
   * Builds the handler symbol with EventDispatcher.makeFullEventName, the same Component$Event
   * form run() uses when binding handlers; a null name is passed on as null.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // Errors here are reported but not rethrown, so the screen still binds itself and replays
        // whatever run() queued before it failed.
        run();
      } catch (Exception ex) {
        androidLogForm(ex.getMessage());
        processException(ex);
      }
      // The form is bound under Screen2 before any component is built, because most components
      // name Screen2 as their container.
      Screen2 = this;
      addToFormEnvironment(symScreen2, this);
      Object arg0 = this.events$Mnto$Mnregister;
      while (arg0 != LList.Empty) {
          Pair arg02;
          try {
              arg02 = (Pair) arg0;
          } catch (ClassCastException e) {
              throw new WrongType(e, "arg0", -2, arg0);
          }
          Object event$Mninfo = arg02.getCar();
          Object componentName = lists.car.apply1(event$Mninfo);
          Object eventName = lists.cdr.apply1(event$Mninfo);
          EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
          arg0 = arg02.getCdr();
      }
      try {
        // Components are reversed once into declaration order, and that single list drives
        // creation, property setting and initialisation below.
        LList component$Mndescriptors = lists.reverse(this.components$Mnto$Mncreate);
        // Added last, so after the reverse below *the-null-value* is computed after the screen's
        // own globals.
        addToGlobalVars(symNullValue, nullValueThunk);
        // Form-property promises are forced before any component exists, in the order they were
        // queued.
        Object arg03 = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        while (arg03 != LList.Empty) {
            Pair arg04;
            try {
                arg04 = (Pair) arg03;
            } catch (ClassCastException e2) {
                throw new WrongType(e2, "arg0", -2, arg03);
            }
            misc.force(arg04.getCar());
            arg03 = arg04.getCdr();
        }
        Object init$Mnvals = component$Mndescriptors;
        while (init$Mnvals != LList.Empty) {
            Pair arg05;
            try {
                arg05 = (Pair) init$Mnvals;
            } catch (ClassCastException e3) {
                throw new WrongType(e3, "arg0", -2, init$Mnvals);
            }
            Object component$Mninfo = arg05.getCar();
            Object component$Mnname = lists.caddr.apply1(component$Mninfo);
            lists.cadddr.apply1(component$Mninfo);
            Object component$Mntype = lists.cadr.apply1(component$Mninfo);
            Object containerName = lists.car.apply1(component$Mninfo);
            Symbol containerSymbol;
            try {
                containerSymbol = (Symbol) containerName;
            } catch (ClassCastException e) {
                throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
            }
            // The container must already be bound. For Button1 that is VerticalArrangement1,
            // created earlier in this same loop; the screen itself was bound above.
            Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
            // Calls the component class constructor with the container, then names the new object,
            // stores it in the field of the same name and binds it in the form environment.
            Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
            Invoke.invoke.apply3(component$Mnobject, "setComponentName", component$Mnname);
            SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
            Symbol component$Mnname$Mnsymbol;
            try {
                component$Mnname$Mnsymbol = (Symbol) component$Mnname;
            } catch (ClassCastException e) {
                throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
            }
            addToFormEnvironment(component$Mnname$Mnsymbol, component$Mnobject);
            init$Mnvals = arg05.getCdr();
        }
        Object arg06 = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        while (arg06 != LList.Empty) {
            Pair arg07;
            try {
                arg07 = (Pair) arg06;
            } catch (ClassCastException e5) {
                throw new WrongType(e5, "arg0", -2, arg06);
            }
            Object var$Mnval = arg07.getCar();
            Object var = lists.car.apply1(var$Mnval);
            Object value$Mnto$Mnadd = lists.cadr.apply1(var$Mnval);
            Symbol varSymbol;
            try {
                varSymbol = (Symbol) var;
            } catch (ClassCastException e4) {
                throw new WrongType(e4, "add-to-global-var-environment", 0, var);
            }
            // Each queued thunk is applied now, after all components exist, and its result becomes
            // the global's value.
            addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(value$Mnto$Mnadd));
            arg06 = arg07.getCdr();
        }
        Object init$Mnprops = component$Mndescriptors;
        while (init$Mnprops != LList.Empty) {
            Pair arg08;
            try {
                arg08 = (Pair) init$Mnprops;
            } catch (ClassCastException e6) {
                throw new WrongType(e6, "arg0", -2, init$Mnprops);
            }
            Object component$Mninfo2 = arg08.getCar();
            lists.caddr.apply1(component$Mninfo2);
            Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo2);
            // Components registered with Boolean.FALSE have no property thunk and are skipped.
            if (init$Mnthunk != Boolean.FALSE) {
                Scheme.applyToArgs.apply1(init$Mnthunk);
            }
            init$Mnprops = arg08.getCdr();
        }
        Object arg1 = component$Mndescriptors;
        while (arg1 != LList.Empty) {
            Pair arg09;
            try {
                arg09 = (Pair) arg1;
            } catch (ClassCastException e7) {
                throw new WrongType(e7, "arg0", -2, arg1);
            }
            Object component$Mninfo3 = arg09.getCar();
            Object component$Mnname2 = lists.caddr.apply1(component$Mninfo3);
            lists.cadddr.apply1(component$Mninfo3);
            // Reads each component back from its field by name and calls the form's callInitialize
            // on it, after every component's properties are in place.
            callInitialize(SlotGet.field.apply2(this, component$Mnname2));
            arg1 = arg09.getCdr();
        }
      } catch (YailRuntimeError ex2) {
        processException(ex2);
      }
    } catch (Throwable th) {
      throw rethrowUnchecked(th);
    }
  }

  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer result = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable th = null;
    try {
      run($ctx);
    } catch (Throwable th2) {
      th = th2;
    }
    ModuleBody.runCleanup($ctx, th, result);
  }

  /**
   * Rethrows any Throwable without declaring it by casting to the inferred type parameter. Callers
   * write throw rethrowUnchecked(th), so the statement counts as ending the method.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable ex) throws T {
    throw (T) ex;
  }
}
