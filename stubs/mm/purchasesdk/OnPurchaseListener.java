// Stand-in for the carrier billing SDK's listener type: told the result code of one order.
package mm.purchasesdk;

/**
 * Told the result of an order: Purchase.ORDER_OK when paid, and the pay code.
 */
public interface OnPurchaseListener
{
  void onBillingFinish(int paramInt, String paramString);
}
