/*
 * Shop screen listing the items of the parallel NAMES and PRICES arrays. getCount uses
 * NAMES.length while getView also indexes PRICES, so both arrays must keep the same length and
 * order. Each row's buy button sends its 0-based position to the one IAPListener created in
 * onCreate.
 */
package melvorio.game.android;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

/*
 * 道具商城：15 件商品，顺序与 IAPListener.ReCharge 一致
 */
public class MarketActivity extends Activity {
	private static final String[] NAMES = { "10金币", "500金币", "2000金币", "10000金币", "20000金币",
			"30次提示", "100次提示", "500次提示", "1000次提示", "1500次提示",
			"10次刷新", "50次刷新", "500次刷新", "1000次刷新", "1500次刷新" };
	private static final String[] PRICES = { "0.1元", "2元", "6元", "10元", "15元",
			"0.1元", "2元", "6元", "10元", "15元",
			"0.1元", "2元", "6元", "10元", "15元" };
	/**
	 * Created once per activity and shared by every row's buy button.
	 */
	private IAPListener mListener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.market);
		mListener = new IAPListener(this);
		((ListView) findViewById(R.id.list_market)).setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				return NAMES.length;
			}

			@Override
			public Object getItem(int position) {
				return NAMES[position];
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(final int position, View convertView, ViewGroup parent) {
				// Reuses a recycled row when the list offers one. The click listener is set again
				// below on every call, so a recycled row always buys its current position.
				View view = convertView != null ? convertView
						: getLayoutInflater().inflate(R.layout.market_item, parent, false);
				// 1-5 金币，6-10 提示，11-15 刷新
				int icon = position < 5 ? R.drawable.coin : position < 10 ? R.drawable.tool_tips : R.drawable.tool_refresh;
				((ImageView) view.findViewById(R.id.item_icon)).setImageResource(icon);
				((TextView) view.findViewById(R.id.item_name)).setText(NAMES[position]);
				((TextView) view.findViewById(R.id.item_price)).setText(PRICES[position]);
				view.findViewById(R.id.item_buy).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// position counts from 0. In ShopTest, buying row 2 twice credits 2 × 2000
						// = 4000 coins, and row 7 credits 500 tips.
						mListener.Unity_Order(position);
					}
				});
				return view;
			}
		});
	}
}
