package com.belsanex.cn.ganga.offline.core;

/**
 * Settings that the game hands to the channel before its adapters initialize.
 */
public final class ChannelSettings
{
  /**
   * Static and false until setEnabled is called.
   */
  private static boolean enabled;

  public static void setEnabled(boolean paramBoolean)
  {
    enabled = paramBoolean;
  }

  public static boolean isEnabled()
  {
    return enabled;
  }
}
