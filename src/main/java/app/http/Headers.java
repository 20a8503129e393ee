package app.http;

import app.function.SuspendFunction2;

import java.util.List;
import java.util.Set;

/**
 * Whether name lookups ignore case is reported by isCaseInsensitive().
 */
public interface Headers {
    Set entries();

    void appendTo(SuspendFunction2 suspendFunction2);

    String get(String str);

    List getAll(String str);

    boolean isCaseInsensitive();

    boolean isEmpty();

    Set names();
}
