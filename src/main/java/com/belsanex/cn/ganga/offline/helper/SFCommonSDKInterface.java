package com.belsanex.cn.ganga.offline.helper;

import android.app.Activity;

import com.belsanex.cn.ganga.offline.adapter.AdapterHelper;

/**
 * The game's entry point to the pay SDK.
 */
public final class SFCommonSDKInterface
{
  /**
   * Results go to the listener. A call made while a pay is still pending produces no result at
   * all.
   */
  public static void pay(Activity paramActivity, String paramString, SFIPayResultListener paramSFIPayResultListener)
  {
    AdapterHelper.pay(paramActivity, paramString, paramSFIPayResultListener);
  }
}
