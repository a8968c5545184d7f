package com.iflytek.depend.common.pb;

/**
 * Both onResult variants and onError must be implemented. errCode is passed even on the success
 * path.
 */
public interface OnPbResultListener {
  
  /**
   * request pb result callback when result is success.
   * @param id
   * @param value
   * @param seqNo
   * @param errCode
   */
  public void onResult(int id, Object value, long seqNo, int errCode);
  
  /**
   * A success callback carrying only a string value, without id or sequence number.
   */
  public void onResult(String value);
  
  /**
   * request pb result callback when result is failure.
   * @param id
   * @param seqNo
   * @param errCode
   */
  public void onError(int id, long seqNo, int errCode);
}
