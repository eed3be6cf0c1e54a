/*
 * Both callbacks default to doing nothing, so implementers override only what they use.
 */
package com.cyrivia.liedetector.interfaces

interface OnItemClickListener {
    fun onItemClick(position: Int) {}

    fun onItemClick(position: Int, isPlay: Boolean) {}
}
