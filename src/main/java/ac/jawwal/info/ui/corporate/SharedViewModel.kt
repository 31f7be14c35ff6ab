/*
 * Declares an empty ViewModel with no state or methods of its own.
 */
package ac.jawwal.info.ui.corporate

import androidx.lifecycle.ViewModel

class SharedViewModel : ViewModel()
