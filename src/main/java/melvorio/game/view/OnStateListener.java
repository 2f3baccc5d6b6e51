package melvorio.game.view;

/*
 * 游戏状态：1 赢，2 输，3 暂停，5 销毁，6 恢复
 */
public interface OnStateListener {
	/**
	 * GameView itself sends only 1, when the board is cleared, and 2, when the time runs out.
	 */
	void OnStateChanged(int state);
}
