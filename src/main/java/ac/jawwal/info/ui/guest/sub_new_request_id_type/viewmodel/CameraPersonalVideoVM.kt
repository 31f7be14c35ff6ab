/*
 * Runs a fixed-count recording timer and compresses the recorded video for a camera screen.
 * startTimer posts progress values and then a finish flag. saveVideo wraps compression in the
 * loading state and publishes the resulting File.
 */
package ac.jawwal.info.ui.guest.sub_new_request_id_type.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.ui.guest.sub_new_request_id_type.view.CameraPersonalVideoFragmentArgs
import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.iceteck.silicompressorr.SiliCompressor
import java.io.File
import kotlinx.coroutines.delay

class CameraPersonalVideoVM(app: Application,state: SavedStateHandle) : BaseViewModel(app) {


    /**
     * Only fromNewSub is read, and it decides whether saveVideo runs the caller's callback.
     */
    private val args: CameraPersonalVideoFragmentArgs = CameraPersonalVideoFragmentArgs.fromSavedStateHandle(state)

    companion object {
        // Number of timer steps, so the last progress value posted is 3000.
        const val VIDEO_LENGTH = 3000
    }

    private val _timerProgress = MutableLiveData<Int>()
    val timerProgress: MutableLiveData<Int> = _timerProgress

    private val _isTimerFinish = MutableLiveData<Boolean>()
    val isTimerFinish: MutableLiveData<Boolean> = _isTimerFinish

    private val _videoFile = MutableLiveData<File>()
    val videoFile: MutableLiveData<File> = _videoFile


    fun startTimer(){
       launch {
           // one progress step per millisecond
           for(i in  1..VIDEO_LENGTH){
               delay(1L)
               // postValue may merge quick successive posts, so observers can skip intermediate
               // steps.
               _timerProgress.postValue(i)
           }
           // Posted only after the loop, so it follows the final progress value.
           _isTimerFinish.postValue(true)
       }
    }


    fun saveVideo(uri: Uri,newSubLoading:()->Unit){
        launch {
            setLoading()

            if(args.fromNewSub)
                newSubLoading()
            val finalPath = SiliCompressor.with(app).compressVideo(uri, "")
            val file = File(finalPath)

            // Loading is cleared before the file is posted, so observers of videoFile see loading
            // already off.
            setLoading(false)
            _videoFile.postValue(file)
        }

    }

}
