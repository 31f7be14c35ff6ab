/*
 * Two SIM kinds a swap can target: ESIM or PhysicalSIM.
 */
package ac.jawwal.info.ui.corporate.jawwal.sim_swap.model

enum class SimSwapType {
    ESIM,
    PhysicalSIM
}
