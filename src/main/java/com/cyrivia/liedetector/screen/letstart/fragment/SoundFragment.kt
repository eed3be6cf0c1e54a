/*
 * Lists the sounds stored in SoundDatabase in a RecyclerView and plays or stops one through
 * RecorderVoice when the adapter reports a click. onViewCreated runs initView before handleEvents,
 * because the retry button is looked up inside the dialog that initView creates. Each resume
 * checks the connection and shows the no-network dialog while offline. The dialog's retry button
 * closes it only once a connection is found.
 */
package com.cyrivia.liedetector.screen.letstart.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.adapter.SoundAdapter
import com.cyrivia.liedetector.database.db.SoundDatabase
import com.cyrivia.liedetector.database.model.Sound
import com.cyrivia.liedetector.extension.onCreateNetworkDialog
import com.cyrivia.liedetector.interfaces.OnItemClickListener
import com.cyrivia.liedetector.utils.RecorderVoice
import com.cyrivia.liedetector.utils.Utils

class SoundFragment : Fragment(), OnItemClickListener {
    /**
     * The same list is handed to the adapter, so a position reported by the adapter indexes the
     * sound it shows.
     */
    private lateinit var mSounds: List<Sound>
    private lateinit var mSoundAdapter: SoundAdapter
    private lateinit var mNoInternetDialog: Dialog
    private lateinit var mRecorderVoice: RecorderVoice

    companion object {
        @JvmStatic
        fun newInstance() = SoundFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sound, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        handleEvents()

    }

    private fun handleEvents() {
        mNoInternetDialog.findViewById<Button>(R.id.btnRetry).setOnClickListener {
            val isNetworkAvailable = Utils.isInternetAvailable(requireContext())
            if (isNetworkAvailable) {
                mNoInternetDialog.cancel()
            }
        }
    }

    private fun initView() {
        mRecorderVoice = RecorderVoice(requireContext())
        mNoInternetDialog = requireContext().onCreateNetworkDialog(R.layout.layout_item_no_network)
        mSounds = mutableListOf()
        // The empty list from the line above is replaced at once by the DAO result before the
        // adapter is built.
        mSounds = SoundDatabase.getInstance(requireContext()).soundDao().getAllSounds()
        mSoundAdapter = SoundAdapter(requireContext(), mSounds, this)
        requireView().findViewById<RecyclerView>(R.id.rvSounds).adapter = mSoundAdapter

    }

    /**
     * This can be called before the view exists, so the recorder check keeps the lateinit fields
     * from throwing. It also clears the adapter's play flag so the adapter's state matches the
     * stopped player.
     */
    fun stopPlaySound() {
        if (::mRecorderVoice.isInitialized) {
            mRecorderVoice.stopPlay()
            mSoundAdapter.mIsPlay = false
        }
    }

    /**
     * Playback stops whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        mRecorderVoice.stopPlay()
    }

    override fun onDestroy() {
        super.onDestroy()
        mRecorderVoice.stopPlay()
    }

    override fun onResume() {
        super.onResume()
        val isNetworkAvailable = Utils.isInternetAvailable(requireContext())
        if (!isNetworkAvailable) {
            mNoInternetDialog.show()
        }
    }

    /**
     * isPlay comes from the adapter: true plays the clicked sound's audio path, and false stops
     * whatever is playing.
     */
    override fun onItemClick(position: Int, isPlay: Boolean) {
        if (isPlay) {
            mRecorderVoice.playSound(mSounds[position].audioPath)
        } else {
            mRecorderVoice.stopPlay()
        }
    }
}
