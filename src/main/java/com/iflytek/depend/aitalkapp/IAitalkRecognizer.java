/*
 * Ties the offline recognizer calls to Binder IPC. asInterface hands out the local object or a
 * proxy. Stub.onTransact unpacks each call by its code, runs the implementation and replies with a
 * no-exception header and one int.
 */
package com.iflytek.depend.aitalkapp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.AitalkRecognizerProxy;

import com.iflytek.depend.aitalk.services.OnAitalkRecognizer;
import com.iflytek.depend.common.aitalk.interfaces.IAitalkListener;
import com.iflytek.depend.common.aitalk.interfaces.IAitalkListener$Stub;

/**
 * The offline recognizer as the AiTalk process hands it out, with kill to end that process.
 */
public interface IAitalkRecognizer extends IInterface, OnAitalkRecognizer {

    void kill() throws RemoteException;

    /**
     * Server side: reads each call's arguments in the order AitalkRecognizerProxy writes them, under
     * the method's position in OnAitalkRecognizer as its code (getPid 1 … addLexicon 15, kill 16).
     */
    abstract class Stub extends Binder implements IAitalkRecognizer {

        /**
         * Attached in the constructor, checked by enforceInterface on every call and returned for
         * INTERFACE_TRANSACTION, so the proxy must use the same string.
         */
        static final String DESCRIPTOR = "com.iflytek.depend.aitalkapp.IAitalkRecognizer";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IAitalkRecognizer asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // In the same process the Stub itself is found here, so calls skip parceling.
            // Otherwise the binder is wrapped in a proxy.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IAitalkRecognizer) {
                return (IAitalkRecognizer) local;
            }
            return new AitalkRecognizerProxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes outside 1 to 16 fall to Binder's default handling, so the switch's default
            // branch only ever sees 16.
            if (code < 1 || code > 16) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // Starts at 0 so void calls still reply with an int. Boolean results become 1 or 0, so
            // isInited true replies 1.
            int result = 0;
            switch (code) {
                case 1: result = getPid(); break;
                case 2: result = loadLibrary(data.readString()) ? 1 : 0; break;
                case 3:
                // Codes 3 and 4 read type, resPath and mode alike. Only 4 then reads a listener
                // binder after them.
                case 4: {
                    int type = data.readInt();
                    String resPath = data.readString();
                    int mode = data.readInt();
                    if (code == 3) {
                        createEngine(type, resPath, mode);
                    } else {
                        initEngine(type, resPath, mode, IAitalkListener$Stub.asInterface(data.readStrongBinder()));
                    }
                    break;
                }
                case 5: result = isInited() ? 1 : 0; break;
                case 6: result = getAitalkSubVer(); break;
                case 7: setAitalkListener(IAitalkListener$Stub.asInterface(data.readStrongBinder())); break;
                case 8: destroy(); break;
                case 9: {
                    // The listener is read before the grammar, matching the write order; swapping
                    // the reads would misparse the parcel.
                    IAitalkListener listener = IAitalkListener$Stub.asInterface(data.readStrongBinder());
                    result = startTalk(listener, data.readString()) ? 1 : 0;
                    break;
                }
                case 10: stopTalk(); break;
                case 11: {
                    // The length-prefixed array comes first, then a separate int, which is handed
                    // to appendData unchanged as length.
                    byte[] audio = data.createByteArray();
                    result = appendData(audio, data.readInt());
                    break;
                }
                case 12: result = endData(); break;
                case 13: {
                    // Reading param into a local first keeps the two ints in the order they were
                    // written.
                    int param = data.readInt();
                    setAitalkParam(param, data.readInt());
                    break;
                }
                case 14: result = setAitalkRecoMode(data.readInt()); break;
                case 15: result = addLexicon(data.createStringArray()); break;
                default: kill(); break;
            }
            // The no-exception header must precede the result, because the reply is read back in
            // that order.
            reply.writeNoException();
            reply.writeInt(result);
            return true;
        }
    }
}
