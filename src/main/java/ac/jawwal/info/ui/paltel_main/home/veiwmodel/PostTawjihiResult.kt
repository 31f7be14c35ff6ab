/*
 * Extension that passes a ResponseData of String to postValue on the view model's
 * _tawjihiResultAvailability.
 */
package ac.jawwal.info.ui.paltel_main.home.veiwmodel

import ac.jawwal.info.tawjihi.model.ResponseData

suspend fun PaltelHomeVM.postTawjihiResult(data: ResponseData<String>) = _tawjihiResultAvailability.postValue(data)
