/*
 * Shows the list of countries in a RecyclerView, one row per entry with its flag, name and a radio
 * button, and draws the row at mPosCheck as checked and highlighted. A tap on a row does not
 * change mPosCheck itself; it only passes the row's position to OnItemLanguageListener. The owner
 * must then assign mPosCheck, and the setter redraws the affected rows.
 */
package com.cyrivia.liedetector.screen.language.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.liedetector.databinding.LayoutItemLanguageBinding
import com.cyrivia.liedetector.extension.setOnSingleClickListener
import com.cyrivia.liedetector.screen.language.model.Country

class LanguageAdapter(
    private val countries: ArrayList<Country>,
    private val onItemLanguageListener: OnItemLanguageListener,
) : RecyclerView.Adapter<LanguageAdapter.MyViewHolder>() {
    // Refreshes both the previously checked item and the newly checked one
    var mPosCheck = -1
        set(value) {
            // The old value is saved before the assignment so both rows get redrawn, e.g. moving
            // from 2 to 5 refreshes rows 2 and 5.
            val oldPos = field
            field = value
            notifyItemChanged(oldPos)
            notifyItemChanged(value)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = LayoutItemLanguageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return countries.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = holder.binding
        val country = countries[position]
        binding.imgIconFlag.setImageResource(country.icon)
        binding.txtNameCountry.text = country.name
        binding.txtNameCountry.isSelected = true
        // Radio button and row highlight both come from the same comparison, so the initial -1
        // leaves every row unchecked.
        binding.rbCheck.isChecked = mPosCheck == position
        binding.layoutItem.isSelected = mPosCheck == position
        // The single-click wrapper with 700 ms suppresses rapid repeat taps from reaching the
        // listener.
        binding.root.setOnSingleClickListener(700L) {
            // The position is captured at bind time and is an index into countries.
            onItemLanguageListener.onItemLanguageClick(position)
        }
    }

    inner class MyViewHolder(val binding: LayoutItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemLanguageListener {
        fun onItemLanguageClick(position: Int)
    }

}
