/*
 * Uploads a picture file through Network.uploadUserPic, then in its callback either refreshes the
 * profile image on ProfileVM or forwards the error to setError.
 */
package ac.jawwal.info.ui.profile.index.viewmodel

import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result

import java.io.File

class UploadImageAction(
    private val file: File,
    private val vm: ProfileVM
) {
    suspend operator fun invoke() {
        Network.uploadUserPic(file) {
            when (it) {
                is Result.Success -> {
                    vm.fetchProfileImage(true)
                }
                is Result.Error -> {
                    vm.setError(it.error)
                }
            }
        }
    }
}
