package com.cyrivia.liedetector.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyrivia.liedetector.database.model.Sound
import com.cyrivia.liedetector.databinding.LayoutItemSoundBinding
import com.cyrivia.liedetector.interfaces.OnItemClickListener

/**
 * One row per Sound (icon and name); a tap reports the position to the listener, in both the
 * one-argument form and the play/stop form.
 */
class SoundAdapter(
    private val sounds: List<Sound>,
    private val onItemClickListener: OnItemClickListener,
) : RecyclerView.Adapter<SoundAdapter.MyViewHolder>() {
    // Whether the last tap started a sound; a tap on any row flips it.
    var mIsPlay = false

    /**
     * The Context is not kept; this form only forwards to the primary constructor.
     */
    constructor(context: Context, sounds: List<Sound>, onItemClickListener: OnItemClickListener) :
            this(sounds, onItemClickListener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = LayoutItemSoundBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return sounds.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = holder.binding
        val sound = sounds[position]
        Glide.with(binding.imgIcon).load(sound.icon).into(binding.imgIcon)
        binding.tvName.text = sound.name
        binding.root.setOnClickListener {
            // Flipped before both callbacks so the play/stop form gets the new state. One flag
            // serves all rows, so taps on different rows still alternate.
            mIsPlay = !mIsPlay
            onItemClickListener.onItemClick(position)
            onItemClickListener.onItemClick(position, mIsPlay)
        }
    }

    inner class MyViewHolder(val binding: LayoutItemSoundBinding) :
        RecyclerView.ViewHolder(binding.root)
}
