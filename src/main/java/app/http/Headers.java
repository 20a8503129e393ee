/*
 * Contract for querying headers by name, one value or all, plus name and entry sets.
 */
package app.http;

import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Set;

public interface Headers {
    Set entries();

    void appendTo(Function2<Object, Object, Object> body);

    String get(String str);

    List getAll(String str);

    boolean isCaseInsensitive();

    boolean isEmpty();

    Set names();
}
