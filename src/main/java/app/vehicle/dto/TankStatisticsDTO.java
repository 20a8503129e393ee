/*
 * Holds seventeen long statistics counters, set by a serializer-style constructor that demands
 * every field, with value equality, hashing and text over all of them. The constructor's int is a
 * presence mask. When all seventeen bits are set the fields are copied; otherwise
 * throwMissingFieldException gets the mask and TankStatisticsSerializer's descriptor. equals,
 * hashCode and toString each walk the fields in the constructor's parameter order, from spotted to
 * droppedCapturePoints. Adding or removing a field therefore means changing all four members and
 * the mask.
 */
package app.vehicle.dto;

import app.hash.HashUtils;

import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class TankStatisticsDTO {

    /**
     * Static accessor whose serializer() returns TankStatisticsSerializer.INSTANCE, the serializer
     * the constructor also consults on failure.
     */
    public static final TankStatisticsCompanion Companion = new TankStatisticsCompanion();


    /**
     * All counters are final and are assigned only on the full-mask path of the constructor.
     */
    public final long battles;
    public final long capturePoints;
    public final long damageDealt;
    public final long damageReceived;
    public final long droppedCapturePoints;
    public final long frags;
    public final long frags8p;
    public final long hits;
    public final long losses;
    public final long maxFrags;
    public final long maxXp;
    public final long shots;
    public final long spotted;
    public final long survivedBattles;
    public final long wins;
    public final long winAndSurvived;
    public final long xp;

    public TankStatisticsDTO(int i, long spotted, long hits, long frags, long maxXp, long wins, long losses, long capturePoints, long battles, long damageDealt, long damageReceived, long maxFrags, long shots, long frags8p, long xp, long winAndSurvived, long survivedBattles, long droppedCapturePoints) {
        // 131071 is 2^17 - 1, the low seventeen bits, one per field. The test passes only when
        // every one of them is set, so i = 131070, with bit 0 clear, falls through to the
        // missing-field call even though a value was passed for every parameter. Bits above bit 16
        // are masked off and ignored.
        if ((i & 131071) == 131071) {
            this.spotted = spotted;
            this.hits = hits;
            this.frags = frags;
            this.maxXp = maxXp;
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
            return;
        }
        // Passes the presence mask and the required mask to throwMissingFieldException. If it returns, throw
        // null raises a NullPointerException, so no object with unset fields is ever built.
        PluginExceptionsKt.throwMissingFieldException(i, 131071, TankStatisticsSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TankStatisticsDTO)) {
            return false;
        }
        TankStatisticsDTO tankStatisticsDTO = (TankStatisticsDTO) obj;
        // Compares all seventeen fields with == and returns false at the first difference. The
        // order follows the constructor and does not change the result.
        if (this.spotted != tankStatisticsDTO.spotted) {
            return false;
        }
        if (this.hits != tankStatisticsDTO.hits) {
            return false;
        }
        if (this.frags != tankStatisticsDTO.frags) {
            return false;
        }
        if (this.maxXp != tankStatisticsDTO.maxXp) {
            return false;
        }
        if (this.wins != tankStatisticsDTO.wins) {
            return false;
        }
        if (this.losses != tankStatisticsDTO.losses) {
            return false;
        }
        if (this.capturePoints != tankStatisticsDTO.capturePoints) {
            return false;
        }
        if (this.battles != tankStatisticsDTO.battles) {
            return false;
        }
        if (this.damageDealt != tankStatisticsDTO.damageDealt) {
            return false;
        }
        if (this.damageReceived != tankStatisticsDTO.damageReceived) {
            return false;
        }
        if (this.maxFrags != tankStatisticsDTO.maxFrags) {
            return false;
        }
        if (this.shots != tankStatisticsDTO.shots) {
            return false;
        }
        if (this.frags8p != tankStatisticsDTO.frags8p) {
            return false;
        }
        if (this.xp != tankStatisticsDTO.xp) {
            return false;
        }
        if (this.winAndSurvived != tankStatisticsDTO.winAndSurvived) {
            return false;
        }
        if (this.survivedBattles != tankStatisticsDTO.survivedBattles) {
            return false;
        }
        return this.droppedCapturePoints == tankStatisticsDTO.droppedCapturePoints;
    }

    /**
     * Folds the fields from spotted through survivedBattles with multiplier 31 via
     * HashUtils.hashLong, then adds droppedCapturePoints' hash. The field set must stay the
     * same as in equals.
     */
    public int hashCode() {
        // Each fold step passes the running value, 31 and the next field. The innermost call
        // starts from Long.hashCode(spotted) * 31 and folds in hits, and the outermost folds in
        // survivedBattles.
        int c = HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(
                HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(
                HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(
                HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(
                Long.hashCode(this.spotted) * 31, 31, this.hits), 31, this.frags), 31, this.maxXp), 31, this.wins),
                31, this.losses), 31, this.capturePoints), 31, this.battles), 31, this.damageDealt), 31,
                this.damageReceived), 31, this.maxFrags), 31, this.shots), 31, this.frags8p), 31, this.xp), 31,
                this.winAndSurvived), 31, this.survivedBattles);
        // The last field's hash is added without a further multiply by 31; for example,
        // droppedCapturePoints = 5 adds Long.hashCode(5) = 5.
        return Long.hashCode(this.droppedCapturePoints) + c;
    }

    public String toString() {
        // Lists every field in constructor order and must stay in step with equals and hashCode
        // when fields change.
        return "TankStatisticsDTO(spotted=" + this.spotted + ", hits=" + this.hits + ", frags=" + this.frags + ", maxXp=" + this.maxXp + ", wins=" + this.wins + ", losses=" + this.losses + ", capturePoints=" + this.capturePoints + ", battles=" + this.battles + ", damageDealt=" + this.damageDealt + ", damageReceived=" + this.damageReceived + ", maxFrags=" + this.maxFrags + ", shots=" + this.shots + ", frags8p=" + this.frags8p + ", xp=" + this.xp + ", winAndSurvived=" + this.winAndSurvived + ", survivedBattles=" + this.survivedBattles + ", droppedCapturePoints=" + this.droppedCapturePoints + ")";
    }
}
