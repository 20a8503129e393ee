/*
 * Version states; StatisticsViewModel's version flow starts at CURRENT.
 */
package app.nav.destinations;

public enum VersionStatus {
    CURRENT,
    OUTDATED,
    UNSUPPORTED;

    private VersionStatus() {
    }
}
