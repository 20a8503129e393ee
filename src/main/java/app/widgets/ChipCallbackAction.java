/*
 * On invoke, reads accountId from the stored CacheKey and calls AccountNavigator.openAccount with
 * it, the stored name and the stored region, then returns Unit.
 */
package app.widgets;

import app.kotlin.Unit;
import cache.CacheKey;
import functions.SuspendFunction0;
import app.region.Region;

public final class ChipCallbackAction implements SuspendFunction0 {
    public final AccountNavigator scope;
    public final CacheKey key;
    public final String name;
    public final Region value;

    public ChipCallbackAction(AccountNavigator scope, CacheKey key, String name, Region region) {
        this.scope = scope;
        this.key = key;
        this.name = name;
        this.value = region;
    }

    @Override
    public final Object invoke() {
        // The id is read each time the action is invoked, not at construction.
        long accountId = this.key.accountId;
        this.scope.openAccount(accountId, this.name, this.value);
        return Unit.INSTANCE;
    }
}
