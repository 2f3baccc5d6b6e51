/*
 * Main menu activity and holder of the static billing state. onCreate publishes the activity as
 * instance and fetches the Purchase singleton. The three buttons start the game, open the market
 * or finish. The static order method posts an LLKmain$2 for the given index onto this activity's
 * UI thread.
 */
package melvorio.game.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import mm.purchasesdk.Purchase;

/*
 * 游戏菜单：开始游戏、道具商城、退出
 */
public class LLKmain extends Activity implements View.OnClickListener {
	public static LLKmain instance;
	public static Purchase purchase;
	// 计费代码，与商城商品一一对应（第 1 件为 paycode[0]）
	public static String[] paycode = { "30000001", "30000002", "30000003", "30000004", "30000005",
			"30000006", "30000007", "30000008", "30000009", "30000010",
			"30000011", "30000012", "30000013", "30000014", "30000015" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// order and the billing listeners reach the activity only through this field, so onCreate
		// must run before any order call.
		instance = this;
		purchase = Purchase.getInstance();
		setContentView(R.layout.main);
		findViewById(R.id.but_start).setOnClickListener(this);
		findViewById(R.id.but_shop).setOnClickListener(this);
		findViewById(R.id.but_exit).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.but_start:
			startActivity(new Intent(this, GameActivity.class));
			break;
		case R.id.but_shop:
			startActivity(new Intent(this, MarketActivity.class));
			break;
		case R.id.but_exit:
			finish();
			break;
		}
	}

	// 计费下单，index 从 1 开始
	public static void order(int index) {
		// In ShopTest, order(1) grants 10 coins only once Purchase reports paid.
		instance.runOnUiThread(new LLKmain$2(index));
	}
}
