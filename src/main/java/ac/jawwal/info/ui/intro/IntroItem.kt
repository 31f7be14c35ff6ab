/*
 * Holds the resource ids for one intro page's title, subtitle, icon and background, and is
 * Parcelable so it can travel in fragment arguments.
 */
package ac.jawwal.info.ui.intro

import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

@Parcelize
data class IntroItem(
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @DrawableRes val icon: Int,
    @DrawableRes val background: Int
) : Parcelable
