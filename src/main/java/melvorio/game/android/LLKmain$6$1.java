/*
 * Same result handling as LLKmain$2$1, built for LLKmain$6.
 */
package melvorio.game.android;

class LLKmain$6$1 extends LLKmain$2$1 {
	LLKmain$6$1(LLKmain$6 runnable, int index) {
		super(runnable, index);
	}
}
