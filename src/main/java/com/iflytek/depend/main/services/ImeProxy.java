/*
 * Declares input method callbacks named after InputMethodService's, so a service can pass its
 * lifecycle, input, key, selection and window events to one implementation. Two signatures differ
 * from the service's own: onCreate receives the InputMethodService instance, and
 * onEvaluateFullscreenMode receives a boolean.
 */
package com.iflytek.depend.main.services;

import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

public interface ImeProxy {
	public View onCreateInputView();

	public View onCreateCandidatesView();

	public void onStartInput(EditorInfo attribute, boolean restarting);

	public boolean onEvaluateFullscreenMode(boolean isFullScreen);

	public boolean onKeyDown(int keyCode, KeyEvent event);

	public boolean onKeyUp(int keyCode, KeyEvent event);

	public void onFinishInput();

	public void onFinishInputView(boolean finishingInput);
	
	public void onStartInputView(EditorInfo editorinfo, boolean flag);
	public void onCreate(InputMethodService inputMethodService);
	public void onDestroy();
	
	public void onConfigurationChanged(Configuration configuration);
	
	/**
	 * Same six values in the same order as InputMethodService.onUpdateSelection: old selection,
	 * new selection, then the candidates range.
	 */
	public void onUpdateSelection (int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd, 
            int candidatesStart, int candidatesEnd);
	public void onUnbindInput();
	public void onWindowHidden();

}
