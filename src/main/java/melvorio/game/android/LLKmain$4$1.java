/*
 * Same result handling as LLKmain$2$1, built for LLKmain$4.
 */
package melvorio.game.android;

class LLKmain$4$1 extends LLKmain$2$1 {
	LLKmain$4$1(LLKmain$4 runnable, int index) {
		super(runnable, index);
	}
}
