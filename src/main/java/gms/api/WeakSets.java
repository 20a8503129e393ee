package gms.api;

import java.util.Collections;
import java.util.WeakHashMap;

public abstract class WeakSets
{
	// builds a weak-keyed set at class load; the result is not kept
	static
	{
		// No reference to the set is kept, so it can be collected straight away.
		Collections.newSetFromMap(new WeakHashMap<>());
	}
}
