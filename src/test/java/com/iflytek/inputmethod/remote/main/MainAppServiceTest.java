/*
 * Tests MainAppService, the binder hub that hands out typed sub-binders backed by services
 * registered in the FIGI bundle context. Fake registers dynamic-proxy services that log their
 * calls and return set answers. bindAndCreate binds the service and calls create, and subBinders
 * collects the fourteen sub-binders in a fixed order that the index checks rely on. The tests
 * cover which sub-binders exist before and after later services are registered and after kill,
 * forwarding of each typed call, listener removal, interface-token and unknown-code checks, and a
 * service failure rethrown on the main looper.
 */
package com.iflytek.inputmethod.remote.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;

import com.iflytek.depend.aitalk.services.IRemoteAiTalk;
import com.iflytek.depend.common.account.IRemoteAccountListener;
import com.iflytek.depend.common.account.IRemoteAccountListener$Stub;
import com.iflytek.depend.common.customcand.entities.CustomCandData;
import com.iflytek.depend.common.emoji.interfaces.OnEmojiOperationListener;
import com.iflytek.depend.common.emoji.interfaces.OnExpPictureOperationListener;
import com.iflytek.depend.common.smartdecode.entities.ClassDictInfo;
import com.iflytek.depend.main.services.IBinderCustomCand;
import com.iflytek.depend.main.services.IBinderEmoji;
import com.iflytek.depend.main.services.IBinderMsc;
import com.iflytek.depend.main.services.IBinderPlugin;
import com.iflytek.depend.main.services.IBinderSkin;
import com.iflytek.depend.main.services.IMainProcess;
import com.iflytek.depend.main.services.IMainSettings;
import com.iflytek.depend.main.services.IRemoteAccountService;
import com.iflytek.depend.main.services.IRemoteClassDict;
import com.iflytek.depend.main.services.IRemoteCustomSymbol;
import com.iflytek.depend.main.services.IRemoteEmoticonService;
import com.iflytek.depend.main.services.IRemoteLayout;
import com.iflytek.depend.main.services.IRemoteSmart;
import com.iflytek.depend.main.services.IRemoteUserPhraseService;
import com.iflytek.depend.mainapp.IAppMainBinder;
import com.iflytek.depend.mainapp.IAppMainBinder$Stub;
import com.iflytek.depend.mainapp.IClassDictBinder;
import com.iflytek.figi.FIGI;
import com.iflytek.inputmethod.service.data.module.emoji.EmojiConfigItem;

import app.AccountBinderProxy;
import app.AiTalkBinderProxy;
import app.AppMainBinderProxy;
import app.ClassDictBinderProxy;
import app.CustomCandBinderProxy;
import app.CustomSymbolBinderProxy;
import app.EmojiBinderProxy;
import app.LayoutBinderProxy;
import app.MainSettingsBinderProxy;
import app.MscBinderProxy;
import app.SkinBinderProxy;
import app.SmartEngineBinderProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainAppServiceTest {

    /** A service of a later area, registered by the test: logs each call and gives the set answers. */
    static class Fake {
        /**
         * Holds each call as the method name plus its deep-printed arguments, or [] for none, in
         * call order. The tests compare these strings.
         */
        final List<String> calls = new ArrayList<String>();
        /**
         * Answers are keyed by method name only, so overloads share one answer.
         */
        final Map<String, Object> answers = new HashMap<String, Object>();
        /**
         * Holds the raw argument arrays in the same order as calls, for checks on object identity
         * and contents.
         */
        final List<Object[]> args = new ArrayList<Object[]>();

        <T> T register(Class<T> type) {
            Object fake = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, a) -> {
                // Object methods are answered locally and are neither logged nor looked up in
                // answers: equals is identity, hashCode is the identity hash, and toString is the
                // interface's simple name.
                if (method.getDeclaringClass() == Object.class) {
                    return method.getName().equals("equals") ? proxy == a[0]
                            : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
                }
                calls.add(method.getName() + (a == null ? "[]" : Arrays.deepToString(a)));
                args.add(a);
                Class<?> r = method.getReturnType();
                // Without a set answer, boolean, int and float methods return false, 0 or 0f, and
                // every other return type gets null.
                return answers.containsKey(method.getName()) ? answers.get(method.getName())
                        : r == boolean.class ? (Object) false : r == int.class ? (Object) 0 : r == float.class ? (Object) 0f : null;
            });
            // Registered under the interface's full name, the same key the tests pass to
            // getService.
            FIGI.getBundleContext().registerService(type.getName(), fake);
            return type.cast(fake);
        }
    }

    private static IAppMainBinder bindAndCreate() throws Exception {
        // Builds and creates the service, binds with an empty intent, and checks that the binder
        // is a local stub, since asInterface returns the same object.
        IBinder binder = Robolectric.buildService(MainAppService.class).create().get().onBind(new Intent());
        assertSame(binder, IAppMainBinder$Stub.asInterface(binder));
        // Calls go through the proxy class, so each one is marshalled through a Parcel as a remote
        // client would send it.
        IAppMainBinder hub = new AppMainBinderProxy(binder);
        // The sub-binder getters are used only after create, and the failure test shows that
        // create is where a wrongly typed service is detected.
        hub.create("main");
        return hub;
    }

    private static List<IInterface> subBinders(IAppMainBinder hub) throws Exception {
        // The order is fixed: settings 0, AiTalk 1, class dictionaries 2, custom candidates 3,
        // custom symbols 4, emoji 5, Msc 6, plugin 7, skin 8, smart engine 9, user phrases 10,
        // emoticons 11, layout 12, account 13. The index checks depend on it.
        return Arrays.<IInterface>asList(hub.getSettings(), hub.getAiTalk(), hub.getClassDict(), hub.getCustomCand(),
                hub.getCustomSymbol(), hub.getEmoji(), hub.getMsc(), hub.getPlugin(), hub.getSkin(), hub.getSmartEngine(),
                hub.getUserPhrase(), hub.getEmoticon(), hub.getLayout(), hub.getAccount());
    }

    @Test
    public void clientGetsEachSubBinderUntilKill() throws Exception {
        Fake later = new Fake();
        // Registers Fakes for ten services, covering all six sub-binders that are absent at the
        // start (AiTalk, custom candidates, custom symbols, emoji, skin and layout).
        for (Class<?> type : Arrays.asList(IRemoteAiTalk.class, IBinderCustomCand.class, IRemoteCustomSymbol.class,
                IBinderEmoji.class, IBinderMsc.class, IBinderPlugin.class, IBinderSkin.class,
                IRemoteUserPhraseService.class, IRemoteEmoticonService.class, IRemoteLayout.class)) {
            later.register(type);
        }
        IAppMainBinder hub = bindAndCreate();
        for (IInterface sub : subBinders(hub)) {
            assertNotNull(sub);
        }
        // After kill every getter returns null, even though the services are still registered.
        hub.kill();
        for (IInterface sub : subBinders(hub)) {
            assertNull(sub);
        }
    }

    @Test
    public void fromTheStartOnlyTheMainServicesAreThere() throws Exception {
        // No Fakes are registered in this test, so each index expected to be present is backed by
        // a service that exists from the start.
        List<IInterface> subs = subBinders(bindAndCreate());
        for (int i = 0; i < subs.size(); i++) {
            // settings, class dictionaries, speech upload, plugins, smart engine, user phrases, emoticons and account
            assertEquals("binder " + i, i == 0 || i == 2 || i == 6 || i == 7 || i == 9 || i == 10 || i == 11 || i == 13,
                    subs.get(i) != null);
        }
        // The engine stand-in has no dictionary: the null answer comes back as a lone 0.
        IClassDictBinder dicts = new ClassDictBinderProxy(subs.get(2).asBinder());
        assertNull(dicts.loadClassDict("/sdcard/x.dict", true));
        assertEquals(Collections.emptyList(), dicts.getLoadedClassDictList());
    }

    @Test
    public void settingsOfEachTypeReachTheRegisteredSettings() throws Exception {
        // Each value type has its own set and get transactions, and each value must come back
        // unchanged, including 1L << 40, which needs more than 32 bits.
        MainSettingsBinderProxy settings = new MainSettingsBinderProxy(bindAndCreate().getSettings().asBinder());
        settings.setInt(4142, 7);
        settings.setLong(16385, 1L << 40);
        settings.setFloat(12289, 2.5f);
        settings.setBoolean(8244, true);
        settings.setString(20481, "v");
        // Reading the registered IMainSettings directly shows that the write reached the
        // registered service itself.
        IMainSettings real = (IMainSettings) FIGI.getBundleContext().getService(IMainSettings.class.getName());
        assertEquals(7, real.getInt(4142));
        assertEquals(7, settings.getInt(4142));
        assertEquals(1L << 40, settings.getLong(16385));
        assertEquals(2.5f, settings.getFloat(12289), 0f);
        assertTrue(settings.getBoolean(8244));
        assertEquals("v", settings.getString(20481));
        // getBackupCount is expected to be 0 for a key that was only set once here.
        assertEquals(0, settings.getBackupCount(4142));
    }

    @Test
    public void typedSubBindersForwardToTheirServices() throws Exception {
        Fake smart = new Fake();
        smart.register(IRemoteSmart.class);
        // Answers can be set after registration because the proxy reads them at call time.
        smart.answers.put("smartAddContactToEngine", 2);
        smart.answers.put("uploadUserWord", true);
        Fake dicts = new Fake();
        dicts.register(IRemoteClassDict.class);
        ClassDictInfo info = new ClassDictInfo();
        info.setState(5);
        dicts.answers.put("loadClassDict", info);
        dicts.answers.put("getLoadedClassDictList", Arrays.asList(info, info));
        Fake account = new Fake();
        account.register(IRemoteAccountService.class);
        account.answers.put("isRunning", true);
        Fake other = new Fake();
        // One Fake backs seven interfaces, so its calls and args lists interleave their calls in
        // the order the test makes them, and the indices below depend on that order.
        other.register(IRemoteLayout.class);
        other.register(IRemoteCustomSymbol.class);
        other.register(IBinderSkin.class);
        other.register(IBinderMsc.class);
        other.register(IRemoteAiTalk.class);
        other.register(IBinderCustomCand.class);
        other.register(IBinderEmoji.class);
        other.answers.put("getAssetThemeManifestPath", "theme.ini");
        other.answers.put("getMScUploadUserword", Arrays.asList("w1", "w2"));
        other.answers.put("installAitalkSo", 3);
        other.answers.put("getCustomCandScale", 1.5f);
        other.answers.put("isEmojiInstall", true);
        IAppMainBinder hub = bindAndCreate();

        SmartEngineBinderProxy engine = new SmartEngineBinderProxy(hub.getSmartEngine().asBinder());
        assertEquals(2, engine.smartAddContactToEngine(new String[] {"a", "b"}));
        assertTrue(engine.uploadUserWord("p", new String[] {"c"}));
        engine.saveUserWords("/u", 4);
        engine.setFuzzyRules(9);
        // Array arguments print nested through deepToString, so [a, b] appears inside the method's
        // own brackets.
        assertEquals("[smartAddContactToEngine[[a, b]], uploadUserWord[p, [c]], saveUserWords[/u, 4], setFuzzyRules[9]]",
                smart.calls.toString());

        ClassDictBinderProxy dictBinder = new ClassDictBinderProxy(hub.getClassDict().asBinder());
        assertEquals(5, dictBinder.loadClassDict("/sdcard/x.dict", true).getState());
        assertEquals(2, dictBinder.getLoadedClassDictList().size());
        dictBinder.loadOrSaveUserAssociate("/a", 1);
        assertEquals("[loadClassDict[/sdcard/x.dict, true], getLoadedClassDictList[], loadOrSaveUserAssociate[/a, 1]]",
                dicts.calls.toString());

        AccountBinderProxy accountBinder = new AccountBinderProxy(hub.getAccount().asBinder());
        IRemoteAccountListener listener = new IRemoteAccountListener$Stub() {
        };
        accountBinder.registListener(listener);
        accountBinder.doAction(1, new int[] {2, 3});
        assertTrue(accountBinder.isRunning(1));
        // registListener is the account Fake's first call, so args.get(0) holds the listener, and
        // assertSame shows it reaches the service as the same object rather than a wrapper.
        assertSame(listener, account.args.get(0)[0]);
        assertEquals("doAction[1, [2, 3]]", account.calls.get(1));

        new LayoutBinderProxy(hub.getLayout().asBinder()).switchToSpeech();
        new LayoutBinderProxy(hub.getLayout().asBinder()).hideSoftKeyboard();
        new CustomSymbolBinderProxy(hub.getCustomSymbol().asBinder()).saveCustomSymbolData("land", "port", "origin");
        SkinBinderProxy skin = new SkinBinderProxy(hub.getSkin().asBinder());
        skin.enableTheme("id", "path", true, false);
        assertEquals("theme.ini", skin.getAssetThemeManifestPath());
        MscBinderProxy msc = new MscBinderProxy(hub.getMsc().asBinder());
        msc.saveCurrentImportContacts(new String[] {"x"}, true);
        assertEquals(Arrays.asList("w1", "w2"), msc.getMScUploadUserword());
        assertEquals(3, new AiTalkBinderProxy(hub.getAiTalk().asBinder()).installAitalkSo("/so"));
        CustomCandBinderProxy cand = new CustomCandBinderProxy(hub.getCustomCand().asBinder());
        CustomCandData data = new CustomCandData();
        CustomCandData.CustomCandItem item = new CustomCandData.CustomCandItem();
        item.setKeyCode(-5);
        item.setSelect(true);
        data.add(item);
        cand.updateCustomCand(data);
        assertEquals(1.5f, cand.getCustomCandScale(), 0f);
        EmojiBinderProxy emoji = new EmojiBinderProxy(hub.getEmoji().asBinder());
        EmojiConfigItem emojiItem = new EmojiConfigItem();
        emojiItem.setBaseContentDir("dir");
        emoji.updateEmoji(Arrays.asList(emojiItem));
        assertTrue(emoji.isEmojiInstall("e2"));
        assertEquals("[switchToSpeech[], hideSoftKeyboard[], saveCustomSymbolData[land, port, origin], "
                + "enableTheme[id, path, true, false], getAssetThemeManifestPath[], saveCurrentImportContacts[[x], true], "
                + "getMScUploadUserword[], installAitalkSo[/so]]", other.calls.subList(0, 8).toString());
        // In other's log, index 8 is updateCustomCand, 9 getCustomCandScale, 10 updateEmoji and 11
        // isEmojiInstall. The parcelled data is checked by its content.
        assertTrue(((CustomCandData) other.args.get(8)[0]).isKeyCodeExist(-5));
        assertEquals("dir", ((List<EmojiConfigItem>) other.args.get(10)[0]).get(0).getBaseContentDir());
        assertEquals("isEmojiInstall[e2]", other.calls.get(11));
    }

    @Test
    public void oneListenerOfPicturesAndEmojisIsUnregisteredFromEach() throws Exception {
        Fake emoji = new Fake();
        emoji.register(IBinderEmoji.class);
        // The main-process service hands listener registration on to the IBinderEmoji Fake, so the
        // Fake's args record the object it was given each time.
        IMainProcess main = (IMainProcess) FIGI.getBundleContext().getService(IMainProcess.class.getName());
        // One proxy implements both listener interfaces; its equals is identity and its other
        // methods return null.
        Object both = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {OnExpPictureOperationListener.class, OnEmojiOperationListener.class},
                (proxy, method, a) -> method.getName().equals("equals") ? proxy == a[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : null);
        main.addOnExpPictureOperationListener((OnExpPictureOperationListener) both);
        main.addOnEmojiDataListener((OnEmojiOperationListener) both);
        main.removeOnEmojiPictureDataListener((OnExpPictureOperationListener) both);
        main.removeOnEmojiDataListener((OnEmojiOperationListener) both);
        // Calls 0 and 2 are the picture add and remove, and 1 and 3 the emoji add and remove. Each
        // removal must pass the same object its add registered, even though one listener serves
        // both kinds.
        assertSame(emoji.args.get(0)[0], emoji.args.get(2)[0]);
        assertSame(emoji.args.get(1)[0], emoji.args.get(3)[0]);
    }

    @Test
    public void callsUnderAnotherTokenOrCodeAreRefused() throws Exception {
        IBinder dicts = bindAndCreate().getClassDict().asBinder();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // A token naming a different interface is sent to the class dictionary binder; the reply
        // carries a SecurityException, which readException rethrows.
        data.writeInterfaceToken("com.iflytek.depend.mainapp.ILayoutBinder");
        dicts.transact(3, data, reply, 0);
        try {
            reply.readException();
            fail("token of another interface accepted");
        } catch (SecurityException expected) {
        }
        // Rewinding lets the matching token overwrite the earlier one in the same parcel.
        data.setDataPosition(0);
        data.writeInterfaceToken("com.iflytek.depend.mainapp.IClassDictBinder");
        // With a matching token, code 7 is not a transaction this binder handles, so transact
        // returns false.
        assertEquals(false, dicts.transact(7, data, reply, 0));
        data.recycle();
        reply.recycle();
    }

    @Test
    public void aServiceFailureIsRethrownOnTheMainThread() throws Exception {
        // A String registered as IMainSettings makes the hub's cast fail.
        FIGI.getBundleContext().registerService(IMainSettings.class.getName(), "not settings");
        IAppMainBinder hub = new AppMainBinderProxy(
                Robolectric.buildService(MainAppService.class).create().get().onBind(new Intent()));
        try {
            hub.create("main");
            fail();
        } catch (ClassCastException expected) {
        }
        try {
            // The failure is also posted to the main looper, so running the looper throws the same
            // exception type a second time.
            shadowOf(Looper.getMainLooper()).idle();
            fail("not rethrown on the main looper");
        } catch (ClassCastException expected) {
        }
    }
}
