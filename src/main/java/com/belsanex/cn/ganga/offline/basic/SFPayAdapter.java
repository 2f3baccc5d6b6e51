package com.belsanex.cn.ganga.offline.basic;

import android.app.Activity;

import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;

/**
 * A channel's billing: each pay reports its result to the listener it is given.
 */
public abstract class SFPayAdapter
{
  /**
   * AdapterHelper.pay starts no further pay until the result clears the pay-in-progress flag in
   * SFUtilsInterface.
   */
  public abstract void pay(Activity paramActivity, String paramString, SFIPayResultListener paramSFIPayResultListener);

  public abstract void payWithDetails(Activity paramActivity, String paramString1, int paramInt, String paramString2, String paramString3, SFIPayResultListener paramSFIPayResultListener);

  public abstract boolean isPaid(Activity paramActivity, String paramString);
}
