/*
 * Declares, without RemoteException, the same six calls that ICustomCandBinder carries, with
 * matching names, parameter types and return types: a finish-listener pair, a support check, a
 * load, an update taking CustomCandData, and a float scale.
 */
package com.iflytek.depend.main.services;

import com.iflytek.depend.common.customcand.entities.CustomCandData;
import com.iflytek.depend.common.customcand.interfaces.ICustomCandFinishListener;

/**
 * Custom candidate-bar items, as the main process serves them to MainAppService$CustomCandBinder.
 */
public interface IBinderCustomCand {

	public void regesterCustomCandFinishCallback(ICustomCandFinishListener listener);

	public void unregesterCustomCandFinishCallback(ICustomCandFinishListener listener);

	public boolean isSupportCustom();

	public void loadCustomCand();

	public boolean updateCustomCand(CustomCandData data);

	public float getCustomCandScale();
}
