/*
 * Same result handling as LLKmain$2$1, built for LLKmain$7.
 */
package melvorio.game.android;

class LLKmain$7$1 extends LLKmain$2$1 {
	LLKmain$7$1(LLKmain$7 runnable, int index) {
		super(runnable, index);
	}
}
