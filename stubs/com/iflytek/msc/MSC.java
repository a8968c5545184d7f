package com.iflytek.msc;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the cloud speech (MSC) SDK and its native library; the recognition engine and its
 * server are not rebuilt. It keeps the login and the sessions: a session takes its audio, answers
 * every written buffer with a partial result and the end of audio with the last one (plain text:
 * how many milliseconds of 16-bit audio it has heard at the session's rate), through the callbacks
 * registered for it, on the caller's thread. It ends the audio itself once its 16-bit samples hold
 * the session's vad_eos milliseconds of silence after speech: that buffer is answered with the last
 * result and status 5, which QISRGetResult then gives too. Uploads report success once logged in.
 * Every call is kept in a journal, as a server would log what it received.
 */
public class MSC
{
	/** Error code of any call made before login or on an unknown session. */
	public static final int ERROR_NOT_INIT = 10111;
	/** The amplitude from which a 16-bit sample counts as speech. */
	private static final int SPEECH_LEVEL = 1000;

	private static final List<String> sJournal = new ArrayList<String>();
	private static final Map<String, Session> sSessions = new HashMap<String, Session>();
	private static boolean sLoggedIn;
	private static int sSessionCount;

	private static class Session
	{
		final String id;
		final int rate;
		final ByteArrayOutputStream audio = new ByteArrayOutputStream();
		final Map<String, String> params = new HashMap<String, String>();
		/** The end-of-speech silence in milliseconds, -1 when the session names none. */
		final int eos;
		boolean speech;
		long silentSamples;
		int down;
		boolean audioEnd;
		Object callbackOwner;
		String resultCallback;

		Session(String id, String params)
		{
			this.id = id;
			Matcher rate = Pattern.compile("rate=([1-9][0-9]*)").matcher(params);
			this.rate = rate.find() ? Integer.parseInt(rate.group(1)) : 16000;
			Matcher eos = Pattern.compile("vad_eos=([0-9]+)").matcher(params);
			this.eos = eos.find() ? Integer.parseInt(eos.group(1)) : -1;
		}

		/** Follows the 16-bit little-endian samples; true once eos ms of silence follow speech. */
		boolean endOfSpeech(byte[] samples, int len)
		{
			for (int i = 0; i + 1 < len; i += 2)
			{
				if (Math.abs((short) ((samples[i] & 0xff) | (samples[i + 1] << 8))) >= SPEECH_LEVEL)
				{
					speech = true;
					silentSamples = 0;
				}
				else if (speech)
				{
					silentSamples++;
				}
			}
			return speech && eos >= 0 && silentSamples * 1000 >= (long) eos * rate;
		}

		byte[] result()
		{
			byte[] text = (audio.size() * 500L / rate + " ms").getBytes(StandardCharsets.UTF_8);
			down += text.length;
			return text;
		}
	}

	/** The last 200 calls received, oldest first, as "name arguments" lines. */
	public static synchronized List<String> getJournal()
	{
		return new ArrayList<String>(sJournal);
	}

	private static String text(byte[] bytes)
	{
		return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8).replace("\0", "");
	}

	private static void log(String entry)
	{
		if (sJournal.size() == 200)
		{
			sJournal.remove(0);
		}
		sJournal.add(entry);
	}

	private static Session session(char[] sid)
	{
		return sid == null ? null : sSessions.get(String.valueOf(sid));
	}

	/** Login with the init parameters. */
	public static synchronized int a(byte[] params, Context context, boolean debug)
	{
		log("login " + text(params));
		sLoggedIn = true;
		return 0;
	}

	/** Logout; open sessions are dropped. */
	public static synchronized int a()
	{
		log("logout");
		if (!sLoggedIn)
		{
			return ERROR_NOT_INIT;
		}
		sLoggedIn = false;
		sSessions.clear();
		return 0;
	}

	public static synchronized int QMSPSetParam(byte[] key, byte[] value)
	{
		log("setParam " + text(key) + "=" + text(value));
		return 0;
	}

	public static synchronized char[] QISRSessionBegin(byte[] grammar, byte[] params, MSCSessionInfo out)
	{
		String paramText = text(params);
		log("sessionBegin " + text(grammar) + "|" + paramText);
		out.sesstatus = 0;
		if (!sLoggedIn)
		{
			out.errorcode = ERROR_NOT_INIT;
			return null;
		}
		Session session = new Session("msc" + (++sSessionCount), paramText);
		sSessions.put(session.id, session);
		out.errorcode = 0;
		return session.id.toCharArray();
	}

	/**
	 * Registers the owner's methods of the given names for the session's results; status and
	 * error callbacks are kept by name only, since this stand-in raises neither.
	 */
	public static synchronized int QISRRegisterNotify(char[] sid, String resultCb, String statusCb, String errorCb,
			Object owner)
	{
		Session session = session(sid);
		if (session == null)
		{
			return ERROR_NOT_INIT;
		}
		session.callbackOwner = owner;
		session.resultCallback = resultCb;
		return 0;
	}

	/**
	 * Status 2 adds audio, 4 ends it, as does the end of speech; each answers with a result through
	 * the result callback.
	 */
	public static int QISRAudioWrite(char[] sid, byte[] audio, int len, int audStat, MSCSessionInfo out)
	{
		Session session;
		byte[] result;
		synchronized (MSC.class)
		{
			session = session(sid);
			if (session == null || session.audioEnd)
			{
				out.errorcode = ERROR_NOT_INIT;
				return ERROR_NOT_INIT;
			}
			int size = Math.min(len, audio.length);
			session.audio.write(audio, 0, size);
			session.audioEnd = audStat == 4 || session.endOfSpeech(audio, size);
			result = session.result();
			out.errorcode = 0;
		}
		notifyResult(session, result, session.audioEnd ? 5 : 0);
		return 0;
	}

	private static void notifyResult(Session session, byte[] result, int status)
	{
		if (session.callbackOwner == null)
		{
			return;
		}
		for (Class<?> c = session.callbackOwner.getClass(); c != null; c = c.getSuperclass())
		{
			try
			{
				Method m = c.getDeclaredMethod(session.resultCallback, char[].class, byte[].class, int.class, int.class);
				m.setAccessible(true);
				m.invoke(session.callbackOwner, session.id.toCharArray(), result, result.length, status);
				return;
			}
			catch (NoSuchMethodException e)
			{
				// look further up
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalStateException(e.getCause());
			}
		}
	}

	/** Polls the session: its result so far, status 5 once the audio has ended, else 2 and none. */
	public static synchronized byte[] QISRGetResult(char[] sid, MSCSessionInfo out)
	{
		Session session = session(sid);
		out.errorcode = session == null ? ERROR_NOT_INIT : 0;
		out.rsltstatus = session != null && session.audioEnd ? 5 : 2;
		return out.rsltstatus == 5 ? session.result() : null;
	}

	/** "sid", "upflow" (audio bytes received), "downflow" (result bytes sent) or a value set before. */
	public static synchronized int QISRGetParam(char[] sid, byte[] key, MSCSessionInfo out)
	{
		Session session = session(sid);
		String name = text(key);
		String value = session == null ? null
				: "sid".equals(name) ? session.id
				: "upflow".equals(name) ? String.valueOf(session.audio.size())
				: "downflow".equals(name) ? String.valueOf(session.down) : session.params.get(name);
		out.buffer = value == null ? null : value.getBytes(StandardCharsets.UTF_8);
		out.errorcode = value == null ? ERROR_NOT_INIT : 0;
		return out.errorcode;
	}

	public static synchronized int QISRSetParam(char[] sid, byte[] key, byte[] value)
	{
		log("sessionParam " + text(key) + "=" + text(value));
		Session session = session(sid);
		if (session == null)
		{
			return ERROR_NOT_INIT;
		}
		session.params.put(text(key), text(value));
		return 0;
	}

	public static synchronized int QISRSessionEnd(char[] sid, byte[] hints)
	{
		log("sessionEnd " + text(hints));
		Session session = session(sid);
		return session == null || sSessions.remove(session.id) == null ? ERROR_NOT_INIT : 0;
	}

	/** Upload inside a session; answers with an id naming the upload. */
	public static synchronized byte[] QISRUploadData(char[] sid, byte[] name, byte[] data, int len, byte[] params,
			MSCSessionInfo out)
	{
		log("sessionUpload " + text(name) + "|" + text(params) + "|" + new String(data, 0, len, StandardCharsets.UTF_8));
		out.errorcode = session(sid) == null ? ERROR_NOT_INIT : 0;
		return out.errorcode == 0 ? (text(name) + "-" + len).getBytes(StandardCharsets.UTF_8) : null;
	}

	/** Upload of contacts, user words or new words; answers with how many bytes were taken. */
	public static synchronized byte[] QMSPUploadData(byte[] dataType, byte[] data, int len, byte[] params,
			MSCSessionInfo out)
	{
		log("upload " + text(dataType) + "|" + text(params) + "|" + new String(data, 0, len, StandardCharsets.UTF_8));
		out.errorcode = sLoggedIn ? 0 : ERROR_NOT_INIT;
		return sLoggedIn ? String.valueOf(len).getBytes(StandardCharsets.UTF_8) : null;
	}
}
