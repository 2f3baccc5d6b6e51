/*
 * GameView calls this at round start and after every one-second tick.
 */
package melvorio.game.view;

/*
 * 每秒报告剩余时间（秒）
 */
public interface OnTimerListener {
	void onTimer(int time);
}
