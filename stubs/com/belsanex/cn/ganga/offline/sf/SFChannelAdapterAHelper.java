// Stand-in for the pay SDK's default billing channel (package sf). It answers unpaid: pay and
// payWithDetails report onFailed and isPaid is false, unless a test's own call to setPaid says
// otherwise. Its lifecycle hooks log what they are called with, exit confirms at once.
package com.belsanex.cn.ganga.offline.sf;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.belsanex.cn.ganga.offline.adapter.AdapterHelper;
import com.belsanex.cn.ganga.offline.basic.SFBasicAdapter;
import com.belsanex.cn.ganga.offline.basic.SFIAdapterFactory;
import com.belsanex.cn.ganga.offline.basic.SFILogoAdapter;
import com.belsanex.cn.ganga.offline.basic.SFPayAdapter;
import com.belsanex.cn.ganga.offline.core.ChannelConstants;
import com.belsanex.cn.ganga.offline.core.ChannelSettings;
import com.belsanex.cn.ganga.offline.helper.SFGameExitListener;
import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;

/**
 * The default channel's factory: one cached basic adapter and one pay adapter.
 */
public final class SFChannelAdapterAHelper
  implements SFIAdapterFactory
{
  public static final String TAG = "SFChannel";
  private static boolean paid;
  private final SFBasicAdapter basicAdapter = new BasicAdapter();
  private final SFPayAdapter payAdapter = new PayAdapter();

  /** For tests only: whether the stand-in's billing answers paid. */
  public static void setPaid(boolean paramBoolean)
  {
    paid = paramBoolean;
  }

  @Override
  public final long getId()
  {
    return AdapterHelper.parseHexId(new String(ChannelConstants.sfChannelId));
  }

  @Override
  public final int getType()
  {
    return 0;
  }

  @Override
  public final SFBasicAdapter createBasicAdapter(Context paramContext, String paramString)
  {
    return this.basicAdapter;
  }

  @Override
  public final SFPayAdapter createPayAdapter(Context paramContext, String paramString)
  {
    return this.payAdapter;
  }

  @Override
  public final SFILogoAdapter createLogoAdapter(Context paramContext, String paramString)
  {
    return new SFILogoAdapter() {};
  }

  private static final class BasicAdapter extends SFBasicAdapter
  {
    @Override
    public final void onInit(Activity paramActivity)
    {
      Log.v(TAG, "onInit enabled=" + ChannelSettings.isEnabled());
    }

    @Override
    public final void onPause(Activity paramActivity)
    {
      Log.v(TAG, "onPause");
    }

    @Override
    public final void onResume(Activity paramActivity)
    {
      Log.v(TAG, "onResume");
    }

    @Override
    public final void onDestroy(Activity paramActivity)
    {
      Log.v(TAG, "onDestroy");
    }

    @Override
    public final void onShow(Activity paramActivity)
    {
      Log.v(TAG, "onShow");
    }

    @Override
    public final void onExit(Activity paramActivity, SFGameExitListener paramSFGameExitListener)
    {
      paramSFGameExitListener.onGameExit(true);
    }

    @Override
    public final boolean isMusicEnabled(Activity paramActivity)
    {
      return true;
    }
  }

  private static final class PayAdapter extends SFPayAdapter
  {
    @Override
    public final void pay(Activity paramActivity, String paramString, SFIPayResultListener paramSFIPayResultListener)
    {
      if (paid) paramSFIPayResultListener.onSuccess(paramString);
      else paramSFIPayResultListener.onFailed(paramString);
    }

    @Override
    public final void payWithDetails(Activity paramActivity, String paramString1, int paramInt, String paramString2, String paramString3, SFIPayResultListener paramSFIPayResultListener)
    {
      pay(paramActivity, paramString3, paramSFIPayResultListener);
    }

    @Override
    public final boolean isPaid(Activity paramActivity, String paramString)
    {
      return paid;
    }
  }
}
