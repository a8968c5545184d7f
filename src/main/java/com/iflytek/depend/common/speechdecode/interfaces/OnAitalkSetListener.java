package com.iflytek.depend.common.speechdecode.interfaces;

/**
 * Listener, in the main process, of AiTalk set-up.
 */
public interface OnAitalkSetListener {
}
