/*
 * Holds seventeen combined per-tank counters as immutable longs, with value-based equality,
 * hashing and text form. One constructor is for the serializer and first checks a bit mask of the
 * fields that were seen. The other assigns its arguments directly. The Companion's serializer()
 * returns ErrorResponse.INSTANCE, whose descriptor the checking constructor also passes on
 * failure.
 */
package app.stats;

import app.serial.SerializedWith;
import app.serialization.SerializationErrors;

@SerializedWith
public final class TankStatisticsCombinedDTO {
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

  public final long xp;

  public final long winAndSurvived;

  public final long survivedBattles;

  public final long droppedCapturePoints;

  public final long capturePoints;

  public final long maxFrags;

  public final long maxXp;

  public static final TankStatisticsCombinedDTOCompanion Companion = new TankStatisticsCombinedDTOCompanion();

  // Used by the serializer; every one of the 17 fields must have been read.
  public TankStatisticsCombinedDTO(int seen, long spotted, long hits, long frags, long wins, long losses,
      long battles, long damageDealt, long damageReceived, long shots, long frags8p, long xp,
      long winAndSurvived, long survivedBattles, long droppedCapturePoints, long capturePoints,
      long maxFrags, long maxXp) {
    // The mask keeps the low 17 bits, and 131071 has all seventeen set, so higher bits are
    // ignored. Example: seen = 131071 or 262143 passes, while 131070, with one bit clear, goes to
    // throwMissingFields with the expected mask and descriptor.
    if (131071 != (seen & 0x1ffff)) {
      SerializationErrors.throwMissingFields(seen, 131071, ErrorResponse.INSTANCE.getDescriptor());
      // throw null runs only if throwMissingFields returns normally. It then throws a
      // NullPointerException, so construction never goes on to the assignments.
      throw null;
    }
    // Values are stored without range checks, so negative counts are accepted.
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
    this.xp = xp;
    this.winAndSurvived = winAndSurvived;
    this.survivedBattles = survivedBattles;
    this.droppedCapturePoints = droppedCapturePoints;
    this.capturePoints = capturePoints;
    this.maxFrags = maxFrags;
    this.maxXp = maxXp;
  }

  /**
   * Direct constructor with the same field order but no seen mask and no checks. Any long values,
   * including negative ones, are stored as given.
   */
  public TankStatisticsCombinedDTO(long spotted, long hits, long frags, long wins, long losses, long battles,
      long damageDealt, long damageReceived, long shots, long frags8p, long xp, long winAndSurvived,
      long survivedBattles, long droppedCapturePoints, long capturePoints, long maxFrags, long maxXp) {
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
    this.xp = xp;
    this.winAndSurvived = winAndSurvived;
    this.survivedBattles = survivedBattles;
    this.droppedCapturePoints = droppedCapturePoints;
    this.capturePoints = capturePoints;
    this.maxFrags = maxFrags;
    this.maxXp = maxXp;
  }

  /**
   * Compares the longs exactly, field by field in declaration order, and returns false at the
   * first mismatch. Null or another class fails the instanceof test and is unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TankStatisticsCombinedDTO)) return false;
    
    TankStatisticsCombinedDTO o = (TankStatisticsCombinedDTO) other;
    if (spotted != o.spotted) return false;
    if (hits != o.hits) return false;
    if (frags != o.frags) return false;
    if (wins != o.wins) return false;
    if (losses != o.losses) return false;
    if (battles != o.battles) return false;
    if (damageDealt != o.damageDealt) return false;
    if (damageReceived != o.damageReceived) return false;
    if (shots != o.shots) return false;
    if (frags8p != o.frags8p) return false;
    if (xp != o.xp) return false;
    if (winAndSurvived != o.winAndSurvived) return false;
    if (survivedBattles != o.survivedBattles) return false;
    if (droppedCapturePoints != o.droppedCapturePoints) return false;
    if (capturePoints != o.capturePoints) return false;
    if (maxFrags != o.maxFrags) return false;
    return maxXp == o.maxXp;
  }

  /**
   * Folds each field's Long.hashCode into h as h*31 + next, in declaration order, and int overflow
   * wraps. Long.hashCode mixes the high and low halves, so 4294967296 hashes to 1. Example: with
   * only maxXp = 7 and every other field 0, the result is 7, because each earlier step stays 0.
   */
  @Override
  public int hashCode() {
    long v = spotted;
    int h = java.lang.Long.hashCode(v);
    h = h * 31 + java.lang.Long.hashCode(hits);
    h = h * 31 + java.lang.Long.hashCode(frags);
    h = h * 31 + java.lang.Long.hashCode(wins);
    h = h * 31 + java.lang.Long.hashCode(losses);
    h = h * 31 + java.lang.Long.hashCode(battles);
    h = h * 31 + java.lang.Long.hashCode(damageDealt);
    h = h * 31 + java.lang.Long.hashCode(damageReceived);
    h = h * 31 + java.lang.Long.hashCode(shots);
    h = h * 31 + java.lang.Long.hashCode(frags8p);
    h = h * 31 + java.lang.Long.hashCode(xp);
    h = h * 31 + java.lang.Long.hashCode(winAndSurvived);
    h = h * 31 + java.lang.Long.hashCode(survivedBattles);
    h = h * 31 + java.lang.Long.hashCode(droppedCapturePoints);
    h = h * 31 + java.lang.Long.hashCode(capturePoints);
    h = h * 31 + java.lang.Long.hashCode(maxFrags);
    h = h * 31 + java.lang.Long.hashCode(maxXp);
    return h;
  }

  /**
   * Writes all seventeen fields in declaration order as name=value pairs, separated by commas,
   * inside TankStatisticsCombinedDTO(...). Example: an all-zero object prints spotted=0, hits=0
   * and so on up to maxXp=0.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder()
        .append("TankStatisticsCombinedDTO(")
        .append("spotted=").append(spotted).append(", ")
        .append("hits=").append(hits).append(", ")
        .append("frags=").append(frags).append(", ")
        .append("wins=").append(wins).append(", ")
        .append("losses=").append(losses).append(", ")
        .append("battles=").append(battles).append(", ")
        .append("damageDealt=").append(damageDealt).append(", ")
        .append("damageReceived=").append(damageReceived).append(", ")
        .append("shots=").append(shots).append(", ")
        .append("frags8p=").append(frags8p).append(", ")
        .append("xp=").append(xp).append(", ")
        .append("winAndSurvived=").append(winAndSurvived).append(", ")
        .append("survivedBattles=").append(survivedBattles).append(", ")
        .append("droppedCapturePoints=").append(droppedCapturePoints).append(", ")
        .append("capturePoints=").append(capturePoints).append(", ")
        .append("maxFrags=").append(maxFrags).append(", ")
        .append("maxXp=").append(maxXp)
        .append(")");
    return sb.toString();
  }
}
