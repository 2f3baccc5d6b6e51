package com.belsanex.cn.ganga.offline.core;

/**
 * Fixed ids of the SDK.
 */
public final class ChannelConstants
{
  /** The SDK's own default channel, as a GUID; read with AdapterHelper.parseHexId. */
  public static final char[] sfChannelId = "{6d1f0c3a-9b42-4e7a-b8c5-2a7e91f04d63}".toCharArray();
}
