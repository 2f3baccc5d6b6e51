/*
 * GameView reports both counts at round start, and one count after each refresh or tip.
 */
package melvorio.game.view;

/*
 * 刷新、提示道具数量变化
 */
public interface OnToolsChangeListener {
	void onRefreshChanged(int refreshNum);

	void onTipChanged(int tipNum);
}
