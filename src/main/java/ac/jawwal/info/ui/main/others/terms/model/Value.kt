package ac.jawwal.info.ui.main.others.terms.model

import kotlinx.serialization.Serializable

/** One entry of TermsResult.value; its value holds the HTML text shown on the terms screen. */
@Serializable
data class Value(
    val value: String? = null
)
