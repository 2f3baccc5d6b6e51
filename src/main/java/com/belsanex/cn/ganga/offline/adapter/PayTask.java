package com.belsanex.cn.ganga.offline.adapter;

import android.app.Activity;

import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;

/**
 * Pays the pay code through the channel's pay adapter; the result goes to the listener.
 */
final class PayTask
  implements Runnable
{
  private final Activity activity;
  private final String payCode;
  private final SFIPayResultListener listener;

  PayTask(Activity paramActivity, String paramString, SFIPayResultListener paramSFIPayResultListener)
  {
    this.activity = paramActivity;
    this.payCode = paramString;
    this.listener = paramSFIPayResultListener;
  }

  @Override
  public final void run()
  {
    // Always asks for the fixed name SFCommonInterfaceAdapter. The pay code reaches only pay,
    // never the choice of adapter.
    AdapterFactory.getInstance().createPayAdapter(this.activity, "SFCommonInterfaceAdapter").pay(this.activity, this.payCode, this.listener);
  }
}
