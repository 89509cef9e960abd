package app.dialog

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The calculator calls of the icon disguise, with inputs as a user types them. */
@RunWith(RobolectricTestRunner::class)
class CalculatorTest {
    @Test
    fun operatorsChainAndPercentFeedsTheNextOperator() {
        // Operators chain left to right: 2×3 = 6, then 6×4 = 24.
        assertEquals("24.0", IconSettings.evaluateMulDivPercent("2×3×4"))
        // The 50% becomes 0.5 before the ×, so 0.5×2 = 1.0.
        assertEquals("1.0", IconSettings.evaluateMulDivPercent("50%×2"))
        assertEquals("1.5", IconSettings.evaluateMulDivPercent("6÷4"))
        // 3+4 = 7, then 7−2 = 5, returned as a Double.
        assertEquals(5.0, IconSettings.evaluateAddSub("3+4-2"), 0.0)
    }
}
