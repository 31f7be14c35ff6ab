/*
 * Holds one menu entry's id, title, enabled flag and an icon given either as a drawable or as a
 * bitmap, filled by one of three constructors.
 */
package com.brasatec.fabrevealmenu.model

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

class FABMenuItem {

    /**
     * Stays 0 when either id-less constructor is used, so all items built that way share id 0.
     */
    var id: Int = 0
    var title: String

    var iconDrawable: Drawable? = null
    /**
     * Only the bitmap constructor can set this, so it stays null for the other two.
     */
    var iconBitmap: Bitmap? = null
        private set
    var isEnabled: Boolean = true

    constructor(id: Int, title: String, iconDrawable: Drawable?) {
        this.id = id
        this.title = title
        this.iconDrawable = iconDrawable
    }

    @Suppress("unused")
    constructor(title: String, iconBitmap: Bitmap?) {
        this.title = title
        this.iconBitmap = iconBitmap
    }

    @Suppress("unused")
    constructor(title: String, iconDrawable: Drawable?) {
        this.title = title
        this.iconDrawable = iconDrawable
    }

}
