/*
 * Checks that every ratio of a RandomStatisticsModel built with all fifteen counters at zero comes
 * out as 0.0, not as NaN.
 */
package statistics

import org.junit.Assert.assertEquals
import org.junit.Test

class StatisticsModelTest {
    @Test
    fun ratiosOfAnAccountWithoutBattlesShotsOrDamageReceivedAreZero() {
        val none = RandomStatisticsModel(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        assertEquals(listOf(0.0, 0.0, 0.0, 0.0, 0.0), listOf(none.winRate, none.avgDamage, none.damageRatio, none.hitRatio, none.survivalRate))
    }
}
