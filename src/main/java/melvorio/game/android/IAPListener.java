/*
 * Sells in-game items through a payment SDK and credits each successful purchase to the "player"
 * preferences that GameActivity reads. Unity_Order posts a MsgType_Order message, so Order runs on
 * the thread that created this object. Order refuses one-time items that were already bought,
 * starts the payment, and on success calls ReCharge, which adds coins, tips or refreshes according
 * to the product number. An item index i is product number i+1, so index 0 is product 1 (10
 * coins). Products 1, 2, 6, 7, 11 and 12 are marked under "payy"+number in the default shared
 * preferences once they are bought.
 */
package melvorio.game.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;
import com.belsanex.cn.ganga.offline.helper.SFCommonSDKInterface;
import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;

import mm.purchasesdk.Purchase;

public class IAPListener 
{
    /**
     * The context has to be an Activity, because the cast throws for any other Context.
     */
    public IAPListener(Context context) {
		this.mContext = (Activity) context;
	}
	Activity mContext;

	/**
	 * Pads to two digits: 7 becomes "07", and 12 stays "12".
	 */
	private String GetCode(int code)
	{
		if(code<10)
			return "0"+String.valueOf(code);
		else
		    return String.valueOf(code);
	}
	  
	  
	void Order(int itemIndex)
	{
		int paycode = itemIndex+1;
		//判断是不是限售产品
		boolean defaultValue = false;
		// Only these six product numbers are limited to one purchase; for every other number the
		// flag stays false and the purchase goes ahead.
		if (paycode == 1 || paycode == 2 || paycode == 6 || paycode == 7 || paycode == 11 || paycode == 12) {
			defaultValue = PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("payy"+paycode, defaultValue);
		}
		
		if (defaultValue) {
			Toast.makeText(mContext,
					"无法购买，该商品仅限购买一次", Toast.LENGTH_LONG)
					.show();
			return;
		}
		
        try {
        	// The SDK receives the zero-based index as text, while ReCharge receives the one-based
        	// number; for example, index 2 sends "2" and credits product 3 (2000 coins).
        	SFCommonSDKInterface.pay(mContext, "" + itemIndex, new SFIPayResultListener() {
				
				@Override
				public void onSuccess(String orderId) {
					// sp(false) is called for every outcome, but only success credits anything.
					SFUtilsInterface.sp(false);
					ReCharge(itemIndex + 1);
				}
				
				@Override
				public void onFailed(String orderId) {
					SFUtilsInterface.sp(false);
				}
				
				@Override
				public void onCanceled(String orderId) {
					SFUtilsInterface.sp(false);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	

	  /**
	   * 购买成功后增加对应的点数
	   * @param type 商品编号
	   */
	  public void ReCharge(int type) {
		  // Products 1–5 add coins, 6–10 add tips and 11–15 add refreshes; any other number
		  // changes nothing.
		  switch(type) {
         case 1: {
        	 ReChargeCoin(10);
        	 // The one-time flag is written after the credit and goes to the default preferences,
        	 // not the "player" file.
        	 PreferenceManager.getDefaultSharedPreferences(mContext).edit().putBoolean("payy"+type, true).commit();
        	 break;
         }
         case 2: {
        	 ReChargeCoin(500);
        	 PreferenceManager.getDefaultSharedPreferences(mContext).edit().putBoolean("payy"+type, true).commit();
        	 break;
         }
         case 3: {
        	 ReChargeCoin(2000);
        	 break;
         }
         case 4: {
        	 ReChargeCoin(10000);
        	 break;
         }
         case 5: {
        	 ReChargeCoin(20000);
        	 break;
         }
         case 6: {
        	 ReChargeTip(30);
        	 PreferenceManager.getDefaultSharedPreferences(mContext).edit().putBoolean("payy"+type, true).commit();
        	 break;
         }
         case 7: {
        	 ReChargeTip(100);
        	 PreferenceManager.getDefaultSharedPreferences(mContext).edit().putBoolean("payy"+type, true).commit();
        	 break;
         }
         case 8: {
        	 ReChargeTip(500);
        	 break;
         }
         case 9: {
        	 ReChargeTip(1000);
        	 break;
         }
         case 10: {
        	 ReChargeTip(1500);
        	 break;
         }
         case 11: {
        	 ReChargeRefresh(10);
        	 PreferenceManager.getDefaultSharedPreferences(mContext).edit().putBoolean("payy"+type, true).commit();
        	 break;
         }
         case 12: {
        	 ReChargeRefresh(50);
        	 PreferenceManager.getDefaultSharedPreferences(mContext).edit().putBoolean("payy"+type, true).commit();
        	 break;
         }
         case 13: {
        	 ReChargeRefresh(500);
        	 break;
         }
         case 14: {
        	 ReChargeRefresh(1000);
        	 break;
         }
         case 15: {
        	 ReChargeRefresh(1500);
        	 break;
         }
	  }
	}
	  
	/**
	 * Read-add-write on "Coins": a balance of 5 plus a purchase of 500 stores 505. ReChargeRefresh
	 * and ReChargeTip follow the same pattern for their own keys.
	 */
	public void ReChargeCoin(int coin)
	  {	  
		  SharedPreferences.Editor editor = mContext.getSharedPreferences("player",Context.MODE_PRIVATE).edit();
		  int Coins = mContext.getSharedPreferences("player",Context.MODE_PRIVATE).getInt("Coins",0);
		  Coins = Coins + coin;
		  editor.putInt("Coins", Coins);
		  editor.commit();
	  }
	
	public  void ReChargeRefresh(int refresh)
	  {	  
		  SharedPreferences.Editor editor = mContext.getSharedPreferences("player",Context.MODE_PRIVATE).edit();  
		  int Refreshs = mContext.getSharedPreferences("player",Context.MODE_PRIVATE).getInt("Refreshs",0);
		  Refreshs = Refreshs + refresh;
		  editor.putInt("Refreshs", Refreshs);
		  editor.commit();
	  }
	
	public  void ReChargeTip(int tip)
	  {	  
		  SharedPreferences.Editor editor = mContext.getSharedPreferences("player",Context.MODE_PRIVATE).edit();	  
		  int Tips = mContext.getSharedPreferences("player",Context.MODE_PRIVATE).getInt("Tips",0);
		  Tips = Tips + tip;	
		  editor.putInt("Tips", Tips);
		  editor.commit();
	  }
	  
    /**
     * Bound to the looper of the thread that constructs IAPListener, which is where Order runs.
     */
    @SuppressLint("HandlerLeak")
	Handler handler = new Handler() { 	                       
        public void handleMessage(Message msg) {  
        	  switch (msg.what) {  
              // Of the four message codes, only MsgType_Order does any work.
              case MsgType_Instance:
                   break;
              case MsgType_Init:
                   break;
              case MsgType_Order:
            	   Order( msg.arg1);  
                   break;
              case MsgType_ClearCache:
            	   break;  	                   
           }                 
       }  
   };  //初始化消息事件处理  
   
   Purchase purchase;
   
   public static String PAY_CODE;
   static final int MsgType_Instance = 1000;
   static final int MsgType_Init     = 1001;
   static final int MsgType_Order = 1002;
   static final int MsgType_ClearCache = 1003;	
   boolean mOrderable = false;
   
   /**
    * Can be called from any thread; wrapping the index in a message moves the purchase onto the
    * handler's thread.
    */
   public void Unity_Order(int itemIndex)
   {
		Message msg = new Message();
		msg.what = MsgType_Order;
		msg.arg1 = itemIndex;
		handler.sendMessage(msg);
   }
   
	  
}
