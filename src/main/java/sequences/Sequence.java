/*
 * The minimal contract shared here: any object that can hand out a raw Iterator over its elements.
 */
package sequences;

import java.util.Iterator;

public interface Sequence {
    Iterator iterator();
}
