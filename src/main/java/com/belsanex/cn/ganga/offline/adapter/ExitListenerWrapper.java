/*
 * Wraps a game's exit listener so that a confirmed exit first tears down extra adapters. On true
 * it destroys the built-in adapter when that adapter differs from the channel's, then destroys the
 * adapter of the factory that createPayAdapter swapped out, if any. The game's listener is then
 * called with the same flag.
 */
package com.belsanex.cn.ganga.offline.adapter;

import android.app.Activity;

import com.belsanex.cn.ganga.offline.basic.SFBasicAdapter;
import com.belsanex.cn.ganga.offline.basic.SFIAdapterFactory;
import com.belsanex.cn.ganga.offline.helper.SFGameExitListener;
import com.belsanex.cn.ganga.offline.sf.SFFactoryProvider;

final class ExitListenerWrapper
  implements SFGameExitListener
{
  private final Activity activity;
  private final SFGameExitListener listener;

  ExitListenerWrapper(Activity paramActivity, SFGameExitListener paramSFGameExitListener)
  {
    this.activity = paramActivity;
    this.listener = paramSFGameExitListener;
  }

  @Override
  public final void onGameExit(boolean paramBoolean) {
    if (paramBoolean) {
      SFBasicAdapter localSFBasicAdapter = AdapterFactory.getInstance().createBasicAdapter(this.activity, "SFCommonInterfaceAdapter");
      SFFactoryProvider.getInstance();
      if (localSFBasicAdapter != SFFactoryProvider.getFactory().createBasicAdapter(this.activity, "SFCommonInterfaceAdapter"))
        AdapterHelper.getBasicAdapter(this.activity, true).onDestroy(this.activity);
    }
    if (paramBoolean) {
      // Non-null only after createPayAdapter replaced the channel factory; its adapter is
      // requested with an empty name just to call onDestroy.
      SFIAdapterFactory localSFIAdapterFactory = AdapterFactory.getInstance().getPreviousFactory();
      if (localSFIAdapterFactory != null) {
        localSFIAdapterFactory.createBasicAdapter(this.activity, "").onDestroy(this.activity);
      }
    }

    // The game's listener is called for both true and false.
    this.listener.onGameExit(paramBoolean);
  }
}
