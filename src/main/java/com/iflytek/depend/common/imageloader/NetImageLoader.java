/*
 * Loads images by URL on top of the AsyncImageLoader base. The memory cache, the file cache and
 * the per-URL load threads are all keyed by the MD5 hex of the URL. The asynchronous loadDrawable
 * overloads either answer from cache or hand the request to one ImageLoadThread per key.
 * notify2Callback turns an ImageMessage into onFinish or onError for each non-null listener it
 * carries. A synchronous overload downloads on the caller's thread and caps attempts per key. The
 * shared maps are accessed under SYN_LOCK.
 */
package com.iflytek.depend.common.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import app.ImageLoadThread;

import com.iflytek.common.lib.image.OnImageLoadResultListener;
import com.iflytek.common.util.log.Logging;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

public class NetImageLoader extends AsyncImageLoader
{
	private static final String MD5 = "MD5";
	private static final int DOWNLOAD_IMAGE_MAX_COUNT = 2;
	/**
	 * Holds attempt counts per failedKey. Only the synchronous loadDrawable reads or writes it,
	 * and entries are never removed, so the cap lasts for the loader's lifetime.
	 */
	private HashMap<String, Integer> mRequestCountMap = new HashMap<String, Integer>();
	
	public NetImageLoader(Context context)
	{
		 super(context);
	}
	
	public NetImageLoader(Context context, boolean threadLoad)
	{
		super(context, threadLoad);
	}
	
	@Override
	public void recycle()
	{
		super.recycle();
		// Set after the base recycle; each asynchronous load clears it again.
		mCancel = true;
	}
	
	@Override
	public void notify2Callback(ImageMessage msg)
	{
		if(msg != null)
		{
			boolean success = msg.mSuccess;	
			ImageCallbackInfo imageCallbackInfo = msg.mImageCallbackInfo;
			// A failed load reports error code -1 to each listener, with no lock held.
			if(!success)
			{
				if(imageCallbackInfo != null)
				{
					for(OnImageLoadResultListener callback:imageCallbackInfo.mCallbacks)
					{
						if(callback != null)
						{
							callback.onError(imageCallbackInfo.mId, -1, null);
						}
					}
				}
			}
			else
			{
				if(imageCallbackInfo != null)
				{
					synchronized (SYN_LOCK) 
					{
						for(OnImageLoadResultListener callback:imageCallbackInfo.mCallbacks)
						{
							if(callback != null)
							{
								// Listeners receive onFinish only with a non-null, unrecycled
								// bitmap. A success carrying anything else is reported as an
								// error.
								if(msg.mDrawable != null && !msg.mDrawable.isRecycled())
								{
									callback.onFinish(imageCallbackInfo.mId, msg.mDrawable);
								}
								else
								{
									callback.onError(imageCallbackInfo.mId, -1, null);
								}
							}
						}
					}
				}
			}
		}
	}
	
	public void loadDrawable(String id, String url, OnImageLoadResultListener listener)
	{
		if(id != null && url != null && listener != null)
		{
			if(Logging.isDebugLogging())
			{
				Logging.d("AsyncImageLoader", "loadDrawable id = " + id);
			}
			mCancel = false;
			String nameMD5 = getMD5String(url);
			
			// A cache hit calls listener on the caller's thread before returning. The cache and
			// the load threads are looked up under one lock, so a download that ends between the
			// two lookups is not started again.
			synchronized (SYN_LOCK) 
			{
				Bitmap bitmap = getDrawableFromCache(nameMD5);	
				if(bitmap != null)
				{
					listener.onFinish(id, bitmap);
				}
				else
				{
					ImageLoadThread networkThread = null;
					// There is one thread per key. A second request for a URL that already has a
					// thread is passed to that same ImageLoadThread, with its own id and listener.
					if(mLoadThreadMap.get(nameMD5) == null)
					{
						networkThread = new ImageLoadThread(this, null);
						mLoadThreadMap.put(nameMD5, networkThread);
					}
					else
					{
						networkThread = (ImageLoadThread) mLoadThreadMap.get(nameMD5);
					}
					// A null file path is passed here, unlike the URL-only overload below, which
					// passes the cache file path.
					networkThread.load(id, url, nameMD5, null, listener);
				}
			}
		}
	}
	
	public final Bitmap loadDrawable(OnImageLoadResultListener listener, String id, String path, String failedKey)
	{
		// The file cache is checked first, keyed by failedKey rather than by the URL's hash.
		Bitmap drawable = getDrawableFromSdCache(failedKey);
		if(drawable == null)
		{
			if (drawable == null && id != null && path != null && failedKey != null)
			{
				synchronized (SYN_LOCK) 
				{
					// Starts above the cap, so if the lookup throws, the check below makes the
					// method give up.
					int count = DOWNLOAD_IMAGE_MAX_COUNT + 1;
					try
					{
						Integer obj = mRequestCountMap.get(failedKey);
						if (obj != null)
						{
							count = obj;
						} 
						else
						{
							count = 0;
						}
					} 
					catch (Exception localException)
					{
					}
					
					// Counts are raised before each download, whatever its outcome. Successive
					// calls see 0, 1 and 2 and download, then the fourth sees 3 and returns null,
					// so each key gets at most three attempts.
					if (count > DOWNLOAD_IMAGE_MAX_COUNT)
					{
						if(Logging.isDebugLogging())
						{
							Logging.d("AsyncImageLoader", "get bitmap from url| count > 2");
						}
						return null;
					}
					count++;
					mRequestCountMap.put(failedKey, count);
				}
				// The download runs outside the lock and blocks the calling thread.
				drawable = SimpleImageDownloader.loadBitmapFromUrl(path);
				if(Logging.isDebugLogging())
				{
					Logging.d("AsyncImageLoader", "get bitmap from url| bitmap = " + drawable + ", url = " + path);
				}
			}
			// Whatever was fetched, including null, goes through saveBitmap, and its result is
			// returned.
			drawable = saveBitmap(drawable, failedKey);
		}
		return drawable;
	}
	
	public void loadDrawable(String url, OnImageLoadResultListener listener)
	{
		if(url != null && listener != null)
		{
			if(Logging.isDebugLogging())
			{
				Logging.d("AsyncImageLoader", "loadDrawable url = " + url);
			}
			mCancel = false;
			String nameMD5 = getMD5String(url);
			String path = mImageCachePath + nameMD5;
			// If the cached file already exists, nothing happens and the listener is not called.
			if(!(new File(path).exists()))
			{
				synchronized (SYN_LOCK) 
				{
					ImageLoadThread networkThread = null;
					if(mLoadThreadMap.get(nameMD5) == null)
					{
						networkThread = new ImageLoadThread(this, null);
						mLoadThreadMap.put(nameMD5, networkThread);
					}
					else
					{
						networkThread = (ImageLoadThread) mLoadThreadMap.get(nameMD5);
					}
					// The URL doubles as the id, and the cache file path is passed on with it.
					networkThread.load(url, url, nameMD5, path, listener);
				}
			}
		}
	}
	
	public String getFilePath(String url)
	{
		String imageFilePath = null;
		// A null or empty URL gives null. Otherwise the path is built whether or not the file
		// exists.
		if(TextUtils.isEmpty(url))
		{
			return null;
		}
		
		String nameMD5 = getMD5String(url);
		imageFilePath = mImageCachePath + nameMD5;
		return imageFilePath;
	}
	
	/**
	 * Returns 32 lowercase hex characters, two per digest byte, or null when name is null or MD5
	 * is unavailable.
	 */
	public static String getMD5String(String name)
	{
		String nameMD5 = null;
		
		try
		{
			MessageDigest md = MessageDigest.getInstance(MD5);
			// getBytes uses the platform default charset, so the hash depends on it for non-ASCII
			// URLs.
			md.update(name.getBytes());
			byte[] b = md.digest();
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < b.length; i++)
			{
				int value = b[i];
				// Bytes are signed, so negative values are shifted into 0-255 and values below 16
				// get a leading zero. For example, -1 becomes 255, written ff, and 10 is written
				// 0a.
				if (value < 0)
				{
					value += 256;
				}
				if (value < 16)
				{
					sb.append(0);
				}
				sb.append(Integer.toHexString(value));
			}
			nameMD5 = sb.toString();
		}
		catch (NoSuchAlgorithmException e)
		{
		}
		catch (NullPointerException e)
		{
		}
		return nameMD5;
	}
	
	/**
	 * Cleared at the start of each asynchronous load and set by recycle.
	 */
	public boolean mCancel;
}
