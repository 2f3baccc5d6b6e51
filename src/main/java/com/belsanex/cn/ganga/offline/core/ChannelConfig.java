/*
 * Loads the channel configuration once per process and exposes the result as mutable public
 * fields. isDefaultPayEnabled and getDefaultFactoryClassName trigger the load on first use;
 * getFactoryClassName reads the resource without loading. If the file is missing, loaded stays
 * false and channelInfo and channels stay null.
 */
package com.belsanex.cn.ganga.offline.core;

import android.content.Context;
import android.util.Log;

import com.belsanex.cn.ganga.offline.adapter.AdapterHelper;
import com.belsanex.cn.ganga.offline.adapter.ChannelEntry;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The channel's config: the factory class name from the string resource sf_class_name, and the
 * channel id and type, default-pay switch and channel list from one assets file, read once.
 */
public final class ChannelConfig
{
  private static final String FILE_NAME = "sf_channel.properties";
  private static ChannelConfig instance;
  public AdapterHelper channelInfo;
  public List<ChannelEntry> channels;
  public String logoFactoryClassName;
  /**
   * Set true only at the very end of a complete parse. The test in this package writes it
   * directly.
   */
  boolean loaded;
  /**
   * Marks that a load was attempted, even a failed one, so a missing or bad file is never retried.
   */
  private boolean read;
  private boolean defaultPayEnabled;

  public static ChannelConfig getInstance()
  {
    if (instance == null) {
      instance = new ChannelConfig();
    }
    return instance;
  }

  public final String getFactoryClassName(Context paramContext)
  {
    // When the resource is absent, getIdentifier yields 0, and getString then throws
    // Resources.NotFoundException.
    return paramContext.getString(paramContext.getResources().getIdentifier("sf_class_name", "string", paramContext.getPackageName()));
  }

  public final String getDefaultFactoryClassName(Context paramContext)
  {
    load(paramContext);
    return getFactoryClassName(paramContext);
  }

  public final boolean isDefaultPayEnabled(Context paramContext)
  {
    load(paramContext);
    return this.defaultPayEnabled;
  }

  public final boolean isLoaded()
  {
    return this.loaded;
  }

  // channels holds "id:factoryClassName" entries separated by ';', in the order they are searched.
  private void load(Context paramContext)
  {
    if (this.read) return;
    // Set before the file is opened, so the early return and any parse exception still count as
    // the one load.
    this.read = true;
    Properties localProperties = new Properties();
    try {
      InputStream localInputStream = paramContext.getAssets().open(FILE_NAME);
      try {
        localProperties.load(localInputStream);
      } finally {
        localInputStream.close();
      }
    } catch (IOException localIOException) {
      Log.v("SFConfig", "no " + FILE_NAME);
      // Returns before loaded is set, so isLoaded keeps reporting false.
      return;
    }
    this.channelInfo = new AdapterHelper();
    // A missing channelId property parses as 0, since parseHexId(null) returns 0.
    this.channelInfo.channelId = AdapterHelper.parseHexId(localProperties.getProperty("channelId"));
    // A non-numeric type throws NumberFormatException, which this method does not catch; read is
    // already true, so loaded stays false.
    this.channelInfo.channelType = Integer.parseInt(localProperties.getProperty("channelType", "0"));
    // Only "true", in any letter case, enables default pay; a missing key gives false.
    this.defaultPayEnabled = Boolean.parseBoolean(localProperties.getProperty("defaultPay"));
    this.channels = new ArrayList<ChannelEntry>();
    // For example, "1f:pkg.F;:x;junk" gives one entry with id 0x1F and class "pkg.F". ":x" is
    // skipped because its colon sits at index 0, and "junk" is skipped because it has no colon.
    for (String str : localProperties.getProperty("channels", "").split(";")) {
      int i = str.indexOf(':');
      if (i > 0) {
        this.channels.add(new ChannelEntry(AdapterHelper.parseHexId(str.substring(0, i).trim()), str.substring(i + 1).trim()));
      }
    }
    this.loaded = true;
  }
}
