/*
 * Receives the input method's startInputView and startInput calls, each with the editor's
 * EditorInfo.
 */
package com.iflytek.depend.assist.services;

import android.view.inputmethod.EditorInfo;

public interface ImeLifeCycleProcess
{
	public void startInputView(EditorInfo attribute);

	public void startInput(EditorInfo attribute);
}
