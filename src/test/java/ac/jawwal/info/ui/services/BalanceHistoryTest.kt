/*
 * Checks the balance history screen opened by route id "40". Deductions are seeded on the main
 * customer with dates relative to today, so the tests do not age. The first test expects only the
 * recent deduction to show, with its amount given two decimals and a minus sign. The second
 * expects a deduction with no amount to show as zero.
 */
package ac.jawwal.info.ui.services

import ac.jawwal.info.AppTest
import ac.jawwal.info.utils.direction.DirectionUtil
import ac.jawwal.stub.Backend
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class BalanceHistoryTest : AppTest() {
    @Test
    fun lastWeekDeductionsShow() {
        // Dates are written dd/MM/yyyy, the format the seeded deductions carry.
        val day = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        // One deduction is two days old and one forty days old; only the first falls inside the
        // span the screen shows.
        Backend.customer("0599123456")!!["deductions"] = listOf(
            mapOf("deductionDate" to LocalDate.now().minusDays(2).format(day), "deductionTime" to "10:00", "deductionType" to "Internet bundle", "isDeduction" to true, "chargeValue" to "12.5"),
            mapOf("deductionDate" to LocalDate.now().minusDays(40).format(day), "deductionTime" to "09:00", "deductionType" to "Old SMS bundle", "isDeduction" to true, "chargeValue" to "3"),
        )
        signIn()
        DirectionUtil.startDestinationBasedOnRoute(RuntimeEnvironment.getApplication(), null, routeId = "40")
        val a = started()
        // "12.5" is expected as "-12.50 ₪": a leading minus and two decimals.
        waitFor("the deductions") { a.window.decorView.shows("-12.50 ₪") }
        assertFalse(a.window.decorView.shows("Old SMS bundle"))
    }

    @Test
    fun deductionWithoutChargeValueShows() {
        val day = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        Backend.customer("0599123456")!!["deductions"] = listOf(
            mapOf("deductionDate" to LocalDate.now().minusDays(1).format(day), "deductionTime" to "11:00", "deductionType" to "Daily fee", "isDeduction" to true),
        )
        signIn()
        DirectionUtil.startDestinationBasedOnRoute(RuntimeEnvironment.getApplication(), null, routeId = "40")
        val a = started()
        waitFor("the deduction without an amount") { a.window.decorView.shows("-0.00 ₪") }
    }
}
