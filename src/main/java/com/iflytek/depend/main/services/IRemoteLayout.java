package com.iflytek.depend.main.services;

/**
 * Keyboard commands that other processes send to the input method.
 */
public interface IRemoteLayout {

	public void switchToSpeech();

	public void hideSoftKeyboard();
}
