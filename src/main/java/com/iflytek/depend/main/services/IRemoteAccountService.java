/*
 * Declares an action runner: doAction starts an action with int data, isRunning and cancel take an
 * action id, and listeners are registered and unregistered.
 */
package com.iflytek.depend.main.services;

import com.iflytek.depend.common.account.IRemoteAccountListener;

public interface IRemoteAccountService {

	public void doAction(int action, int datas[]);

	public boolean isRunning(int actionId);

	public void cancel(int actionId);

	public void registListener(IRemoteAccountListener listener);

	public void unRegistListener(IRemoteAccountListener listener);
}
