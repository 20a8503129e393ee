/*
 * Returns the classifier of the list's first element, cast to TypeArgument, whatever kind holds,
 * since both branches match; an empty list fails at get(0).
 */
package app.di;

import app.compose.view.TypeArgument;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ListProvider implements Function0<Object> {

	public final int kind;
	public final List items;

	public ListProvider(List list, int i) {
		this.kind = i;
		this.items = list;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return ((TypeArgument) this.items.get(0)).classifier();
			default:
				return ((TypeArgument) this.items.get(0)).classifier();
		}
	}
}
