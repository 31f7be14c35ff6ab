package ac.jawwal.info.tawjihi.ui.tawjihi_result.viewModel

//function reference to getResultAvailability of the given view model
class ResultAvailabilityAction(private val action: TawjihiResultVM) : () -> Unit {
    /**
     * Usable wherever a plain () -> Unit callback is expected.
     */
    override fun invoke() {
        action.getResultAvailability()
    }
}
