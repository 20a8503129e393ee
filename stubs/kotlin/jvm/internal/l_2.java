// Stand-in for Kotlin's array iterator factory under its shrunk name (j = iterator(array)), handing
// on to Kotlin's. Java, since Kotlin sources may not declare the kotlin package.
package kotlin.jvm.internal;

import java.util.Iterator;

public final class l_2 {
    public static Iterator<Object> j(Object[] array) {
        return ArrayIteratorKt.iterator(array);
    }
}
