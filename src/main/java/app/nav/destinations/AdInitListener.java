package app.nav.destinations;

import com.yandex.mobile.ads.common.InitializationListener;

import flow.CompletableResult;

/**
 * Called when the ad SDK finishes initializing; both modes do the same thing and mark ads as
 * enabled.
 */
public final class AdInitListener implements InitializationListener {
    public final int mode;
    public final StatisticsViewModel viewModel;

    public AdInitListener(StatisticsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void onInitializationCompleted() {
        switch (this.mode) {
            case 0: {
                StatisticsViewModel viewModel = this.viewModel;
                boolean flag = true;
                Boolean value = flag;
                CompletableResult target = viewModel.adsEnabledFlow;
                target.getClass();
                // Completing the flow with true lets anything waiting on adsEnabledFlow go ahead.
                target.complete(null, value);
                break;
            }
            default: {
                StatisticsViewModel viewModel = this.viewModel;
                boolean flag = true;
                Boolean value = flag;
                CompletableResult target = viewModel.adsEnabledFlow;
                target.getClass();
                target.complete(null, value);
                break;
            }
        }
    }
}
