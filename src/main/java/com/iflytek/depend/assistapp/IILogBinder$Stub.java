/*
 * Receives Binder calls for IILogBinder on the service side and gives callers either the local
 * object or an IILogBinderProxy. Each incoming code from 1 to 30 maps to one interface method. For
 * that code onTransact checks the interface token, reads the arguments from the parcel in a fixed
 * order and calls the abstract method, which a subclass implements. It then writes a no-exception
 * status, plus the result for the one method that returns a value. The calling side must use the
 * same codes and write arguments in the same order, or values shift onto the wrong parameters.
 */
package com.iflytek.depend.assistapp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.IILogBinderProxy;

import com.iflytek.depend.common.assist.log.interfaces.IILCb$Stub;

/**
 * Abstract: a subclass supplies the thirty methods. Because the stub extends Binder, the object
 * itself can be handed to other processes.
 */
public abstract class IILogBinder$Stub extends Binder implements IILogBinder {

    /**
     * Interface token with three uses: the constructor registers it, INTERFACE_TRANSACTION sends
     * it back, and every numbered call checks it first. It must equal the token the calling side
     * writes at the head of each parcel.
     */
    private static final String DESCRIPTOR = "com.iflytek.depend.assistapp.IILogBinder";

    /**
     * Transaction codes 1 to 30, one per interface method in declaration order. Changing or
     * reusing a value would route calls to the wrong method.
     */
    static final int TRANSACTION_sick = 1;

    static final int TRANSACTION_rick = 2;

    static final int TRANSACTION_iece = 3;

    static final int TRANSACTION_iilc = 4;

    static final int TRANSACTION_icce = 5;

    static final int TRANSACTION_it = 6;

    static final int TRANSACTION_ip = 7;

    static final int TRANSACTION_ic = 8;

    static final int TRANSACTION_chse = 9;

    static final int TRANSACTION_chseext = 10;

    static final int TRANSACTION_shpt = 11;

    static final int TRANSACTION_pret = 12;

    static final int TRANSACTION_hpcrt = 13;

    static final int TRANSACTION_pcst = 14;

    static final int TRANSACTION_pced = 15;

    static final int TRANSACTION_pcer = 16;

    static final int TRANSACTION_spcrt = 17;

    static final int TRANSACTION_auwd = 18;

    static final int TRANSACTION_sssn = 19;

    static final int TRANSACTION_fsn = 20;

    static final int TRANSACTION_sshpcd = 21;

    static final int TRANSACTION_eshpcd = 22;

    static final int TRANSACTION_hhrcd = 23;

    static final int TRANSACTION_shrcd = 24;

    static final int TRANSACTION_chcd = 25;

    static final int TRANSACTION_hrer = 26;

    static final int TRANSACTION_hrcdre = 27;

    static final int TRANSACTION_hrlocres = 28;

    static final int TRANSACTION_ickt = 29;

    static final int TRANSACTION_skp = 30;


    /**
     * Registers this object as the local implementation for DESCRIPTOR. This is what lets
     * asInterface, called in the same process, find it through queryLocalInterface and skip
     * parceling.
     */
    public IILogBinder$Stub() {
        this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Null gives null. A binder in this process that already implements IILogBinder is returned as
     * is, so calls are direct. Any other binder, such as one from another process, is wrapped in
     * IILogBinderProxy.
     */
    public static IILogBinder asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        } else {
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IILogBinder) {
                return (IILogBinder) iin;
            } else {
                return new IILogBinderProxy(obj);
            }
        }
    }

    /**
     * Returns this, because the stub itself is the Binder object sent across processes.
     */
    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * For each known code this checks the token, reads the arguments in the exact order the caller
     * wrote them and calls the method. It then writes the no-exception status and returns true.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Descriptor query from the framework, answered without enforceInterface and without a
            // status header.
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_sick: {
                // enforceInterface throws SecurityException when the parcel's leading token
                // differs from DESCRIPTOR, so a mismatched caller never reaches sick. Every case
                // below begins with the same check.
                data.enforceInterface(DESCRIPTOR);
                com.iflytek.depend.common.assist.log.interfaces.IILCb _arg0;
                // The callback arrives as a binder object rather than copied data.
                // IILCb$Stub.asInterface converts it before it is passed to sick.
                _arg0 = IILCb$Stub.asInterface(data.readStrongBinder());
                this.sick(_arg0);
                // Reached only if sick returns normally. With no result to send, the reply holds
                // just this status.
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_rick: {
                data.enforceInterface(DESCRIPTOR);
                this.rick();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_iece: {
                data.enforceInterface(DESCRIPTOR);
                String _arg0;
                // Reads String, int, int in that order to match iece's parameters. Reading out of
                // order would shift every later value.
                _arg0 = data.readString();
                int _arg1;
                _arg1 = data.readInt();
                int _arg2;
                _arg2 = data.readInt();
                this.iece(_arg0, _arg1, _arg2);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_iilc: {
                data.enforceInterface(DESCRIPTOR);
                // This is the only call in the interface that returns a value, and the result is
                // written after the status header.
                boolean _result = this.iilc();
                reply.writeNoException();
                // Booleans travel as ints: true becomes 1 and false becomes 0.
                reply.writeInt(((_result == true) ? 1 : 0));
                return true;
            }
            case TRANSACTION_icce: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0;
                _arg0 = data.readInt();
                int _arg1;
                _arg1 = data.readInt();
                String _arg2;
                _arg2 = data.readString();
                this.icce(_arg0, _arg1, _arg2);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_it: {
                // A String followed by an int, in it's parameter order.
                data.enforceInterface(DESCRIPTOR);
                String _arg0;
                _arg0 = data.readString();
                int _arg1;
                _arg1 = data.readInt();
                this.it(_arg0, _arg1);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_ip: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0;
                _arg0 = data.readInt();
                int _arg1;
                _arg1 = data.readInt();
                long _arg2;
                // The third argument is a long and must be read with readLong. For ip(1, 2, 5000L,
                // 3) the parcel holds int, int, long, int in that sequence.
                _arg2 = data.readLong();
                int _arg3;
                _arg3 = data.readInt();
                this.ip(_arg0, _arg1, _arg2, _arg3);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_ic: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0;
                _arg0 = data.readInt();
                int _arg1;
                _arg1 = data.readInt();
                int _arg2;
                _arg2 = data.readInt();
                this.ic(_arg0, _arg1, _arg2);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_chse: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0;
                _arg0 = data.readInt();
                String _arg1;
                _arg1 = data.readString();
                int _arg2;
                _arg2 = data.readInt();
                String _arg3;
                _arg3 = data.readString();
                this.chse(_arg0, _arg1, _arg2, _arg3);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_chseext: {
                data.enforceInterface(DESCRIPTOR);
                // Eight values are read: an int, a String, an int, then five Strings, passed in
                // order to chseext.
                int _arg0;
                _arg0 = data.readInt();
                String _arg1;
                _arg1 = data.readString();
                int _arg2;
                _arg2 = data.readInt();
                String _arg3;
                _arg3 = data.readString();
                String _arg4;
                _arg4 = data.readString();
                String _arg5;
                _arg5 = data.readString();
                String _arg6;
                _arg6 = data.readString();
                String _arg7;
                _arg7 = data.readString();
                this.chseext(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_shpt: {
                data.enforceInterface(DESCRIPTOR);
                this.shpt();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_pret: {
                data.enforceInterface(DESCRIPTOR);
                String _arg0;
                _arg0 = data.readString();
                this.pret(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_hpcrt: {
                data.enforceInterface(DESCRIPTOR);
                String _arg0;
                _arg0 = data.readString();
                long _arg1;
                // A long that follows a String. readLong here must pair with a long write on the
                // calling side.
                _arg1 = data.readLong();
                this.hpcrt(_arg0, _arg1);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_pcst: {
                data.enforceInterface(DESCRIPTOR);
                String _arg0;
                _arg0 = data.readString();
                int _arg1;
                _arg1 = data.readInt();
                String _arg2;
                _arg2 = data.readString();
                long _arg3;
                _arg3 = data.readLong();
                this.pcst(_arg0, _arg1, _arg2, _arg3);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_pced: {
                data.enforceInterface(DESCRIPTOR);
                String _arg0;
                _arg0 = data.readString();
                this.pced(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_pcer: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0;
                _arg0 = data.readInt();
                String _arg1;
                _arg1 = data.readString();
                this.pcer(_arg0, _arg1);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_spcrt: {
                data.enforceInterface(DESCRIPTOR);
                String _arg0;
                _arg0 = data.readString();
                boolean _arg1;
                // The boolean arrives as an int: any nonzero value, such as 1 or 2, becomes true,
                // and 0 becomes false.
                _arg1 = (0 != data.readInt());
                int _arg2;
                _arg2 = data.readInt();
                this.spcrt(_arg0, _arg1, _arg2);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_auwd: {
                data.enforceInterface(DESCRIPTOR);
                String _arg0;
                _arg0 = data.readString();
                this.auwd(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_sssn: {
                data.enforceInterface(DESCRIPTOR);
                String _arg0;
                _arg0 = data.readString();
                this.sssn(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_fsn: {
                data.enforceInterface(DESCRIPTOR);
                this.fsn();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_sshpcd: {
                data.enforceInterface(DESCRIPTOR);
                long _arg0;
                _arg0 = data.readLong();
                this.sshpcd(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_eshpcd: {
                data.enforceInterface(DESCRIPTOR);
                this.eshpcd();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_hhrcd: {
                data.enforceInterface(DESCRIPTOR);
                this.hhrcd();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_shrcd: {
                data.enforceInterface(DESCRIPTOR);
                String _arg0;
                _arg0 = data.readString();
                int _arg1;
                _arg1 = data.readInt();
                int _arg2;
                _arg2 = data.readInt();
                this.shrcd(_arg0, _arg1, _arg2);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_chcd: {
                data.enforceInterface(DESCRIPTOR);
                this.chcd();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_hrer: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0;
                _arg0 = data.readInt();
                this.hrer(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_hrcdre: {
                data.enforceInterface(DESCRIPTOR);
                this.hrcdre();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_hrlocres: {
                data.enforceInterface(DESCRIPTOR);
                long _arg0;
                _arg0 = data.readLong();
                this.hrlocres(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_ickt: {
                data.enforceInterface(DESCRIPTOR);
                // Five ints are read in sequence and passed positionally to ickt.
                int _arg0;
                _arg0 = data.readInt();
                int _arg1;
                _arg1 = data.readInt();
                int _arg2;
                _arg2 = data.readInt();
                int _arg3;
                _arg3 = data.readInt();
                int _arg4;
                _arg4 = data.readInt();
                this.ickt(_arg0, _arg1, _arg2, _arg3, _arg4);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_skp: {
                data.enforceInterface(DESCRIPTOR);
                // Nine ints are read in sequence and passed positionally. Ints carry no names, so
                // the caller must write them in skp's parameter order.
                int _arg0;
                _arg0 = data.readInt();
                int _arg1;
                _arg1 = data.readInt();
                int _arg2;
                _arg2 = data.readInt();
                int _arg3;
                _arg3 = data.readInt();
                int _arg4;
                _arg4 = data.readInt();
                int _arg5;
                _arg5 = data.readInt();
                int _arg6;
                _arg6 = data.readInt();
                int _arg7;
                _arg7 = data.readInt();
                int _arg8;
                _arg8 = data.readInt();
                this.skp(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8);
                reply.writeNoException();
                return true;
            }
        }
        // Codes not listed here fall through to Binder's default handling, which returns false for
        // codes it does not know.
        return super.onTransact(code, data, reply, flags);
    }
}
