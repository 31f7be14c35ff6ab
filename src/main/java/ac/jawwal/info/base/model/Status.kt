package ac.jawwal.info.base.model

/** State of a screen's request: NONE once a result has been shown. */
enum class Status {
    NONE
}
