/*
 * Checks and requests the camera and microphone runtime permissions, and checks for camera
 * hardware, each in a plain and a receiver form. The request functions only start the system
 * prompt. The answer arrives in the activity's onRequestPermissionsResult with code 1 for the
 * camera or 2 for audio, so a check function must be called again to learn the outcome.
 */
package com.cyrivia.liedetector.extension

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

// The request codes that onRequestPermissionsResult of the permission screens tell apart.
private const val REQUEST_CODE_CAMERA = 1
private const val REQUEST_CODE_AUDIO = 2

fun isCameraPermissionGranted(context: Context): Boolean {
    // Returns false both when the permission was denied and when it was never asked for; checking
    // never prompts the user.
    return ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED
}

fun isRecordAudioPermissionGranted(context: Context): Boolean {
    return ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.RECORD_AUDIO
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * True when the device has any camera, front, back or external.
 */
fun isCameraAvailable(context: Context): Boolean {
    // Hardware and permission are separate questions: a device can have a camera while CAMERA is
    // still denied.
    return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
}

fun requestCameraPermission(activity: Activity) {
    // The request code must stay in step with the one the receiving screen matches on, or that
    // screen cannot tell the answers apart.
    ActivityCompat.requestPermissions(
        activity,
        arrayOf(Manifest.permission.CAMERA),
        REQUEST_CODE_CAMERA
    )
}

fun requestAudioPermission(activity: Activity) {
    ActivityCompat.requestPermissions(
        activity,
        arrayOf(Manifest.permission.RECORD_AUDIO),
        REQUEST_CODE_AUDIO
    )
}

// The receiver forms compile to the same JVM signatures as the forms above, hence the JvmNames.

@JvmName("isCameraPermissionGrantedOf")
fun Context.isCameraPermissionGranted(): Boolean = isCameraPermissionGranted(this)

@JvmName("isRecordAudioPermissionGrantedOf")
fun Context.isRecordAudioPermissionGranted(): Boolean = isRecordAudioPermissionGranted(this)

@JvmName("isCameraAvailableOf")
fun Context.isCameraAvailable(): Boolean = isCameraAvailable(this)

@JvmName("requestCameraPermissionOf")
fun Activity.requestCameraPermission() = requestCameraPermission(this)

@JvmName("requestAudioPermissionOf")
fun Activity.requestAudioPermission() = requestAudioPermission(this)
