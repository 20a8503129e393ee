package app.nav.destinations;

import androidx.lifecycle.K_2;

import flow.CompletableResult;
import flow.MappedFlow;
import flow.SharingPolicies;
import flow.StateFlowHolder;
import flow.StateFlows;

import settings.FlowAdapter;
import settings.SettingsSource;
import stats.StatsSource;
import mappers.StatsMapper;
import app.region.Region;
import tank.data.TankRepository;
import repository.Repository;
import viewmodel.BaseViewModel;

/**
 * Holds statistics and settings as state flows scoped to this view model, plus the ad, version and
 * ad-loaded signals that the screen reads.
 */
public final class StatisticsViewModel extends BaseViewModel {
    public final SettingsSource settingsSource;
    public final StatsSource statsSource;
    public final StatsMapper statsMapper;
    public final Repository dispatcher;
    public final TankRepository statsRepository;
    public final StateFlowHolder statsState;
    public final StateFlowHolder settingsState;
    public final CompletableResult adsEnabledFlow;
    public final CompletableResult versionStatusFlow;
    public final CompletableResult adsLoadedFlow;

    public StatisticsViewModel(SettingsSource settingsSource, StatsSource statsSource, StatsMapper statsMapper, Repository dispatcher, TankRepository statsRepository) {
        super(0);
        this.settingsSource = settingsSource;
        this.statsSource = statsSource;
        this.statsMapper = statsMapper;
        this.dispatcher = dispatcher;
        this.statsRepository = statsRepository;
        // The stats flow starts as Region.RU until the data store emits, so readers never see an
        // empty value.
        this.statsState = StateFlows.stateIn(
                new MappedFlow(new FlowAdapter(statsSource.dataStore.getData(), 1), 1),
                K_2.i(this),
                SharingPolicies.DEFAULT,
                Region.RU
        );
        // Settings start as false until the first stored value arrives.
        this.settingsState = StateFlows.stateIn(
                new FlowAdapter(settingsSource.dataStore.getData(), 0),
                K_2.i(this),
                SharingPolicies.DEFAULT,
                false
        );
        this.adsEnabledFlow = StateFlows.stateOf(false);
        // The version status starts as UNSUPPORTED until something completes this flow with a real
        // status.
        this.versionStatusFlow = StateFlows.stateOf(VersionStatus.UNSUPPORTED);
        this.adsLoadedFlow = StateFlows.stateOf(null);
    }
}
