package com.iflytek.common.lib.speech.msc.impl;

/**
 * Session types of online recognition; MscConfig matches a session's type by these names.
 */
public enum MscType
{
	sms,
	keyword,
	other,
	contact,
	graydouble,
	url,
	whisper
}
