// Stand-in for the pay SDK's default billing channel (package sf): hands out its one shared factory.
package com.belsanex.cn.ganga.offline.sf;

import com.belsanex.cn.ganga.offline.basic.SFIAdapterFactory;

/**
 * Holds the default channel's shared factory.
 */
public final class SFFactoryProvider
{
  private static SFFactoryProvider instance;
  private final SFChannelAdapterAHelper factory = new SFChannelAdapterAHelper();

  public static SFFactoryProvider getInstance()
  {
    if (instance == null) {
      instance = new SFFactoryProvider();
    }
    return instance;
  }

  public static SFIAdapterFactory getFactory()
  {
    return getInstance().factory;
  }
}
