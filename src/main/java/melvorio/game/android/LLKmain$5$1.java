/*
 * Same result handling as LLKmain$2$1, built for LLKmain$5.
 */
package melvorio.game.android;

class LLKmain$5$1 extends LLKmain$2$1 {
	LLKmain$5$1(LLKmain$5 runnable, int index) {
		super(runnable, index);
	}
}
