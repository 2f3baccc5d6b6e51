package com.belsanex.cn.ganga.offline.basic;

/**
 * Holds the pay-in-progress flag: set by AdapterHelper.pay, cleared by the result listener.
 */
public final class SFUtilsInterface
{
  /**
   * Static, so one flag is shared by every activity in the process.
   */
  private static boolean inPay;

  public static boolean ip()
  {
    return inPay;
  }

  public static void sp(boolean paramBoolean)
  {
    inPay = paramBoolean;
  }
}
