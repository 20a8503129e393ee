package app.widgets;

import app.kotlin.Unit;
import cache.CacheKey;
import functions.SuspendFunction0;
import app.region.Region;

/**
 * Writes the account stats for the key's account id when invoked.
 */
public final class ChipCallbackAction implements SuspendFunction0 {
    public final AccountStatsCache scope;
    public final CacheKey key;
    public final String name;
    public final Region value;

    public ChipCallbackAction(AccountStatsCache scope, CacheKey key, String name, Region region) {
        this.scope = scope;
        this.key = key;
        this.name = name;
        this.value = region;
    }

    @Override
    public final Object invoke() {
        long accountId = this.key.accountId;
        this.scope.store(accountId, this.name, this.value);
        return Unit.INSTANCE;
    }
}
