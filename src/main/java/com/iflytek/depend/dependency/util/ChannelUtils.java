/*
 * Reads a channel id stored in a trailer at the end of the installed APK and keeps the result in
 * static fields. getChannel looks up the APK path and runs a ChannelReadTask on AsyncExecutor,
 * waiting for it for at most GET_CHANNEL_WAIT seconds. readApk parses the trailer: the last two
 * bytes give a little-endian length, and that many bytes just before them hold UTF-8 Base64 text.
 * That text is decrypted with DES under the fixed password. getChannel returns mChannel, which
 * starts as BASE_CHANNEL, and returns it at once when mIsGetChannelSuccess is true.
 */
package com.iflytek.depend.dependency.util;

import android.content.Context;
import android.text.TextUtils;

import app.ChannelReadTask;

import com.iflytek.depend.common.assist.log.collection.CrashHelper;
import com.iflytek.sdk.thread.AsyncExecutor;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * 获得渠道的类，每次获取取mChannel
 * 渠道获取成功后直接返回已加载的mChannel
 */
public class ChannelUtils
{
    /**
     * 解密密码
     */
    private static final String mPassword = "CHANNEL_DES_KEY_PLACEHOLDER";

    /** 是否成功获取渠道号 */
    public static boolean mIsGetChannelSuccess = false;
    /** 基础渠道号 */
    public static final String BASE_CHANNEL = "01010000";
    /**等待获取渠道的时间*/
    private static final int GET_CHANNEL_WAIT = 1;
    /** 渠道号 */
    public static String mChannel = BASE_CHANNEL;

    /**
     * Synchronized, so concurrent callers queue up rather than each starting a read task at the
     * same time.
     */
    public static synchronized String getChannel(Context context)
    {
        // After a successful read, the cached value is returned without touching the file again.
        if (mIsGetChannelSuccess)
        {
            return mChannel;
        }
        // A null context gives a null path, so nothing is read and the current mChannel is
        // returned.
        String packagePath = getPackagePath(context);
        if (!TextUtils.isEmpty(packagePath))
        {
            File file = new File(packagePath);
            if (file.exists())
            {
                // Blocks the caller for up to GET_CHANNEL_WAIT seconds while the read runs on
                // another thread.
                getChannelSyncWait(file);
            }
        }
        return mChannel;
    }

    /**
     * 同步等待的获取
     */
    private static String getChannelSyncWait(File file)
    {
        // Wrapping the task in a FutureTask lets this thread wait with a timeout while
        // AsyncExecutor runs the read.
        FutureTask<String> futureTaskObject = new FutureTask<String>(
                new ChannelReadTask(file));
        AsyncExecutor.execute(futureTaskObject);
        String channelGot = null;
        try
        {
            // When the one-second wait runs out, a TimeoutException is thrown and the task is not
            // cancelled, so it may keep running after this method returns null.
            channelGot = futureTaskObject.get(GET_CHANNEL_WAIT,
                    TimeUnit.SECONDS);
        }
        catch (InterruptedException e)
        {
            // Each failure is only reported when crash collection is on. Either way channelGot
            // stays null.
            if (CrashHelper.isCrashCollectOpen())
            {
                CrashHelper.throwCatchException(e);
            }
        }
        catch (ExecutionException e)
        {
            if (CrashHelper.isCrashCollectOpen())
            {
                CrashHelper.throwCatchException(e);
            }
        }
        catch (TimeoutException e)
        {
            if (CrashHelper.isCrashCollectOpen())
            {
                CrashHelper.throwCatchException(e);
            }
        }
        return channelGot;
    }

    /**
     * 获取apk安装路径
     * @param context
     * @return
     */
    private static String getPackagePath(Context context)
    {
        if (context != null)
        {
            return context.getApplicationInfo().sourceDir;
        }
        return null;
    }

    /**
     * @param apk
     *            apk文件句柄
     * @return 返回解密得到的渠道号
     */
    public static String readApk(File apk)
    {
        String channel = null;
        RandomAccessFile raf = null;
        try
        {
            // Trailer layout, traced: for a 1000-byte file whose last two bytes are 0x20 0x00,
            // size is 32, index goes 998 then 966, and bytes 966 to 997 are read as the encrypted
            // text.
            raf = new RandomAccessFile(apk, "r"); // 一个以只读方式打开文件句柄
            long index = raf.length(); // 获取文件句柄长度
            byte[] src = new byte[2]; // 保存文件长度字节数组
            index -= src.length; // 减少文件句柄长度
            raf.seek(index); // 将文件句柄放置index的位置
            raf.readFully(src); // 将src.length长度的字节读取到此数组中
            // stream2Short is signed, so a length byte pair such as 0xFF 0xFF gives -1. The array
            // allocation then throws, the catch below swallows it, and null is returned.
            int size = stream2Short(src, 0); // 转成整数
            src = new byte[size]; // 定义此次解析用的字节数组的长度
            index -= src.length; // 减少文件句柄长度
            raf.seek(index); // 将文件句柄放置index处，开始真正读取
            raf.readFully(src); // 真正读取
            // Any failure from here up is caught as a Throwable and leaves channel null.
            channel = decrypt(new String(src, "utf-8"), mPassword); // 解密获得渠道号
        }
        catch (Throwable e)
        {
            if (CrashHelper.isCrashCollectOpen())
            {
                CrashHelper.throwCatchException(e);
            }
        }
        finally
        {
            if (raf != null)
            {
                try
                {
                    // Closed in finally, so the file handle is released on both the success and
                    // the failure path.
                    raf.close();
                }
                catch (Exception e)
                {
                    if (CrashHelper.isCrashCollectOpen())
                    {
                        CrashHelper.throwCatchException(e);
                    }
                }
            }
        }
        return channel;
    }

    /* 字节流转short */
    private static short stream2Short(byte[] buf, int offset)
    {
        // Little-endian: the first byte is low. For example, {0x20, 0x01} gives 0x0120 = 288, and
        // values above 32767 come out negative.
        ByteBuffer bb = ByteBuffer.allocate(2); // 分配两个字节
        bb.order(ByteOrder.LITTLE_ENDIAN); // 改变字节存储顺序，小端字节（高位的字节放在地址的高端）
        bb.put(buf[offset]); // 第offset+1个字节
        bb.put(buf[offset + 1]); // 第offset+2个字节
        return bb.getShort(0); // 从缓冲区起始位置读取short
    }

    /**
     * 解密
     * @param str Base64编码的密文
     * @param password 密码
     * @return 返回解密后的字符串
     */
    private static String decrypt(String str, String password)
    {
        // Empty input, or Base64 that decodes to nothing, or a decryption that yields no bytes,
        // returns null. An exception returns BASE_CHANNEL.
        String strStr = null;
        if (!TextUtils.isEmpty(str))
        {
            try
            {
                byte[] enc = Base64ForChannel.decode(str);
                if (enc != null && enc.length > 0)
                {
                    byte[] dec = decrypt(enc, password);
                    if (dec != null && dec.length > 0)
                    {
                        // Uses the platform default charset, unlike readApk, which names utf-8
                        // explicitly.
                        strStr = new String(dec);
                    }
                }
            }
            catch (Exception e)
            {
                if (CrashHelper.isCrashCollectOpen())
                {
                    CrashHelper.throwCatchException(e);
                }
                strStr = BASE_CHANNEL;
            }
        }
        return strStr;
    }

    /**
     * 把传进来的密文通过密钥解密
     * @param src 密文
     * @param password 密钥
     * @return 返回解密的字节数组
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws NoSuchPaddingException
     */
    private static byte[] decrypt(byte[] src, String password)
            throws InvalidKeyException, NoSuchAlgorithmException,
            InvalidKeySpecException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException
    {
        // DES算法要求有一个可信任的随机数源
        SecureRandom sr = new SecureRandom();
        // 从原始密匙数据创建DESKeySpec对象
        DESKeySpec dks = new DESKeySpec(password.getBytes());
        // 创建一个密匙工厂，然后用它把DESKeySpec转换成SecretKey对象
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        // DESKeySpec takes the first 8 bytes of the password and throws InvalidKeyException when
        // there are fewer than 8.
        SecretKey key = keyFactory.generateSecret(dks);
        // Cipher对象实际完成解密操作
        Cipher cipher = Cipher.getInstance("DES");
        // 用密匙初始化Cipher对象
        cipher.init(Cipher.DECRYPT_MODE, key, sr);
        // "DES" without a mode uses the provider's default mode and padding. A wrong key or
        // corrupt data usually throws BadPaddingException, which the String decrypt turns into
        // BASE_CHANNEL.
        return cipher.doFinal(src);
    }
}
