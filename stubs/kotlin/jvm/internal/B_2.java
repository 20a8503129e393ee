// Stand-in for Kotlin's TypeReference under its shrunk name: b the classifier, c the arguments.
// Java, since Kotlin sources may not declare the kotlin package; compile-only.
package kotlin.jvm.internal;

import java.util.List;

public abstract class B_2 {
    public Object b;
    public List<?> c;
}
