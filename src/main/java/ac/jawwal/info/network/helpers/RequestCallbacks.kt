/*
 * Declares a single callback that receives a finished request's string response.
 */
package ac.jawwal.info.network.helpers

import ac.jawwal.info.base.model.Response

interface RequestCallbacks {

    fun onResponse(result: Response<String>)
}
