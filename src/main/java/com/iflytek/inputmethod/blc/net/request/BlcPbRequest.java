/*
 * Sends one protobuf exchange with the operations server and decodes its answer. The Builder fills
 * a request's fields, and the thread that runs it calls execute, which runs send and reports to
 * the listener. send stamps the URL with the current time, writes the gzipped, XOR-ed body only
 * for POST, and turns the answer back into plain bytes. parse then maps those bytes, by operation
 * type, to one answer message. The same time string keys both the body and the answer, so it is
 * taken once per send.
 */
package com.iflytek.inputmethod.blc.net.request;

import com.google.protobuf.nano.MessageNano;
import com.iflytek.common.lib.http.impl.SimpleHttpGetImpl;
import com.iflytek.common.lib.net.exception.FlyNetException;
import com.iflytek.common.lib.net.request.NetRequest;
import com.iflytek.common.util.data.ZipUtils;
import com.iflytek.common.util.io.FileUtils;
import com.iflytek.common.util.security.XorUtils;
import com.iflytek.common.util.time.TimeUtils;
import com.iflytek.inputmethod.blc.entity.CallerInfo;
import com.iflytek.inputmethod.blc.net.listener.RequestListener;
import com.iflytek.inputmethod.blc.pb.dict.nano.GetClassifyDict;
import com.iflytek.inputmethod.blc.pb.dict.nano.ThesaurusPkgProtos;
import com.iflytek.inputmethod.blc.pb.hci.nano.HciProtos;
import com.iflytek.inputmethod.blc.pb.nano.BundleUpdate;
import com.iflytek.inputmethod.blc.pb.nano.GetCallerProtos;
import com.iflytek.inputmethod.blc.pb.nano.GetConfigProtos;
import com.iflytek.inputmethod.blc.pb.nano.GetNoticeProtos;
import com.iflytek.inputmethod.blc.pb.nano.GetResFileProtos;
import com.iflytek.inputmethod.blc.pb.nano.PermissionProtos;
import com.iflytek.inputmethod.blc.pb.nano.UserVerifyProtos;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

/**
 * A protobuf request to the operations server. The body is gzipped and XOR-ed with the key
 * "time + length" (time as yyyyMMddHHmmssSSS, length of the gzipped body) and sent to
 * url?v=version&c=cmd&t=time; the answer comes back XOR-ed with "time + its length" and gzipped,
 * and is parsed into the message of the operation type.
 */
public class BlcPbRequest extends NetRequest {

    /**
     * Gets exactly one of onSuccess or onError, then onComplete, on the thread that runs execute;
     * it has to be set before execute runs.
     */
    private RequestListener mListener;
    private MessageNano mBody;
    /**
     * Sent as the v parameter of the URL; stays "3.0" unless the Builder's version sets another
     * value.
     */
    private String mVersion = "3.0";
    /**
     * Picks the message parse builds from the answer; a type with no case in parse makes every
     * send of this request end in onError.
     */
    private int mOperationType;
    /**
     * Sent unchanged as the c parameter of the URL; nothing here checks it against the operation
     * type.
     */
    private String mCmd;

    /**
     * Any FlyNetException from send, whether from the network, a status code or an unknown
     * operation type, becomes onError. onComplete sits in the finally block, so it follows
     * onSuccess or onError and still runs if onSuccess itself throws.
     */
    @Override
    public void execute() {
        try {
            mListener.onSuccess(send(), mId);
        } catch (FlyNetException e) {
            mListener.onError(e, mId);
        } finally {
            mListener.onComplete(mId);
        }
    }

    /**
     * Every IOException on the way, from the connection, the streams or a protobuf parse of a
     * malformed answer, is rethrown as a FlyNetException with ERROR_NETWORK, so the listener sees
     * a single exception type.
     */
    private Object send() throws FlyNetException {
        HttpURLConnection conn = null;
        try {
            // Taken once and used three times: as the t parameter, in the body's key and in the
            // answer's key, so the answer has to be XOR-ed with a key built from this same t. Its
            // 17 characters start every key.
            String time = TimeUtils.getSimpleDateFormatTime("yyyyMMddHHmmssSSS");
            conn = SimpleHttpGetImpl.open(mUrl + "?v=" + mVersion + "&c=" + mCmd + "&t=" + time, null);
            conn.setRequestMethod(mMethod.name());
            if (mMethod == RequestType.POST) {
                // Compresses before XOR-ing, and the key takes the compressed length. For a body
                // that gzips to 250 bytes, the key is the 17 time characters followed by "250", 20
                // bytes in all.
                byte[] data = ZipUtils.gZip(MessageNano.toByteArray(mBody));
                conn.setDoOutput(true);
                OutputStream out = conn.getOutputStream();
                out.write(XorUtils.encrypt(data, key(time, data.length)));
                out.close();
            }
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new FlyNetException(code, conn.getResponseMessage());
            }
            // The key uses the length of the bytes as received; XOR keeps the length, so this is
            // also the length of the gzipped answer.
            byte[] answer = FileUtils.readAll(conn.getInputStream());
            byte[] plain = ZipUtils.unGZip(XorUtils.encrypt(answer, key(time, answer.length)));
            // A null from unGZip is reported as ERROR_RESPONSE instead of being passed to parse.
            if (plain == null) {
                throw new FlyNetException(FlyNetException.ERROR_RESPONSE, "answer not readable");
            }
            return parse(mOperationType, plain);
        } catch (IOException e) {
            throw new FlyNetException(FlyNetException.ERROR_NETWORK, e.toString());
        } finally {
            // Runs on success and on every exception, so each send releases its connection; conn
            // is still null only when the time lookup or the open failed.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Joins the time string and the decimal length, then takes the UTF-8 bytes; since both parts
     * are digits, each character gives one byte.
     */
    private static byte[] key(String time, int length) {
        return (time + length).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The answer message of each operation type the program sends this way.
     */
    static Object parse(int operationType, byte[] data) throws IOException, FlyNetException {
        // Each case parses with the message type's parseFrom, and the result reaches onSuccess as
        // a plain Object, so a listener has to cast it to the type that matches the operation type
        // it set.
        switch (operationType) {
            case 20:
                return GetNoticeProtos.GetNoticeResponse.parseFrom(data);
            case 25:
                return GetClassifyDict.ThesaurusResponse.parseFrom(data);
            case 36:
                return GetConfigProtos.GetConfigResponse.parseFrom(data);
            case 58:
                // Only this type is not returned as the message itself: it is reduced to a
                // CallerInfo whose mSuccessful is false when the answer has no base block or any
                // other retCode, and whose mCaller is copied in both cases.
                GetCallerProtos.CallerResponse response = GetCallerProtos.CallerResponse.parseFrom(data);
                CallerInfo info = new CallerInfo();
                info.mSuccessful = response.base != null && "000000".equals(response.base.retCode);
                info.mCaller = response.caller;
                return info;
            case 68:
                return HciProtos.HCIResponse.parseFrom(data);
            case 74:
                return GetResFileProtos.ResFileResponse.parseFrom(data);
            case 87:
                return PermissionProtos.AppResponse.parseFrom(data);
            case 88:
                return PermissionProtos.ConfigResponse.parseFrom(data);
            case 94:
                return BundleUpdate.BundleUpdateResponse.parseFrom(data);
            case 107:
                return ThesaurusPkgProtos.ThesaurusPkgResponse.parseFrom(data);
            case 108:
                return UserVerifyProtos.VerifyResponse.parseFrom(data);
            default:
                // An operation type without a case fails here, after the server has already
                // answered.
                throw new FlyNetException(FlyNetException.ERROR_RESPONSE, "no answer message for type " + operationType);
        }
    }

    /**
     * Fills one BlcPbRequest in place, and build returns that same object, so setters called after
     * build still change it; one Builder makes one request.
     */
    public static class Builder {

        private final BlcPbRequest mRequest = new BlcPbRequest();

        public Builder url(String url) {
            mRequest.mUrl = url;
            return this;
        }

        public Builder listener(RequestListener listener) {
            mRequest.mListener = listener;
            return this;
        }

        public Builder body(MessageNano body) {
            mRequest.mBody = body;
            return this;
        }

        public Builder version(String version) {
            mRequest.mVersion = version;
            return this;
        }

        /**
         * Sets mOperationType, the value parse switches on.
         */
        public Builder operionType(int operationType) {
            mRequest.mOperationType = operationType;
            return this;
        }

        public Builder cmd(String cmd) {
            mRequest.mCmd = cmd;
            return this;
        }

        public Builder method(RequestType method) {
            mRequest.mMethod = method;
            return this;
        }

        public BlcPbRequest build() {
            return mRequest;
        }
    }
}
