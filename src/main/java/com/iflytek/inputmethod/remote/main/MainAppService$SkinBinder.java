/*
 * Forwards theme, layout and SoundEggItem list operations from ISkinBinder$Stub to the IBinderSkin
 * held in mRealize, plus registration of skin operation listeners and several update requests.
 * Every method returns the delegate's result untouched. MainBinder.getSkin builds the binder on
 * first use and calls setRealize on every fetch, so the delegate follows the service current at
 * that moment; before any setRealize, each call throws NullPointerException.
 */
package com.iflytek.inputmethod.remote.main;

import com.iflytek.depend.common.skin.entities.SoundEggItem;
import com.iflytek.depend.common.skin.interfaces.ISkinOperationListener;
import com.iflytek.depend.main.services.IBinderSkin;
import com.iflytek.depend.mainapp.ISkinBinder$Stub;

import java.util.List;

class MainAppService$SkinBinder
  extends ISkinBinder$Stub
{
  private IBinderSkin mRealize;
  final MainAppService mOwnerService;
  
  MainAppService$SkinBinder(MainAppService service)
  {
    super();
    this.mOwnerService = service;
  }
  
  public void regesterSkinOperationCallback(ISkinOperationListener listener)
  {
    this.mRealize.regesterSkinOperationCallback(listener);
  }
  
  public void unregesterSkinOperationCallback(ISkinOperationListener listener)
  {
    this.mRealize.unregesterSkinOperationCallback(listener);
  }
  
  /**
   * Both boolean flags go to the delegate in the same order; since they share one type, swapping
   * them here would compile yet change what the delegate receives.
   */
  public void enableTheme(String themeId, String themePath, boolean flag, boolean extraFlag)
  {
    this.mRealize.enableTheme(themeId, themePath, flag, extraFlag);
  }
  
  public void unistallTheme(String themeId)
  {
    this.mRealize.unistallTheme(themeId);
  }
  
  public void enableLayout(int layoutId)
  {
    this.mRealize.enableLayout(layoutId);
  }
  
  /**
   * This binder keeps no copy; getDefaultCaidanList asks the delegate again.
   */
  public void setDefaultCaidanList(List<SoundEggItem> items)
  {
    this.mRealize.setDefaultCaidanList(items);
  }
  
  public List<SoundEggItem> getDefaultCaidanList()
  {
    return this.mRealize.getDefaultCaidanList();
  }
  
  public String getAssetThemeManifestPath()
  {
    return this.mRealize.getAssetThemeManifestPath();
  }
  
  public String getAssetLayoutInfoPath()
  {
    return this.mRealize.getAssetLayoutInfoPath();
  }
  
  public void setRealize(IBinderSkin realize)
  {
    this.mRealize = realize;
  }
  
  public boolean isCarouselFrequencyEditable()
  {
    return this.mRealize.isCarouselFrequencyEditable();
  }
  
  public void updateDrawableContent()
  {
    this.mRealize.updateDrawableContent();
  }
  
  public void updateCapital()
  {
    this.mRealize.updateCapital();
  }
}
