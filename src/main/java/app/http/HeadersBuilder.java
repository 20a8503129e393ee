/*
 * Contract exposing entries and an appendAll taking values and a string.
 */
package app.http;

import java.util.Set;

public interface HeadersBuilder {
    Set entries();

    void appendAll(Iterable iterable, String str);
}
