/*
 * Chooses and caches the factories that build channel adapters, either by loading a class named in
 * ChannelConfig through the context's class loader or by taking the built-in factory from
 * SFFactoryProvider. Basic and pay adapters share one cached factory field, so whichever of
 * createBasicAdapter or createPayAdapter runs first fixes it. Logo adapters use a separate field,
 * whose class name is resolved from the configured channel list. createPayAdapter can later
 * replace the shared factory with the built-in one and keep the replaced factory in
 * previousFactory, so exit handling can still destroy it.
 */
package com.belsanex.cn.ganga.offline.adapter;

import android.content.Context;
import android.util.Log;

import com.belsanex.cn.ganga.offline.basic.SFBasicAdapter;
import com.belsanex.cn.ganga.offline.basic.SFIAdapterFactory;
import com.belsanex.cn.ganga.offline.basic.SFILogoAdapter;
import com.belsanex.cn.ganga.offline.basic.SFPayAdapter;
import com.belsanex.cn.ganga.offline.core.ChannelConfig;
import com.belsanex.cn.ganga.offline.core.ChannelConstants;
import com.belsanex.cn.ganga.offline.sf.SFChannelAdapterAHelper;
import com.belsanex.cn.ganga.offline.sf.SFFactoryProvider;

import java.util.Iterator;

public final class AdapterFactory implements SFIAdapterFactory
{
  /**
   * Lazily created by getInstance on its first call and reused afterwards.
   */
  private static AdapterFactory instance;
  /**
   * Set only when createPayAdapter swaps in the built-in factory; stays null otherwise.
   */
  private SFIAdapterFactory previousFactory = null;
  /**
   * Shared by basic and pay adapter creation, so a swap made for payments also changes every later
   * basic adapter.
   */
  private SFIAdapterFactory basicFactory;
  /**
   * Resolved and cached on the first createLogoAdapter call, independently of basicFactory.
   */
  private SFIAdapterFactory logoFactory;

  public final SFIAdapterFactory getPreviousFactory()
  {
    return this.previousFactory;
  }

  @Override
  public final long getId()
  {
    // These fixed values describe this dispatching factory itself; the id check in
    // createPayAdapter reads the cached delegate's getId, not this one.
    return 0L;
  }

  @Override
  public final int getType()
  {
    return 0;
  }

  // Instantiates the named factory class; any failure is logged with its cause and yields null.
  private static SFIAdapterFactory loadFactory(Context paramContext, String paramString)
  {
    try {
      // newInstance needs an accessible no-argument constructor; a missing class, a failing
      // constructor or a failed cast all land in the catch.
      return (SFIAdapterFactory)paramContext.getClassLoader().loadClass(paramString).newInstance();
    } catch (Throwable localThrowable) {
      Log.e("AdapterFactory", "APK Exception: " + paramString, localThrowable);
      return null;
    }
  }

  @Override
  public final SFBasicAdapter createBasicAdapter(Context paramContext, String paramString)
  {
    if (this.basicFactory == null) {
      String str = ChannelConfig.getInstance().getFactoryClassName(paramContext);
      // The built-in helper's class name means no reflection is done and the provider's factory is
      // used directly.
      if (!str.equals(SFChannelAdapterAHelper.class.getName())) {
        this.basicFactory = loadFactory(paramContext, str);
        // A failed load is reported here rather than as a NullPointerException below.
        if (this.basicFactory == null)
          throw new RuntimeException("APK Exception");
      }
      else
      {
        // The provider's getInstance result is discarded; only the static getFactory supplies the
        // factory.
        SFFactoryProvider.getInstance();
        this.basicFactory = SFFactoryProvider.getFactory();
      }
    }

    return this.basicFactory.createBasicAdapter(paramContext, paramString);
  }

  @Override
  public final SFPayAdapter createPayAdapter(Context paramContext, String paramString)
  {
    // On the first call the factory is only loaded; the id comparison below runs only when a
    // factory was already cached.
    if (this.basicFactory == null) {
      String str = ChannelConfig.getInstance().getFactoryClassName(paramContext);
      if (str.equals(SFChannelAdapterAHelper.class.getName())) {
        SFFactoryProvider.getInstance();
        this.basicFactory = SFFactoryProvider.getFactory();
      }
      else {
        this.basicFactory = loadFactory(paramContext, str);
      }
    } else if ((this.basicFactory.getId() != AdapterHelper.parseHexId(new String(ChannelConstants.sfChannelId))) && (ChannelConfig.getInstance().isDefaultPayEnabled(paramContext)))
    {
      // Keep the channel factory so it can still be destroyed on exit.
      this.previousFactory = this.basicFactory;
      // Because basicFactory is shared, this swap also changes what createBasicAdapter and the
      // lifecycle tasks use from now on.
      SFFactoryProvider.getInstance();
      this.basicFactory = SFFactoryProvider.getFactory();
    }

    return this.basicFactory.createPayAdapter(paramContext, paramString);
  }

  @Override
  public final SFILogoAdapter createLogoAdapter(Context paramContext, String paramString)
  {
    if (this.logoFactory == null) {
      SFFactoryProvider.getInstance();
      ChannelConfig localConfig = ChannelConfig.getInstance();
      String str1;
      // The resolved name is stored on the shared ChannelConfig, so this lookup runs only while
      // that field is still null.
      if (localConfig.logoFactoryClassName == null) {
        str1 = localConfig.getDefaultFactoryClassName(paramContext);
        // The channel list is searched only when the config is loaded, the channel type is 1 and a
        // list exists; the first entry with a matching channelId wins.
        if ((localConfig.isLoaded()) && (localConfig.channelInfo.channelType == 1) && (localConfig.channels != null)) {
          Iterator<ChannelEntry> localIterator = localConfig.channels.iterator();

          while (localIterator.hasNext()) {
            ChannelEntry localEntry = localIterator.next();
            if (localConfig.channelInfo.channelId == localEntry.channelId) {
              localConfig.logoFactoryClassName = localEntry.factoryClassName;
              break;
            }
          }
          // With no list match, the SF channel id falls back to the built-in helper class; only
          // then is the default name from getDefaultFactoryClassName used.
          if ((localConfig.logoFactoryClassName == null) && 
            (localConfig.channelInfo.channelId == AdapterHelper.parseHexId(new String(ChannelConstants.sfChannelId)))) {
            localConfig.logoFactoryClassName = SFChannelAdapterAHelper.class.getName();
          }

        }

        if (localConfig.logoFactoryClassName == null) {
          localConfig.logoFactoryClassName = str1;
        }
      }
      str1 = localConfig.logoFactoryClassName;
      if (!str1.equals(SFChannelAdapterAHelper.class.getName())) {
        this.logoFactory = loadFactory(paramContext, str1);
        // A failed load here is only logged, unlike createBasicAdapter, which throws.
        if (this.logoFactory == null)
          Log.v("LOGO", "APK Exception");
      }
      else
      {
        SFFactoryProvider.getInstance();
        this.logoFactory = SFFactoryProvider.getFactory();
      }
    }

    return this.logoFactory.createLogoAdapter(paramContext, paramString);
  }

  public static AdapterFactory getInstance()
  {
    if (instance == null) {
      instance = new AdapterFactory();
    }
    return instance;
  }
}
