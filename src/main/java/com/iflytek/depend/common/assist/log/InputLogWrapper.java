/*
 * Turns each InputLogger event into one call on an IILogBinder, passing the arguments through
 * unchanged and discarding any RemoteException, so a failed call returns normally and
 * isInputLogCollected then answers false. The binder is set in the constructor and can be replaced
 * with setBinder. For callbacks, an InputLogCallbackProxy is created on the first setInputCallback
 * and reused afterwards. setInputCallback stores the callback in it and passes the proxy to the
 * binder through sick, and removeInputCallback empties it and calls rick. release empties and
 * drops it without any binder call, so the next setInputCallback builds a fresh proxy.
 */
package com.iflytek.depend.common.assist.log;

import android.os.RemoteException;

import com.iflytek.depend.assistapp.IILogBinder;

/**
 * 输入数据监测
 */
public class InputLogWrapper implements InputLogger {

    /**
     * Target of every forwarding method; no method checks it for null, so it must be non-null
     * before any event is logged.
     */
    private IILogBinder mBinder;
    /**
     * Null until the first setInputCallback and again after release; while set, the same object is
     * handed to the binder on each registration.
     */
    private InputLogCallbackProxy mProxy;

    public InputLogWrapper(IILogBinder binder){
        mBinder = binder;
    }
    //移除回调
    public void release() {
        // Only the local proxy is cleared here; the binder is not told, unlike
        // removeInputCallback, which also calls rick.
        if (null != mProxy) {
            mProxy.setInputLogCallback(null);
            mProxy = null;
        }
    }
    //设置binder
    public void setBinder(IILogBinder binder) {
        // Swapping the binder does not pass the existing proxy to the new one; only
        // setInputCallback calls sick.
        mBinder = binder;
    }

    @Override
    public void inputEditorChange(String context, int candStart, int candEnd) {
        try {
            mBinder.iece(context, candStart, candEnd);
        } catch (RemoteException e) {
            // do nothing
        }
    }

    /**
     * 数据监测开关是否开启
     *
     * @return
     */
    @Override
    public boolean isInputLogCollected() {
        // Starts false so that a RemoteException from iilc reads as collection being off.
        boolean enabled = false;
        try {
            enabled = mBinder.iilc();
        } catch (RemoteException e) {
            // do nothing
        }
        return enabled;
    }

    @Override
    public void inputCursorChange(int candStart, int candEnd, String text) {
        try {
            mBinder.icce(candStart, candEnd, text);
        } catch (RemoteException e) {
            // do nothing
        }
    }

    @Override
    public void setInputCallback(InputLogCallback inputLogCallback) {
        try {
            // Reusing the proxy means a repeated call just replaces its callback; sick is still
            // called every time with the same proxy.
            if (null == mProxy) {
                mProxy = new InputLogCallbackProxy();
            }
            mProxy.setInputLogCallback(inputLogCallback);
            // The callback is stored before sick runs, so if sick throws, the proxy still keeps
            // the new callback.
            mBinder.sick(mProxy);
        } catch (RemoteException e) {
            // do nothing
        }
    }

    @Override
    public void removeInputCallback() {
        try {
            // The proxy is emptied but kept for reuse; this happens before rick, so it stays empty
            // even if rick throws.
            if (null != mProxy) {
                mProxy.setInputLogCallback(null);
            }
            // Called even when no proxy was ever created.
            mBinder.rick();
        } catch (RemoteException e) {
            // do nothing
        }
    }

    @Override
    public void input(String key, int candStart) {
        try {
            mBinder.it(key, candStart);
        } catch (RemoteException e) {
            // do nothing
        }
    }

    /**
     * Each input overload maps to its own binder method: String and int go to it, four arguments
     * with a long go to ip, three ints go to ic, and five ints go to ickt.
     */
    @Override
    public void input(int point, int i, long l, int j) {
        try {
            mBinder.ip(point, i, l, j);
        } catch (RemoteException e) {
            // do nothing
        }
    }

    @Override
    public void input(int point, int i, int j) {
        try {
            mBinder.ic(point, i, j);
        } catch (RemoteException e) {
            // do nothing
        }
    }

    /**
     * The four-argument choose goes to chse; the eight-argument one further down goes to chseext.
     */
    @Override
    public void choose(int candidateId, String compositionAfter, int appendCount, String candidateAll) {
        try {
            mBinder.chse(candidateId, compositionAfter, appendCount, candidateAll);
        } catch (RemoteException e) {
            // do nothing
        }
    }

    @Override
    public void showPredict() {
        try {
            mBinder.shpt();
        } catch (RemoteException e) {
            // do nothing
        }
    }
    
    @Override
	public void hasPinyinCloudResult(String result, long timeDiff) {
		try {
			mBinder.hpcrt(result, timeDiff);
		} catch (RemoteException e) {
			//do nothing
		}
 	}

     
    @Override
    public void pinyinCloudStart(String input, int inputType, String showCandidate, long timeDiff) {
        try {
            mBinder.pcst(input, inputType, showCandidate, timeDiff);
        } catch (RemoteException e) {
            // do nothing
        }
    }
    
    @Override
	public void pinyinCloudEnd(String netFlow) {
		try {
			mBinder.pced(netFlow);
		} catch (RemoteException e) {
			//do nothing
		}
	}

    @Override
    public void pinyinCloudError(int errorCode, String errorDesc) {
        try {
            mBinder.pcer(errorCode, errorDesc);
        } catch (RemoteException e) {
            // do nothing
        }
    }

    @Override
    public void showPinyinCloudResult(String input, boolean needSwithcNext, int time) {
        try {
            mBinder.spcrt(input, needSwithcNext, time);
        } catch (RemoteException e) {
            // do nothing
        }
    }

    @Override
    public void addUserWord(String word) {
        try {
            mBinder.auwd(word);
        } catch (RemoteException e) {
            // do nothing
        }
    }

    @Override
    public void stopSpeechSession(String source) {
        try {
            mBinder.sssn(source);
        } catch (RemoteException e) {
            // do nothing
        }
    }

    @Override
    public void finishSession() {
        try {
            mBinder.fsn();
        } catch (RemoteException e) {
            // do nothing
        }
    }

    /**
     * startSendHcrPointCloud and endSendHcrPointCloud only forward sshpcd and eshpcd; nothing here
     * checks that they are called in pairs.
     */
    @Override
    public void startSendHcrPointCloud(long startTime) {
        try {
            mBinder.sshpcd(startTime);
        } catch (RemoteException e) {
            // do nothing
        }
    }

    @Override
    public void endSendHcrPointCloud() {
        try {
            mBinder.eshpcd();
        } catch (RemoteException e) {
            // do nothing
        }
    }

    @Override
    public void hasHcrResultCloud() {
        try {
            mBinder.hhrcd();
        } catch (RemoteException e) {
            // do nothing
        }
    }

    @Override
    public void showHcrResultCloud(String netFlow, int point, int pointCount) {
        try {
            mBinder.shrcd(netFlow, point, pointCount);
        } catch (RemoteException e) {
            // do nothing
        }
    }

    @Override
    public void cancelHcrCloud() {
        try {
            mBinder.chcd();
        } catch (RemoteException e) {
            // do nothing
        }
    }

    @Override
    public void hcrRequestError(int errorCode) {
        try {
            mBinder.hrer(errorCode);
        } catch (RemoteException e) {
            // do nothing
        }
    }

    @Override
    public void getHcrResultCloud() {
        try {
            mBinder.hrcdre();
        } catch (RemoteException e) {
            // do nothing
        }
    }

    @Override
    public void hcrGetLocalResult(long time) {
        try {
            mBinder.hrlocres(time);
        } catch (RemoteException e) {
            // do nothing
        }
    }

    @Override
    public void input(int keycode, int row, int column, int plug, int count) {
        try {
            mBinder.ickt(keycode, row, column, plug, count);
        } catch (RemoteException e) {
            // do nothing
        }
    }

    @Override
    public void choose(int candidateId, String compositionAfter, int appendCount, String candidateAll, String candidateNetflow, String compositionCursorFlow, String compositionCursorFlowAll, String candDebugPos) {
        try {
            mBinder.chseext(candidateId, compositionAfter, appendCount, candidateAll, 
                    candidateNetflow, compositionCursorFlow, compositionCursorFlowAll, candDebugPos);
        } catch (RemoteException e) {
            // do nothing
        }
    }

    @Override
    public void predict(String fromInput) {
        try {
            mBinder.pret(fromInput);
        } catch (RemoteException e) {
            // do nothing
        }
    }

    @Override
    public void setKeyboardParam(int plug, int row, int voice_row, int xmlW, int dpi, int dpiWidth, int deviceWidth, int keyExpand, int dockHeight) {
        try {
            // Unlike the other methods, this catches every Exception, so any failure of skp, not
            // only a RemoteException, is dropped.
            mBinder.skp(plug, row, voice_row, xmlW, dpi, dpiWidth, deviceWidth, keyExpand, dockHeight);
        } catch (Exception e) {
            // do nothing
        }
    }

 }
