/*
 * Runs one round of a pair-matching board. startPlay deals shuffled pairs into the inner cells of
 * map. Touches select tiles and clear a pair when link finds a path. A main-looper Runnable counts
 * the time down once a second. A cleared board or the timer running out calls endRound, then
 * setMode reports 1 for a win or 2 for a loss. All three listeners must be set before startPlay,
 * which calls them directly. Help and Refresh are counters the caller sets and the tool methods
 * spend.
 */
package melvorio.game.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import melvorio.game.R;

/*
 * 连连看棋盘：发牌、选择、连线消除、计时、刷新和提示道具
 */
public class GameView extends View {
	// 棋盘列数、行数（不含外圈空格）
	static final int COL = 6;
	static final int ROW = 8;
	/**
	 * Counted in seconds, because tick runs once every 1000 ms.
	 */
	private static final int TOTAL_TIME = 100;
	private static final int[] IMAGES = { R.drawable.r01, R.drawable.r02, R.drawable.r03, R.drawable.r04, R.drawable.r05,
			R.drawable.r06, R.drawable.r07, R.drawable.r08, R.drawable.r09, R.drawable.r10 };
	/**
	 * Unit steps right, left, down and up, used by the two-corner search in link.
	 */
	private static final int[][] DIRS = { { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } };
	/**
	 * Shared by every GameView. Until initSound runs, playSound does nothing.
	 */
	private static SoundPool soundPool;
	private static int soundChoose, soundDisappear;

	public int Help;
	public int Refresh;
	// 倒计时音效
	public MediaPlayer player;

	// 地图：外圈一层永远为空，0 表示空格，1-10 为图案
	int[][] map = new int[COL + 2][ROW + 2];
	private Point selected;
	private int time;
	/**
	 * Computed in onSizeChanged. cellSize stays 0 before layout, and onTouchEvent ignores touches
	 * while it is 0.
	 */
	private int cellSize, offsetX, offsetY;
	private final Drawable[] images = new Drawable[IMAGES.length];
	private final Paint selectPaint = new Paint();
	/**
	 * Bound to the main looper, so tick runs on the same thread as drawing and touch handling.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private OnTimerListener timerListener;
	private OnStateListener stateListener;
	private OnToolsChangeListener toolsListener;

	// 每秒走一次，时间到则输
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			time--;
			timerListener.onTimer(time);
			// Starting from TOTAL_TIME, the hundredth tick brings time to 0 and ends the round as
			// a loss.
			if (time <= 0) {
				endRound();
				setMode(2);
			} else {
				// Re-posts itself for the next second; endRound removes it.
				mHandler.postDelayed(this, 1000);
			}
		}
	};

	public GameView(Context context, AttributeSet attrs) {
		super(context, attrs);
		player = MediaPlayer.create(context, R.raw.alarm);
		player.setLooping(true);
		for (int i = 0; i < IMAGES.length; i++) {
			images[i] = context.getDrawable(IMAGES[i]);
		}
		selectPaint.setStyle(Paint.Style.STROKE);
		selectPaint.setStrokeWidth(4);
		selectPaint.setColor(Color.RED);
	}

	public static void initSound(Context context) {
		// At most four sound effects play at once.
		soundPool = new SoundPool.Builder().setMaxStreams(4).build();
		soundChoose = soundPool.load(context, R.raw.choose, 1);
		soundDisappear = soundPool.load(context, R.raw.disappear1, 1);
	}

	private static void playSound(int sound) {
		if (soundPool != null)
			soundPool.play(sound, 1, 1, 0, 0, 1);
	}

	public int getTotalTime() {
		return TOTAL_TIME;
	}

	public void setOnTimerListener(OnTimerListener listener) {
		timerListener = listener;
	}

	public void setOnStateListener(OnStateListener listener) {
		stateListener = listener;
	}

	public void setOnToolsChangedListener(OnToolsChangeListener listener) {
		toolsListener = listener;
	}

	// 开局：成对发牌并打乱，计时和音效开始
	public void startPlay() {
		List<Integer> tiles = new ArrayList<Integer>();
		// COL*ROW/2 = 24 pairs. i % 10 + 1 cycles through the values 1–10, so values 1–4 get three
		// pairs each and values 5–10 get two.
		for (int i = 0; i < COL * ROW / 2; i++) {
			tiles.add(i % IMAGES.length + 1);
			tiles.add(i % IMAGES.length + 1);
		}
		Collections.shuffle(tiles);
		for (int x = 1; x <= COL; x++)
			for (int y = 1; y <= ROW; y++)
				map[x][y] = tiles.get((x - 1) * ROW + y - 1);
		selected = null;
		time = TOTAL_TIME;
		timerListener.onTimer(time);
		// startTimer first drops any pending tick, so replaying never leaves two ticks running at
		// once.
		startTimer();
		player.start();
		toolsListener.onRefreshChanged(Refresh);
		toolsListener.onTipChanged(Help);
		invalidate();
	}

	public void startNextPlay() {
		startPlay();
	}

	public void RePlay() {
		startPlay();
	}

	// 刷新道具：打乱剩下的图案
	public void refreshChange() {
		// With no refreshes left, the board, the selection and the count all stay unchanged.
		if (Refresh <= 0)
			return;
		List<Integer> tiles = new ArrayList<Integer>();
		for (int x = 1; x <= COL; x++)
			for (int y = 1; y <= ROW; y++)
				if (map[x][y] != 0)
					tiles.add(map[x][y]);
		Collections.shuffle(tiles);
		for (int x = 1; x <= COL; x++)
			for (int y = 1; y <= ROW; y++)
				if (map[x][y] != 0)
					map[x][y] = tiles.remove(0);
		selected = null;
		Refresh--;
		toolsListener.onRefreshChanged(Refresh);
		invalidate();
	}

	// 提示道具：自动消除一对能连通的图案
	public void autoClear() {
		if (Help <= 0)
			return;
		// Number i maps to cell (i/ROW+1, i%ROW+1); for example, i=9 is (2,2). The first linkable
		// pair in this order is cleared. When no pair links, Help is not spent.
		for (int i = 0; i < COL * ROW; i++)
			for (int j = i + 1; j < COL * ROW; j++) {
				Point a = new Point(i / ROW + 1, i % ROW + 1);
				Point b = new Point(j / ROW + 1, j % ROW + 1);
				if (link(a, b)) {
					Help--;
					toolsListener.onTipChanged(Help);
					clear(a, b);
					return;
				}
			}
	}

	public int getRefreshNum() {
		return Refresh;
	}

	public int getTipNum() {
		return Help;
	}

	public void setMode(int mode) {
		stateListener.OnStateChanged(mode);
	}

	public void stopTimer() {
		mHandler.removeCallbacks(tick);
	}

	public void startTimer() {
		mHandler.removeCallbacks(tick);
		mHandler.postDelayed(tick, 1000);
	}

	private void endRound() {
		stopTimer();
		player.pause();
	}

	private void clear(Point a, Point b) {
		map[a.x][a.y] = 0;
		map[b.x][b.y] = 0;
		selected = null;
		playSound(soundDisappear);
		invalidate();
		// The round is won only when all 48 inner cells are empty; any tile left means an early
		// return.
		for (int x = 1; x <= COL; x++)
			for (int y = 1; y <= ROW; y++)
				if (map[x][y] != 0)
					return;
		endRound();
		setMode(1);
	}

	// 两个同样的图案能否用至多三段直线（两个拐角）经空格连起来，外圈空格也可走
	boolean link(Point a, Point b) {
		// A cell cannot pair with itself, an empty cell never links, and the two values must
		// match.
		if (a.equals(b) || map[a.x][a.y] == 0 || map[a.x][a.y] != map[b.x][b.y])
			return false;
		if (lineLink(a, b) || corner(a, b))
			return true;
		// Two-corner case: walk from a through empty cells in each direction, the outer ring
		// included, and try a one-corner path from each cell reached. For example, a=(2,1) and
		// b=(5,1) with a tile at (3,1): the walk steps up to (2,0), then links along row 0 to
		// (5,0) and down to b.
		for (int[] d : DIRS)
			for (int x = a.x + d[0], y = a.y + d[1]; x >= 0 && x <= COL + 1 && y >= 0 && y <= ROW + 1
					&& map[x][y] == 0; x += d[0], y += d[1])
				if (corner(new Point(x, y), b))
					return true;
		return false;
	}

	// 同行或同列，中间全是空格
	private boolean lineLink(Point a, Point b) {
		if (a.x != b.x && a.y != b.y)
			return false;
		// signum turns the gap into a unit step, so the walk moves one cell at a time toward b.
		int dx = Integer.signum(b.x - a.x), dy = Integer.signum(b.y - a.y);
		// Stops just before b and starts just after a, so only the cells between them must be
		// empty; neighbouring cells link at once.
		for (int x = a.x + dx, y = a.y + dy; x != b.x || y != b.y; x += dx, y += dy)
			if (map[x][y] != 0)
				return false;
		return true;
	}

	// 一个拐角：拐点是空格，两段都直连
	private boolean corner(Point a, Point b) {
		// The only two possible corner cells: a's column on b's row, and b's column on a's row.
		Point c = new Point(a.x, b.y), d = new Point(b.x, a.y);
		return (map[c.x][c.y] == 0 && lineLink(a, c) && lineLink(c, b))
				|| (map[d.x][d.y] == 0 && lineLink(a, d) && lineLink(d, b));
	}

	Rect cellRect(int x, int y) {
		// x and y count the outer ring, so inner cell (1,1) is drawn one cell in from the offset.
		return new Rect(offsetX + x * cellSize, offsetY + y * cellSize, offsetX + (x + 1) * cellSize,
				offsetY + (y + 1) * cellSize);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Sizes the whole 8×10 grid, ring included, to fit the view. For example, w=800 and h=1200
		// give min(100,120)=100, offsetX=0 and offsetY=(1200-1000)/2=100.
		cellSize = Math.min(w / (COL + 2), h / (ROW + 2));
		offsetX = (w - cellSize * (COL + 2)) / 2;
		offsetY = (h - cellSize * (ROW + 2)) / 2;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (int x = 1; x <= COL; x++)
			for (int y = 1; y <= ROW; y++)
				if (map[x][y] != 0) {
					Rect rect = cellRect(x, y);
					rect.inset(2, 2);
					// Tile value v is drawn with images[v-1].
					images[map[x][y] - 1].setBounds(rect);
					images[map[x][y] - 1].draw(canvas);
				}
		if (selected != null)
			canvas.drawRect(cellRect(selected.x, selected.y), selectPaint);
	}

	// 点一下选中；再点一个能连通的同样图案就消除，否则改选它
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every event is consumed; only ACTION_DOWN after layout has an effect.
		if (event.getAction() != MotionEvent.ACTION_DOWN || cellSize == 0)
			return true;
		// floor keeps touches left of or above the board negative, so the next check rejects them.
		int x = (int) Math.floor((event.getX() - offsetX) / cellSize);
		int y = (int) Math.floor((event.getY() - offsetY) / cellSize);
		if (x < 1 || x > COL || y < 1 || y > ROW || map[x][y] == 0)
			return true;
		Point p = new Point(x, y);
		// When link fails, because the tile differs, no path exists or the same cell was tapped,
		// the selection moves to the new cell.
		if (selected != null && link(selected, p)) {
			clear(selected, p);
		} else {
			selected = p;
			playSound(soundChoose);
			invalidate();
		}
		return true;
	}
}
