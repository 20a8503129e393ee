/*
 * An immutable value holder for fifteen battle counters that supplies StatisticsModel's abstract
 * getters, so the averages and rates inherited from that class work on these numbers. Equality,
 * the hash and the text form all cover every field, in declaration order.
 */
package statistics;

import app.hash.HashUtils;

import app.strings.BuilderUtils;

public final class BaseStatisticsModel extends StatisticsModel {

    public final long spotted;

    public final long hits;

    public final long frags;

    public final long wins;

    public final long losses;

    public final long battles;

    public final long damageDealt;

    public final long damageReceived;

    public final long shots;

    public final long frags8p;

    public final long winAndSurvived;

    public final long survivedBattles;

    public final long droppedCapturePoints;

    public final long xp;

    public final long capturePoints;

    /**
     * Fifteen positional long parameters, stored with no checks, so negative values are kept and
     * swapping two arguments still compiles. The order differs from RandomStatisticsModel's
     * constructor, where capturePoints follows losses and xp follows frags8p, so call sites copied
     * between the two need care.
     */
    public BaseStatisticsModel(long spotted, long hits, long frags, long wins, long losses, long battles, long damageDealt, long damageReceived, long shots, long frags8p, long winAndSurvived, long survivedBattles, long droppedCapturePoints, long xp, long capturePoints) {
        this.spotted = spotted;
        this.hits = hits;
        this.frags = frags;
        this.wins = wins;
        this.losses = losses;
        this.battles = battles;
        this.damageDealt = damageDealt;
        this.damageReceived = damageReceived;
        this.shots = shots;
        this.frags8p = frags8p;
        this.winAndSurvived = winAndSurvived;
        this.survivedBattles = survivedBattles;
        this.droppedCapturePoints = droppedCapturePoints;
        this.xp = xp;
        this.capturePoints = capturePoints;
    }

    /**
     * Each getter returns its field unchanged. StatisticsModel's ratio methods call these, so
     * getAvgDamage here divides damageDealt by battles.
     */
    @Override
    public final long getBattles() {
        return this.battles;
    }

    @Override
    public final long getCapturePoints() {
        return this.capturePoints;
    }

    @Override
    public final long getDamageDealt() {
        return this.damageDealt;
    }

    @Override
    public final long getDamageReceived() {
        return this.damageReceived;
    }

    @Override
    public final long getDroppedCapturePoints() {
        return this.droppedCapturePoints;
    }

    @Override
    public final long getFrags() {
        return this.frags;
    }

    @Override
    public final long getFrags8p() {
        return this.frags8p;
    }

    @Override
    public final long getHits() {
        return this.hits;
    }

    @Override
    public final long getLosses() {
        return this.losses;
    }

    @Override
    public final long getShots() {
        return this.shots;
    }

    @Override
    public final long getSpotted() {
        return this.spotted;
    }

    @Override
    public final long getSurvivedBattles() {
        return this.survivedBattles;
    }

    @Override
    public final long getWinAndSurvived() {
        return this.winAndSurvived;
    }

    @Override
    public final long getWins() {
        return this.wins;
    }

    @Override
    public final long getXp() {
        return this.xp;
    }

    /**
     * Only another BaseStatisticsModel can match. A RandomStatisticsModel with identical numbers
     * is a different final class and fails the instanceof test.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseStatisticsModel)) {
            return false;
        }
        BaseStatisticsModel other = (BaseStatisticsModel) obj;
        // All fifteen counters must match exactly. Because equals and hashCode read the same
        // fields, equal objects always hash alike.
        return this.spotted == other.spotted && this.hits == other.hits && this.frags == other.frags && this.wins == other.wins && this.losses == other.losses && this.battles == other.battles && this.damageDealt == other.damageDealt && this.damageReceived == other.damageReceived && this.shots == other.shots && this.frags8p == other.frags8p && this.winAndSurvived == other.winAndSurvived && this.survivedBattles == other.survivedBattles && this.droppedCapturePoints == other.droppedCapturePoints && this.xp == other.xp && this.capturePoints == other.capturePoints;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(spotted) times 31, folds hits through xp in turn with
        // HashUtils.hashLong using 31, and adds Long.hashCode(capturePoints) last without a
        // multiplier. Example: spotted 2 seeds the chain with 62, since Long.hashCode of a small
        // non-negative long is the value itself.
        return Long.hashCode(this.capturePoints) + HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(this.spotted) * 31, 31, this.hits), 31, this.frags), 31, this.wins), 31, this.losses), 31, this.battles), 31, this.damageDealt), 31, this.damageReceived), 31, this.shots), 31, this.frags8p), 31, this.winAndSurvived), 31, this.survivedBattles), 31, this.droppedCapturePoints), 31, this.xp);
    }

    @Override
    public final String toString() {
        // Produces text such as BaseStatisticsModel(spotted=1, hits=2, ..., capturePoints=9), with
        // fields in declaration order.
        StringBuilder sb = new StringBuilder("BaseStatisticsModel(spotted=");
        sb.append(this.spotted);
        sb.append(", hits=");
        sb.append(this.hits);
        sb.append(", frags=");
        sb.append(this.frags);
        sb.append(", wins=");
        sb.append(this.wins);
        sb.append(", losses=");
        sb.append(this.losses);
        sb.append(", battles=");
        sb.append(this.battles);
        sb.append(", damageDealt=");
        sb.append(this.damageDealt);
        sb.append(", damageReceived=");
        sb.append(this.damageReceived);
        sb.append(", shots=");
        sb.append(this.shots);
        sb.append(", frags8p=");
        sb.append(this.frags8p);
        sb.append(", winAndSurvived=");
        sb.append(this.winAndSurvived);
        sb.append(", survivedBattles=");
        sb.append(this.survivedBattles);
        sb.append(", droppedCapturePoints=");
        sb.append(this.droppedCapturePoints);
        sb.append(", xp=");
        sb.append(this.xp);
        sb.append(", capturePoints=");
        // The last value and the closing parenthesis go to BuilderUtils.appendAndToString, which
        // yields the returned string.
        return BuilderUtils.appendAndToString(this.capturePoints, ")", sb);
    }
}
