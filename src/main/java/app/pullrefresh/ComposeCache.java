/*
 * Holds one static object, built around CachedContentLambda.instance once at class load.
 */
package app.pullrefresh;

public abstract class ComposeCache {
   public static final W.a_2 lambdaCache = new W.a_2(-995270723, CachedContentLambda.instance, false);
}
