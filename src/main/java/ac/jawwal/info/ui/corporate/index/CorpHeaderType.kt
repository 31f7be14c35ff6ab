/*
 * Lists the header layouts that CorporateActivity.setHeaderType switches between.
 */
package ac.jawwal.info.ui.corporate.index

enum class CorpHeaderType {
    PROVIDER, NEW_BRAND_PROVIDER, TITLE_SUB_HOME, TITLE_HOME, DEFAULT,ROOT,NoROOt,

}
