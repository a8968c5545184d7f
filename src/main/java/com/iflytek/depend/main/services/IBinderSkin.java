/*
 * Declares the theme, layout and sound-egg calls of the skin area, together with one
 * operation-listener pair. Themes are addressed by a string id and layouts by an int.
 */
package com.iflytek.depend.main.services;

import com.iflytek.depend.common.skin.entities.SoundEggItem;
import com.iflytek.depend.common.skin.interfaces.ISkinOperationListener;

import java.util.List;

/**
 * Themes, layouts and sound eggs, as the main process serves them to MainAppService$SkinBinder.
 */
public interface IBinderSkin {

	public void regesterSkinOperationCallback(ISkinOperationListener listener);

	public void unregesterSkinOperationCallback(ISkinOperationListener listener);

	public void enableTheme(String themeId, String themePath, boolean flag, boolean extraFlag);

	public void unistallTheme(String themeId);

	public void enableLayout(int layoutId);

	/**
	 * The setter and the getter share the element type SoundEggItem, so both deal in lists of the
	 * same item type.
	 */
	public void setDefaultCaidanList(List<SoundEggItem> items);

	public List<SoundEggItem> getDefaultCaidanList();

	public String getAssetThemeManifestPath();

	public String getAssetLayoutInfoPath();

	public boolean isCarouselFrequencyEditable();

	public void updateDrawableContent();

	public void updateCapital();
}
