/*
 * Carries one detailed pay request. The constructor stores the activity, pay code, price, item
 * name, custom params and listener, and run passes all six unchanged to the pay adapter that the
 * shared factory returns for the fixed name "SFCommonInterfaceAdapter".
 */
package com.belsanex.cn.ganga.offline.adapter;

import android.app.Activity;

import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;

/**
 * Pays a priced item through the channel's pay adapter; the result goes to the listener.
 */
final class PayWithDetailsTask
  implements Runnable
{
  private final Activity activity;
  private final String payCode;
  /**
   * Passed through as given, with no unit or range check here; the test pays 600 with an empty pay
   * code.
   */
  private final int price;
  private final String itemName;
  private final String customParams;
  private final SFIPayResultListener listener;

  PayWithDetailsTask(Activity paramActivity, String paramString1, int paramInt, String paramString2, String paramString3, SFIPayResultListener paramSFIPayResultListener)
  {
    this.activity = paramActivity;
    this.payCode = paramString1;
    this.price = paramInt;
    this.itemName = paramString2;
    this.customParams = paramString3;
    this.listener = paramSFIPayResultListener;
  }

  @Override
  public final void run()
  {
    // The factory is asked again on every run, so whichever pay adapter it returns at that moment
    // gets the call.
    AdapterFactory.getInstance().createPayAdapter(this.activity, "SFCommonInterfaceAdapter").payWithDetails(this.activity, this.payCode, this.price, this.itemName, this.customParams, this.listener);
  }
}
