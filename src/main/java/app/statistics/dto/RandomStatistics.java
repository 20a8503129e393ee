/*
 * Holds one immutable set of 19 counters, reachable through two constructors: a direct one taking
 * the two tank ids as plain ints, and a checked one that first requires a full seen-fields bitmask
 * and then unwraps TankIDDTO arguments to ints. The companion hands out
 * RandomStatisticsSerializer.INSTANCE, whose descriptor the checked constructor uses when it
 * rejects input. equals, hashCode and toString walk the same 19 fields in declaration order,
 * routing the two tank ids through TankIDDTO's static helpers rather than handling the stored ints
 * directly.
 */
package app.statistics.dto;

import kotlinx.serialization.Serializable;
import app.hash.HashUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.strings.BuilderUtils;
import data.valueclass.TankIDDTO;

/**
 * Random battles statistics DTO.
 */
@Serializable
public final class RandomStatistics {
    /**
     * Shared static companion; its serializer() returns RandomStatisticsSerializer.INSTANCE, the
     * same serializer whose descriptor the checked constructor cites on failure.
     */
    public static final RandomStatisticsCompanion Companion = new RandomStatisticsCompanion();

    public final long spotted;
    /**
     * Stored as the bare int read from TankIDDTO.tankID; equals and toString pass it back through
     * TankIDDTO helpers.
     */
    public final int maxFragsTankId;
    public final long hits;
    public final long frags;
    public final long maxXp;
    /**
     * Same int-unwrapped form as maxFragsTankId, with the same helper-based comparison and
     * printing.
     */
    public final int maxXpTankId;
    public final long wins;
    public final long losses;
    public final long capturePoints;
    public final long battles;
    public final long damageDealt;
    public final long damageReceived;
    public final long maxFrags;
    public final long shots;
    public final long frags8p;
    public final long xp;
    public final long winAndSurvived;
    public final long survivedBattles;
    public final long droppedCapturePoints;

    /**
     * Direct constructor: copies every argument as given with no range or consistency checks, so
     * negative counts or wins above battles are accepted; the many adjacent long parameters mean
     * swapped arguments still compile.
     */
    public RandomStatistics(
            long spotted,
            int maxFragsTankId,
            long hits,
            long frags,
            long maxXp,
            int maxXpTankId,
            long wins,
            long losses,
            long capturePoints,
            long battles,
            long damageDealt,
            long damageReceived,
            long maxFrags,
            long shots,
            long frags8p,
            long xp,
            long winAndSurvived,
            long survivedBattles,
            long droppedCapturePoints) {
        this.spotted = spotted;
        this.maxFragsTankId = maxFragsTankId;
        this.hits = hits;
        this.frags = frags;
        this.maxXp = maxXp;
        this.maxXpTankId = maxXpTankId;
        this.wins = wins;
        this.losses = losses;
        this.capturePoints = capturePoints;
        this.battles = battles;
        this.damageDealt = damageDealt;
        this.damageReceived = damageReceived;
        this.maxFrags = maxFrags;
        this.shots = shots;
        this.frags8p = frags8p;
        this.xp = xp;
        this.winAndSurvived = winAndSurvived;
        this.survivedBattles = survivedBattles;
        this.droppedCapturePoints = droppedCapturePoints;
    }

    /**
     * Checked constructor: seen must have each of its 19 low bits set before any field is
     * assigned, and both tank ids arrive wrapped in TankIDDTO.
     */
    public RandomStatistics(
            int seen,
            long spotted,
            TankIDDTO maxFragsTankId,
            long hits,
            long frags,
            long maxXp,
            TankIDDTO maxXpTankId,
            long wins,
            long losses,
            long capturePoints,
            long battles,
            long damageDealt,
            long damageReceived,
            long maxFrags,
            long shots,
            long frags8p,
            long xp,
            long winAndSurvived,
            long survivedBattles,
            long droppedCapturePoints) {
        // The mask 524287 has exactly the 19 low bits set, one per field, and bits above them are
        // ignored: seen = 524287 passes, seen = 524279 (bit 3 clear) fails, and seen = 1048575
        // also passes.
        if ((524287 & seen) != 524287) {
            // The library call throws, reporting the absent bits against the serializer's
            // descriptor, so no field is assigned; the throw after it only closes the branch.
            PluginExceptionsKt.throwMissingFieldException(seen, 524287, RandomStatisticsSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.spotted = spotted;
        // Unwraps the int from its wrapper; a null TankIDDTO throws NullPointerException here,
        // after the mask check has already passed.
        this.maxFragsTankId = maxFragsTankId.tankID;
        this.hits = hits;
        this.frags = frags;
        this.maxXp = maxXp;
        this.maxXpTankId = maxXpTankId.tankID;
        this.wins = wins;
        this.losses = losses;
        this.capturePoints = capturePoints;
        this.battles = battles;
        this.damageDealt = damageDealt;
        this.damageReceived = damageReceived;
        this.maxFrags = maxFrags;
        this.shots = shots;
        this.frags8p = frags8p;
        this.xp = xp;
        this.winAndSurvived = winAndSurvived;
        this.survivedBattles = survivedBattles;
        this.droppedCapturePoints = droppedCapturePoints;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch; the primitives
     * use != while both tank ids go through TankIDDTO.equalsImpl.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null and for any other type, so equals(null) returns false here.
        if (!(obj instanceof RandomStatistics)) {
            return false;
        }
        RandomStatistics other = (RandomStatistics) obj;
        if (this.spotted != other.spotted) {
            return false;
        }
        // Tank ids are compared by the TankIDDTO helper on the stored ints, not with !=, matching
        // how toString prints them.
        if (!TankIDDTO.equalsImpl(this.maxFragsTankId, other.maxFragsTankId)) {
            return false;
        }
        if (this.hits != other.hits) {
            return false;
        }
        if (this.frags != other.frags) {
            return false;
        }
        if (this.maxXp != other.maxXp) {
            return false;
        }
        if (!TankIDDTO.equalsImpl(this.maxXpTankId, other.maxXpTankId)) {
            return false;
        }
        if (this.wins != other.wins) {
            return false;
        }
        if (this.losses != other.losses) {
            return false;
        }
        if (this.capturePoints != other.capturePoints) {
            return false;
        }
        if (this.battles != other.battles) {
            return false;
        }
        if (this.damageDealt != other.damageDealt) {
            return false;
        }
        if (this.damageReceived != other.damageReceived) {
            return false;
        }
        if (this.maxFrags != other.maxFrags) {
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
     * Seeds with Long.hashCode(spotted) times 31, then hands the running value, the multiplier 31
     * and each later field to HashUtils in the same order equals uses; the last field is added
     * with no further multiplier. Every field that equals compares feeds the hash, so the two
     * lists must stay in step.
     */
    @Override
    public final int hashCode() {
        // Example: spotted = 5 gives Long.hashCode(5) = 5, so the seed is 155.
        int hash = Long.hashCode(this.spotted) * 31;
        // hashInt takes (value, hash, 31) while hashLong takes (hash, 31, value); each call keeps
        // its own argument order.
        hash = HashUtils.hashInt(this.maxFragsTankId, hash, 31);
        hash = HashUtils.hashLong(hash, 31, this.hits);
        hash = HashUtils.hashLong(hash, 31, this.frags);
        hash = HashUtils.hashLong(hash, 31, this.maxXp);
        hash = HashUtils.hashInt(this.maxXpTankId, hash, 31);
        hash = HashUtils.hashLong(hash, 31, this.wins);
        hash = HashUtils.hashLong(hash, 31, this.losses);
        hash = HashUtils.hashLong(hash, 31, this.capturePoints);
        hash = HashUtils.hashLong(hash, 31, this.battles);
        hash = HashUtils.hashLong(hash, 31, this.damageDealt);
        hash = HashUtils.hashLong(hash, 31, this.damageReceived);
        hash = HashUtils.hashLong(hash, 31, this.maxFrags);
        hash = HashUtils.hashLong(hash, 31, this.shots);
        hash = HashUtils.hashLong(hash, 31, this.frags8p);
        hash = HashUtils.hashLong(hash, 31, this.xp);
        hash = HashUtils.hashLong(hash, 31, this.winAndSurvived);
        hash = HashUtils.hashLong(hash, 31, this.survivedBattles);
        // Example: droppedCapturePoints = 2 adds Long.hashCode(2) = 2 to the running hash; int
        // addition wraps on overflow.
        return Long.hashCode(this.droppedCapturePoints) + hash;
    }

    /**
     * Builds name=value pairs in declaration order inside a RandomStatisticsDTO( prefix; the tank
     * ids are printed by TankIDDTO.toStringImpl and the rest by StringBuilder.append.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RandomStatisticsDTO(spotted=");
        sb.append(this.spotted);
        sb.append(", maxFragsTankId=");
        sb.append(TankIDDTO.toStringImpl(this.maxFragsTankId));
        sb.append(", hits=");
        sb.append(this.hits);
        sb.append(", frags=");
        sb.append(this.frags);
        sb.append(", maxXp=");
        sb.append(this.maxXp);
        sb.append(", maxXpTankID=");
        sb.append(TankIDDTO.toStringImpl(this.maxXpTankId));
        sb.append(", wins=");
        sb.append(this.wins);
        sb.append(", losses=");
        sb.append(this.losses);
        sb.append(", capturePoints=");
        sb.append(this.capturePoints);
        sb.append(", battles=");
        sb.append(this.battles);
        sb.append(", damageDealt=");
        sb.append(this.damageDealt);
        sb.append(", damageReceived=");
        sb.append(this.damageReceived);
        sb.append(", maxFrags=");
        sb.append(this.maxFrags);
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
