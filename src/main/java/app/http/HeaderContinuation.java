/*
 * Continuation that re-enters HeaderParser.parse with itself: invokeSuspend stores the resumed
 * value and sets label's sign bit before calling back.
 */
package app.http;

import app.coroutine.Continuation;
import app.coroutine.ContinuationImpl;
import app.parsing.HeaderParser;

public final class HeaderContinuation extends ContinuationImpl {

	public java.lang.Object result;
	public int label;

	public HeaderContinuation(Continuation continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return HeaderParser.parse(null, this);
	}
}
