/*
 * Pairs an account's rating statistics with its random-battle statistics. StatisticsSerializer
 * builds it through the mask constructor, which requires both bits 1 and 2 before the values are
 * stored. equals, hashCode and toString cover both fields, rating first.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.statistics.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = StatisticsSerializer::class)
class Statistics {
    val rating: RatingStatistics
    val random: RandomStatistics

    constructor(rating: RatingStatistics, random: RandomStatistics) {
        this.rating = rating
        this.random = random
    }

    /**
     * For example, mask 1 means only rating was decoded. 1 and 3 is 1, which is not 3, so the
     * missing-field exception is thrown before the non-null assertions run.
     */
    constructor(bitMask: Int, rating: RatingStatistics?, random: RandomStatistics?) {
        if (3 != (bitMask and 3)) {
            throwMissingFieldException(bitMask, 3, StatisticsSerializer.descriptor)
        }
        this.rating = rating!!
        this.random = random!!
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Statistics) return false
        if (this.rating != other.rating) return false
        if (this.random != other.random) return false
        return true
    }

    override fun hashCode(): Int {
        // Rating's hash is multiplied by 31 and random's hash is added. The trailing multiply by 1
        // changes nothing.
        return (this.rating.hashCode() * 31 + this.random.hashCode()) * 1
    }

    override fun toString(): String {
        return "Statistics(rating=" + this.rating + ", random=" + this.random + ")"
    }

    companion object
}
