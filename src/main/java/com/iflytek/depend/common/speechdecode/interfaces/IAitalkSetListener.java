package com.iflytek.depend.common.speechdecode.interfaces;

import android.os.IInterface;

/**
 * Listener of AiTalk set-up, registered across processes.
 */
public interface IAitalkSetListener extends IInterface
{
}
