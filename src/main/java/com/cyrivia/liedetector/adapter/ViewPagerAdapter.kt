/*
 * Builds the intro pager's pages. Each page is inflated when the pager asks for it and filled from
 * its Intro. Its root view is then added to the container and also serves as the page key.
 */
package com.cyrivia.liedetector.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.cyrivia.liedetector.database.model.Intro
import com.cyrivia.liedetector.databinding.LayoutItemIntroNewBinding

/**
 * One intro page per Intro: its image and its title.
 */
class ViewPagerAdapter(private val intros: ArrayList<Intro>) : PagerAdapter() {

    override fun getCount(): Int {
        return intros.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = LayoutItemIntroNewBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )
        binding.ivIcon.setImageResource(intros[position].image)
        binding.tvTitle.setText(intros[position].title)
        // Because the root is both added and returned as the key, isViewFromObject can compare by
        // equality and destroyItem can cast the key back to a View to remove it.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
