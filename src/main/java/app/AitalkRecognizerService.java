/*
 * Serves OnAitalkRecognizer calls by passing each one to the remote recognizer held by the
 * activator's AitalkRecognizer, which remote() looks up again on every call. setAitalkListener is
 * the only place that creates that AitalkRecognizer, so calls made before it find no recognizer
 * and take the fallback. The activator is the shared state: it holds both the current listener and
 * the recognizer connection.
 */
package app;

import android.os.RemoteException;

import com.iflytek.depend.aitalk.services.OnAitalkRecognizer;
import com.iflytek.depend.common.aitalk.interfaces.IAitalkListener;
import com.iflytek.inputmethod.aitalk.BundleActivatorImpl;

/**
 * The offline recognizer the aitalk bundle registers: the first listener set binds the AiTalk
 * process's recognizer (the activator's AitalkRecognizer), and each call goes on to it. Until that
 * recognizer is connected, calls answer as it does before it is ready: -1, 0 or false, and not-ready
 * (800017) to a listener.
 */
public class AitalkRecognizerService implements OnAitalkRecognizer {

    private final BundleActivatorImpl mActivator;

    public AitalkRecognizerService(BundleActivatorImpl activator) {
        mActivator = activator;
    }

    /**
     * This is null when no AitalkRecognizer exists yet, or when its service is not connected:
     * getRemote gives null before onServiceConnected and after a disconnect or
     * unBindAitalkService.
     */
    private OnAitalkRecognizer remote() {
        AitalkRecognizer recognizer = mActivator.getRecognizer();
        return recognizer == null ? null : recognizer.getRemote();
    }

    @Override
    public void setAitalkListener(IAitalkListener listener) {
        // The listener is stored on the activator first. The first call then creates an
        // AitalkRecognizer with this listener, which binds AiTalkService; later calls only swap
        // the listener on the existing recognizer.
        mActivator.setListener(listener);
        AitalkRecognizer recognizer = mActivator.getRecognizer();
        if (recognizer == null) {
            mActivator.setRecognizer(new AitalkRecognizer(mActivator.getContext(), listener));
        } else {
            recognizer.setListener(listener);
        }
    }

    @Override
    public int getPid() {
        // Each method reads remote() once into a local, so a disconnect between the null check and
        // the call cannot make it null partway through.
        OnAitalkRecognizer remote = remote();
        return remote == null ? -1 : remote.getPid();
    }

    @Override
    public boolean loadLibrary(String path) {
        OnAitalkRecognizer remote = remote();
        return remote != null && remote.loadLibrary(path);
    }

    @Override
    public void createEngine(int type, String resPath, int mode) {
        OnAitalkRecognizer remote = remote();
        if (remote != null) {
            remote.createEngine(type, resPath, mode);
        }
    }

    @Override
    public void initEngine(int type, String resPath, int mode, IAitalkListener listener) throws RemoteException {
        OnAitalkRecognizer remote = remote();
        if (remote == null) {
            // With no recognizer, the listener hears not-ready at once instead of waiting for
            // onInitFinish. listener must be non-null here, or this line throws a
            // NullPointerException.
            listener.onError(800017);
        } else {
            remote.initEngine(type, resPath, mode, listener);
        }
    }

    @Override
    public boolean isInited() {
        OnAitalkRecognizer remote = remote();
        return remote != null && remote.isInited();
    }

    @Override
    public int getAitalkSubVer() {
        OnAitalkRecognizer remote = remote();
        return remote == null ? -1 : remote.getAitalkSubVer();
    }

    @Override
    public void destroy() {
        OnAitalkRecognizer remote = remote();
        if (remote != null) {
            remote.destroy();
        }
    }

    @Override
    public boolean startTalk(IAitalkListener listener, String grammar) throws RemoteException {
        OnAitalkRecognizer remote = remote();
        if (remote == null) {
            // This sends the same not-ready report as initEngine and returns false, so the caller
            // knows no session started.
            listener.onError(800017);
            return false;
        }
        return remote.startTalk(listener, grammar);
    }

    @Override
    public void stopTalk() {
        OnAitalkRecognizer remote = remote();
        if (remote != null) {
            remote.stopTalk();
        }
    }

    @Override
    public int appendData(byte[] data, int length) {
        OnAitalkRecognizer remote = remote();
        return remote == null ? -1 : remote.appendData(data, length);
    }

    @Override
    public int endData() {
        OnAitalkRecognizer remote = remote();
        return remote == null ? -1 : remote.endData();
    }

    @Override
    public void setAitalkParam(int param, int value) {
        OnAitalkRecognizer remote = remote();
        if (remote != null) {
            remote.setAitalkParam(param, value);
        }
    }

    @Override
    public int setAitalkRecoMode(int mode) {
        OnAitalkRecognizer remote = remote();
        return remote == null ? 0 : remote.setAitalkRecoMode(mode);
    }

    @Override
    public int addLexicon(String[] words) {
        OnAitalkRecognizer remote = remote();
        return remote == null ? 0 : remote.addLexicon(words);
    }
}
