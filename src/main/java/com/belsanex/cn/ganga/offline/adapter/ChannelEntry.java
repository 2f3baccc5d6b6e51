package com.belsanex.cn.ganga.offline.adapter;

/**
 * One entry of the channel list: a channel id and the factory class that serves it.
 */
public final class ChannelEntry
{
  /**
   * Parsed with AdapterHelper.parseHexId from the text before the first ':' of a channels entry.
   */
  public final long channelId;
  public final String factoryClassName;

  public ChannelEntry(long paramLong, String paramString)
  {
    this.channelId = paramLong;
    this.factoryClassName = paramString;
  }
}
