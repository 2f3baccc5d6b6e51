package com.belsanex.cn.ganga.offline.basic;

import android.app.Activity;

import com.belsanex.cn.ganga.offline.helper.SFGameExitListener;

/**
 * A channel's lifecycle hooks, called by the adapter tasks on the UI thread.
 */
public abstract class SFBasicAdapter
{
  public abstract void onInit(Activity paramActivity);

  public abstract void onPause(Activity paramActivity);

  public abstract void onResume(Activity paramActivity);

  public abstract void onDestroy(Activity paramActivity);

  public abstract void onShow(Activity paramActivity);

  /**
   * The player's choice comes back through the listener. ExitTask passes a wrapper here, not the
   * game's own listener.
   */
  public abstract void onExit(Activity paramActivity, SFGameExitListener paramSFGameExitListener);

  public abstract boolean isMusicEnabled(Activity paramActivity);
}
