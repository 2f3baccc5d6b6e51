/*
 * Same result handling as LLKmain$2$1, built for LLKmain$8.
 */
package melvorio.game.android;

class LLKmain$8$1 extends LLKmain$2$1 {
	LLKmain$8$1(LLKmain$8 runnable, int index) {
		super(runnable, index);
	}
}
