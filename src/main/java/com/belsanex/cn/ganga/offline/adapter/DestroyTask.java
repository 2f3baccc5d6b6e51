/*
 * Runnable posted by destroyAdapters that calls onDestroy on the channel's basic adapter and then,
 * if the built-in factory yields a different adapter object, on that one too.
 */
package com.belsanex.cn.ganga.offline.adapter;

import android.app.Activity;

import com.belsanex.cn.ganga.offline.basic.SFBasicAdapter;
import com.belsanex.cn.ganga.offline.sf.SFFactoryProvider;

final class DestroyTask
  implements Runnable
{
  private final Activity activity;

  DestroyTask(Activity paramActivity)
  {
    this.activity = paramActivity;
  }

  @Override
  public final void run()
  {
    AdapterHelper.getBasicAdapter(this.activity, false).onDestroy(this.activity);
    SFBasicAdapter localSFBasicAdapter = AdapterFactory.getInstance().createBasicAdapter(this.activity, "SFCommonInterfaceAdapter");
    SFFactoryProvider.getInstance();
    // The check compares references, so when the channel factory is the built-in one, onDestroy is
    // not repeated on the same adapter.
    if (localSFBasicAdapter != SFFactoryProvider.getFactory().createBasicAdapter(this.activity, "SFCommonInterfaceAdapter"))
      AdapterHelper.getBasicAdapter(this.activity, true).onDestroy(this.activity);
  }
}
