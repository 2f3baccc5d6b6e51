// Stand-in for the carrier billing SDK's Purchase. It answers unpaid (ORDER_FAILED) unless a
// test's own call to setPaid says otherwise.
package mm.purchasesdk;

import android.content.Context;

/**
 * Orders one pay code and reports the result to the listener.
 */
public final class Purchase
{
  public static final int ORDER_OK = 0;
  public static final int ORDER_FAILED = 1;
  private static Purchase instance;
  private static boolean paid;

  public static Purchase getInstance()
  {
    if (instance == null) {
      instance = new Purchase();
    }
    return instance;
  }

  /** For tests only: whether orders answer paid. */
  public static void setPaid(boolean paramBoolean)
  {
    paid = paramBoolean;
  }

  public void order(Context paramContext, String paramString1, int paramInt, String paramString2, boolean paramBoolean, OnPurchaseListener paramOnPurchaseListener)
  {
    paramOnPurchaseListener.onBillingFinish(paid ? ORDER_OK : ORDER_FAILED, paramString1);
  }
}
