package com.cyrivia.liedetector.ads

/**
 * Style handed to [TemplateView.setStyles]. The templates carry their own look, so it holds no
 * values of its own.
 */
class NativeTemplateStyle private constructor() {

    class Builder {
        /**
         * Each build returns a new style that holds no values.
         */
        fun build(): NativeTemplateStyle {
            return NativeTemplateStyle()
        }
    }
}
