/*
 * Pairs an intro page's drawable with its title string resource.
 */
package com.cyrivia.liedetector.database.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class Intro(@DrawableRes val image: Int, @StringRes val title: Int)
