/*
 * An immutable pair of personal bests, most frags and most xp, each tied to an int tank id. Ids
 * are compared through TankIDDTO.equalsImpl and counts with ==.
 */
package statistics;

import data.valueclass.TankIDDTO;

import app.hash.HashUtils;


public final class RecordsModel {
    public final long maxFrags;
    public final int maxFragsTankId;
    public final long maxXp;
    public final int maxXpTankId;

    /**
     * Tank ids come first here, unlike the field order. If a caller's counts are ints, arguments
     * passed in field order still compile, with ids and counts swapped.
     */
    public RecordsModel(int maxFragsTankId, int maxXpTankId, long maxFrags, long maxXp) {
        this.maxFrags = maxFrags;
        this.maxFragsTankId = maxFragsTankId;
        this.maxXp = maxXp;
        this.maxXpTankId = maxXpTankId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordsModel)) {
            return false;
        }
        RecordsModel recordsModel = (RecordsModel) obj;
        // Tank ids go through TankIDDTO.equalsImpl, while the long records are compared with ==.
        if (this.maxFrags != recordsModel.maxFrags || !TankIDDTO.equalsImpl(this.maxFragsTankId, recordsModel.maxFragsTankId) || this.maxXp != recordsModel.maxXp || !TankIDDTO.equalsImpl(this.maxXpTankId, recordsModel.maxXpTankId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(maxFrags) times 31 and folds in maxFragsTankId with
        // HashUtils.hashInt, whose value argument comes first, then maxXp with HashUtils.hashLong.
        // Integer.hashCode(maxXpTankId), which is the id itself, is added last. Example: maxFrags
        // 7 seeds with 217.
        int combine = HashUtils.hashLong(HashUtils.hashInt(this.maxFragsTankId, Long.hashCode(this.maxFrags) * 31, 31), 31, this.maxXp);
        return Integer.hashCode(this.maxXpTankId) + combine;
    }

    @Override
    public final String toString() {
        String fragsTankId = String.valueOf(this.maxFragsTankId);
        String xpTankId = String.valueOf(this.maxXpTankId);
        StringBuilder sb = new StringBuilder("RecordsModel(maxFrags=");
        sb.append(this.maxFrags);
        sb.append(", maxFragsTankId=");
        sb.append(fragsTankId);
        sb.append(", maxXp=");
        sb.append(this.maxXp);
        sb.append(", maxXpTankID=");
        sb.append(xpTankId);
        sb.append(")");
        return sb.toString();
    }
}
