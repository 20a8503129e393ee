package app.nav.destinations;

import androidx.lifecycle.K_2;

import flow.CompletableResult;
import flow.MappedFlow;
import flow.SharingPolicies;
import flow.StateFlowHolder;
import flow.StateFlows;

import settings.FlowAdapter;
import settings.SettingsSource;
import stats.RegionPreferences;
import mappers.StatsMapper;
import app.region.Region;
import tank.data.TankRepository;
import repository.Repository;
import viewmodel.BaseViewModel;
import viewmodel.LoadState;

/**
 * Holds the region and the settings as state flows scoped to this view model, plus the ad, version and
 * ad-loaded signals that the screen reads.
 */
public final class StatisticsViewModel extends BaseViewModel {
    public final SettingsSource settingsSource;
    public final RegionPreferences statsSource;
    public final StatsMapper statsMapper;
    public final Repository repository;
    public final TankRepository tankRepository;
    public final StateFlowHolder regionState;
    public final StateFlowHolder settingsState;
    public final CompletableResult adsEnabledFlow;
    public final CompletableResult versionStatusFlow;
    public final CompletableResult adsLoadedFlow;
    /** Whether the consent dialog shows: consent was not given. */
    public final StateFlowHolder dialogVisible;
    /** Whether the ads started (the main screen's content may show them). */
    public final CompletableResult contentVisible;
    /** The statistics request, the ads and consent switches and the statistics of the statistics body (HostScreen kind 3). */
    public final e7.Z_2 request = e7.i.b(null);
    public final CompletableResult enabled;
    public final StateFlowHolder checked;
    public final e7.Z_2 statistics = e7.i.b(null);

    public StatisticsViewModel(SettingsSource settingsSource, RegionPreferences statsSource, StatsMapper statsMapper, Repository repository, TankRepository tankRepository) {
        super(LoadState.NORMAL);
        this.settingsSource = settingsSource;
        this.statsSource = statsSource;
        this.statsMapper = statsMapper;
        this.repository = repository;
        this.tankRepository = tankRepository;
        // The region flow starts as Region.RU until the data store emits, so readers never see an
        // empty value.
        this.regionState = StateFlows.stateIn(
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
        // The version status starts as CURRENT until something completes this flow with a real
        // status.
        this.versionStatusFlow = StateFlows.stateOf(VersionStatus.CURRENT);
        this.adsLoadedFlow = StateFlows.stateOf(null);
        // The consent dialog shows once the store says that consent was not given yet.
        this.dialogVisible = StateFlows.stateIn(new FlowAdapter(settingsSource.dataStore.getData(), 2), K_2.i(this), SharingPolicies.DEFAULT, false);
        this.contentVisible = this.adsEnabledFlow;
        this.enabled = this.adsEnabledFlow;
        this.checked = this.settingsState;
    }
}
