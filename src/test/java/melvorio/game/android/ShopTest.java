/*
 * Robolectric tests of the shop and the menu. buy clicks one row's button, then drains the main
 * looper so that posted billing work finishes. Grants are read back from the "player" preferences
 * under the keys Coins, Tips and Refreshs. Two static paid flags, SFChannelAdapterAHelper's and
 * Purchase's, decide whether a purchase is credited; tearDown resets both.
 */
package melvorio.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belsanex.cn.ganga.offline.sf.SFChannelAdapterAHelper;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/*
 * 道具商城与菜单：购买经由支付 SDK 或运营商计费发放商品
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	private MarketActivity market;

	@Before
	public void setUp() {
		// Gives every media source a one-hour duration and no preparation delay, so
		// MediaPlayer.create works under the shadow.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
	}

	@After
	public void tearDown() {
		SFChannelAdapterAHelper.setPaid(false);
		Purchase.setPaid(false);
	}

	private static SharedPreferences player() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("player", Context.MODE_PRIVATE);
	}

	// 点第 position 行的购买按钮
	private void buy(int position) {
		ListView list = market.findViewById(R.id.list_market);
		// A null convertView makes getView inflate a fresh row whose button is bound to this
		// position.
		list.getAdapter().getView(position, null, list).findViewById(R.id.item_buy).performClick();
		// Runs the tasks that the purchase posted to the UI thread before the assertions read the
		// preferences.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void marketListsTheFifteenItems() {
		market = Robolectric.setupActivity(MarketActivity.class);
		ListView list = market.findViewById(R.id.list_market);
		ListAdapter adapter = list.getAdapter();
		assertEquals(15, adapter.getCount());
		assertEquals("10金币", ((TextView) adapter.getView(0, null, list).findViewById(R.id.item_name)).getText().toString());
		assertEquals("1500次刷新", ((TextView) adapter.getView(14, null, list).findViewById(R.id.item_name)).getText().toString());
		assertEquals("购买", ((Button) adapter.getView(7, null, list).findViewById(R.id.item_buy)).getText().toString());
	}

	@Test
	public void unpaidBuyCreditsNothing() {
		market = Robolectric.setupActivity(MarketActivity.class);
		buy(2);
		buy(0);
		// Unpaid buys of rows 2 and 0 leave the coin count at its default of 0.
		assertEquals(0, player().getInt("Coins", 0));
	}

	@Test
	public void paidBuysCreditByReChargeRule() {
		market = Robolectric.setupActivity(MarketActivity.class);
		SFChannelAdapterAHelper.setPaid(true);
		buy(2);
		buy(7);
		buy(12);
		buy(2);
		// Row 2 ("2000金币") bought twice gives 2 × 2000 = 4000; rows 7 and 12 each give 500.
		assertEquals(4000, player().getInt("Coins", 0));
		assertEquals(500, player().getInt("Tips", 0));
		assertEquals(500, player().getInt("Refreshs", 0));
	}

	@Test
	public void onceOnlyItemIsRefusedTheSecondTime() {
		market = Robolectric.setupActivity(MarketActivity.class);
		SFChannelAdapterAHelper.setPaid(true);
		buy(5);
		buy(5);
		// Row 5 credits 30 tips on the first buy; the second buy adds nothing and shows the toast.
		assertEquals(30, player().getInt("Tips", 0));
		assertEquals("无法购买，该商品仅限购买一次", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void launcherButtonsOpenTheirScreens() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(LLKmain.class.getName(), launch.getComponent().getClassName());
		LLKmain menu = Robolectric.buildActivity(LLKmain.class, launch).setup().get();
		menu.findViewById(R.id.but_start).performClick();
		// getNextStartedActivity takes the intent off the queue, so each assertion sees the start
		// caused by the latest click.
		assertEquals(GameActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		menu.findViewById(R.id.but_shop).performClick();
		assertEquals(MarketActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		menu.findViewById(R.id.but_exit).performClick();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void carrierOrderGrantsOnlyWhenPaid() {
		Robolectric.setupActivity(LLKmain.class);
		LLKmain.order(1);
		assertEquals(0, player().getInt("Coins", 0));
		Purchase.setPaid(true);
		LLKmain.order(1);
		// Once Purchase reports paid, order index 1 grants 10 coins.
		assertEquals(10, player().getInt("Coins", 0));
	}
}
