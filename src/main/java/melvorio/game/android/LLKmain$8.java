/*
 * Runnable that orders one unit of the 1-based index's pay code, handing results to LLKmain$8$1.
 */
package melvorio.game.android;

class LLKmain$8 implements Runnable {
	private final int index;
	
	LLKmain$8(int index) {
		this.index=index;
	}

	@Override
	public void run() {
		LLKmain.purchase.order(LLKmain.instance, LLKmain.paycode[index-1], 1,"0", true,new LLKmain$8$1(this,index) );
	}	
}
