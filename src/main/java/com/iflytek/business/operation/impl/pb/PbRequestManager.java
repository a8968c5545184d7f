/*
 * Builds protobuf requests for card content, search suggestion config, search suggestions and app
 * suggestions. Each one carries a common header taken from the app config, is gzipped and
 * encrypted, and is posted to the operation URL with a command code and a timestamp in the query.
 * Every posted request is tracked in a static map shared by all instances and keyed by request id.
 * The map keeps a second card request from starting while one is pending, and it supplies the
 * timestamp needed to decrypt the reply. As the HTTP listener, the class removes each reply's
 * entry, then decrypts, gunzips and parses the reply by type before passing it to
 * OnPbResultListener, and most failures reach the listener as an ErrorLog. A separate click-feed
 * GET returns JSON whose click id is spliced into the tracking URL arrays stored by feedClickUrl;
 * public request methods return the request id, or -1 when nothing was sent.
 */
package com.iflytek.business.operation.impl.pb;

import android.content.Context;
import android.text.TextUtils;

import com.google.protobuf.GeneratedMessageLite;
import com.iflytek.business.operation.impl.pb.app.AppSugProtos;
import com.iflytek.business.operation.impl.pb.search.SearchSugConfigProtos;
import com.iflytek.business.operation.impl.pb.search.SearchSugProtos;
import com.iflytek.common.lib.net.factory.RequestFactory;
import com.iflytek.common.lib.net.http.HttpContext;
import com.iflytek.common.lib.net.http.HttpRequest;
import com.iflytek.common.lib.net.listener.OnHttpRequestListener;
import com.iflytek.common.util.crypto.CryptoUtils;
import com.iflytek.common.util.log.Logging;
import com.iflytek.common.util.time.TimeUtils;
import com.iflytek.common.util.zip.GZipUtils;
import com.iflytek.inputmethod.service.assist.blc.entity.AppStateInfo;
import com.iflytek.inputmethod.service.assist.blc.request.RequestInfo;
import com.iflytek.inputmethod.service.assist.external.impl.AppConfig;
import com.iflytek.inputmethod.service.assist.external.impl.AssistContext;
import com.iflytek.inputmethod.service.assist.log.entity.ErrorLog;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

import org.apache.http.HttpHost;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.util.EncodingUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PbRequestManager implements OnHttpRequestListener
{
  /**
   * Static monitor guarding mRequestList across all instances; Java monitors are reentrant, so
   * checkExistSameRequrest can take it again while startRequest already holds it.
   */
  private static final byte[] SYN_LOCK = new byte[0];
  private static final String C_APP_SUG = "6009";
  private static final String C_CARD = "6005";
  private static final String C_QUERY_SUG = "6007";
  private static final String C_QUERY_SUG_CONFIG = "6006";
  private static final String TAG = "PbRequestManager";
  /**
   * Pending requests of every instance, keyed by request id; an entry is added just before posting
   * and removed on cancel, error or result, so a reply without an entry is dropped.
   */
  private static TreeMap<Long, RequestInfo> mRequestList;
  private HttpContext mHttpContext;
  /**
   * Tracking URL arrays from the most recent feedClickUrl call, read when its reply arrives; a
   * second call before then replaces them.
   */
  private JSONArray mInst_downstart_url;
  private JSONArray mInst_downsucc_url;
  private JSONArray mInst_installsucc_url;
  private OnPbResultListener mListener;
  AppConfig mAppConfig;
  private String mOperationBlcUrl;

  /**
   * Takes the config and endpoint directly; the Context only feeds the HttpContext.
   */
  public PbRequestManager(AppConfig appConfig, String operationBlcUrl, Context context, OnPbResultListener listener) {
    this.mListener = listener;
    this.mAppConfig = appConfig;
    this.mOperationBlcUrl = operationBlcUrl;
    initHttpContext(context);
  }

  /**
   * Same as the other constructor, but the config comes from the assist context, and the endpoint
   * is the URL registered there under the key operationblc.
   */
  public PbRequestManager(AssistContext assistContext, Context context, OnPbResultListener listener)
  {
    this.mAppConfig = assistContext.getAppConfig();
    this.mOperationBlcUrl = assistContext.getUrl("operationblc");
    this.mListener = listener;
    initHttpContext(context);
  }

  /**
   * The user agent is read from mAppConfig on each call, so later config changes apply to new
   * requests; no credentials or host are supplied.
   */
  private void initHttpContext(final Context context) {
    this.mHttpContext = new HttpContext() {
      public String getUserAgent() {
        return PbRequestManager.this.mAppConfig.getUserAgent();
      }

      public UsernamePasswordCredentials getUserPasswordCred()
      {
        return null;
      }

      public HttpHost getHttpHost()
      {
        return null;
      }

      public Context getContext()
      {
        return context;
      }
    };
    // The shared map is created by the first instance and reused by later ones.
    if (mRequestList == null)
      mRequestList = new TreeMap();
  }

  /**
   * Cancels the underlying HTTP request if it is still tracked and drops its entry, so a late
   * result for this id is ignored; an unknown id does nothing.
   */
  public void cancel(long requestId)
  {
    synchronized (SYN_LOCK) {
      RequestInfo requestInfo = (RequestInfo)mRequestList.get(Long.valueOf(requestId));
      if ((requestInfo != null) && (requestInfo.request != null)) {
        requestInfo.request.cancel();
      }
      mRequestList.remove(Long.valueOf(requestId));
    }
  }

  /**
   * Returns -1 without reporting anything when the list is null or empty; otherwise one AppInfo
   * per entry, in list order, is sent as type 62 with a generated id.
   */
  public long getAppSug(ArrayList<AppStateInfo> appList)
  {
    long requestId = -1L;
    if ((appList != null) && (!appList.isEmpty())) {
      CommonProtos.CommonRequest commonRequest = packCommonRequest();
      if (commonRequest != null) {
        AppSugProtos.AppSugRequest.Builder requestBuilder = AppSugProtos.AppSugRequest.newBuilder();
        requestBuilder.setBase(commonRequest);
        Iterator iterator = appList.iterator();
        while (iterator.hasNext()) {
          AppStateInfo appState = (AppStateInfo)iterator.next();
          AppSugProtos.AppInfo.Builder appInfoBuilder = AppSugProtos.AppInfo.newBuilder();
          appInfoBuilder.setState(appState.getState());
          appInfoBuilder.setPkgnames(appState.getPkgnames());
          requestBuilder.addApps(appInfoBuilder.build());
        }
        requestId = startRequest(0L, 62, "6009", requestBuilder.build().toByteArray());
      }
    }
    return requestId;
  }

  /**
   * The timestamp is passed through as given, and the request always gets a generated id.
   */
  public long getSearchSugConfig(String timestamp)
  {
    CommonProtos.CommonRequest commonRequest = packCommonRequest();
    long requestId;
    if (commonRequest == null) {
      requestId = -1L;
    }
    else {
      SearchSugConfigProtos.QuerySugConfigRequest.Builder requestBuilder = SearchSugConfigProtos.QuerySugConfigRequest.newBuilder();
      requestBuilder.setBase(commonRequest);
      requestBuilder.setTimestamp(timestamp);
      requestId = startRequest(0L, 60, "6006", requestBuilder.build().toByteArray());
    }
    return requestId;
  }

  /**
   * Null or empty strings are left unset in the message. A nonzero id seeds the request id, while
   * 0 lets startRequest generate one.
   */
  public long getSearchSug(String keyword, String bizType, String partnerId, String queryText, String pkgName, String planId, long id)
  {
    CommonProtos.CommonRequest commonRequest = packCommonRequest();
    long requestId;
    if (commonRequest == null) {
      requestId = -1L;
    }
    else {
      SearchSugProtos.QuerySugRequest.Builder requestBuilder = SearchSugProtos.QuerySugRequest.newBuilder();
      requestBuilder.setBase(commonRequest);
      if (!TextUtils.isEmpty(keyword)) {
        requestBuilder.setKeyword(keyword);
      }
      if (!TextUtils.isEmpty(bizType)) {
        requestBuilder.setBiztype(bizType);
      }
      if (!TextUtils.isEmpty(partnerId)) {
        requestBuilder.setPartnerid(partnerId);
      }
      if (!TextUtils.isEmpty(queryText)) {
        requestBuilder.setQuerytext(queryText);
      }
      if (!TextUtils.isEmpty(pkgName)) {
        requestBuilder.setPkgname(pkgName);
      }
      if (!TextUtils.isEmpty(planId)) {
        requestBuilder.setPlanid(planId);
      }
      requestId = startRequest(id, 61, "6007", requestBuilder.build().toByteArray());
    }
    return requestId;
  }

  /**
   * Asks for all card content; startRequest refuses it while another card request is still
   * tracked.
   */
  public long getCardContent()
  {
    CommonProtos.CommonRequest commonRequest = packCommonRequest();
    long requestId;
    if (commonRequest == null) {
      requestId = -1L;
    }
    else {
      GetCardContentProtos.GetCardContentRequest.Builder requestBuilder = GetCardContentProtos.GetCardContentRequest.newBuilder();
      requestBuilder.setGetAll(true);
      requestBuilder.setBase(commonRequest);
      requestId = startRequest(0L, 56, "6005", requestBuilder.build().toByteArray());
    }
    return requestId;
  }

  /**
   * Builds the header shared by all four requests. After reporting an ErrorLog, it returns null
   * when the HTTP context or the app id is missing. Each optional field is set only when its value
   * is non-null, since generated protobuf setters reject null.
   */
  private CommonProtos.CommonRequest packCommonRequest()
  {
    CommonProtos.CommonRequest commonRequest = null;
    if (this.mHttpContext == null) {
      Logging.d("PbRequestManager", "startRequest error: HttpContext is null");
      if (this.mListener != null) {
        ErrorLog errorLog = new ErrorLog();
        errorLog.setErrorCode(-1);
        errorLog.setErrorMsg("Parameter HttpContext is null");
        this.mListener.onErrorLog(errorLog);
      }
    } else if ((this.mAppConfig == null) || (this.mAppConfig.getAppId() == null))
    {
      Logging.d("PbRequestManager", "startRequest error: AppConfig or AppId is null");
      if (this.mListener != null) {
        ErrorLog errorLog = new ErrorLog();
        errorLog.setErrorCode(-1);
        errorLog.setErrorMsg("Parameter AppConfig or AppId is null");
        this.mListener.onErrorLog(errorLog);
      }
    } else {
      CommonProtos.CommonRequest.Builder requestBuilder = CommonProtos.CommonRequest.newBuilder();
      requestBuilder.setAppId(this.mAppConfig.getAppId());
      if (this.mAppConfig.getUid() != null) {
        requestBuilder.setUid(this.mAppConfig.getUid());
      }
      if (this.mAppConfig.getImei() != null) {
        requestBuilder.setImei(this.mAppConfig.getImei());
      }
      if (this.mAppConfig.getImsi() != null) {
        requestBuilder.setImsi(this.mAppConfig.getImsi());
      }
      if (this.mAppConfig.getOsid() != null) {
        requestBuilder.setOsid(this.mAppConfig.getOsid());
      }
      if (this.mAppConfig.getUserAgent() != null) {
        requestBuilder.setUa(this.mAppConfig.getUserAgent());
      }
      if (this.mAppConfig.getVersion() != null) {
        requestBuilder.setVersion(this.mAppConfig.getVersion());
      }
      if (this.mAppConfig.getDf() != null) {
        requestBuilder.setDf(this.mAppConfig.getDf());
      }

       commonRequest = requestBuilder.build();
    }
    return commonRequest;
  }

  /**
   * Turns a serialized message into an encrypted POST and records it, in this order: create the
   * request, check for a pending card request, gzip, build the URL, encrypt, register under the
   * lock, post. A failing step returns -1, and every step except the second duplicate check also
   * reports an ErrorLog.
   */
  private long startRequest(long id, int requestType, String command, byte[] data) {
    long createId = id;
    // With no caller id, the current time in milliseconds seeds RequestFactory, and the id
    // actually used is read back from the request.
    if (createId == 0L) {
      createId = System.currentTimeMillis();
    }
    HttpRequest request = RequestFactory.newRequest(createId, requestType);
    long requestId = request.getId();
    if (checkExistSameRequrest(requestId, requestType)) {
      Logging.d("PbRequestManager", "startRequest error: Duplicate request");
      if (this.mListener != null) {
        ErrorLog errorLog = new ErrorLog();
        errorLog.setErrorCode(801704);
        errorLog.setErrorMsg("Duplicate request");
        this.mListener.onErrorLog(errorLog);
      }
      requestId = -1L;
    } else {
      request.setOnHttpRequestListener(this);
      byte[] zippedData = GZipUtils.compress(data);
      if (zippedData == null) {
        Logging.d("PbRequestManager", "startRequest error: gzip Data error");
        if (this.mListener != null) {
          ErrorLog errorLog = new ErrorLog();
          errorLog.setErrorCode(-1);
          errorLog.setErrorMsg("Send Data gZip Error");
          this.mListener.onErrorLog(errorLog);
        }
        requestId = -1L;
      } else {
        // The 17-digit timestamp goes into the URL and into the key, and is stored with the
        // request so the reply can be decrypted with it.
        String timestamp = TimeUtils.formatCurrentTime("yyyyMMddHHmmssSSS");
        StringBuilder urlBuilder = new StringBuilder();
        // With command 6007, for example, the URL is the endpoint followed by ?v=3.0&c=6007&t= and
        // the timestamp.
        urlBuilder.append(this.mOperationBlcUrl).append("?v=3.0&c=").append(command).append("&t=").append(timestamp);
        String url = urlBuilder.toString();

        // The key is the request timestamp followed by the compressed data length
        byte[] encryptedData = null;
        // For example, a 312-byte compressed payload gives a key of the 17 timestamp digits
        // followed by 312, 20 bytes in all.
        byte[] key = string2Bytes(timestamp + zippedData.length);
        if (key != null) {
          encryptedData = CryptoUtils.crypt(zippedData, key);
        }
        if (encryptedData == null) {
          Logging.d("PbRequestManager", "startRequest error: encrypt Data error");
          if (this.mListener != null) {
            ErrorLog errorLog = new ErrorLog();
            errorLog.setErrorCode(-1);
            errorLog.setErrorMsg("Send Data encrypt Error");
            this.mListener.onErrorLog(errorLog);
          }
          requestId = -1L;
        } else {
          boolean duplicate;
          // The check is repeated under the lock together with the insert, so two threads cannot
          // both register a card request after passing the first check.
          synchronized (SYN_LOCK) {
            duplicate = checkExistSameRequrest(requestId, requestType);
            if (!duplicate) {
              RequestInfo requestInfo = new RequestInfo();
              requestInfo.request = request;
              requestInfo.requestType = requestType;
              requestInfo.timestamp = timestamp;
              mRequestList.put(Long.valueOf(requestId), requestInfo);
            }
          }
          if (duplicate) {
            requestId = -1L;
          } else {
            // Posting happens outside the lock; the entry is already in the map, so even a fast
            // reply finds it.
            request.post(url, encryptedData);
          }

          if (Logging.isDebugLogging()) {
            Logging.d("PbRequestManager", "request.post url = " + url);
          }
        }
      }
    }
    return requestId;
  }

  /**
   * Sends an untracked GET of type 57; the three arrays are kept in fields for onFeedResult, which
   * combines them with the click id from the reply.
   */
  public void feedClickUrl(String url, JSONArray downloadStartUrls, JSONArray downloadSuccessUrls, JSONArray installSuccessUrls)
  {
    this.mInst_downstart_url = downloadStartUrls;
    this.mInst_downsucc_url = downloadSuccessUrls;
    this.mInst_installsucc_url = installSuccessUrls;
    HttpRequest request = RequestFactory.newRequest(57);
    request.setOnHttpRequestListener(this);
    request.get(url);
  }

  /**
   * Drops the tracking entry before reporting, so a failed card request no longer blocks new ones
   * and nothing later is matched to this id.
   */
  @Override
  public void onError(int errorCode, String errorMsg, HttpRequest request)
  {
    if (Logging.isDebugLogging()) {
      Logging.d("PbRequestManager", "onError : " + errorMsg);
    }
    synchronized (SYN_LOCK) {
      mRequestList.remove(Long.valueOf(request.getId()));
    }
    if (this.mListener != null) {
      ErrorLog errorLog = new ErrorLog();
      errorLog.setErrorCode(errorCode);
      errorLog.setErrorMsg(errorMsg);
      this.mListener.onErrorLog(errorLog);
    }
  }

  @Override
  public void onRequestEnd(HttpRequest request)
  {
    if (Logging.isDebugLogging())
      Logging.d("PbRequestManager", "onRequestEnd");
  }

  @Override
  public void onResponseStart(HttpRequest request)
  {
    if (Logging.isDebugLogging())
      Logging.d("PbRequestManager", "onResponseStart");
  }

  @Override
  public void onResult(byte[] data, HttpRequest request)
  {
    if (Logging.isDebugLogging())
      Logging.d("PbRequestManager", "onResult");
    // Feed replies have no map entry and are plain JSON, so they skip decryption.
    if (request.getType() == 57) {
      onFeedResult(data);
    } else {
      long requestId = request.getId();
      RequestInfo requestInfo;
      synchronized (SYN_LOCK) {
         // Get and remove happen together under the lock, so each tracked reply is handled at most
         // once; after a cancel the lookup finds null and the reply is dropped without a report.
         requestInfo = (RequestInfo)mRequestList.get(Long.valueOf(requestId));
        mRequestList.remove(Long.valueOf(requestId));
      }

      if (requestInfo != null) {
        // The key uses the length of the reply body, not of the sent payload: a 500-byte reply
        // gives the stored timestamp followed by 500.
        byte[] decryptedData = CryptoUtils.crypt(data, string2Bytes(requestInfo.timestamp + data.length));
        if (decryptedData == null) {
          Logging.d("PbRequestManager", "onResult error: encrypt Data error");
          if (this.mListener != null) {
            ErrorLog errorLog = new ErrorLog();
            errorLog.setErrorCode(-1);
            errorLog.setErrorMsg("Result encrypt Error");
            this.mListener.onErrorLog(errorLog);
          }
        } else {
          // This undoes the sending steps in reverse order: decrypt first, then decompress.
          byte[] unzippedData = GZipUtils.decompress(decryptedData);
          if (unzippedData == null) {
            Logging.d("PbRequestManager", "onResult error: unGZip Data error");
            if (this.mListener != null) {
              ErrorLog errorLog = new ErrorLog();
              errorLog.setErrorCode(-1);
              errorLog.setErrorMsg("Result unGZip Errorr");
              this.mListener.onErrorLog(errorLog);
            }
          } else {
            GeneratedMessageLite message = null;
            try {
              // The stored request type picks the response message; a type outside these four
              // leaves message null, and that null is still delivered below.
              switch (requestInfo.requestType) {
                case 56:
                  message = GetCardContentProtos.GetCardContentResponse.parseFrom(unzippedData);
                  if (Logging.isDebugLogging()) {
                    Logging.d("PbRequestManager", "Card LayoutContent Request Success");
                  }
                  break;
                case 60:
                  message = SearchSugConfigProtos.QuerySugConfigResponse.parseFrom(unzippedData);
                  if (Logging.isDebugLogging()) {
                    Logging.d("PbRequestManager", "QuerySugConfig Request Success");
                  }
                  break;
                case 61:
                  message = SearchSugProtos.QuerySugResponse.parseFrom(unzippedData);
                  if (Logging.isDebugLogging()) {
                    Logging.d("PbRequestManager", "QuerySug Request Success");
                  }
                  break;
                case 62:
                  message = AppSugProtos.AppSugResponse.parseFrom(unzippedData);
                  if (Logging.isDebugLogging())
                    Logging.d("PbRequestManager", "AppSug Request Success");
              }
            }
            catch (Exception exception) {
              if (Logging.isDebugLogging()) {
                Logging.e("PbRequestManager", "", exception);
              }
              if (this.mListener != null) {
                ErrorLog errorLog = new ErrorLog();
                errorLog.setErrorCode(-1);
                errorLog.setErrorMsg("Result ProtocolBuffer Parse Errorr");
                this.mListener.onErrorLog(errorLog);
              }
              // Returning here means the listener gets only the error, not a result.
              return;
            }
            // Result code 0 goes out with the request id and type, so the listener can tell which
            // call this answers.
            if (this.mListener != null)
              this.mListener.onResult(0, message, requestId, requestInfo.requestType);
          }
        }
      }
    }
  }

  /**
   * Expects JSON with ret 0 and a data object carrying dstlink and clickid. optInt gives 0 when
   * ret is absent, so a missing ret counts as success. A missing data object throws and is
   * swallowed by the catch. All three URL arrays must pack, or nothing is delivered.
   */
  private void onFeedResult(byte[] data)
  {
    if (data != null) {
      try {
        String json = EncodingUtils.getString(data, "utf-8");
        JSONObject response = new JSONObject(json);
        if (response.optInt("ret") == 0) {
          String dstLink = response.optJSONObject("data").optString("dstlink");
          String clickId = response.optJSONObject("data").optString("clickid");
          JSONArray downloadStartUrls = new JSONArray();
          if (packUrl(this.mInst_downstart_url, downloadStartUrls, clickId)) {
            JSONArray downloadSuccessUrls = new JSONArray();
            if (packUrl(this.mInst_downsucc_url, downloadSuccessUrls, clickId)) {
              JSONArray installSuccessUrls = new JSONArray();
              if (packUrl(this.mInst_installsucc_url, installSuccessUrls, clickId)) {
                // The listener receives the JSON text with the destination link and the three
                // packed arrays.
                JSONObject result = new JSONObject();
                result.put("url", dstLink);
                result.put("url_download_start", downloadStartUrls);
                result.put("url_download_success", downloadSuccessUrls);
                result.put("url_install_success", installSuccessUrls);
                if (this.mListener != null)
                  this.mListener.onResult(result.toString());
              }
            }
          }
        }
      }
      catch (Exception e) {
        if (Logging.isDebugLogging())
          e.printStackTrace();
      }
    }
  }

  /**
   * Takes the first two entries of source, the first with the click id appended and the second
   * unchanged, and drops any later entries. For example, source [p?c=, q] with click id 77 gives
   * [p?c=77, q]. Fewer than two entries returns false, and a null source throws out to the catch
   * in onFeedResult.
   */
  private boolean packUrl(JSONArray source, JSONArray target, String clickId)
  {
    try
    {
      if (source.length() >= 2) {
        target.put(source.get(0) + clickId);
        target.put(source.get(1));
        return true;
      }
    }
    catch (JSONException exception) {
      if (Logging.isDebugLogging()) {
        exception.printStackTrace();
      }
    }return false;
  }

  // Only one card request may be pending at a time
  private boolean checkExistSameRequrest(long requestId, int requestType)
  {
    // Only type 56 is checked: a tracked request of that type makes the answer true whatever its
    // id, and the id argument takes no part. Other types are never treated as duplicates.
    boolean flag = false;
    if (requestType == 56) {
      synchronized (SYN_LOCK) {
      if (!mRequestList.isEmpty())
        for (RequestInfo requestInfo : mRequestList.values()) {
          if ((requestInfo != null) && (requestInfo.request != null) && (requestInfo.request.getType() == requestType)) {
            flag = true;
            break;
          }
        }
      }
    }
    return flag;
  }

  /**
   * Returns null for null input and the UTF-8 bytes otherwise, falling back to the platform
   * default charset if UTF-8 is unsupported.
   */
  private static byte[] string2Bytes(String str)
  {
    Object bytes = null;
    try {
      bytes = str == null ? null : str.getBytes("utf-8");
    }
    catch (UnsupportedEncodingException exception) {
      bytes = str.getBytes();
    }
    return (byte[])bytes;
  }
}
