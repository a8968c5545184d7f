/*
 * Collects timing and voice-activity metrics for one recognition session and turns them into JSON.
 * onStart fixes a monotonic base time and a wall-clock start string. Each other on* method stores
 * the milliseconds since that base in an int field; some keep only the first value, others
 * overwrite with the latest. Timing fields use -1 for "not yet recorded", and getJsonString leaves
 * out negative ints, null strings and empty lists, so the JSON holds only events that happened.
 * reset clears one session's data so the same instance can be reused.
 */
package com.iflytek.common.lib.speech.msc.impl;

import android.content.Context;
import android.os.SystemClock;

import com.iflytek.common.util.log.Logging;
import com.iflytek.common.util.system.PackageUtils;
import com.iflytek.common.util.time.TimeUtils;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Msc 会话相关信息
 * 
 */
public class MscSessionInfo {

	/**
	 * The SSS part adds milliseconds to the wall-clock start time in app_start.
	 */
	private static final String NET_MONITOR_TIME_FORMAT = "yyyy/MM/dd HH:mm:ss SSS";
	private String sid;
	private String app_caller_appid;
	private String loginid;
	private String app_cver;
	/** SessionBegin 调用耗时 */
	private int app_ssb;
	/** AppendAudio 调用耗时 */
	private int app_fau;
	/** EndAudio 调用耗时 */
	private int app_lau;
	/** 第一次有返回的耗时 */
	private int app_frs;
	/** 最后一次返回的耗时 */
	private int app_lrs;
	/** 系统时间: 开始时间 */
	private String app_start;
	/** Stop 调用耗时 */
	private int app_stop;
	/** 	第一次网络慢的时间点 */
	private int app_netslow;
	/** 录音打开的相对时间 */
	private int rec_open;
	/** 录音启动完成并成功开始录制的相对时间 */
	private int rec_ready;
	/** 第一次回调录音的相对时间 */
	private int rec_start;
	/** 录音完成的相对时间 */
	private int rec_close;
	/** 中止原因 */
	private int rec_ustop;
	/** 第一次出声的相对时间 */
	private int vad_fau;
	/** 最后一次出声相对时间 */
	private int vad_lau;
	/** 第一次断点的相对时间 */
	private int vad_fos;
	/** 当前会话最后一次断点的相对时间 */
	private int vad_eos;
	/** 起点静音门限 */
	private int vad_spos;
	/** 尾点静音门限 */
	private int vad_epos;
	/** 出声音量门限 */
	private int vad_vpos;
	/** 第一次有结果显示的相对时间 */
	private int ui_frs;
	/** 最后一次结果显示的相对时间 */
	private int ui_lrs;

	/**
	 * Set only by the constructor and not cleared by reset, so it stays the same for this instance
	 * across sessions.
	 */
	private int token;
	/**
	 * 每个vad断点的相对时间
	 */
	private ArrayList<Integer> mAudioTime;
	/**
	 * Length passed with each VAD endpoint. It lines up with mAudioTime by index: entry i of both
	 * lists comes from the same onVadOut call.
	 */
	private ArrayList<Integer> mAudioLength;
	/**
	 * Set by onPartialResult or onLastResult and cleared by reset.
	 */
	private boolean mIsHaveResult;
	/**
	 * Static, so every instance shares one lock. It guards the two lists, which reset, onVadOut
	 * and getJsonString all use.
	 */
	private static final byte[] SYN_LOCK = new byte[0];

	public MscSessionInfo(Context context, int token) {
		this.token = token;
		mAudioTime = new ArrayList<Integer>();
		mAudioLength = new ArrayList<Integer>();

		// The version is set before reset, and reset does not touch app_cver, so it survives every
		// reset.
		this.setVersionName(PackageUtils.getAppVersion(context.getPackageName(), context));
		reset();
	}

	/**
	 * 重置
	 */
	public void reset() {

		// app_start, app_cver, token and mTimeStart are not cleared here. app_start keeps the
		// previous session's value until the next onStart.
		this.app_caller_appid = null;
		this.sid = null;
		this.loginid = null;
		synchronized (SYN_LOCK) {
			this.mAudioTime.clear();
			this.mAudioLength.clear();
		}
		this.app_ssb = -1;
		this.app_stop = -1;
		this.app_fau = -1;
		this.app_lau = -1;
		this.app_frs = -1;
		this.app_lrs = -1;
		this.app_netslow = -1;

		this.rec_open = -1;
		this.rec_ready = -1;
		this.rec_start = -1;
		this.rec_close = -1;
		// The stop cause defaults to 0 rather than -1 because it is a code, not a time, and it is
		// always written to the JSON.
		this.rec_ustop = 0;

		this.vad_fau = -1;
		this.vad_lau = -1;
		this.vad_fos = -1;
		this.vad_eos = -1;

		this.vad_spos = -1;
		this.vad_epos = -1;
		this.vad_vpos = -1;

		this.ui_frs = -1;
		this.ui_lrs = -1;
		this.mIsHaveResult = false;
	}

	public int getToken() {
		return this.token;
	}

	public String getSid() {
		return this.sid;
	}

	public String getLoginId() {
		return this.loginid;
	}

	protected void setCallerAppId(String appId) {
		this.app_caller_appid = appId;
	}

	protected void setVersionName(String version) {
		this.app_cver = version;
	}

	protected void setSid(String sid) {
		this.sid = sid;
	}

	protected void setLoginId(String loginKey) {
		this.loginid = loginKey;
	}

	/**
	 * Base time from SystemClock.elapsedRealtime, which is not affected by wall-clock changes.
	 * Every relative time in this class subtracts it, so onStart must run first in each session.
	 */
	private long mTimeStart;

	protected void onStart() {
		this.mTimeStart = SystemClock.elapsedRealtime();
		this.app_start = TimeUtils.obtainSimpleDateFormat(NET_MONITOR_TIME_FORMAT).format(new Date());
	}

	protected void onStop() {
		this.app_stop = (int) (SystemClock.elapsedRealtime() - this.mTimeStart);
	}

	protected void onSessionBegin() {
		this.app_ssb = (int) (SystemClock.elapsedRealtime() - this.mTimeStart);
	}

	/**
	 * 写音频
	 */
	protected void onAppendAudio() {
		// Only the first append is timed. If onStart ran at elapsedRealtime 10000 and audio is
		// first appended at 10350, app_fau becomes 350 and later appends leave it unchanged.
		if (this.app_fau < 0) {
			this.app_fau = (int) (SystemClock.elapsedRealtime() - this.mTimeStart);
		}
	}

	/**
	 * 写音频完成
	 */
	protected void onEndAudioput() {
		// Overwritten on every call, so it holds the time of the latest end of audio.
		this.app_lau = (int) (SystemClock.elapsedRealtime() - this.mTimeStart);
	}

	/**
	 * 服务端返回部分结果
	 */
	protected void onPartialResult() {
		int time = (int) (SystemClock.elapsedRealtime() - this.mTimeStart);

		if (this.app_frs < 0) {
			this.app_frs = time;
		}
		this.mIsHaveResult = true;
	}

	/**
	 * 是否有返回个
	 */
	protected boolean isHaveResult() {
		return mIsHaveResult;
	}

	/**
	 * 服务端返回最后一个结果
	 */
	protected void onLastResult() {
		int time = (int) (SystemClock.elapsedRealtime() - this.mTimeStart);

		// A last result with no earlier partial result also counts as the first one, so app_frs
		// and app_lrs are equal in that case.
		if (this.app_frs < 0) {
			this.app_frs = time;
		}
		this.app_lrs = time;
		this.mIsHaveResult = true;
	}

	/**
	 * 打开录音机
	 */
	protected void onRecordOpen() {
		this.rec_open = (int) (SystemClock.elapsedRealtime() - this.mTimeStart);
	}

	/**
	 * 录音启动完成
	 */
	protected void onRecordReady() {
		this.rec_ready = (int) (SystemClock.elapsedRealtime() - this.mTimeStart);
	}

	/**
	 * 开始回调录音数据
	 */
	protected void onRecordData() {
		if (rec_start < 0) {
			this.rec_start = (int) (SystemClock.elapsedRealtime() - this.mTimeStart);
		}
	}

	protected void onNetSlow() {
		if (this.app_netslow < 0) {
			this.app_netslow = (int) (SystemClock.elapsedRealtime() - this.mTimeStart);
		}
	}

	/**
	 * 录音停止
	 */
	protected void onRecordStop(int cause) {
		// The cause code is stored as given; no time is recorded.
		this.rec_ustop = cause;
	}

	/**
	 * 录音关闭
	 */
	protected void onRecordClose() {
		this.rec_close = (int) (SystemClock.elapsedRealtime() - this.mTimeStart);
	}

	protected void setVadSpeechParam(int sPos, int ePos, int vadPos) {
		this.vad_spos = sPos;
		this.vad_epos = ePos;
		this.vad_vpos = vadPos;
	}

	protected void onVadAppend(int length) {
		int time = (int) (SystemClock.elapsedRealtime() - this.mTimeStart);

		if (this.vad_fau < 0) {
			this.vad_fau = time;
		}
		this.vad_lau = time;
	}

	protected void onVadOut(int length) {
		synchronized (SYN_LOCK) {
			// The time is read inside the lock, so a time and its length are added to the two
			// lists as one pair. vad_fos keeps the first endpoint and vad_eos the latest.
			int time = (int) (SystemClock.elapsedRealtime() - this.mTimeStart);
			this.mAudioTime.add(time);
			this.mAudioLength.add(length);
			if (this.vad_fos < 0) {
				this.vad_fos = time;
			}

			this.vad_eos = time;
		}
	}

	protected void onVadEnd() {

	}

	protected void onUiFirstShow() {
		if (this.ui_frs < 0) {
			this.ui_frs = (int) (SystemClock.elapsedRealtime() - this.mTimeStart);
		}
	}

	protected void onUiLastShow() {
		int time = (int) (SystemClock.elapsedRealtime() - this.mTimeStart);

		this.ui_lrs = time;
		// If no first display was recorded, the last display also counts as the first, just as
		// onLastResult does for app_frs.
		if (this.ui_frs < 0) {
			this.ui_frs = time;
		}
	}

	/** Json 字符串 */
	protected String getJsonString() {
		JSONObject jsonobj = new JSONObject();

		putJsonObj(jsonobj, "app_caller_appid", app_caller_appid);
		putJsonObj(jsonobj, "app_cver", app_cver);
		putJsonObj(jsonobj, "app_ssb", app_ssb);
		putJsonObj(jsonobj, "app_start", app_start);
		putJsonObj(jsonobj, "app_stop", app_stop);
		putJsonObj(jsonobj, "app_fau", app_fau);
		putJsonObj(jsonobj, "app_lau", app_lau);
		putJsonObj(jsonobj, "app_frs", app_frs);
		putJsonObj(jsonobj, "app_lrs", app_lrs);
		putJsonObj(jsonobj, "app_netslow", app_netslow);

		putJsonObj(jsonobj, "rec_open", rec_open);
		putJsonObj(jsonobj, "rec_ready", rec_ready);
		putJsonObj(jsonobj, "rec_start", rec_start);
		putJsonObj(jsonobj, "rec_close", rec_close);
		// Turned into a string so it goes through the String overload, which has no negative
		// check. The stop cause is therefore always present, 0 included.
		putJsonObj(jsonobj, "rec_ustop", "" + rec_ustop);

		putJsonObj(jsonobj, "vad_fau", vad_fau);
		putJsonObj(jsonobj, "vad_lau", vad_lau);
		putJsonObj(jsonobj, "vad_fos", vad_fos);
		putJsonObj(jsonobj, "vad_eos", vad_eos);

		putJsonObj(jsonobj, "vad_spos", vad_spos);
		putJsonObj(jsonobj, "vad_epos", vad_epos);
		putJsonObj(jsonobj, "vad_vpos", vad_vpos);

		// Both lists are read under the shared lock, so an onVadOut on another thread cannot add
		// to one list between the two writes and leave them unequal.
		synchronized (SYN_LOCK) {
			putJsonObj(jsonobj, "vad_auwt", mAudioTime);
			putJsonObj(jsonobj, "vad_auwl", mAudioLength);
		}

		putJsonObj(jsonobj, "ui_frs", ui_frs);
		putJsonObj(jsonobj, "ui_lrs", ui_lrs);

		String json = jsonobj.toString();

		if (Logging.isDebugLogging()) {
			Logging.d("MSC", "jsonobj = " + json);
		}
		return json;
	}

	/**
	 * put 字符串
	 */
	private void putJsonObj(JSONObject object, String key, String value) {
		try {

			if (null == object || null == key || null == value) {
				return;
			}
			object.put(key, value);

		} catch (JSONException e) {
			if (Logging.isDebugLogging()) {
				Logging.d("MscSessionInfo", "putJsonObj JSONException", e);
			}
		}
	}

	/**
	 * put 整数（负数不写入）
	 */
	private void putJsonObj(JSONObject object, String key, int value) {
		try {

			// Negative values, including the -1 "not recorded" marker, are left out of the JSON
			// completely.
			if (null == object || null == key || value < 0) {
				return;
			}
			object.put(key, value);

		} catch (JSONException e) {
			if (Logging.isDebugLogging()) {
				Logging.d("MscSessionInfo", "putJsonObj JSONException", e);
			}
		}
	}

	/**
	 * put 整数数组（空列表不写入）
	 */
	private void putJsonObj(JSONObject object, String key, ArrayList<Integer> list) {
		try {

			// A null or empty list adds no key at all, so vad_auwt and vad_auwl appear only after
			// at least one VAD endpoint.
			if (null == object || null == key || null == list || list.size() <= 0) {
				return;
			}

			JSONArray array = new JSONArray();
			for (int value : list) {
				array.put(value);
			}

			object.put(key, array);

		} catch (JSONException e) {
			if (Logging.isDebugLogging()) {
				Logging.d("MscSessionInfo", "putJsonObj JSONException", e);
			}
		}
	}

}
