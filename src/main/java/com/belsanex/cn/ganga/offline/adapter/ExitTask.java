package com.belsanex.cn.ganga.offline.adapter;

import android.app.Activity;

import com.belsanex.cn.ganga.offline.helper.SFGameExitListener;

/**
 * Asks the channel adapter to exit; the wrapper tears down the rest and tells the game.
 */
final class ExitTask
  implements Runnable
{
  private final Activity activity;
  private final SFGameExitListener listener;

  ExitTask(Activity paramActivity, SFGameExitListener paramSFGameExitListener)
  {
    this.activity = paramActivity;
    this.listener = paramSFGameExitListener;
  }

  @Override
  public final void run()
  {
    // Always asks the channel adapter (false), not the default one. The wrapper, not this task,
    // reports to the game's listener.
    AdapterHelper.getBasicAdapter(this.activity, false).onExit(this.activity, new ExitListenerWrapper(this.activity, this.listener));
  }
}
