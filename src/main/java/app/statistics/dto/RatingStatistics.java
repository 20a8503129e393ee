/*
 * Holds one immutable set of 20 values: 18 long counters, the float mmRating and the boolean
 * isRecalibration. It is built either directly or through a constructor that first checks a
 * seen-fields bitmask against RatingStatisticsSerializer's descriptor; with no wrapped ids, both
 * constructors copy their arguments one to one. The companion returns that same serializer.
 * equals, hashCode and toString follow the declaration order, with float-aware comparison and
 * hashing for mmRating and a boolean hash for isRecalibration.
 */
package app.statistics.dto;

import kotlinx.serialization.Serializable;
import app.hash.HashUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.strings.BuilderUtils;

/**
 * Rating battles statistics DTO.
 * All fields are required.
 */
@Serializable
public final class RatingStatistics {
    /**
     * Shared static companion; its serializer() returns RatingStatisticsSerializer.INSTANCE, whose
     * descriptor the checked constructor uses on failure.
     */
    public static final RatingStatisticsCompanion Companion = new RatingStatisticsCompanion();

    public final long spotted;
    public final long calibrationBattlesLeft;
    public final long hits;
    public final long frags;
    public final long recalibrationStartTime;
    /**
     * The only float field; equals compares it with Float.compare and hashCode feeds it through
     * hashFloat, not through the long helpers.
     */
    public final float mmRating;
    public final long wins;
    public final long losses;
    /**
     * The only boolean field; equals compares it with != and hashCode uses hashBoolean.
     */
    public final boolean isRecalibration;
    public final long capturePoints;
    public final long battles;
    public final long currentSeason;
    public final long damageDealt;
    public final long damageReceived;
    public final long shots;
    public final long frags8p;
    public final long xp;
    public final long winAndSurvived;
    public final long survivedBattles;
    public final long droppedCapturePoints;

    /**
     * Direct constructor: assigns all 20 arguments unchanged with no validation; many adjacent
     * long parameters mean swapped arguments still compile.
     */
    public RatingStatistics(
            long spotted,
            long calibrationBattlesLeft,
            long hits,
            long frags,
            long recalibrationStartTime,
            float mmRating,
            long wins,
            long losses,
            boolean isRecalibration,
            long capturePoints,
            long battles,
            long currentSeason,
            long damageDealt,
            long damageReceived,
            long shots,
            long frags8p,
            long xp,
            long winAndSurvived,
            long survivedBattles,
            long droppedCapturePoints) {
        this.spotted = spotted;
        this.calibrationBattlesLeft = calibrationBattlesLeft;
        this.hits = hits;
        this.frags = frags;
        this.recalibrationStartTime = recalibrationStartTime;
        this.mmRating = mmRating;
        this.wins = wins;
        this.losses = losses;
        this.isRecalibration = isRecalibration;
        this.capturePoints = capturePoints;
        this.battles = battles;
        this.currentSeason = currentSeason;
        this.damageDealt = damageDealt;
        this.damageReceived = damageReceived;
        this.shots = shots;
        this.frags8p = frags8p;
        this.xp = xp;
        this.winAndSurvived = winAndSurvived;
        this.survivedBattles = survivedBattles;
        this.droppedCapturePoints = droppedCapturePoints;
    }

    /**
     * Checked constructor: seen must have each of its 20 low bits set before anything is stored;
     * the values themselves are not range-checked.
     */
    public RatingStatistics(
            int seen,
            long spotted,
            long calibrationBattlesLeft,
            long hits,
            long frags,
            long recalibrationStartTime,
            float mmRating,
            long wins,
            long losses,
            boolean isRecalibration,
            long capturePoints,
            long battles,
            long currentSeason,
            long damageDealt,
            long damageReceived,
            long shots,
            long frags8p,
            long xp,
            long winAndSurvived,
            long survivedBattles,
            long droppedCapturePoints) {
        // The mask 1048575 has exactly the 20 low bits set, one per field, and higher bits are
        // ignored: seen = 1048575 passes, but seen = 524287, which RandomStatistics accepts, fails
        // here because bit 19 is clear.
        if ((1048575 & seen) != 1048575) {
            // The library call throws, reporting the missing bits against the descriptor, so no
            // field is assigned; the throw after it only closes the branch.
            PluginExceptionsKt.throwMissingFieldException(seen, 1048575, RatingStatisticsSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        // Reached only with a complete mask; every value is copied as given, mmRating included as
        // a float.
        this.spotted = spotted;
        this.calibrationBattlesLeft = calibrationBattlesLeft;
        this.hits = hits;
        this.frags = frags;
        this.recalibrationStartTime = recalibrationStartTime;
        this.mmRating = mmRating;
        this.wins = wins;
        this.losses = losses;
        this.isRecalibration = isRecalibration;
        this.capturePoints = capturePoints;
        this.battles = battles;
        this.currentSeason = currentSeason;
        this.damageDealt = damageDealt;
        this.damageReceived = damageReceived;
        this.shots = shots;
        this.frags8p = frags8p;
        this.xp = xp;
        this.winAndSurvived = winAndSurvived;
        this.survivedBattles = survivedBattles;
        this.droppedCapturePoints = droppedCapturePoints;
    }

    /**
     * Compares the 20 fields in declaration order and returns false at the first difference, so
     * the order affects only speed, not the result.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null and for any other type, including RandomStatistics, so both
        // give false.
        if (!(obj instanceof RatingStatistics)) {
            return false;
        }
        RatingStatistics other = (RatingStatistics) obj;
        if (this.spotted != other.spotted) {
            return false;
        }
        if (this.calibrationBattlesLeft != other.calibrationBattlesLeft) {
            return false;
        }
        if (this.hits != other.hits) {
            return false;
        }
        if (this.frags != other.frags) {
            return false;
        }
        if (this.recalibrationStartTime != other.recalibrationStartTime) {
            return false;
        }
        // Float.compare rather than != makes two NaN ratings equal, keeping equals reflexive, and
        // treats 0.0f and -0.0f as different values.
        if (Float.compare(this.mmRating, other.mmRating) != 0) {
            return false;
        }
        if (this.wins != other.wins) {
            return false;
        }
        if (this.losses != other.losses) {
            return false;
        }
        // A plain boolean comparison; one instance in recalibration and one not are never equal,
        // whatever the counters hold.
        if (this.isRecalibration != other.isRecalibration) {
            return false;
        }
        if (this.capturePoints != other.capturePoints) {
            return false;
        }
        if (this.battles != other.battles) {
            return false;
        }
        if (this.currentSeason != other.currentSeason) {
            return false;
        }
        if (this.damageDealt != other.damageDealt) {
            return false;
        }
        if (this.damageReceived != other.damageReceived) {
            return false;
        }
        if (this.shots != other.shots) {
            return false;
        }
        if (this.frags8p != other.frags8p) {
            return false;
        }
        if (this.xp != other.xp) {
            return false;
        }
        if (this.winAndSurvived != other.winAndSurvived) {
            return false;
        }
        if (this.survivedBattles != other.survivedBattles) {
            return false;
        }
        return this.droppedCapturePoints == other.droppedCapturePoints;
    }

    /**
     * Seeds with Long.hashCode(spotted) times 31, then hands each later field to the matching
     * HashUtils helper in equals order, adding the last field with no multiplier; every compared
     * field contributes, so the lists must stay in step.
     */
    @Override
    public final int hashCode() {
        // Example: spotted = 5 gives Long.hashCode(5) = 5, so the seed is 155.
        int hash = Long.hashCode(this.spotted) * 31;
        hash = HashUtils.hashLong(hash, 31, this.calibrationBattlesLeft);
        hash = HashUtils.hashLong(hash, 31, this.hits);
        hash = HashUtils.hashLong(hash, 31, this.frags);
        hash = HashUtils.hashLong(hash, 31, this.recalibrationStartTime);
        // hashFloat takes (value, hash, 31), while hashLong and hashBoolean take the running hash
        // first; each call keeps its own argument order.
        hash = HashUtils.hashFloat(this.mmRating, hash, 31);
        hash = HashUtils.hashLong(hash, 31, this.wins);
        hash = HashUtils.hashLong(hash, 31, this.losses);
        hash = HashUtils.hashBoolean(hash, 31, this.isRecalibration);
        hash = HashUtils.hashLong(hash, 31, this.capturePoints);
        hash = HashUtils.hashLong(hash, 31, this.battles);
        hash = HashUtils.hashLong(hash, 31, this.currentSeason);
        hash = HashUtils.hashLong(hash, 31, this.damageDealt);
        hash = HashUtils.hashLong(hash, 31, this.damageReceived);
        hash = HashUtils.hashLong(hash, 31, this.shots);
        hash = HashUtils.hashLong(hash, 31, this.frags8p);
        hash = HashUtils.hashLong(hash, 31, this.xp);
        hash = HashUtils.hashLong(hash, 31, this.winAndSurvived);
        hash = HashUtils.hashLong(hash, 31, this.survivedBattles);
        // Example: droppedCapturePoints = 2 adds 2 to the running hash; int addition wraps on
        // overflow.
        return Long.hashCode(this.droppedCapturePoints) + hash;
    }

    /**
     * Builds name=value pairs for all 20 fields inside a RatingStatisticsDTO( prefix, in
     * declaration order, using StringBuilder.append for each value.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RatingStatisticsDTO(spotted=");
        sb.append(this.spotted);
        sb.append(", calibrationBattlesLeft=");
        sb.append(this.calibrationBattlesLeft);
        sb.append(", hits=");
        sb.append(this.hits);
        sb.append(", frags=");
        sb.append(this.frags);
        sb.append(", recalibrationStartTime=");
        sb.append(this.recalibrationStartTime);
        sb.append(", mmRating=");
        // append(float) uses Float.toString, so a rating of 1500f prints as 1500.0.
        sb.append(this.mmRating);
        sb.append(", wins=");
        sb.append(this.wins);
        sb.append(", losses=");
        sb.append(this.losses);
        sb.append(", isRecalibration=");
        // append(boolean) prints the literal true or false.
        sb.append(this.isRecalibration);
        sb.append(", capturePoints=");
        sb.append(this.capturePoints);
        sb.append(", battles=");
        sb.append(this.battles);
        sb.append(", currentSeason=");
        sb.append(this.currentSeason);
        sb.append(", damageDealt=");
        sb.append(this.damageDealt);
        sb.append(", damageReceived=");
        sb.append(this.damageReceived);
        sb.append(", shots=");
        sb.append(this.shots);
        sb.append(", frags8p=");
        sb.append(this.frags8p);
        sb.append(", xp=");
        sb.append(this.xp);
        sb.append(", winAndSurvived=");
        sb.append(this.winAndSurvived);
        sb.append(", survivedBattles=");
        sb.append(this.survivedBattles);
        sb.append(", droppedCapturePoints=");
        // Passes the last value, the closing parenthesis and the builder to BuilderUtils, whose
        // return value becomes the result.
        return BuilderUtils.appendAndToString(this.droppedCapturePoints, ")", sb);
    }
}
