/*
 * Robolectric tests of the offline pay SDK, run against SFChannelAdapterAHelper. That helper's
 * static paid flag decides whether a pay succeeds or fails, and its log tag records lifecycle
 * calls. setUp clears the in-pay flag and the paid flag before each test, because both are static.
 * The tests cover the pay entry points, the Unity callback, lifecycle and exit, factory choice,
 * parseHexId, and the logo factory that createLogoAdapter records in ChannelConfig.
 */
package com.belsanex.cn.ganga.offline.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.belsanex.cn.ganga.offline.adapter.AdapterFactory;
import com.belsanex.cn.ganga.offline.adapter.AdapterHelper;
import com.belsanex.cn.ganga.offline.adapter.ChannelEntry;
import com.belsanex.cn.ganga.offline.adapter.UnityPayCallback;
import com.belsanex.cn.ganga.offline.basic.SFBasicAdapter;
import com.belsanex.cn.ganga.offline.basic.SFIAdapterFactory;
import com.belsanex.cn.ganga.offline.basic.SFILogoAdapter;
import com.belsanex.cn.ganga.offline.basic.SFPayAdapter;
import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;
import com.belsanex.cn.ganga.offline.helper.SFCommonSDKInterface;
import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;
import com.belsanex.cn.ganga.offline.sf.SFChannelAdapterAHelper;
import com.belsanex.cn.ganga.offline.sf.SFFactoryProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PaySdkTest {
  private Activity activity;
  /**
   * Collects each result in call order, as a word followed by the string passed to the listener.
   */
  private final List<String> results = new ArrayList<String>();
  // Records results and, like a listener that forgot, leaves the pay-in-progress flag set.
  private final SFIPayResultListener listener = new SFIPayResultListener() {
    @Override public void onSuccess(String paramString) { results.add("success " + paramString); }
    @Override public void onFailed(String paramString) { results.add("failed " + paramString); }
    @Override public void onCanceled(String paramString) { results.add("canceled " + paramString); }
  };

  @Before
  public void setUp() {
    activity = Robolectric.setupActivity(Activity.class);
    SFUtilsInterface.sp(false);
    SFChannelAdapterAHelper.setPaid(false);
  }

  /**
   * Keeps only the message text logged under the helper's tag.
   */
  private static List<String> channelLog() {
    List<String> list = new ArrayList<String>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(SFChannelAdapterAHelper.TAG)) list.add(item.msg);
    return list;
  }

  @Test
  public void payResultReachesListenerAndSecondPayWaitsForIt() {
    SFCommonSDKInterface.pay(activity, "5", listener);
    // Produces no result: listener never clears the in-pay flag, so this second pay does not reach
    // the adapter.
    SFCommonSDKInterface.pay(activity, "6", listener);
    assertEquals(Arrays.asList("failed 5"), results);
    // Clears the flag by hand, as a well-behaved listener would, so the next pay goes through.
    SFUtilsInterface.sp(false);
    SFChannelAdapterAHelper.setPaid(true);
    SFCommonSDKInterface.pay(activity, "7", listener);
    assertEquals(Arrays.asList("failed 5", "success 7"), results);
  }

  @Test
  public void payWithDetailsAndIsPaid2UseThePayAdapter() {
    // The result string is the custom params ("order-9"), not the empty pay code.
    AdapterHelper.payWithDetails(activity, "", 600, "coins", "order-9", listener);
    // isPaid2 follows the helper's static paid flag.
    assertFalse(AdapterHelper.isPaid2(activity, "1"));
    SFChannelAdapterAHelper.setPaid(true);
    AdapterHelper.payWithDetails(activity, "", 600, "coins", "order-10", listener);
    assertTrue(AdapterHelper.isPaid2(activity, "1"));
    assertEquals(Arrays.asList("failed order-9", "success order-10"), results);
  }

  @Test
  public void unityResultsReachTheNamedObjectAsJson() {
    UnityPayCallback.getInstance().pay(activity, "3", "Shop", "OnPay");
    SFChannelAdapterAHelper.setPaid(true);
    UnityPayCallback.getInstance().payWithDetails(activity, 600, "coins", "order-1", "Bank", "OnBuy");
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("UnityPlayer");
    // Each message has the form "object.method json". Here result "1" goes with the unpaid call,
    // and the pay code "3" comes back as customParams.
    assertEquals("Shop.OnPay {\"result\":\"1\",\"customParams\":\"3\"}", logs.get(0).msg);
    assertEquals("Bank.OnBuy {\"result\":\"0\",\"customParams\":\"order-1\"}", logs.get(1).msg);
    // After both Unity calls, the in-pay flag is clear, unlike with the plain listener above.
    assertFalse(SFUtilsInterface.ip());
  }

  @Test
  public void lifecycleReachesTheSharedAdapterOnce() {
    AdapterHelper.initAdapters(activity, true);
    AdapterHelper.pauseAdapters(activity);
    AdapterHelper.resumeAdapters(activity);
    AdapterHelper.showAdapters(activity);
    AdapterHelper.launchAdapter(activity, "SFCommonInterfaceAdapter");
    AdapterHelper.destroyAdapters(activity);
    // launchAdapter runs a second onInit on the same shared adapter, and showAdapters logs onShow
    // only once.
    assertEquals(Arrays.asList("onInit enabled=true", "onPause", "onResume", "onShow", "onInit enabled=true", "onDestroy"), channelLog());
    assertTrue(AdapterHelper.isMusicEnabled(activity));
  }

  @Test
  public void exitTellsTheGameAndDestroysNothingShared() {
    final List<Boolean> exits = new ArrayList<Boolean>();
    // The method reference exits::add serves as the SFGameExitListener.
    AdapterHelper.exitGame(activity, exits::add);
    assertEquals(Arrays.asList(true), exits);
    // Exiting leaves the channel log empty: no onDestroy reaches the shared adapter.
    assertEquals(new ArrayList<String>(), channelLog());
  }

  @Test
  public void factoryChoiceFollowsTheChannelConfig() {
    SFIAdapterFactory sf = SFFactoryProvider.getFactory();
    // Both factories return the same adapter object, even though the name arguments differ.
    assertSame(sf.createBasicAdapter(activity, "a"), AdapterFactory.getInstance().createBasicAdapter(activity, "b"));
    assertSame(sf.createPayAdapter(activity, "a"), AdapterFactory.getInstance().createPayAdapter(activity, "b"));
    assertEquals(AdapterHelper.parseHexId(new String(ChannelConstants.sfChannelId)), sf.getId());
  }

  @Test
  public void parseHexIdRules() {
    // Braces and dashes are skipped and leading zeros vanish: "{00ab-ff}" keeps the digits 00abff,
    // which gives 0xABFF.
    assertEquals(0xABFFL, AdapterHelper.parseHexId("{00ab-ff}"));
    assertEquals(0L, AdapterHelper.parseHexId(null));
    assertEquals(0x123456789ABCDEF0L, AdapterHelper.parseHexId("12345678-9abc-def0"));
    // A 32-digit GUID gives the value of its first 16 hex digits; the trailing ffff and zeros do
    // not show up.
    assertEquals(0xFEDCBA9876543210L, AdapterHelper.parseHexId("{fedcba98-7654-3210-ffff-000000000000}"));
  }

  /** A channel factory that a channel entry can name. */
  public static final class OtherFactory implements SFIAdapterFactory {
    @Override public long getId() { return 42L; }
    @Override public int getType() { return 1; }
    @Override public SFBasicAdapter createBasicAdapter(Context paramContext, String paramString) { return null; }
    @Override public SFPayAdapter createPayAdapter(Context paramContext, String paramString) { return null; }
    @Override public SFILogoAdapter createLogoAdapter(Context paramContext, String paramString) { return null; }
  }

  /**
   * Clears the recorded name, runs a fresh AdapterFactory's createLogoAdapter, and returns the
   * factory class name it recorded.
   */
  private String logoChoice(ChannelConfig config) {
    config.logoFactoryClassName = null;
    new AdapterFactory().createLogoAdapter(activity, "logo");
    return config.logoFactoryClassName;
  }

  @Test
  public void logoFactoryChoice() {
    ChannelConfig config = ChannelConfig.getInstance();
    String helper = SFChannelAdapterAHelper.class.getName();
    String other = OtherFactory.class.getName();
    // Also triggers the load, so the assets file must exist for isLoaded to be true next.
    assertEquals(helper, config.getDefaultFactoryClassName(activity));
    assertTrue(config.isLoaded());
    long sfId = config.channelInfo.channelId;
    try {
      config.channelInfo.channelId = 42L;
      config.channels = Arrays.asList(new ChannelEntry(7L, helper), new ChannelEntry(42L, other));
      // With the file's channel type, the entry whose id matches channelId 42 is chosen.
      assertEquals(other, logoChoice(config));
      config.channelInfo.channelType = 0;
      // Type 0 ignores the matching entry and falls back to the default class.
      assertEquals(helper, logoChoice(config));
      config.channelInfo.channelType = 1;
      config.channelInfo.channelId = sfId;
      config.channels = Arrays.asList(new ChannelEntry(7L, other));
      // With no entry matching the channel id, the default class is chosen.
      assertEquals(helper, logoChoice(config));
      config.loaded = false;
      config.channelInfo.channelId = 42L;
      config.channels = Arrays.asList(new ChannelEntry(42L, other));
      // An unloaded config falls back to the default class even when an entry matches.
      assertEquals(helper, logoChoice(config));
    } finally {
      // ChannelConfig is a process-wide singleton, so the shared state is restored here. channels
      // is restored as an empty list, not the file's list.
      config.loaded = true;
      config.channelInfo.channelId = sfId;
      config.channels = new ArrayList<ChannelEntry>();
      config.logoFactoryClassName = null;
    }
  }
}
