/*
 * Singleton bridge that starts payments on behalf of Unity and sends each result back through
 * UnityPlayer.UnitySendMessage. The target game object and method are stored in fields that each
 * pay or payWithDetails call overwrites, so a new request made before an earlier one reports sends
 * the earlier result to the new target. Every result callback calls SFUtilsInterface.sp(false)
 * before sending.
 */
package com.belsanex.cn.ganga.offline.adapter;

import android.app.Activity;

import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;
import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

public final class UnityPayCallback extends SFIPayResultListener
{
  private static UnityPayCallback instance;
  private String gameObject;
  private String callbackMethod;

  public final void pay(Activity paramActivity, String paramString1, String paramString2, String paramString3)
  {
    this.gameObject = paramString2;
    this.callbackMethod = paramString3;
    AdapterHelper.pay(paramActivity, paramString1, this);
  }

  public final void payWithDetails(Activity paramActivity, int paramInt, String paramString1, String paramString2, String paramString3, String paramString4)
  {
    this.gameObject = paramString3;
    this.callbackMethod = paramString4;
    // An empty string is passed as the first argument of AdapterHelper.payWithDetails.
    AdapterHelper.payWithDetails(paramActivity, "", paramInt, paramString1, paramString2, this);
  }

  @Override
  public final void onCanceled(String paramString)
  {
    SFUtilsInterface.sp(false);
    UnityPlayer.UnitySendMessage(this.gameObject, this.callbackMethod, buildResultJson("2", paramString));
  }

  @Override
  public final void onFailed(String paramString)
  {
    SFUtilsInterface.sp(false);
    UnityPlayer.UnitySendMessage(this.gameObject, this.callbackMethod, buildResultJson("1", paramString));
  }

  @Override
  public final void onSuccess(String paramString)
  {
    SFUtilsInterface.sp(false);
    UnityPlayer.UnitySendMessage(this.gameObject, this.callbackMethod, buildResultJson("0", paramString));
  }

  /**
   * Results are coded "0" for success, "1" for failure and "2" for cancel; onSuccess("abc") sends
   * {"result":"0","customParams":"abc"}, and a null string leaves customParams out, because
   * JSONObject.put with null removes the key.
   */
  private static String buildResultJson(String paramString, Object paramObject)
  {
    JSONObject localJSONObject = new JSONObject();
    try {
      localJSONObject.put("result", paramString);
      localJSONObject.put("customParams", paramObject);
    } catch (Exception localException) {
      localException.printStackTrace();
    }
    return localJSONObject.toString();
  }

  /**
   * Lazily created on first use; pay and payWithDetails pass this shared instance as the listener.
   */
  public static UnityPayCallback getInstance()
  {
    if (instance == null) {
      instance = new UnityPayCallback();
    }
    return instance;
  }
}
