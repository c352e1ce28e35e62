/*
 * Runs the full-screen voice call screen and mirrors the state of the call that
 * SendBirdCallManager holds. onCreate wires up the window, the proximity wake lock and four
 * manager listeners, starts SendBirdCallService, and handles an accept request once the activity
 * reaches STARTED. The state listener records each new state in currentState, and the time, button
 * and auto-record logic all read that field. Recording is a toggle: a stop happens directly, but a
 * start goes through a permission request and a free-space check first. A proximity sensor
 * listener acquires or releases a screen-off wake lock, and onStop or onDestroy lets go of it
 * depending on API level.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.chat.voip

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.sendbird.calls.ConnectionMetrics
import com.sendbird.calls.ConnectionQualityState
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityHicallConnectionBinding
import com.evvotec.app.hiclass.android.mvoip.lib.RingerManager
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.SendBirdCallAudioListener
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.SendBirdCallStateListener
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.SendBirdCallTimeListener
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.SendBirdConnectionQualityListener
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.State
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager.State.*
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallService
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdRecordingManager
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.refactoring.ext.writePermission
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.PermissionDeniedDialog
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SendBirdCallViewModel
import com.evvotec.app.hiclass.android.ui.circle
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SendBirdCallActivity : AppCompatActivity() {
    val TAG = "SendBirdCallActivity"
    internal lateinit var binding: ActivityHicallConnectionBinding

    private var powerManager: PowerManager? = null
    private var proxyWakeLock: PowerManager.WakeLock? = null
    private var sensorManager: SensorManager? = null
    private var proximitySensor: Sensor? = null
    /**
     * Zero until the end of onCreate. The finish button compares against it to ignore taps made
     * right after the screen opens.
     */
    private var createdTimestamp = 0L

    companion object {
        const val TAG = "SendBirdCallActivity"
        private const val EXTRA_KEY_IS_ACCEPT = "extra.key.is.accept"
        private const val EXTRA_KEY_START_RECORDING = "extra.key.start.recording"

        /**
         * An extra is only written when its argument is non-null, so an omitted flag reads back as
         * false through getBooleanExtra's default. FLAG_ACTIVITY_NEW_TASK lets a non-Activity
         * context, such as a service or receiver, start this screen.
         */
        fun create(
            context: Context,
            isAccept: Boolean? = null,
            startRecording: Boolean? = null
        ): Intent {
            return Intent(context, SendBirdCallActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (isAccept != null) {
                    putExtra(EXTRA_KEY_IS_ACCEPT, isAccept)
                }
                if (startRecording != null) {
                    putExtra(EXTRA_KEY_START_RECORDING, startRecording)
                }
            }
        }
    }

    /**
     * Holds the last state delivered to the state listener and starts as NONE. The time listener,
     * applyButtons and the quality of opponent refreshes all branch on it.
     */
    internal var currentState: SendBirdCallManager.State = NONE
    internal val callViewModel: SendBirdCallViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity registers itself with the manager before the layout exists, so the manager
        // knows which call screen is current.
        SendBirdCallManager.setCurrentCallActivity(this)

        // binding is lateinit and every listener below writes to it, so inflation must come before
        // any listener is registered.
        binding = ActivityHicallConnectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setWindowFlags()
        setProximitySensor()
        setStateListener()
        setTimeListener()
        setAudioListener()
        setConnectionQualityListener()
        hideForTemptorary()

        startService(SendBirdCallService.create(this))
        lifecycleScope.launch {
            lifecycle.withStarted {
                // withStarted runs this block once the lifecycle is at least STARTED. The extra is
                // removed so the same intent cannot post a second accept.
                if (intent?.getBooleanExtra(EXTRA_KEY_IS_ACCEPT, false) == true) {
                    intent.removeExtra(EXTRA_KEY_IS_ACCEPT)
                    postCallAction("accept")
                }

                // Only OWNER and MANAGER roles load the auto-record setting. shouldAutoRecord()
                // reads it later, when the CONNECTED state arrives.
                when (SendBirdCallManager.myRole()) {
                    MemberRole.OWNER, MemberRole.MANAGER -> callViewModel.getAutoRecordSetting()
                    else -> {}
                }
            }
        }

        createdTimestamp = System.currentTimeMillis()
    }

    /**
     * This handles requests delivered to an instance that already exists. setIntent is not called,
     * so these extras are read only from the incoming intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (intent?.getBooleanExtra(EXTRA_KEY_IS_ACCEPT, false) == true) {
            intent.removeExtra(EXTRA_KEY_IS_ACCEPT)
            postCallAction("accept")
        }

        if (intent?.getBooleanExtra(EXTRA_KEY_START_RECORDING, false) == true) {
            intent.removeExtra(EXTRA_KEY_START_RECORDING)
            runOnUiThread {
                // This goes through the same toggle as the record button, so if a recording is
                // already running it is stopped rather than restarted.
                startRecording()
            }
        }
    }

    /**
     * Only the exact strings "accept" and "reject" map to manager actions. Any other value is
     * silently ignored.
     */
    internal fun postCallAction(action: String) {
        if (action == "accept") SendBirdCallManager.action(SendBirdCallManager.Action.ACCEPT)
        else if (action == "reject") SendBirdCallManager.action(SendBirdCallManager.Action.REJECT)
    }

    /**
     * Back presses are swallowed, so the call screen can only leave through call state changes or
     * the call buttons.
     */
    override fun onBackPressed() {
        return
    }

    override fun onResume() {
        super.onResume()
        // The listener is registered again on every resume. Below API 33 this is paired with
        // releaseProximitySensor in onStop.
        registerProximitySensor()
    }

    override fun onStop() {
        super.onStop()
        releaseProximitySensor()
        // The chat room list is told to reload every time the call screen stops being visible.
        BroadcastManager.sendReloadChatRoomList()
    }

    override fun onDestroy() {
        // From API 33 onStop keeps the listener and the wake lock, so they are let go here.
        sensorManager?.unregisterListener(proximityListener)
        proxyWakeLock?.let { if (it.isHeld) it.release() }
        super.onDestroy()
    }

    /**
     * From O_MR1, showing over the lock screen and turning the screen on use the Activity methods.
     * Older versions need the window flags, including FLAG_DISMISS_KEYGUARD. Both paths keep the
     * screen on during the call.
     */
    private fun setWindowFlags() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)

            window.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
            )
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
    }

    private fun setProximitySensor() {
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        proximitySensor = sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)

        // The lock is only created here, not acquired; proximityListener acquires and releases it.
        // While it is held, PROXIMITY_SCREEN_OFF_WAKE_LOCK turns the screen off when something is
        // near the sensor. ON_AFTER_RELEASE keeps the screen on briefly after release. The tag
        // resolves to "SendBirdCallActivity:Proxi".
        proxyWakeLock = (getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
            PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK or
                    PowerManager.ACQUIRE_CAUSES_WAKEUP or
                    PowerManager.ON_AFTER_RELEASE,
            "$TAG:Proxi"
        )
    }

    private fun registerProximitySensor() {
        sensorManager?.registerListener(
            proximityListener,
            proximitySensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    private fun releaseProximitySensor() {
        // The wake lock and listener are released here only below API 33; from API 33 onDestroy
        // releases them. release() throws when the lock is not held, and that exception is
        // swallowed here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            try {
                proxyWakeLock?.release()
            } catch (e: Exception) {
                /* do nothing */
            }
            sensorManager?.unregisterListener(proximityListener)
        }
    }

    /**
     * Called once from onCreate, so the hide-screen button never appears on this screen.
     */
    private fun hideForTemptorary() {
        binding.layoutVoipCalling.containerHideScreenButton.visibility = View.GONE
    }

    private fun setStateListener() {
        SendBirdCallManager.setStateListener(object : SendBirdCallStateListener() {
            override fun onStateChange(state: State) {
                // This is computed from the previous state before it is overwritten. RINGING or
                // CALLING already filled in the opponent, so RINGING→ESTABLISHED gives false,
                // while NONE→ESTABLISHED gives true and refreshes the info.
                val applyOpponent = when (state) {
                    ESTABLISHED -> (currentState != RINGING && currentState != CALLING)
                    else -> false
                }
                // The field is updated before the UI branch so that applyButtons sees the new
                // state. For example, on CONNECTED it enables the record button.
                currentState = state

                when (state) {
                    ESTABLISHED -> {
                        binding.containerVoipRinging.visibility = View.GONE
                        binding.containerVoipCalling.visibility = View.VISIBLE

                        if (applyOpponent) applyOpponentInfo()
                    }
                    RINGING -> {
                        binding.containerVoipRinging.visibility = View.VISIBLE
                        binding.containerVoipCalling.visibility = View.GONE

                        applyOpponentInfo()
                        applyButtons()
                    }
                    CALLING -> {
                        binding.containerVoipRinging.visibility = View.GONE
                        binding.containerVoipCalling.visibility = View.VISIBLE

                        applyOpponentInfo()
                        applyButtons()
                    }
                    CONNECTED -> {
                        // The calling container may still be hidden, for example when coming from
                        // the ringing screen. In that case it is shown and the opponent info is
                        // filled in once.
                        if (binding.containerVoipCalling.visibility != View.VISIBLE) {
                            binding.containerVoipCalling.visibility = View.VISIBLE
                            applyOpponentInfo()
                        }

                        // applyButtons runs before the auto-record check because
                        // startAutoRecording only proceeds if the record button is already visible
                        // and enabled.
                        applyButtons()

                        if (callViewModel.shouldAutoRecord()) {
                            startAutoRecording()
                        }
                    }
                    // After a reconnect, the buttons are applied again so the record button is
                    // enabled again for non-member roles.
                    RECONNECTED -> applyButtons()
                    DISCONNECTED -> {
                        // DISCONNECTED also removes the task from recents. NONE only finishes when
                        // the activity is not already finishing or destroyed.
                        finishAndRemoveTask()
                    }
                    NONE -> {
                        if (!isFinishing && !isDestroyed) finish()
                    }
                    else -> {
                    }
                }
            }
        })
    }

    private fun setTimeListener() {
        SendBirdCallManager.setTimeListener(object : SendBirdCallTimeListener() {
            // A time string is only shown in CONNECTED or RECONNECTED. RECONNECTING shows its own
            // message, and every other state shows the connecting text.
            override fun onCallTimeChange(timeString: String?) {
                runOnUiThread {
                    if (currentState == CONNECTED || currentState == RECONNECTED)
                        binding.layoutVoipCalling.txtMessage.text = timeString
                    else if (currentState == RECONNECTING)
                        binding.layoutVoipCalling.txtMessage.text = getString(R.string.msg_reconnecting)
                    else
                        binding.layoutVoipCalling.txtMessage.text = getString(R.string.msg_connecting)
                }
            }


            override fun onRecordingTimeChange(timeString: String?) {
                // Recording ticks outside CONNECTED and RECONNECTED are dropped. A null timeString
                // means no recording is running, and the record label and button are reset.
                if (currentState != CONNECTED && currentState != RECONNECTED) return

                runOnUiThread {
                    if (timeString != null) {
                        binding.layoutVoipCalling.txtCallRecord.text = getString(
                            R.string.recording_time_format, timeString
                        )
                        binding.layoutVoipCalling.btnCallRecord.setBackgroundResource(R.drawable.btn_record_ing)
                    } else {
                        binding.layoutVoipCalling.txtCallRecord.text = getString(R.string.btn_call_start_record)
                        binding.layoutVoipCalling.btnCallRecord.setBackgroundResource(R.drawable.btn_record_n)
                    }
                }

                // The space check runs on every tick that passes the state check, whether
                // timeString is null or not. When space runs out, recording stops, the button is
                // disabled and a stop sound plays through RingerManager.
                if (!SendBirdRecordingManager.isAvailableRecordingSize()) {
                    SendBirdCallManager.stopRecording()
                    runOnUiThread {
                        binding.layoutVoipCalling.btnCallRecord.isEnabled = false
                        binding.layoutVoipCalling.btnCallRecord.setBackgroundResource(R.drawable.btn_record_d)
                    }
                    RingerManager.getInstance(AppMain.getInstance())
                        ?.playMusic(R.raw.hicall_stop_auto_recording, true)
                }
            }
        })
    }

    private fun setAudioListener() {
        SendBirdCallManager.setAudioListener(object : SendBirdCallAudioListener() {
            // The _n drawable is shown while speaker mode is on and the _d drawable while it is
            // off. onMuteStateChange below uses the same pairing for mute.
            override fun onAudioRouteChange(isSpeakerMode: Boolean) {
                if (isSpeakerMode)
                    binding.layoutVoipCalling.btnCallSpeaker.setBackgroundResource(R.drawable.btn_speaker_n)
                else binding.layoutVoipCalling.btnCallSpeaker.setBackgroundResource(R.drawable.btn_speaker_d)
            }

            override fun onMuteStateChange(isMuted: Boolean) {
                if (isMuted)
                    binding.layoutVoipCalling.btnCallMute.setBackgroundResource(R.drawable.btn_mute_n)
                else binding.layoutVoipCalling.btnCallMute.setBackgroundResource(R.drawable.btn_mute_d)
            }
        })
    }

    private fun setConnectionQualityListener() {
        SendBirdCallManager.setConnectionQualityListener(object : SendBirdConnectionQualityListener() {
            override fun onConnectionQualityStateChange(cm: ConnectionMetrics?) {
                binding.layoutVoipCalling.apply {
                    // The banner is shown only for POOR or UNAVAILABLE. Null metrics compare
                    // unequal to both, so they hide it.
                    val shouldVisible = cm?.connectionQualityState == ConnectionQualityState.POOR
                            || cm?.connectionQualityState == ConnectionQualityState.UNAVAILABLE

                    // When the banner already has the wanted visibility, nothing happens, so
                    // repeated callbacks do not replay the animation.
                    if (shouldVisible == tvQuality.isVisible) return@apply
                    // The height is captured before animating. Showing starts the view at -height
                    // and slides it to 0; hiding slides it to -height and only then sets GONE.
                    val height = tvQuality.height

                    if (shouldVisible) {
                        tvQuality.animate()
                            .translationY(0f)
                            .withStartAction {
                                tvQuality.translationY = -height.toFloat()
                                tvQuality.visibility = View.VISIBLE
                            }
                            .start()
                    } else {
                        tvQuality.animate()
                            .translationY(-height.toFloat())
                            .withEndAction {
                                tvQuality.visibility = View.GONE
                            }
                            .start()
                    }
                }
            }
        })
    }

    /**
     * Both the ringing and calling layouts are filled, so whichever container is visible shows the
     * same opponent. A null image falls back to the default profile drawable.
     */
    private fun applyOpponentInfo() {
        SendBirdCallManager.opponentImage()?.let {
            binding.layoutVoipRinging.imgCallerProfile.circle(it, false)
            binding.layoutVoipCalling.imgProfile.circle(it, false)
        } ?: run {
            binding.layoutVoipRinging.imgCallerProfile.circle(R.drawable.img_profile_default, false)
            binding.layoutVoipCalling.imgProfile.circle(R.drawable.img_profile_default, false)
        }

        binding.layoutVoipRinging.txtCallerName.text = SendBirdCallManager.opponentName()
        binding.layoutVoipCalling.txtName.text = SendBirdCallManager.opponentName()
    }

    private fun applyButtons() {
        binding.layoutVoipCalling.apply {
            // The MEMBER role hides the record controls with INVISIBLE, which keeps their layout
            // space. Other roles see the controls, enabled only in CONNECTED or RECONNECTED.
            if (SendBirdCallManager.myRole() == MemberRole.MEMBER) {
                btnCallRecord.visibility = View.INVISIBLE
                txtCallRecord.visibility = View.INVISIBLE
            } else {
                if (currentState != CONNECTED && currentState != RECONNECTED) {
                    btnCallRecord.isEnabled = false
                    btnCallRecord.setBackgroundResource(R.drawable.btn_record_d)
                } else {
                    btnCallRecord.isEnabled = true
                    btnCallRecord.setBackgroundResource(R.drawable.btn_record_n)
                }
                btnCallRecord.visibility = View.VISIBLE
                txtCallRecord.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Dispatches by view id, and ids not listed here do nothing.
     */
    fun onClicked(v: View) {
        when (v.id) {
            R.id.btn_call_reject -> {
                SendBirdCallManager.rejectCurrentCall()
            }

            R.id.btn_call_access -> {
                SendBirdCallManager.acceptCurrentCall()
            }

            R.id.btn_call_mute -> {
                SendBirdCallManager.toggleMuted()
            }

            // Example: with createdTimestamp at 1000, a tap at 1250 returns because 1300 > 1250. A
            // tap at 1300 or later ends the call.
            R.id.btn_call_finish -> {
                // Prevent finish the call right after call started
                if (createdTimestamp + 300 > System.currentTimeMillis()) return
                SendBirdCallManager.endCurrentCall()
            }

            R.id.btn_call_speaker -> {
                SendBirdCallManager.toggleSpeakerMode()
            }

            R.id.btn_call_record -> {
                startRecording()
            }
        }
    }

    /**
     * The visible-and-enabled check limits auto recording to non-member roles in a connected
     * state, matching how applyButtons set up the button.
     */
    private fun startAutoRecording() {
        binding.layoutVoipCalling.run {
            if (btnCallRecord.visibility == View.VISIBLE && btnCallRecord.isEnabled)
                startRecording()
        }
    }

    /**
     * The launcher is registered as a property initializer, so it exists before the activity is
     * started, as the Activity Result API needs.
     */
    private val recordingPermissionContract = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.count { it.value } == result.size) {
            // Even with permissions granted, starting is refused when free space is below the
            // start threshold. In that case the button is disabled and a toast explains why.
            if (!SendBirdRecordingManager.isAvailableStartRecordingSize()) {
                runOnUiThread {
                    binding.layoutVoipCalling.btnCallRecord.isEnabled = false
                    binding.layoutVoipCalling.btnCallRecord.setBackgroundResource(R.drawable.btn_record_d)
                }
                Toast.makeText(this, R.string.not_enough_recording_space, Toast.LENGTH_SHORT).show()
                return@registerForActivityResult
            }

            SendBirdCallManager.startRecording()
        } else {
            PermissionDeniedDialog(this).show(getString(R.string.permission_denied_recording))
        }
    }

    /**
     * A running recording is stopped at once. Otherwise the permissions from writePermission() are
     * requested again each time, and the actual start happens in the result callback.
     */
    private fun startRecording() {
        if (SendBirdCallManager.isRecording()) SendBirdCallManager.stopRecording()
        else recordingPermissionContract.launch(writePermission())
    }

    private val proximityListener = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        }

        override fun onSensorChanged(event: SensorEvent) {
            // A reading of 0 or less means something is near, so the lock is acquired and the
            // screen goes dark. Any positive reading releases the lock, turning the screen back
            // on.
            val proximitySensorValue = event.values[0]
            try {
                proxyWakeLock?.let { lock ->
                    synchronized(lock) {
                        if (proximitySensorValue > 0) {
                            if (lock.isHeld) {
                                lock.release()
                            }
                        } else {
                            if (!lock.isHeld) {
                                // acquire() has no timeout here, so the lock stays held until a
                                // far reading arrives, onStop below API 33 runs, or onDestroy
                                // runs.
                                lock.acquire()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure from the wake lock calls is printed and swallowed, so the sensor
                // callback never throws.
                e.printStackTrace()
            }
        }
    }

}
