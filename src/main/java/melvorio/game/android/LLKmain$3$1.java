/*
 * Same result handling as LLKmain$2$1, built for LLKmain$3.
 */
package melvorio.game.android;

class LLKmain$3$1 extends LLKmain$2$1 {
	LLKmain$3$1(LLKmain$3 runnable, int index) {
		super(runnable, index);
	}
}
