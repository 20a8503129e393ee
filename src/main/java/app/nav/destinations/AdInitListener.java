/*
 * Ad SDK initialization callback that, once the SDK reports initialization completed, calls
 * complete on the view model's adsEnabledFlow with null and true.
 */
package app.nav.destinations;

import com.yandex.mobile.ads.common.InitializationListener;

public final class AdInitListener implements InitializationListener {
    public final int mode;
    public final StatisticsViewModel viewModel;

    public AdInitListener(StatisticsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void onInitializationCompleted() {
        // Both branches run the same call, so the mode value does not change the outcome;
        // MobileAdsInitCoroutine builds this listener with mode 1.
        switch (this.mode) {
            case 0: {
                this.viewModel.adsEnabledFlow.complete(null, true);
                break;
            }
            default: {
                this.viewModel.adsEnabledFlow.complete(null, true);
                break;
            }
        }
    }
}
