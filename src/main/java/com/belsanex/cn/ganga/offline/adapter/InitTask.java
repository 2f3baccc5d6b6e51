/*
 * Runnable posted by initAdapters that stores the given flag in ChannelSettings, then calls onInit
 * on the channel's basic adapter and, when the built-in factory gives a different adapter object,
 * on that one as well.
 */
package com.belsanex.cn.ganga.offline.adapter;

import android.app.Activity;

import com.belsanex.cn.ganga.offline.basic.SFBasicAdapter;
import com.belsanex.cn.ganga.offline.core.ChannelSettings;
import com.belsanex.cn.ganga.offline.sf.SFFactoryProvider;

final class InitTask
  implements Runnable
{
  private final boolean enabled;
  private final Activity activity;

  InitTask(boolean paramBoolean, Activity paramActivity)
  {
    this.enabled = paramBoolean;
    this.activity = paramActivity;
  }

  @Override
  public final void run() {
    // Set before getBasicAdapter, whose first call may create the factory and adapter.
    ChannelSettings.setEnabled(this.enabled);
    AdapterHelper.getBasicAdapter(this.activity, false).onInit(this.activity);
    SFBasicAdapter localSFBasicAdapter = AdapterFactory.getInstance().createBasicAdapter(this.activity, "SFCommonInterfaceAdapter");
    SFFactoryProvider.getInstance();
    if (localSFBasicAdapter != SFFactoryProvider.getFactory().createBasicAdapter(this.activity, "SFCommonInterfaceAdapter"))
      AdapterHelper.getBasicAdapter(this.activity, true).onInit(this.activity);
  }
}
