// Stand-in for the Unity engine's player: the pay SDK sends it messages for a Unity object.
package com.unity3d.player;

import android.util.Log;

/**
 * Logs each message it is sent (tag UnityPlayer) so that a run can read it.
 */
public class UnityPlayer
{
  public static void UnitySendMessage(String paramString1, String paramString2, String paramString3)
  {
    // Only logs; Unity calls the named method on that object.
    Log.i("UnityPlayer", paramString1 + "." + paramString2 + " " + paramString3);
  }
}
