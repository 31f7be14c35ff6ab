/*
 * Lists profile categories, each paired with a fixed string key whose casing varies, so
 * subscriberClassification and address start lowercase.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model

enum class ProfileCategoryTypes(
    val category: String
) {

    SubscriberClassification("subscriberClassification"), Address(
        "address"
    ),
    AccountNumbers("AccountNumbers"), AccountManager("AccountManager"), TechnicalSupporter(
        "TechnicalSupporter"
    ),
    AccountNumber("AccountNumber"), CustomerCode("CustomerCode")


}
