/*
 * Acts as the root Binder object that hands out per-feature binders, each wrapping one service
 * looked up from the FIGI bundle context. create fills the service fields and setMainService
 * supplies the MainAppService reference; a getter returns a binder only when both its service
 * field and mMainService are non-null. Each getter builds its sub-binder once, caches it, and
 * calls setRealize on every request, so the cached binder forwards to whatever service the field
 * holds at that time. kill clears mMainService, after which every getter returns null, though
 * sub-binders already handed out keep their delegates. onTransact routes runtime failures through
 * ServiceExceptionThrower.
 */
package com.iflytek.inputmethod.remote.main;

import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.common.util.log.Logging;
import com.iflytek.depend.aitalk.services.IRemoteAiTalk;
import com.iflytek.depend.dependency.ServiceExceptionThrower;
import com.iflytek.depend.main.services.IBinderCustomCand;
import com.iflytek.depend.main.services.IBinderEmoji;
import com.iflytek.depend.main.services.IBinderMsc;
import com.iflytek.depend.main.services.IBinderPlugin;
import com.iflytek.depend.main.services.IBinderSkin;
import com.iflytek.depend.main.services.IMainSettings;
import com.iflytek.depend.main.services.IRemoteAccountService;
import com.iflytek.depend.main.services.IRemoteClassDict;
import com.iflytek.depend.main.services.IRemoteCustomSymbol;
import com.iflytek.depend.main.services.IRemoteEmoticonService;
import com.iflytek.depend.main.services.IRemoteLayout;
import com.iflytek.depend.main.services.IRemoteSmart;
import com.iflytek.depend.main.services.IRemoteUserPhraseService;
import com.iflytek.depend.mainapp.IAccountBinder;
import com.iflytek.depend.mainapp.IAiTalkBinder;
import com.iflytek.depend.mainapp.IAppMainBinder$Stub;
import com.iflytek.depend.mainapp.IClassDictBinder;
import com.iflytek.depend.mainapp.ICustomCandBinder;
import com.iflytek.depend.mainapp.ICustomSymbolBinder;
import com.iflytek.depend.mainapp.IEmojiBinder;
import com.iflytek.depend.mainapp.IEmoticonBinder;
import com.iflytek.depend.mainapp.ILayoutBinder;
import com.iflytek.depend.mainapp.IMainSettingsBinder;
import com.iflytek.depend.mainapp.IMscBinder;
import com.iflytek.depend.mainapp.IPluginBinder;
import com.iflytek.depend.mainapp.ISkinBinder;
import com.iflytek.depend.mainapp.ISmartEngineBinder;
import com.iflytek.depend.mainapp.IUserPhraseBinder;
import com.iflytek.figi.FIGI;
import com.iflytek.figi.osgi.BundleContext;

class MainAppService$MainBinder
  extends IAppMainBinder$Stub
{
  /**
   * Service fields start null and are filled only by create; a null here makes the matching getter
   * return null.
   */
  private IBinderCustomCand mBinderCustomCand;
  private IBinderEmoji mBinderEmoji;
  private IBinderMsc mBinderMsc;
  private IBinderPlugin mBinderPlugin;
  private IBinderSkin mBinderSkin;
  /**
   * Set only by setMainService and cleared by kill; it gates every getter but is not passed to the
   * sub-binders, which receive mOwnerService instead.
   */
  private MainAppService mMainService;
  private IMainSettings mMainSettings;
  private IRemoteAccountService mRemoteAccountService;
  private IRemoteAiTalk mRemoteAiTalk;
  private IRemoteClassDict mRemoteClassDict;
  private IRemoteCustomSymbol mRemoteCustomSymbol;
  private IRemoteEmoticonService mRemoteEmoticonService;
  private IRemoteLayout mRemoteLayout;
  private IRemoteSmart mRemoteSmart;
  private IRemoteUserPhraseService mRemoteUserPhraseService;
  /**
   * The service given at construction; it is passed to every sub-binder constructor.
   */
  final MainAppService mOwnerService;
  
  MainAppService$MainBinder(MainAppService service)
  {
    super();
    this.mOwnerService = service;
  }
  
  /**
   * Must run before any getter returns a binder; passing null has the same effect as kill, without
   * the log line.
   */
  public void setMainService(MainAppService mainService)
  {
    this.mMainService = mainService;
  }
  
  /**
   * Dispatch goes to IAppMainBinder$Stub; this override only steps in when a RuntimeException
   * escapes a handler.
   */
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    try
    {
      boolean handled = super.onTransact(code, data, reply, flags);
      return handled;
    }
    catch (RuntimeException e)
    {
      // ServiceExceptionThrower receives the failure first; if it returns without throwing, the
      // same exception is rethrown so the transaction still fails rather than reporting success.
      ServiceExceptionThrower.throwException(e);
      throw e;
    }
  }
  
  /**
   * Sub-binders are created lazily, one per feature, and reused for the life of this object; kill
   * does not clear them.
   */
  private MainAppService$SettingsBinder mSettingsBinder = null;
  private MainAppService$AiTalkBinder mAiTalkBinder = null;
  private MainAppService$ClassDictBinder mClassDictBinder = null;
  private MainAppService$CustomCandBinder mCustomCandBinder = null;
  private MainAppService$CustomSymbolBinder mCustomSymbolBinder = null;
  private MainAppService$EmojiBinder mEmojiBinder = null;
  private MainAppService$MscBinder mMscBinder = null;
  private MainAppService$PluginBinder mPluginBinder = null;
  private MainAppService$SkinBinder mSkinBinder = null;
  private MainAppService$SmartBinder mSmartBinder = null;
  private MainAppService$UserPhraseBinder mUserPhraseBinder = null;
  private MainAppService$EmoticonBinder mEmoticonBinder = null;
  private MainAppService$LayoutBinder mLayoutBinder = null;
  private MainAppService$AccountBinder mAccountBinder = null;
  
  /**
   * Returns null when setMainService has not run, kill has run, or create found no IMainSettings.
   * Otherwise the cached binder is created on first call and its delegate reset every time; for
   * example, if create runs again and yields a new settings object, the next getSettings points
   * the same binder at it.
   */
  public IMainSettingsBinder getSettings()
  {
    if ((this.mMainService == null) || (this.mMainSettings == null)) {
      return null;
    }
    // Creating only when null keeps one binder object per feature, so a client that fetches twice
    // receives the same Binder.
    if (this.mSettingsBinder == null) {
      this.mSettingsBinder = new MainAppService$SettingsBinder(this.mOwnerService);
    }
    // Assigned on every call, not only at creation, so a cached binder picks up a service that
    // create has since replaced once this getter runs again.
    this.mSettingsBinder.setRealize(this.mMainSettings);
    return this.mSettingsBinder;
  }
  
  /**
   * Same pattern as getSettings, keyed on mRemoteAiTalk; null if either the main service or that
   * field is null.
   */
  public IAiTalkBinder getAiTalk()
  {
    if ((this.mMainService == null) || (this.mRemoteAiTalk == null)) {
      return null;
    }
    if (this.mAiTalkBinder == null) {
      this.mAiTalkBinder = new MainAppService$AiTalkBinder(this.mOwnerService);
    }
    this.mAiTalkBinder.setRealize(this.mRemoteAiTalk);
    return this.mAiTalkBinder;
  }
  
  /**
   * Returns null unless setMainService has run and create found an IRemoteClassDict; the cached
   * binder then gets that service as its delegate.
   */
  public IClassDictBinder getClassDict()
  {
    if ((this.mMainService == null) || (this.mRemoteClassDict == null)) {
      return null;
    }
    if (this.mClassDictBinder == null) {
      this.mClassDictBinder = new MainAppService$ClassDictBinder(this.mOwnerService);
    }
    this.mClassDictBinder.setRealize(this.mRemoteClassDict);
    return this.mClassDictBinder;
  }
  
  /**
   * Keyed on mBinderCustomCand; a client holding a binder from an earlier call keeps the same
   * object, since a second call only resets its delegate.
   */
  public ICustomCandBinder getCustomCand()
  {
    if ((this.mMainService == null) || (this.mBinderCustomCand == null)) {
      return null;
    }
    if (this.mCustomCandBinder == null) {
      this.mCustomCandBinder = new MainAppService$CustomCandBinder(this.mOwnerService);
    }
    this.mCustomCandBinder.setRealize(this.mBinderCustomCand);
    return this.mCustomCandBinder;
  }
  
  /**
   * Null when mRemoteCustomSymbol is null, which happens before create or when the registry has no
   * IRemoteCustomSymbol.
   */
  public ICustomSymbolBinder getCustomSymbol()
  {
    if ((this.mMainService == null) || (this.mRemoteCustomSymbol == null)) {
      return null;
    }
    if (this.mCustomSymbolBinder == null) {
      this.mCustomSymbolBinder = new MainAppService$CustomSymbolBinder(this.mOwnerService);
    }
    this.mCustomSymbolBinder.setRealize(this.mRemoteCustomSymbol);
    return this.mCustomSymbolBinder;
  }
  
  /**
   * Gated by mBinderEmoji; the returned EmojiBinder is the same instance on every successful call.
   */
  public IEmojiBinder getEmoji()
  {
    if ((this.mMainService == null) || (this.mBinderEmoji == null)) {
      return null;
    }
    if (this.mEmojiBinder == null) {
      this.mEmojiBinder = new MainAppService$EmojiBinder(this.mOwnerService);
    }
    this.mEmojiBinder.setRealize(this.mBinderEmoji);
    return this.mEmojiBinder;
  }
  
  /**
   * Gated by mBinderMsc; after kill this returns null even though mMscBinder still exists.
   */
  public IMscBinder getMsc()
  {
    if ((this.mMainService == null) || (this.mBinderMsc == null)) {
      return null;
    }
    if (this.mMscBinder == null) {
      this.mMscBinder = new MainAppService$MscBinder(this.mOwnerService);
    }
    this.mMscBinder.setRealize(this.mBinderMsc);
    return this.mMscBinder;
  }
  
  /**
   * Gated by mBinderPlugin; the check runs before creation, so no PluginBinder is built while the
   * service is missing.
   */
  public IPluginBinder getPlugin()
  {
    if ((this.mMainService == null) || (this.mBinderPlugin == null)) {
      return null;
    }
    if (this.mPluginBinder == null) {
      this.mPluginBinder = new MainAppService$PluginBinder(this.mOwnerService);
    }
    this.mPluginBinder.setRealize(this.mBinderPlugin);
    return this.mPluginBinder;
  }
  
  /**
   * Gated by mBinderSkin; the returned binder forwards to the service held in that field at the
   * time of this call.
   */
  public ISkinBinder getSkin()
  {
    if ((this.mMainService == null) || (this.mBinderSkin == null)) {
      return null;
    }
    if (this.mSkinBinder == null) {
      this.mSkinBinder = new MainAppService$SkinBinder(this.mOwnerService);
    }
    this.mSkinBinder.setRealize(this.mBinderSkin);
    return this.mSkinBinder;
  }
  
  /**
   * Gated by mRemoteSmart; the returned type is ISmartEngineBinder while the delegate type is
   * IRemoteSmart.
   */
  public ISmartEngineBinder getSmartEngine()
  {
    if ((this.mMainService == null) || (this.mRemoteSmart == null)) {
      return null;
    }
    if (this.mSmartBinder == null) {
      this.mSmartBinder = new MainAppService$SmartBinder(this.mOwnerService);
    }
    this.mSmartBinder.setRealize(this.mRemoteSmart);
    return this.mSmartBinder;
  }
  
  /**
   * Gated by mRemoteUserPhraseService; a null there makes this return null even if other services
   * exist.
   */
  public IUserPhraseBinder getUserPhrase()
  {
    if ((this.mMainService == null) || (this.mRemoteUserPhraseService == null)) {
      return null;
    }
    if (this.mUserPhraseBinder == null) {
      this.mUserPhraseBinder = new MainAppService$UserPhraseBinder(this.mOwnerService);
    }
    this.mUserPhraseBinder.setRealize(this.mRemoteUserPhraseService);
    return this.mUserPhraseBinder;
  }
  
  /**
   * Gated by mRemoteEmoticonService; each feature is checked on its own, so some getters can
   * succeed while others return null.
   */
  public IEmoticonBinder getEmoticon()
  {
    if ((this.mMainService == null) || (this.mRemoteEmoticonService == null)) {
      return null;
    }
    if (this.mEmoticonBinder == null) {
      this.mEmoticonBinder = new MainAppService$EmoticonBinder(this.mOwnerService);
    }
    this.mEmoticonBinder.setRealize(this.mRemoteEmoticonService);
    return this.mEmoticonBinder;
  }
  
  /**
   * Gated by mRemoteLayout; like the others, it builds its binder with mOwnerService, not
   * mMainService.
   */
  public ILayoutBinder getLayout()
  {
    if ((this.mMainService == null) || (this.mRemoteLayout == null)) {
      return null;
    }
    if (this.mLayoutBinder == null) {
      this.mLayoutBinder = new MainAppService$LayoutBinder(this.mOwnerService);
    }
    this.mLayoutBinder.setRealize(this.mRemoteLayout);
    return this.mLayoutBinder;
  }
  
  /**
   * Gated by mRemoteAccountService, the last service looked up by create.
   */
  public IAccountBinder getAccount()
  {
    if ((this.mMainService == null) || (this.mRemoteAccountService == null)) {
      return null;
    }
    if (this.mAccountBinder == null) {
      this.mAccountBinder = new MainAppService$AccountBinder(this.mOwnerService);
    }
    this.mAccountBinder.setRealize(this.mRemoteAccountService);
    return this.mAccountBinder;
  }
  
  /**
   * Only mMainService is cleared: service fields and cached sub-binders stay set, so a later
   * setMainService makes every getter work again without another create.
   */
  public void kill()
  {
    // The message is written at error level, but only when debug logging is on.
    if (Logging.isDebugLogging()) {
      Logging.e("MainAppService", "MainAppService: kill");
    }
    this.mMainService = null;
  }
  
  /**
   * Each service is fetched from the FIGI registry by its interface's fully qualified name and
   * cast to that interface; an object of another type throws ClassCastException
   * here. Every field is reassigned, so a service missing on a later call becomes null and its
   * getter starts returning null.
   */
  public void create(String name)
  {
    // The bundle context is fetched anew on each create and used only within this method.
    BundleContext context = FIGI.getBundleContext();
    String serviceName = IMainSettings.class.getName();
    this.mMainSettings = ((IMainSettings)context.getService(serviceName));
    serviceName = IRemoteAiTalk.class.getName();
    this.mRemoteAiTalk = ((IRemoteAiTalk)context.getService(serviceName));
    serviceName = IRemoteClassDict.class.getName();
    this.mRemoteClassDict = ((IRemoteClassDict)context.getService(serviceName));
    serviceName = IBinderCustomCand.class.getName();
    this.mBinderCustomCand = ((IBinderCustomCand)context.getService(serviceName));
    serviceName = IRemoteCustomSymbol.class.getName();
    this.mRemoteCustomSymbol = ((IRemoteCustomSymbol)context.getService(serviceName));
    serviceName = IBinderEmoji.class.getName();
    this.mBinderEmoji = ((IBinderEmoji)context.getService(serviceName));
    serviceName = IBinderMsc.class.getName();
    this.mBinderMsc = ((IBinderMsc)context.getService(serviceName));
    serviceName = IBinderPlugin.class.getName();
    this.mBinderPlugin = ((IBinderPlugin)context.getService(serviceName));
    serviceName = IBinderSkin.class.getName();
    this.mBinderSkin = ((IBinderSkin)context.getService(serviceName));
    serviceName = IRemoteSmart.class.getName();
    this.mRemoteSmart = ((IRemoteSmart)context.getService(serviceName));
    serviceName = IRemoteUserPhraseService.class.getName();
    this.mRemoteUserPhraseService = ((IRemoteUserPhraseService)context.getService(serviceName));
    serviceName = IRemoteLayout.class.getName();
    this.mRemoteLayout = ((IRemoteLayout)context.getService(serviceName));
    serviceName = IRemoteEmoticonService.class.getName();
    this.mRemoteEmoticonService = ((IRemoteEmoticonService)context.getService(serviceName));
    serviceName = IRemoteAccountService.class.getName();
    this.mRemoteAccountService = ((IRemoteAccountService)context.getService(serviceName));
    // The dump goes out at error level only under debug logging, listing each service so a null
    // entry shows which getter will return null.
    if (Logging.isDebugLogging())
    {
      String pool = "mMainSettings: " + this.mMainSettings + "\n"
          + "mRemoteAiTalk: " + this.mRemoteAiTalk + "\n"
          + "mRemoteClassDict: " + this.mRemoteClassDict + "\n"
          + "mBinderCustomCand: " + this.mBinderCustomCand + "\n"
          + "mRemoteCustomSymbol: " + this.mRemoteCustomSymbol + "\n"
          + "mBinderEmoji: " + this.mBinderEmoji + "\n"
          + "mBinderMsc: " + this.mBinderMsc + "\n"
          + "mBinderPlugin: " + this.mBinderPlugin + "\n"
          + "mBinderSkin: " + this.mBinderSkin + "\n"
          + "mRemoteSmart: " + this.mRemoteSmart + "\n"
          + "mRemoteUserPhraseService: " + this.mRemoteUserPhraseService + "\n"
          + "mRemoteLayout: " + this.mRemoteLayout + "\n"
          + "mRemoteEmoticonService: " + this.mRemoteEmoticonService + "\n"
          + "mRemoteAccountService: " + this.mRemoteAccountService + "\n";
      Logging.e("MainAppService", "main services pool: " + pool);
    }
  }
}
