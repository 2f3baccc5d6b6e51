/*
 * Sends onShow to the channel adapter first, then to the default adapter, but only when the
 * factory check below finds two distinct adapter objects.
 */
package com.belsanex.cn.ganga.offline.adapter;

import android.app.Activity;

import com.belsanex.cn.ganga.offline.basic.SFBasicAdapter;
import com.belsanex.cn.ganga.offline.sf.SFFactoryProvider;

/**
 * Shows the channel adapter, then the default adapter only when it is a different instance.
 */
final class ShowTask
  implements Runnable
{
  private final Activity activity;

  ShowTask(Activity paramActivity)
  {
    this.activity = paramActivity;
  }

  @Override
  public final void run()
  {
    AdapterHelper.getBasicAdapter(this.activity, false).onShow(this.activity);
    SFBasicAdapter localSFBasicAdapter = AdapterFactory.getInstance().createBasicAdapter(this.activity, "SFCommonInterfaceAdapter");
    SFFactoryProvider.getInstance();
    // This compares identity: when both factories hand back the same object, the second onShow is
    // skipped, so one shared adapter logs onShow only once.
    if (localSFBasicAdapter != SFFactoryProvider.getFactory().createBasicAdapter(this.activity, "SFCommonInterfaceAdapter"))
      AdapterHelper.getBasicAdapter(this.activity, true).onShow(this.activity);
  }
}
