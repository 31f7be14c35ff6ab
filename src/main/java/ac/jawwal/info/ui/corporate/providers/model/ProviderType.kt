/*
 * Provider kinds; the providers screen offers one row for each.
 */
package ac.jawwal.info.ui.corporate.providers.model

enum class ProviderType {
    Jawwal, Paltel
}
