package com.belsanex.cn.ganga.offline.basic;

import android.content.Context;

/**
 * A channel's factory: makes the basic, pay and logo adapters of one billing channel.
 */
public interface SFIAdapterFactory
{
  /**
   * For the default factory this equals the parsed ChannelConstants.sfChannelId.
   */
  long getId();

  int getType();

  SFBasicAdapter createBasicAdapter(Context paramContext, String paramString);

  SFPayAdapter createPayAdapter(Context paramContext, String paramString);

  SFILogoAdapter createLogoAdapter(Context paramContext, String paramString);
}
