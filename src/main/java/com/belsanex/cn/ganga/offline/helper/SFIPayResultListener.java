package com.belsanex.cn.ganga.offline.helper;

/**
 * Receives the result of one pay call.
 */
public abstract class SFIPayResultListener
{
  /**
   * The string is the pay code, or the custom params of that call.
   */
  public abstract void onSuccess(String paramString);

  public abstract void onFailed(String paramString);

  public abstract void onCanceled(String paramString);
}
