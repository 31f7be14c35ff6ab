/*
 * Holds one nullable, top-level NetworkStatusHelper shared across this package, starting as null.
 */
package ac.jawwal.info.ui.paltel_main.view

import com.application.internet.connections.and.capabilities.using.real_time.NetworkStatusHelper

var networkStatusHelper: NetworkStatusHelper? = null
