/*
 * Runs a timed eye-scan screen over a camera preview and then shows a result dialog. The camera is
 * opened in onResume, closed in onPause and destroyed in onDestroyView, each only when camera
 * permission is granted and a camera is available. Tapping the start text shows the scanning UI
 * and posts mRunnable to mHandler for four seconds later. That run sends message 100, whose
 * handler resets the UI through stopDetectorView and calls showResultDialog(type = 1).
 * stopDetector cancels a pending run through the shared mIsStopDetector flag, and onResume clears
 * that flag again.
 */
package com.cyrivia.liedetector.screen.letstart.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.extension.isCameraAvailable
import com.cyrivia.liedetector.extension.isCameraPermissionGranted
import com.cyrivia.liedetector.extension.showResultDialog
import com.cyrivia.liedetector.extension.startRotateAnimation
import com.cyrivia.liedetector.screen.letstart.LetStartActivity
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Facing

class EyeFragment : Fragment() {

    /**
     * Built once in init and reused for every scan, so removeCallbacks with this same instance
     * finds and cancels the pending run.
     */
    private var mRunnable: Runnable? = null
    /**
     * Set by stopDetector and cleared in onResume; while it is true, a run that still fires
     * returns without sending message 100.
     */
    private var mIsStopDetector = false
    /**
     * Bound to the main looper, so the delayed runnable and message 100 are both handled on the UI
     * thread, where the views may be changed.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (requireContext() == null) {
                return
            }
            /*Message 100: scan finished, show the result*/
            if (msg.what == 100){
                stopDetectorView()
                showResultDialog(type = 1)
            }
        }
    }

    init {
        mRunnable = Runnable {
            if (mIsStopDetector) return@Runnable
            // A fragment that has left its activity by now has no context, and nothing is shown.
            if (context is LetStartActivity){
               mHandler.sendEmptyMessage(100)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = EyeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_eye, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        handleEvent()
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag lets the next tap's scan reach the result again, and stopDetectorView
        // puts the views back in their idle state in case a scan was running before the pause.
        mIsStopDetector = false
        stopDetectorView()
        if (requireView().findViewById<CameraView?>(R.id.cameraView) == null) return
        // The camera is opened only when permission is granted and a camera is available; onPause
        // and onDestroyView repeat the same check before closing and destroying it.
        if (requireContext().isCameraPermissionGranted() && requireContext().isCameraAvailable()) {
            requireView().findViewById<CameraView?>(R.id.cameraView)?.open()
        }
    }

    override fun onPause() {
        super.onPause()
        if (requireView().findViewById<CameraView?>(R.id.cameraView) == null) return
        if (requireContext().isCameraPermissionGranted() && requireContext().isCameraAvailable()) {
            requireView().findViewById<CameraView?>(R.id.cameraView)?.close()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The camera view is destroyed with the fragment's view: view is still set here, and is
        // already gone by onDestroy.
        if (view?.findViewById<CameraView?>(R.id.cameraView) == null) return
        if (requireContext().isCameraPermissionGranted() && requireContext().isCameraAvailable()) {
            view?.findViewById<CameraView?>(R.id.cameraView)?.destroy()
        }
    }

    private fun initView() {

    }

    private fun handleEvent() {
        /*Handle switch camera*/
        requireView().findViewById<ImageView>(R.id.btnSwitchCamera).setOnClickListener {
            // Any facing other than BACK, FRONT included, is switched to BACK, so repeated taps
            // alternate between the two.
            if (!requireContext().isCameraAvailable()) return@setOnClickListener
            if (requireView().findViewById<CameraView>(R.id.cameraView).facing == Facing.BACK) {
                requireView().findViewById<CameraView>(R.id.cameraView).facing = Facing.FRONT
            } else {
                requireView().findViewById<CameraView>(R.id.cameraView).facing = Facing.BACK
            }
        }

        /*Handle click tvStart */
        requireView().findViewById<TextView>(R.id.tvStart).setOnClickListener {
            /*handle ui*/
            requireView().findViewById<ImageView>(R.id.btnDisableCamera).isVisible = true
            requireView().findViewById<ImageView>(R.id.imgEyeLeft).startRotateAnimation()
            requireView().findViewById<ImageView>(R.id.imgEyeRight).startRotateAnimation()
            requireView().findViewById<ImageView>(R.id.imgBorderLeft).isVisible = true
            requireView().findViewById<ImageView>(R.id.imgBorderRight).isVisible = true
            requireView().findViewById<TextView>(R.id.tvStart).setText(R.string.txt_scanning)
            /*Load animation*/
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.move)
            requireView().findViewById<ImageView>(R.id.imgLineScan).isVisible = true
            requireView().findViewById<ImageView>(R.id.imgLineScan).startAnimation(animation)
            /*Handle detector*/
            // Posted on mHandler so that stopDetector can remove it; a tap during a scan replaces
            // the pending run, so one result is shown.
            mHandler.removeCallbacks(mRunnable!!)
            // With a delay of 4_000 ms, the result appears four seconds after the last tap, unless
            // stopDetector removes the run first.
            mHandler.postDelayed(mRunnable!!, 4_000)
        }
    }

    private fun stopDetectorView() {
        // Each view is looked up and null-checked before any change, so a layout that lacks one of
        // these views leaves the whole UI as it is instead of changing only part of it.
        if (requireView().findViewById<ImageView?>(R.id.btnDisableCamera) == null) return
        if (requireView().findViewById<ImageView?>(R.id.imgEyeLeft) == null) return
        if (requireView().findViewById<ImageView?>(R.id.imgEyeRight) == null) return
        if (requireView().findViewById<ImageView?>(R.id.imgLineScan) == null) return
        if (requireView().findViewById<TextView?>(R.id.tvStart) == null) return
        requireView().findViewById<ImageView>(R.id.btnDisableCamera).isVisible = false

        requireView().findViewById<ImageView>(R.id.imgEyeLeft).clearAnimation()
        // Once the rotation is cleared, both eyes are reset to the circle_green image.
        requireView().findViewById<ImageView>(R.id.imgEyeLeft).setImageResource(R.drawable.circle_green)
        requireView().findViewById<ImageView>(R.id.imgBorderLeft).isVisible = false

        requireView().findViewById<ImageView>(R.id.imgEyeRight).clearAnimation()
        requireView().findViewById<ImageView>(R.id.imgEyeRight).setImageResource(R.drawable.circle_green)
        requireView().findViewById<ImageView>(R.id.imgBorderRight).isVisible = false

        requireView().findViewById<ImageView>(R.id.imgLineScan).clearAnimation()
        requireView().findViewById<ImageView>(R.id.imgLineScan).isVisible = false
        requireView().findViewById<TextView>(R.id.tvStart).setText(R.string.txt_start)
    }

    /**
     * Cancels a pending result. removeCallbacks drops the queued run and the flag stops any run
     * that still fires, while the scanning views stay as they are until onResume resets them.
     */
    fun stopDetector(){
        if (mRunnable != null && mHandler != null){
            mIsStopDetector = true
            mHandler.removeCallbacks(mRunnable!!)
        }
    }


}
