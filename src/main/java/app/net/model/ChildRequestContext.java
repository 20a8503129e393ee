/*
 * A request context that also exposes the context it was derived from.
 */
package app.net.model;

public interface ChildRequestContext extends RequestContext {
   RequestContext getParent();
}
