/*
 * An abstract class that declares nothing beyond what ScopeBase provides.
 */
package sequences;

import scopes.ScopeBase;

public abstract class SequenceBase extends ScopeBase {
}
