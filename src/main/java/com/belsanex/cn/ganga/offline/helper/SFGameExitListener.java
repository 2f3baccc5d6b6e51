package com.belsanex.cn.ganga.offline.helper;

/**
 * Told whether the player confirmed leaving the game.
 */
public interface SFGameExitListener
{
  /**
   * Receives true when the exit goes ahead.
   */
  void onGameExit(boolean paramBoolean);
}
