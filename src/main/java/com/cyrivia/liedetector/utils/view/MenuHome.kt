/*
 * A menu tile view that inflates its own layout into itself and fills in an image and a title from
 * the MenuHome XML attributes. Callers attach taps through the lambda-taking setOnClickListener,
 * which forwards clicks from the inner button.
 */
package com.cyrivia.liedetector.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.databinding.LayoutMenuHomeBinding

class MenuHome @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: LayoutMenuHomeBinding? = null

    init {
        // This runs after the primary constructor, so context and attrs are already available.
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        binding = LayoutMenuHomeBinding.inflate(LayoutInflater.from(context), this@MenuHome)

        // attrs is null when the view is built from code, and the typed array then gives defaults.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MenuHome)

        try {
            val getTitle = typedArray.getString(R.styleable.MenuHome_title)
            // Falls back to ic_finger_print_home when the attribute is absent.
            val getBackgroundImage = typedArray.getResourceId(R.styleable.MenuHome_backgroundImage, R.drawable.ic_finger_print_home)
            val drawable = AppCompatResources.getDrawable(context, getBackgroundImage)

            binding?.ivBackground?.setImageResource(getBackgroundImage)
            binding?.tvTitle?.text = getTitle
            // A marquee-ellipsized TextView scrolls only while it is selected.
            binding?.tvTitle?.isSelected = true

        } finally {
            // finally returns the array to its pool even when a lookup throws.
            typedArray.recycle()
        }
    }

    /**
     * The lambda is attached to btnMenuHome, not to the tile view itself.
     */
    fun setOnClickListener(func: () -> Unit) {
        binding?.btnMenuHome?.setOnClickListener { func() }
    }
}
