/*
 * Extends the Google Maps MapView so that, during each touch gesture, the parent is told not to
 * intercept touch events, keeping a scrolling container from taking over map drags.
 */
package ac.jawwal.info.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.google.android.gms.maps.MapView

class CustomMapView : MapView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs!!,
        defStyle
    )

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN ->  {
                println("locked")
                // The request is set on the press so later move events reach the map, and it is
                // released when the finger lifts.
                this.parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_UP ->  {
                println("unlocked")
                this.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
