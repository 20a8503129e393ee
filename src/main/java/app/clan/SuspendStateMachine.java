/*
 * Carries a suspended ClanInfoLoader.loadClanInfo call between resumptions. Only loader is set at
 * construction; the other fields are public and are written by invokeSuspend or by other code.
 * invokeSuspend stores the result, sets the top state bit and re-enters loadClanInfo with this
 * object.
 */
package app.clan;

import api.ApiConfig;
import app.coroutine.ContinuationBase;
import app.region.Region;

public final class SuspendStateMachine extends ContinuationBase {
    public Object result;

    public int state;
    public final ClanInfoLoader loader;

    public int clanId;

    public ClanInfoLoader owner;
    public ApiConfig apiConfig;
    public Region region;

    public SuspendStateMachine(ClanInfoLoader loader, ContinuationBase completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the loader.
        this.state |= Integer.MIN_VALUE;
        return this.loader.loadClanInfo(null, null, 0, this);
    }
}
