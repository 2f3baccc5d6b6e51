/*
 * Handles one billing result. Only Purchase.ORDER_OK credits item index, through a new IAPListener
 * bound to LLKmain.instance; any other code grants nothing.
 */
package melvorio.game.android;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

/*
 * 计费结果：成功则发放第 index 件商品
 */
class LLKmain$2$1 implements OnPurchaseListener {
	private final int index;

	LLKmain$2$1(Runnable runnable, int index) {
		this.index = index;
	}

	@Override
	public void onBillingFinish(int code, String paycode) {
		if (code == Purchase.ORDER_OK) {
			new IAPListener(LLKmain.instance).ReCharge(index);
		}
	}
}
