/*
 * Holds one language choice: a flag drawable resource, a display name and a locale string.
 */
package com.cyrivia.liedetector.screen.language.model

data class Country(
    var icon: Int,
    var name: String,
    var locale: String,
)
