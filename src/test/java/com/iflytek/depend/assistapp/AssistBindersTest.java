/*
 * Checks that each assist-process binder interface carries calls across Binder transactions
 * intact. assertCarriesEveryCall drives any interface by reflection using values from
 * RecordingStubs.sample, and each stub records the latest call it received in its Recorder.
 * Further tests cover the root binder handing out its sub-binders and parcelable arguments and
 * results that arrive non-null. They also cover the input log callback answering through a
 * wrapper, and how reply exceptions and unknown transaction codes are handled.
 */
package com.iflytek.depend.assistapp;

import static com.iflytek.depend.assistapp.RecordingStubs.sample;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Parcel;

import com.iflytek.depend.common.assist.log.InputLogCallback;
import com.iflytek.depend.common.assist.log.InputLogCallbackProxy;
import com.iflytek.depend.common.assist.log.InputLogCallbackWrapper;
import com.iflytek.depend.common.assist.log.entity.InterfaceMonitorLog;
import com.iflytek.depend.common.assist.log.interfaces.IILCb$Stub;
import com.iflytek.depend.assistapp.RecordingStubs.Recorder;
import com.iflytek.inputmethod.service.assist.log.entity.ErrorLog;
import com.iflytek.inputmethod.service.assist.notice.entity.NoticeItem;
import com.iflytek.inputmethod.service.assist.notice.interfaces.INoticeListener;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppAssitBinderProxy;
import app.AppConfigBinderProxy;
import app.AssistSettingsBinderProxy;
import app.BizLogBinderProxy;
import app.BlcBinderProxy;
import app.IILCbProxy;
import app.IILogBinderProxy;
import app.IMonitorLogBinderProxy;
import app.NewUserLogBinderProxy;
import app.NoticeBinderProxy;
import app.NoticeListenerProxy;
import app.UrlAddressBinderProxy;

/**
 * Assist-process binders (E J1-J10): each proxy is put over its stub, so every call runs proxy ->
 * Binder.transact -> stub.onTransact -> a recording implementation and back.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistBindersTest
{
    /**
     * Calls every method of the interface through the proxy with position-dependent arguments, and
     * checks that the stub's implementation got the same call and that its answer came back.
     * Parcelable arguments and results go as null here, so their presence markers are checked too.
     */
    private static void assertCarriesEveryCall(Class<?> iface, Object proxy, Recorder rec) throws Exception
    {
        // getDeclaredMethods has no fixed order, but each call is checked right after it is made.
        // So order does not matter, even though the recorder holds only the latest call.
        for (Method m : iface.getDeclaredMethods())
        {
            Type[] types = m.getGenericParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < args.length; i++)
                args[i] = sample(types[i], i);
            // Going through the proxy means each argument is parceled and read back by the stub
            // before the recording implementation sees it.
            Object result = m.invoke(proxy, args);
            assertEquals(m.getName(), rec.name);
            // The same values must arrive at the same positions; the element-by-element comparison
            // also checks nulls.
            assertArrayEquals(m.getName(), args, rec.args);
            // Passes only when the implementation answers with the sample for the return type at
            // position 0 and that value survives the reply parcel.
            assertEquals(m.getName(), sample(m.getGenericReturnType(), 0), result);
        }
    }

    @Test
    public void rootHandsOutEachSubBinderAndKills() throws Exception
    {
        // The root is built over one recording stub per sub-interface.
        RecordingStubs.Root root = new RecordingStubs.Root(new RecordingStubs.AppConfig(), new RecordingStubs.Settings(),
                new RecordingStubs.BizLog(), new RecordingStubs.Blc(), new RecordingStubs.InputLog(),
                new RecordingStubs.MonitorLog(), new RecordingStubs.NewUserLog(), new RecordingStubs.Notice(),
                new RecordingStubs.UrlAddress(), new RecordingStubs.Contact());
        // asInterface returns the local object itself when given this interface's stub, and wraps
        // any other binder in AppAssitBinderProxy.
        assertSame(root, IAppAssitBinder$Stub.asInterface(root));
        assertTrue(IAppAssitBinder$Stub.asInterface(new Binder()) instanceof AppAssitBinderProxy);

        IAppAssitBinder proxy = new AppAssitBinderProxy(root);
        for (Method m : IAppAssitBinder.class.getDeclaredMethods())
        {
            // Each getter's sub-binder, read through the proxy, is expected to come back as the
            // very same object, since the call stays in this process.
            if (m.getReturnType() != void.class)
                assertSame(m.getName(), m.invoke(root), m.invoke(proxy));
        }
        // getDownload is expected to give null through the proxy.
        assertNull(proxy.getDownload());
        // kill returns nothing, so its effect is checked through the flag it sets on the root.
        proxy.kill();
        assertTrue(root.killed);
    }

    @Test
    public void configSettingsAndUrlBindersCarryEveryCall() throws Exception
    {
        RecordingStubs.AppConfig config = new RecordingStubs.AppConfig();
        // Each interface gets a fresh recording stub, so its recorder starts empty.
        assertCarriesEveryCall(IAppConfigBinder.class, new AppConfigBinderProxy(config), config.rec);
        RecordingStubs.Settings settings = new RecordingStubs.Settings();
        assertCarriesEveryCall(IAssistSettingsBinder.class, new AssistSettingsBinderProxy(settings), settings.rec);
        RecordingStubs.UrlAddress url = new RecordingStubs.UrlAddress();
        assertCarriesEveryCall(IUrlAddressBinder.class, new UrlAddressBinderProxy(url), url.rec);
    }

    @Test
    public void logBindersCarryEveryCallAndTheirLogs() throws Exception
    {
        RecordingStubs.BizLog biz = new RecordingStubs.BizLog();
        IBizLogBinder bizProxy = new BizLogBinderProxy(biz);
        assertCarriesEveryCall(IBizLogBinder.class, bizProxy, biz.rec);
        ErrorLog error = new ErrorLog();
        error.setErrorCode(800);
        error.setErrorMsg("timeout");
        error.setErrorTime(5000L);
        // This second call replaces the recorded call with one whose ErrorLog is filled in.
        bizProxy.collectErrorLog(error, true);
        // The log is compared by its toString output, so the fields it prints must cross the
        // parcel.
        assertEquals(error.toString(), biz.rec.args[0].toString());
        assertEquals(true, biz.rec.args[1]);

        RecordingStubs.InputLog input = new RecordingStubs.InputLog();
        assertCarriesEveryCall(IILogBinder.class, new IILogBinderProxy(input), input.rec);
        RecordingStubs.NewUserLog newUser = new RecordingStubs.NewUserLog();
        assertCarriesEveryCall(INewUserLogBinder.class, new NewUserLogBinderProxy(newUser), newUser.rec);

        RecordingStubs.MonitorLog monitor = new RecordingStubs.MonitorLog();
        IMonitorLogBinder monitorProxy = new IMonitorLogBinderProxy(monitor);
        assertCarriesEveryCall(IMonitorLogBinder.class, monitorProxy, monitor.rec);
        InterfaceMonitorLog log = new InterfaceMonitorLog();
        log.setCmd("getconfig");
        log.setErrorCode("0");
        monitorProxy.collectInterfaceMonitorLog(log);
        // The monitor log is compared by its JSON form after crossing the binder.
        assertEquals(log.toJson(), ((InterfaceMonitorLog) monitor.rec.args[0]).toJson());
    }

    @Test
    public void blcBinderCarriesEveryRequest() throws Exception
    {
        RecordingStubs.Blc blc = new RecordingStubs.Blc();
        assertCarriesEveryCall(IBlcBinder.class, new BlcBinderProxy(blc), blc.rec);
    }

    @Test
    public void noticeBinderCarriesEveryCallAndItsItems() throws Exception
    {
        NoticeItem item = new NoticeItem();
        item.setTitle("New skin");
        item.setKeyCode(12);
        RecordingStubs.Notice notice = new RecordingStubs.Notice()
        {
            // Overriding these getters gives non-null parcelable results, so the item's fields are
            // checked after they cross the reply parcel.
            @Override public NoticeItem getIconNoticeData() { return item; }
            @Override public List<NoticeItem> getNoticeData(int type) { return Collections.singletonList(item); }
        };
        INoticeBinder proxy = new NoticeBinderProxy(notice);
        assertEquals(12, proxy.getIconNoticeData().getKeyCode());
        assertEquals("New skin", proxy.getNoticeData(2).get(0).getTitle());
        // The Intent is a non-null parcelable and the third argument is a null one; both must
        // arrive as sent.
        proxy.postNotification(3L, new Intent("open"), null, "t", "c", true);
        assertEquals("open", ((Intent) notice.rec.args[1]).getAction());
        assertNull(notice.rec.args[2]);

        RecordingStubs.Notice plain = new RecordingStubs.Notice();
        assertCarriesEveryCall(INoticeBinder.class, new NoticeBinderProxy(plain), plain.rec);
        RecordingStubs.NoticeListener listener = new RecordingStubs.NoticeListener();
        assertCarriesEveryCall(INoticeListener.class, new NoticeListenerProxy(listener), listener.rec);
    }

    @Test
    public void inputLogCallbackAnswersAcrossTheBinder() throws Exception
    {
        // The handler answers by return type: an int method gives its name's hash, a String method
        // its name, and a boolean method true. A Rect method gives Rect(1, 2, 3, name length), and
        // anything else gives null. As a result, methods of the same type mostly answer
        // differently.
        InputLogCallback callback = (InputLogCallback) Proxy.newProxyInstance(InputLogCallback.class.getClassLoader(),
                new Class<?>[] {InputLogCallback.class}, (p, m, a) -> m.getReturnType() == int.class ? m.getName().hashCode()
                        : m.getReturnType() == String.class ? m.getName()
                        : m.getReturnType() == boolean.class ? Boolean.TRUE
                        : m.getReturnType() == Rect.class ? new Rect(1, 2, 3, m.getName().length()) : null);
        InputLogCallbackProxy served = new InputLogCallbackProxy();
        // The wrapper reaches served only through IILCbProxy, so every answer crosses a reply
        // parcel.
        InputLogCallbackWrapper wrapper = new InputLogCallbackWrapper(new IILCbProxy(served));
        assertSame(served, IILCb$Stub.asInterface(served));
        // With no callback set yet, the cursor read through the binder is expected to be -1.
        assertEquals(-1, wrapper.getCursor());

        served.setInputLogCallback(callback);
        for (Method m : InputLogCallback.class.getDeclaredMethods())
            assertEquals(m.getName(), m.invoke(callback), m.invoke(wrapper));
    }

    @Test
    public void faultsInCodesAndParcels() throws Exception
    {
        // An exception the remote side writes into the reply is rethrown to the caller.
        Binder failing = new Binder()
        {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            {
                // writeException puts the exception into the reply, and the proxy's read of the
                // reply rethrows it with its message.
                reply.writeException(new IllegalArgumentException("bad key"));
                return true;
            }
        };
        IllegalArgumentException thrown = assertThrows(IllegalArgumentException.class,
                () -> new AssistSettingsBinderProxy(failing).getInt("k"));
        assertEquals("bad key", thrown.getMessage());

        // A code past the last one is left to Binder, which does not handle it.
        RecordingStubs.Blc blc = new RecordingStubs.Blc();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // A valid interface token is written, so only the code is out of range.
        data.writeInterfaceToken("com.iflytek.depend.assistapp.IBlcBinder");
        // transact returns false and the stub's recorder stays empty, so nothing was dispatched.
        assertFalse(blc.transact(63, data, reply, 0));
        assertNull(blc.rec.name);
        data.recycle();
        reply.recycle();
    }
}
