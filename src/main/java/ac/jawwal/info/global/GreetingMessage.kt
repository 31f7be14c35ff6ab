package ac.jawwal.info.global

/** The part of the day a greeting is chosen for. */
enum class GreetingMessage {
    MORNING,
    AFTERNOON,
    EVENING
}
