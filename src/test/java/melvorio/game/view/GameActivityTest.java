package melvorio.game.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import melvorio.game.android.GameActivity;
import melvorio.game.android.MarketActivity;
import melvorio.game.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	private ActivityController<GameActivity> controller;
	private GameActivity activity;
	private GameView view;

	@Before
	public void setUp() {
		// 宿主的部分：告诉 Robolectric 的 MediaPlayer 媒体文件的长度（一小时，循环播放在测试时间内不会重来）
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
	}

	private SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("player", Context.MODE_PRIVATE);
	}

	/**
	 * The prefs are written before the activity is built, because it reads coins, refreshes and
	 * tips on creation. idle() then runs what it posted.
	 */
	private void start(int coins, int refreshs, int tips) {
		prefs().edit().putInt("Coins", coins).putInt("Refreshs", refreshs).putInt("Tips", tips).commit();
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		view = activity.findViewById(R.id.game_view);
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	// GameActivity 的背景音乐
	private MediaPlayer music() throws Exception {
		// Reads the private field "player" by name, so renaming that field fails here with
		// NoSuchFieldException.
		Field field = GameActivity.class.getDeclaredField("player");
		field.setAccessible(true);
		return (MediaPlayer) field.get(activity);
	}

	private int progress() {
		return ((SeekBar) activity.findViewById(R.id.timer)).getProgress();
	}

	private void tap(int x, int y) {
		Rect rect = view.cellRect(x, y);
		// Only ACTION_DOWN at the cell's centre is sent, and the tests rely on the view acting on
		// that alone.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, rect.exactCenterX(), rect.exactCenterY(), 0));
	}

	private int tiles() {
		int n = 0;
		for (int[] column : view.map)
			for (int kind : column)
				if (kind != 0)
					n++;
		return n;
	}

	// 只留下给定的图案：{x, y, kind}
	private void board(int[]... cells) {
		// COL + 2 by ROW + 2 leaves an empty ring around the tiles, so a path may run outside the
		// play area.
		view.map = new int[GameView.COL + 2][GameView.ROW + 2];
		for (int[] c : cells)
			view.map[c[0]][c[1]] = c[2];
	}

	private static AlertDialog clickDialog(String message, int button) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(message, shadowOf(dialog).getMessage().toString());
		dialog.getButton(button).performClick();
		idle();
		return dialog;
	}

	@Test
	public void startChargesCoinsDealsAndStartsTheClock() throws Exception {
		start(25, 3, 4);
		// A game costs 10 coins: 25 - 10 = 15.
		assertEquals(15, prefs().getInt("Coins", 0));
		assertEquals("15", text(R.id.user_score));
		assertEquals("3", text(R.id.text_refresh_num));
		assertEquals("4", text(R.id.text_tip_num));
		assertEquals(GameView.COL * GameView.ROW, tiles());
		// Index 0 counts empty cells. Kinds run 1 to 10, and each must appear an even number of
		// times so the board can clear.
		int[] kinds = new int[11];
		for (int[] column : view.map)
			for (int kind : column)
				kinds[kind]++;
		for (int k = 1; k <= 10; k++)
			assertEquals(0, kinds[k] % 2);
		assertTrue(music().isPlaying());
		assertTrue(view.player.isPlaying());
		assertEquals(100, progress());
		// The clock starts at 100 and loses 1 a second, so 3 s leaves 97.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(97, progress());
	}

	@Test
	public void matchingPairVanishesAndOtherTapsMoveTheSelection() {
		start(10, 0, 0);
		board(new int[] { 1, 1, 1 }, new int[] { 1, 3, 1 }, new int[] { 3, 3, 2 }, new int[] { 5, 5, 3 }, new int[] { 6, 6, 3 });
		tap(1, 1);
		tap(3, 3);
		// (1,3) matches (1,1), but the selection has moved to the kind-2 tile at (3,3). Nothing
		// vanishes until (1,1) is tapped again.
		tap(1, 3);
		assertEquals(5, tiles());
		tap(1, 1);
		assertEquals(0, view.map[1][1]);
		assertEquals(0, view.map[1][3]);
		assertEquals(3, tiles());
	}

	@Test
	public void lastPairWinsAndNextLevelDealsFree() {
		start(10, 0, 0);
		board(new int[] { 2, 2, 4 }, new int[] { 2, 5, 4 });
		// This takes 5 s off the clock, so seeing 100 after the win shows that the next level
		// resets it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		tap(2, 2);
		tap(2, 5);
		idle();
		assertFalse(view.player.isPlaying());
		clickDialog("你赢了!", DialogInterface.BUTTON_POSITIVE);
		assertEquals(GameView.COL * GameView.ROW, tiles());
		assertEquals(100, progress());
		// The 10 coins paid for the first game, and the next level is free.
		assertEquals(0, prefs().getInt("Coins", -1));
	}

	@Test
	public void clockRunningOutLosesAndReplayCharges() {
		start(30, 0, 0);
		board(new int[] { 1, 1, 1 }, new int[] { 1, 3, 1 });
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));
		assertEquals(0, progress());
		clickDialog("你输了!", DialogInterface.BUTTON_POSITIVE);
		// 30 - 10 to start - 10 to replay = 10.
		assertEquals(10, prefs().getInt("Coins", 0));
		assertEquals("10", text(R.id.user_score));
		assertEquals(GameView.COL * GameView.ROW, tiles());
		start(10, 0, 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));
		clickDialog("你输了!", DialogInterface.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
		// start() resets coins to 10, and the first game spends them, so the replay finds 0 and
		// offers the market.
		start(10, 0, 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));
		clickDialog("你输了!", DialogInterface.BUTTON_POSITIVE);
		clickDialog("您的金币不够，请前往道具商城购买!", DialogInterface.BUTTON_NEGATIVE);
		assertEquals(0, prefs().getInt("Coins", -1));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void refreshToolReshufflesWhileRefreshesLast() {
		start(10, 1, 0);
		board(new int[] { 1, 1, 1 }, new int[] { 1, 2, 1 }, new int[] { 2, 1, 2 }, new int[] { 2, 2, 2 });
		activity.findViewById(R.id.refresh_btn).performClick();
		assertEquals("0", text(R.id.text_refresh_num));
		assertEquals(0, prefs().getInt("Refreshs", -1));
		int[] kinds = { view.map[1][1], view.map[1][2], view.map[2][1], view.map[2][2] };
		Arrays.sort(kinds);
		assertArrayEquals(new int[] { 1, 1, 2, 2 }, kinds);
		assertEquals(4, tiles());
		// Copies, because an in-place reshuffle would also change the arrays being compared.
		int[][] before = { view.map[1].clone(), view.map[2].clone() };
		activity.findViewById(R.id.refresh_btn).performClick();
		assertArrayEquals(before, new int[][] { view.map[1], view.map[2] });
		assertEquals("0", text(R.id.text_refresh_num));
	}

	@Test
	public void tipToolClearsOneLinkablePair() {
		start(10, 0, 1);
		board(new int[] { 3, 3, 5 }, new int[] { 3, 4, 5 }, new int[] { 1, 1, 6 }, new int[] { 6, 8, 7 });
		activity.findViewById(R.id.tip_btn).performClick();
		// (3,3) and (3,4) are the only pair; kinds 6 and 7 have no partner.
		assertEquals(0, view.map[3][3] + view.map[3][4]);
		assertEquals(2, tiles());
		assertEquals("0", text(R.id.text_tip_num));
		assertEquals(0, prefs().getInt("Tips", -1));
		board(new int[] { 3, 3, 5 }, new int[] { 3, 4, 5 });
		activity.findViewById(R.id.tip_btn).performClick();
		assertEquals(2, tiles());
		// With two tips but no matching pair, nothing clears and no tip is spent.
		view.Help = 2;
		board(new int[] { 1, 1, 6 }, new int[] { 6, 8, 7 });
		activity.findViewById(R.id.tip_btn).performClick();
		assertEquals(2, tiles());
		assertEquals(2, view.getTipNum());
	}

	@Test
	public void pauseStopsRestartResumesDestroyReleases() throws Exception {
		start(10, 0, 0);
		MediaPlayer first = music();
		controller.pause();
		assertFalse(music().isPlaying());
		assertFalse(view.player.isPlaying());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(100, progress());
		controller.stop().restart().start().resume();
		assertTrue(music().isPlaying());
		// Restarting replaces the music player and releases the old one.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(98, progress());
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music()).getState());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(view.player).getState());
	}

	@Test
	public void fewCoinsOfferTheMarket() {
		// 5 is below the cost of 10, so nothing is dealt and no coin is taken.
		start(5, 0, 0);
		assertEquals(0, tiles());
		clickDialog("您的金币不够，请前往道具商城购买!", DialogInterface.BUTTON_POSITIVE);
		assertEquals(MarketActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(view.player).getState());
		assertEquals(5, prefs().getInt("Coins", 0));
	}

	@Test
	public void backKeyAsksBeforeQuitting() {
		start(10, 0, 0);
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		clickDialog("确定要退出游戏吗?", DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		clickDialog("确定要退出游戏吗?", DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	// 满盘（9 挡路），再放上一对 1 和给定的空格：{x, y}
	private boolean link(int ax, int ay, int bx, int by, int[]... empty) {
		// Every inner cell gets a blocking 9, so a path can cross only the cells listed as empty.
		for (int x = 1; x <= GameView.COL; x++)
			for (int y = 1; y <= GameView.ROW; y++)
				view.map[x][y] = 9;
		for (int[] c : empty)
			view.map[c[0]][c[1]] = 0;
		view.map[ax][ay] = 1;
		view.map[bx][by] = 1;
		return view.link(new Point(ax, ay), new Point(bx, by));
	}

	@Test
	public void linkRules() {
		view = new GameView(RuntimeEnvironment.getApplication(), null);
		assertTrue("straight", link(2, 2, 2, 4, new int[] { 2, 3 }));
		assertFalse("blocked", link(2, 2, 2, 4));
		// One turn: right, then down column 4. Two turns: right, down column 3, right. Three
		// turns: right, down, right, down.
		assertTrue("one turn", link(2, 2, 4, 4, new int[] { 3, 2 }, new int[] { 4, 2 }, new int[] { 4, 3 }));
		assertTrue("two turns", link(2, 2, 4, 4, new int[] { 3, 2 }, new int[] { 3, 3 }, new int[] { 3, 4 }));
		assertFalse("three turns", link(2, 2, 4, 4, new int[] { 3, 2 }, new int[] { 3, 3 }, new int[] { 4, 3 }));
		// Both tiles are in column 1 with blocked cells between them, so the path must leave
		// through the outer ring.
		assertTrue("outer ring", link(1, 3, 1, 6));
		view.map[2][3] = 2;
		// (2,2) still holds 9 from the last fill and (2,3) now holds 2: adjacent, but of different
		// kinds.
		assertFalse("different kinds", view.link(new Point(2, 2), new Point(2, 3)));
	}
}
