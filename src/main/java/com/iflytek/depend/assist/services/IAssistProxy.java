/*
 * Takes an Android Intent, either to handle it or to start the assist service.
 */
package com.iflytek.depend.assist.services;

import android.content.Intent;

public interface IAssistProxy
{
    public void handleAssistIntent(Intent intent);

    public void startAssistService(Intent intent);
}
