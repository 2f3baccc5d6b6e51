/*
 * Static entry points the game calls to drive channel adapters, all reaching them through the
 * AdapterFactory singleton. Lifecycle, pay, launch, show and exit requests are posted as tasks to
 * the activity's UI thread, while isPaid2, isMusicEnabled and getBasicAdapter run on the caller's
 * thread. The lifecycle tasks use getBasicAdapter to reach both the channel's adapter and the
 * built-in one.
 */
package com.belsanex.cn.ganga.offline.adapter;

import android.app.Activity;
import android.content.Context;

import com.belsanex.cn.ganga.offline.basic.SFBasicAdapter;
import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;
import com.belsanex.cn.ganga.offline.helper.SFGameExitListener;
import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;
import com.belsanex.cn.ganga.offline.sf.SFFactoryProvider;

public class AdapterHelper
{
  public long channelId;
  public int channelType;

  // Strips GUID punctuation and reads at most the first 16 hex digits as a long.
  public static long parseHexId(String paramString)
  {
    if (paramString == null) return 0L;

    String str = paramString.replace("{", "");
    str = str.replace("}", "");
    str = str.replace("-", "");
    // Short inputs are parsed whole, e.g. "{ab-cd}" becomes "abcd" and yields 43981; characters
    // past the sixteenth are ignored.
    if (str.length() < 16) return Long.parseLong(str, 16);

    // Parsing two 8-digit halves avoids parseLong overflow when the top digit is 8 or above:
    // "ffffffffffffffff" gives 0xffffffff shifted left by 32, ORed with 0xffffffff, which is -1
    // instead of an exception.
    return Long.parseLong(str.substring(0, 8), 16) << 32 | Long.parseLong(str.substring(8, 16), 16);
  }

  public static String loadSafeName(Context paramContext)
  {
    String str = null;
    try {
      // invoke with a null target calls getSafeName as a static method; a missing class or method,
      // or a non-String result, leaves the result null.
      str = (String)paramContext.getClassLoader().loadClass("com.belsanex.cn.ganga.offline.builder.Builder").getMethod("getSafeName").invoke(null);
    }
    catch (Throwable localThrowable)
    {
    }return str;
  }

  public static boolean isPaid2(Activity paramActivity, String paramString)
  {
    // Runs synchronously and goes through createPayAdapter, so it can trigger that method's
    // factory swap.
    return AdapterFactory.getInstance().createPayAdapter(paramActivity, "SFCommonInterfaceAdapter").isPaid(paramActivity, paramString);
  }

  public static void pay(Activity paramActivity, String paramString, SFIPayResultListener paramSFIPayResultListener)
  {
    // The task is posted only when SFUtilsInterface.ip() returns false, and sp(true) is called
    // before posting; UnityPayCallback calls sp(false) on every result.
    if (!SFUtilsInterface.ip()) {
      SFUtilsInterface.sp(true);
      paramActivity.runOnUiThread(new PayTask(paramActivity, paramString, paramSFIPayResultListener));
    }
  }

  public static void launchAdapter(Activity paramActivity, String paramString)
  {
    paramActivity.runOnUiThread(new LaunchTask(paramActivity, paramString));
  }

  public static void payWithDetails(Activity paramActivity, String paramString1, int paramInt, String paramString2, String paramString3, SFIPayResultListener paramSFIPayResultListener)
  {
    // Unlike pay, this path does not consult SFUtilsInterface before posting.
    paramActivity.runOnUiThread(new PayWithDetailsTask(paramActivity, paramString1, paramInt, paramString2, paramString3, paramSFIPayResultListener));
  }

  public static void destroyAdapters(Activity paramActivity)
  {
    paramActivity.runOnUiThread(new DestroyTask(paramActivity));
  }

  public static void exitGame(Activity paramActivity, SFGameExitListener paramSFGameExitListener)
  {
    paramActivity.runOnUiThread(new ExitTask(paramActivity, paramSFGameExitListener));
  }

  public static void initAdapters(Activity paramActivity, boolean paramBoolean)
  {
    paramActivity.runOnUiThread(new InitTask(paramBoolean, paramActivity));
  }

  public static void pauseAdapters(Activity paramActivity)
  {
    paramActivity.runOnUiThread(new PauseTask(paramActivity));
  }

  public static void resumeAdapters(Activity paramActivity)
  {
    paramActivity.runOnUiThread(new ResumeTask(paramActivity));
  }

  public static boolean isMusicEnabled(Activity paramActivity)
  {
    SFBasicAdapter localSFBasicAdapter = getBasicAdapter(paramActivity, false);
    // With no channel adapter, music is reported as enabled.
    boolean enabled = true;
    if (localSFBasicAdapter != null) {
      enabled = localSFBasicAdapter.isMusicEnabled(paramActivity);
    }
    return enabled;
  }

  public static void showAdapters(Activity paramActivity)
  {
    paramActivity.runOnUiThread(new ShowTask(paramActivity));
  }

  // true selects the default SF factory, false the channel's factory.
  static SFBasicAdapter getBasicAdapter(Activity paramActivity, boolean paramBoolean)
  {
    if (paramBoolean) {
      SFFactoryProvider.getInstance();
      return SFFactoryProvider.getFactory().createBasicAdapter(paramActivity, "SFCommonInterfaceAdapter");
    }
    return AdapterFactory.getInstance().createBasicAdapter(paramActivity, "SFCommonInterfaceAdapter");
  }
}
