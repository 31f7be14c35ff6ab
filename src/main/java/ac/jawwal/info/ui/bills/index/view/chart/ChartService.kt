/*
 * Configures and fills a bar chart of invoice amounts. Call initBarChart first to set fixed
 * styling, zero-based axes and the two-piece label renderer; settingUpChart then adds one bar per
 * invoice that has an amount. Bars, x labels and gradients all come from the same invoicesList.
 * Each bar's x value is its invoice's list index, which lets the label formatter find its text by
 * position. Unpaid invoices get a flat theme colour, and the others get a two-step theme gradient.
 */
package ac.jawwal.info.ui.bills.index.view.chart

import ac.jawwal.info.R
import ac.jawwal.info.ui.bills.index.model.BillConstants
import ac.jawwal.info.ui.bills.index.model.DateFormatterService
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.main.home.model.InfoCustomerType
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.toColor
import ac.jawwal.info.widget.chart.RoundedBarChart
import android.content.Context
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.model.GradientColor

class ChartService(
    private val context: Context,
    private val barChart: RoundedBarChart,
    private val invoicesList: List<Invoice>,
) {

    fun initBarChart() {
        barChart.setDrawGridBackground(false)
        barChart.setDrawBarShadow(false)
        barChart.setDrawBorders(false)

        val description = Description()
        description.isEnabled = false
        barChart.description = description

        barChart.animateY(1000)
        barChart.animateX(1000)

        val xAxis: XAxis = barChart.xAxis
        xAxis.labelRotationAngle = -90f
        xAxis.labelCount = 20
        xAxis.mLabelHeight = 150
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Granularity 1 keeps x labels on whole numbers, matching the integer x values of the
        // bars.
        xAxis.granularity = 1f

        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)


        val leftAxis: YAxis = barChart.axisLeft
        leftAxis.textColor = context.getColor(R.color.button_text_secondary)
        leftAxis.textSize = 12f
        xAxis.textColor = context.getColor(R.color.button_text_secondary)
        xAxis.textSize = 12f
        leftAxis.setDrawAxisLine(false)
        // Both y axes start at zero, so bars rise from a zero baseline; the right axis is hidden.
        leftAxis.axisMinimum = 0f

        val rightAxis: YAxis = barChart.axisRight
        rightAxis.axisMinimum = 0f
        rightAxis.isEnabled = false
        rightAxis.setDrawAxisLine(false)

        val l: Legend = barChart.legend
        l.form = Legend.LegendForm.LINE
        l.textSize = 11f
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        // Forces exactly five evenly spaced labels on the left axis.
        leftAxis.setLabelCount(5, true)

        // Replaces the default x-axis renderer so that each "MMM yyyy" label is drawn as two
        // pieces.
        barChart.setXAxisRenderer(
            CustomXAxisRenderer(
                barChart.viewPortHandler, barChart.xAxis, barChart.getTransformer(
                    YAxis.AxisDependency.RIGHT
                )
            )
        )

        barChart.setScaleEnabled(false)
    }

    /**
     * Returns the largest amount, skipping null invoices and null amounts. It returns 0 when the
     * list is empty or no amount is positive.
     */
    private fun getMaxChartValue(): Float {
        var max = 0f
        for (element in invoicesList) {
            val value = element?.amount?.toFloat()
            if (value != null && value > max) max = value
        }
        return max
    }

    fun settingUpChart() {
        val values: ArrayList<BarEntry> = ArrayList()

        // x is the list index, not a running count. For amounts [10, null, 5] the entries are
        // (0,10) and (2,5), which leaves slot 1 empty while the labels still line up by index.
        invoicesList.forEachIndexed { index, element ->
            element?.amount?.let {
                values.add(BarEntry(index.toFloat(), it.toFloat()))
            }
        }

        val set1: BarDataSet
        // When the chart already holds data, only the first data set's entries are replaced. The
        // label formatter and gradients from the first call are kept and are not recomputed.
        if (barChart.data != null &&
            barChart.data.dataSetCount > 0
        ) {

            set1 = barChart.data.getDataSetByIndex(0) as BarDataSet
            set1.values = values
            barChart.data.notifyDataChanged()
            barChart.notifyDataSetChanged()
        } else {
            set1 = BarDataSet(values, "")

            set1.setDrawIcons(false)

            val dataSets: ArrayList<IBarDataSet> = ArrayList()
            dataSets.add(set1)

            val data = BarData(dataSets)
            data.setValueTextSize(10f)
            // Bar width is measured in x units, so each bar covers a fifth of its one-index slot.
            data.barWidth = 0.2f
            data.isHighlightEnabled = false
            data.setDrawValues(false)

            barChart.data = data
            barChart.legend.isEnabled = false
            // IndexAxisValueFormatter maps x value i to the i-th string. This list therefore needs
            // one entry per invoice, including invoices without an amount.
            barChart.xAxis.valueFormatter = IndexAxisValueFormatter(getXAxisValues())

            // Gradients are added only for invoices with an amount. In the example above, that
            // gives two gradients for the two entries, in the same order.
            set1.gradientColors = getArrayOfGradientsColors(invoicesList)
        }

        barChart.invalidate()
    }

    private fun getXAxisValues(): List<String> {
        val list: ArrayList<String> = ArrayList()
        invoicesList.forEach { invoice ->
            var cycleDate = invoice?.cycleDate
            if (cycleDate != null) {
                // The input pattern depends on the customer: SOHO dates are read as month/year,
                // isPaltelCustomerType as day/month/year, and all others as year/month/day.
                val format = if (Preferences.customerType == InfoCustomerType.SOHO.value)
                    "MM/yyyy" else if (Preferences.isPaltelCustomerType) "dd/MM/yyyy" else "yyyy/MM/dd"

                // When isPaltelCustomer holds, a leading "01/" is added so a month/year value fits
                // the day-first pattern. The output "MMM yyyy" puts a space between month name and
                // year, and the x renderer splits on that space.
                if (Preferences.isPaltelCustomer) cycleDate = "01/$cycleDate"
                list.add(DateFormatterService.formatDate(format, "MMM yyyy", cycleDate))
            } else {
                // An empty label keeps label positions aligned with bar indices when an invoice
                // has no cycle date.
                list.add("")
            }
        }

        return list
    }

    /**
     * Gives one solid colour per invoice, unpaid or accent, indexed like invoicesList; the
     * parameter shadows the field of the same name.
     */
    private fun getArrayOfColors(invoicesList: List<Invoice>): List<Int> {
        val list = IntArray(invoicesList.size)

        val currentTheme = ThemeUtil.getCurrentTheme(context)
        val defaultTheme = ThemeUtil.getDefaultTheme()

        val unpaidColor = currentTheme.unpaidTextColor.hex.toColor(defaultTheme.unpaidTextColor.hex)
        val primaryColorColor = currentTheme.accentSolidColor.hex.toColor(defaultTheme.accentSolidColor.hex)

        invoicesList.forEachIndexed { index, element ->
            if (element?.status == BillConstants.UNPAID_INVOICE) {
                list[index] = unpaidColor
            } else {
                list[index] = primaryColorColor
            }
        }
        return list.toList()
    }

    private fun getArrayOfGradientsColors(invoicesList: List<Invoice>): List<GradientColor> {
        val list = ArrayList<GradientColor>()

        val currentTheme = ThemeUtil.getCurrentTheme(context)
        val defaultTheme = ThemeUtil.getDefaultTheme()

        val step1 = currentTheme.primaryButtonGradient1Color.hex.toColor(defaultTheme.primaryButtonGradient1Color.hex)
        val step2 = currentTheme.primarySolidColor.hex.toColor(defaultTheme.primarySolidColor.hex)

        val unpaidTextColor =
            currentTheme.unpaidTextColor.hex.toColor(defaultTheme.unpaidTextColor.hex)

        // Skipping invoices without an amount mirrors settingUpChart, so there is one gradient per
        // bar entry.
        invoicesList.forEachIndexed { index, element ->
            if (element?.amount == null) return@forEachIndexed
            if (element.status == BillConstants.UNPAID_INVOICE) {
                list.add(GradientColor(unpaidTextColor, unpaidTextColor))
            } else {
                list.add(GradientColor(step1, step2))
            }
        }
        return list.toList()
    }

}
