package com.belsanex.cn.ganga.offline.adapter;

import android.app.Activity;

/**
 * Creates the named basic adapter through the shared factory and initializes it.
 */
final class LaunchTask
  implements Runnable
{
  private final Activity activity;
  private final String name;

  LaunchTask(Activity paramActivity, String paramString)
  {
    this.activity = paramActivity;
    this.name = paramString;
  }

  @Override
  public final void run()
  {
    // Runs onInit on every launch, even when the factory hands back an adapter that is already
    // initialized.
    AdapterFactory.getInstance().createBasicAdapter(this.activity, this.name).onInit(this.activity);
  }
}
