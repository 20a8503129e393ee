/*
 * An abstract base for battle statistics. Subclasses supply fifteen raw long counters through the
 * abstract getters, and the final ratio methods derive averages and rates from them, so every
 * subclass computes these the same way.
 */
package statistics;

/**
 * Ratio getters divide as double. Zero battles, damage received or shots give 0.
 */
public abstract class StatisticsModel {
    public abstract long getBattles();

    public abstract long getCapturePoints();

    public abstract long getDamageDealt();

    public final double getAvgDamage() {
        // Example: 4500 damage over 3 battles gives 1500.0. Casting before dividing keeps the
        // fraction, so 10 over 4 gives 2.5, not 2.
        return getBattles() == 0 ? 0.0 : ((double) getDamageDealt()) / ((double) getBattles());
    }

    public final double getDamageRatio() {
        // Dealt over received: 3000 dealt and 2000 received gives 1.5.
        return getDamageReceived() == 0 ? 0.0 : ((double) getDamageDealt()) / ((double) getDamageReceived());
    }

    public abstract long getDamageReceived();

    public abstract long getDroppedCapturePoints();

    public abstract long getFrags();

    public abstract long getFrags8p();

    public final double getHitRatio() {
        // Example: 30 hits from 40 shots give 0.75.
        return getShots() == 0 ? 0.0 : ((double) getHits()) / ((double) getShots());
    }

    public abstract long getHits();

    public abstract long getLosses();

    public abstract long getShots();

    public abstract long getSpotted();

    public final double getSurvivalRate() {
        return getBattles() == 0 ? 0.0 : ((double) getSurvivedBattles()) / ((double) getBattles());
    }

    public abstract long getSurvivedBattles();

    public abstract long getWinAndSurvived();

    public final double getWinRate() {
        // A fraction, not a percentage: 7 wins in 10 battles gives 0.7.
        return getBattles() == 0 ? 0.0 : ((double) getWins()) / ((double) getBattles());
    }

    public abstract long getWins();

    public abstract long getXp();
}
