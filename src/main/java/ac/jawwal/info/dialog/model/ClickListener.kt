/*
 * Wraps a no-argument action in a Serializable object that runs it on onClick.
 */
package ac.jawwal.info.dialog.model

import java.io.Serializable

class ClickListener(val clickAction: () -> Unit) : Serializable{
    fun onClick(){
        clickAction.invoke()
    }
}
