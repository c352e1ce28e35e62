/*
 * Screen where the signed-in user chooses which weekdays and what start and end times they accept
 * chats, and saves the choice when leaving. onCreate binds the layout to ChatSettingViewModel and
 * collects NewUserViewModel's state. On CompleteLogin it fills the view model and widgets from the
 * user, then attaches listeners, so edits only begin once data is loaded. Time edits from the
 * inline pickers and the picker dialogs go through savePickTime, and checkbox edits go through
 * checkedChangedListener, each storing 12-hour DTOs or day flags in the view model. onBackPressed
 * turns these into 24-hour "HHmm" strings, rejects an end time that is not after the start,
 * uploads them, and on success copies them into MyInfo and the activity result.
 */
package com.evvotec.app.hiclass.android.ui.chat.setting

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.widget.CompoundButton
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityChatSettingBinding
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UserDto
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.ext.createTimePicker
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewUserViewModel
import com.evvotec.app.hiclass.android.ui.chat.data.ChatPossibleDayDTO
import com.evvotec.app.hiclass.android.ui.chat.data.ChatPossibleTimeDTO
import com.evvotec.app.hiclass.android.ui.chatTimeToDTO
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.convertToString
import com.evvotec.app.hiclass.android.utils.Logr
import java.time.LocalTime
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatSettingActivity : AppCompatActivity() {

    private val TAG = "ChatSettingViewModel"

    private lateinit var binding: ActivityChatSettingBinding
    /**
     * Activity-scoped holder for the edited start time, end time and day flags; every method here
     * reads or writes it instead of the widgets.
     */
    private lateinit var viewModel: ChatSettingViewModel

    /**
     * Only used to serialise the day flags into the log line in checkedChangedListener.
     */
    private var gson = Gson()

    /**
     * Koin-provided view model that loads the user and uploads the chat settings.
     */
    private val userViewModel by viewModel<NewUserViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_setting)
        viewModel = ViewModelProviders.of(this).get(ChatSettingViewModel::class.java)

        binding.run {
            lifecycleOwner = this@ChatSettingActivity
            vm = viewModel
        }

        // Each CompleteLogin emission reloads the fields from that user and re-attaches the
        // listeners; other states are ignored.
        lifecycleScope.launch {
            userViewModel.state.collectLatest { state ->
                when (state) {
                    is NewUserViewModel.State.CompleteLogin -> {
                        // Runs before dataCommonListener, so on the first load, setting the
                        // pickers here does not fire savePickTime.
                        settingPossibleTime(state.user)
                        settingPossibleDay(state.user)
                        dataCommonListener()
                    }
                    else -> {}
                }
            }
        }

        // Without a uuid in MyInfo, no user fetch is made, and the screen stays unfilled unless
        // the collected state reaches CompleteLogin some other way.
        val uuid = MyInfo.getInstance().uuid ?: return
        userViewModel.getUser(uuid)
    }

    /**
     * Wires every input after the user data is in place: both inline pickers feed savePickTime,
     * and the shared checkbox listener handles all seven day boxes.
     */
    fun dataCommonListener() {
        // 채팅 가능 시간 설정
        binding.tpStartPossibleTime.setOnTimeChangedListener { _: TimePicker, hourOfDay: Int, minute: Int ->
            savePickTime(hourOfDay, minute, true)
        }

        // 채팅 가능 종료 시간 설정
        binding.tpEndPossible.setOnTimeChangedListener { _: TimePicker, hourOfDay: Int, minute: Int ->
            savePickTime(hourOfDay, minute, false)
        }

        // Tapping either time row opens the matching picker dialog, whose result also ends in
        // savePickTime.
        binding.layoutStartTime.setOnClickListener {
            if (viewModel.mVisibleStartChatPossibleLayout.value ?: false) {
                showStartTimeTimePicker()
            } else {
                showStartTimeTimePicker()
            }
        }

        binding.layoutEndTime.setOnClickListener {
            if (viewModel.mVisibleEndChatPossibleLayout.value ?: false) {
                showEndTimeTimePicker()
            } else {
                showEndTimeTimePicker()
            }
        }

        // The back arrow goes through onBackPressed, so it validates and uploads exactly like the
        // system back key.
        binding.ivBack.setOnClickListener { onBackPressed() }

        binding.layoutDay.ckSunday.setOnCheckedChangeListener(checkedChangedListener)

        binding.layoutDay.ckMonday.setOnCheckedChangeListener(checkedChangedListener)

        binding.layoutDay.ckTuesday.setOnCheckedChangeListener(checkedChangedListener)

        binding.layoutDay.ckWednesday.setOnCheckedChangeListener(checkedChangedListener)

        binding.layoutDay.ckThursday.setOnCheckedChangeListener(checkedChangedListener)

        binding.layoutDay.ckFriday.setOnCheckedChangeListener(checkedChangedListener)

        binding.layoutDay.ckSaturday.setOnCheckedChangeListener(checkedChangedListener)
    }

    /**
     * A missing start or end time falls back to a string resource, parsed by chatTimeToDTO the
     * same way as a stored value.
     */
    internal fun settingPossibleTime(user: UserDto) {
        // 채팅 가능 시간 설정 화면 세팅
        val startTime = user.userChatStartTime ?: getString(R.string.temp_possible_chat_start_time)
        // The parsed DTO becomes the view model's value, the label text and the picker position,
        // so all three start in agreement.
        val startTimeDTO = startTime.chatTimeToDTO()
        viewModel.startChatPossibleTime = startTimeDTO
        binding.txtStartTime.text = convertDataToTimeString(startTimeDTO)
        // 시간 피커 설정 및 텍스트 설정
        settingPickTime(binding.tpStartPossibleTime, startTimeDTO)

        // 채팅 가능 끝나는 시간 설정 화면 세팅
        val endTime = user.userChatEndTime ?: getString(R.string.temp_possible_chat_end_time)
        val endTimeDTO = endTime.chatTimeToDTO()
        viewModel.endChatPossibleTime = endTimeDTO
        binding.txtEndTime.text = convertDataToTimeString(endTimeDTO)
        // 시간 피커 설정 및 텍스트 설정
        settingPickTime(binding.tpEndPossible, endTimeDTO)
    }

    /**
     * Rebuilds the day flags from the user's stored day string, then mirrors them onto the
     * checkboxes and the enabled state of the time rows.
     */
    internal fun settingPossibleDay(user: UserDto) {
        if (user.userChatDay == null) {
            viewModel.chatPossibleDay = ChatPossibleDayDTO()
        } else {
            // Each flag is true when the stored string contains that day's ChatDay ordinal written
            // as decimal text; a null string gives a default ChatPossibleDayDTO instead.
            user.userChatDay?.run {
                viewModel.chatPossibleDay = ChatPossibleDayDTO(
                    contains(Constants.ChatDay.SUN.ordinal.toString()),
                    contains(Constants.ChatDay.MON.ordinal.toString()),
                    contains(Constants.ChatDay.TUE.ordinal.toString()),
                    contains(Constants.ChatDay.WED.ordinal.toString()),
                    contains(Constants.ChatDay.THU.ordinal.toString()),
                    contains(Constants.ChatDay.FRI.ordinal.toString()),
                    contains(Constants.ChatDay.SAT.ordinal.toString())
                )
            }
        }

        // If no day is selected (isEmpty), both time rows are disabled, so times can only be
        // picked once at least one day is on.
        viewModel.chatPossibleDay?.run {
            // 체크박스 설정
            binding.layoutDay.ckSunday.isChecked = sunday
            binding.layoutDay.ckMonday.isChecked = monday
            binding.layoutDay.ckTuesday.isChecked = tuesday
            binding.layoutDay.ckWednesday.isChecked = wednesday
            binding.layoutDay.ckThursday.isChecked = thursday
            binding.layoutDay.ckFriday.isChecked = friday
            binding.layoutDay.ckSaturday.isChecked = saturday
            // 채팅 가능 요일을 한개도 선택하지 않았을 경우엔 에디트 박스를 비활성화 한다.
            if (isEmpty()) {
                binding.layoutStartTime.isEnabled = false
                binding.layoutEndTime.isEnabled = false
            } else {
                binding.layoutStartTime.isEnabled = true
                binding.layoutEndTime.isEnabled = true
            }
        }
    }

    // checkbox listener
    var checkedChangedListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (buttonView == null) {
            return@OnCheckedChangeListener
        }

        // Finds which checkbox fired by identity against the binding's views and flips only the
        // matching flag on the stored DTO; with no DTO yet, nothing happens.
        viewModel.chatPossibleDay?.run {
            if (buttonView == binding.layoutDay.ckSunday) {
                // An unchanged flag returns early, so setting a checkbox to the value it already
                // stores skips the log and the enable update.
                if (sunday == isChecked) {
                    return@OnCheckedChangeListener
                } else {
                    sunday = isChecked
                }
            } else if (buttonView == binding.layoutDay.ckMonday) {
                if (monday == isChecked) {
                    return@OnCheckedChangeListener
                } else {
                    monday = isChecked
                }
            } else if (buttonView == binding.layoutDay.ckTuesday) {
                if (tuesday == isChecked) {
                    return@OnCheckedChangeListener
                } else {
                    tuesday = isChecked
                }
            } else if (buttonView == binding.layoutDay.ckWednesday) {
                if (wednesday == isChecked) {
                    return@OnCheckedChangeListener
                } else {
                    wednesday = isChecked
                }
            } else if (buttonView == binding.layoutDay.ckThursday) {
                if (thursday == isChecked) {
                    return@OnCheckedChangeListener
                } else {
                    thursday = isChecked
                }
            } else if (buttonView == binding.layoutDay.ckFriday) {
                if (friday == isChecked) {
                    return@OnCheckedChangeListener
                } else {
                    friday = isChecked
                }
            } else if (buttonView == binding.layoutDay.ckSaturday) {
                if (saturday == isChecked) {
                    return@OnCheckedChangeListener
                } else {
                    saturday = isChecked
                }
            }

            // Logs the whole flag set as JSON after each real change.
            Logr.e(TAG, "Save Data ${gson.toJson(this)}")

            viewModel.chatPossibleDay = this
            if (isEmpty()) {
                // Same rule as in settingPossibleDay: clearing the last selected day disables both
                // time rows, and checking any day enables them again.
                binding.layoutStartTime.isEnabled = false
                binding.layoutEndTime.isEnabled = false
            } else {
                binding.layoutStartTime.isEnabled = true
                binding.layoutEndTime.isEnabled = true
            }
        }
    }

    // 액티비티를 종료한다.
    // 종료 전에 데이터 값을 서버에 업데이트 후 finish 한다.
    // 데이터 값에 이상이 있다면 경고창을 얼럿창으로 띄운다.
    override fun onBackPressed() {
        // 사용자 정보가 로드되지 않아 데이터가 존재하지 않는 경우 종료한다.
        if (MyInfo.getInstance().userDtoJson == null) {
            // With no cached user JSON there is nothing to update, so the screen closes without
            // uploading.
            return finish()
        }

        // 수정된 시간 데이터가 유실된 경우 종료한다.
        if (viewModel.startChatPossibleTime == null
            || viewModel.endChatPossibleTime == null
            || viewModel.chatPossibleDay == null
        ) {
            // 시간 데이터가 사라진 경우 종료한다.
            return finish()
        }

        // A copy of the cached user, updated and re-cached only after the upload succeeds.
        val user = Gson().fromJson(MyInfo.getInstance().userDtoJson, UserDto::class.java)

        // 오후 시간을 24시간 형식으로 변환
        var startTimeHour = viewModel.startChatPossibleTime!!.hour.toInt()
        // A PM hour below 12 gains 12, so PM "03" becomes 15, while PM "12" and any AM hour stay
        // as stored.
        if (viewModel.startChatPossibleTime!!.am_pm == getString(R.string.pm)) {
            if (viewModel.startChatPossibleTime!!.hour.toInt() < 12) {
                startTimeHour = viewModel.startChatPossibleTime!!.hour.toInt() + 12
            }
        }
        var endTimeHour = viewModel.endChatPossibleTime!!.hour.toInt()
        if (viewModel.endChatPossibleTime!!.am_pm == getString(R.string.pm)) {
            if (viewModel.endChatPossibleTime!!.hour.toInt() < 12) {
                endTimeHour = viewModel.endChatPossibleTime!!.hour.toInt() + 12
            }
        }

        // Zero-padded hour then minute, for example 15 and 5 give "1505"; this is the form sent to
        // the server and cached.
        val startChatTime = String.format(
            "%02d%02d",
            startTimeHour,
            viewModel.startChatPossibleTime!!.minute.toInt()
        )
        val endChatTime = String.format(
            "%02d%02d",
            endTimeHour,
            viewModel.endChatPossibleTime!!.minute.toInt()
        )
        // The day flags are turned into one string by convertToString, which is the form
        // settingPossibleDay later reads back.
        val chatDay = (viewModel.chatPossibleDay!!).convertToString()

        // 시작 시간이 뒤로 설정된 경우 종료하지 않고 얼럿창으로 경고한다.
        if (startTimeHour > endTimeHour) {
            // A start hour after the end hour shows a dialog and returns without uploading;
            // "resetting" just closes the dialog and leaves the user here, while "out" finishes
            // without saving.
            return TwoButtonDialog(this).apply {
                setMessage(getString(R.string.error_possible_setting_about_end_time))
                setPositiveButtonText(getString(R.string.resetting))
                setPositiveButtonAction { }
                setNegativeButtonText(getString(R.string.out))
                setNegativeButtonAction { finish() }
            }.show()
        } else if (startTimeHour == endTimeHour) {
            // With equal hours, the minutes decide: 15:30 to 15:30 or 15:40 to 15:30 is rejected
            // with the same dialog, while 15:30 to 15:45 passes.
            if (viewModel.startChatPossibleTime!!.minute.toInt() >= viewModel.endChatPossibleTime!!.minute.toInt()) {
                return TwoButtonDialog(this).apply {
                    setMessage(getString(R.string.error_possible_setting_about_end_time))
                    setPositiveButtonText(getString(R.string.resetting))
                    setPositiveButtonAction { }
                    setNegativeButtonText(getString(R.string.out))
                    setNegativeButtonAction { finish() }
                }.show()
            }
        }
        // Only reached when the end is strictly after the start; the screen stays open until a
        // response arrives.
        lifecycleScope.launch {
            userViewModel.updateUserChatTime(startChatTime, endChatTime, chatDay)
                .collect {
                    when (it) {
                        is ApiResponse.EmptySuccess, is ApiResponse.Success -> {

                            // DTO 업데이트
                            user.userChatStartTime = startChatTime
                            // The cached JSON and the separate MyInfo fields are both set, so the
                            // next settingPossibleTime and settingPossibleDay read the saved
                            // values.
                            user.userChatDay = chatDay
                            user.userChatEndTime = endChatTime
                            // MyInfo 에 업데이트한다.
                            MyInfo.getInstance().userDtoJson = Gson().toJson(user)
                            MyInfo.getInstance().userChatStartTime = startChatTime
                            MyInfo.getInstance().userChatEndTime = endChatTime
                            MyInfo.getInstance().userChatDay = chatDay
                            // The extras go on this activity's own launch intent, which is then
                            // returned to the caller as the result.
                            intent.run {
                                putExtra("com.evvotec.app.hiclass.android.ui.chat.setting.chat_day", chatDay)
                                putExtra("com.evvotec.app.hiclass.android.ui.chat.setting.chat_start_time", startChatTime)
                                putExtra("com.evvotec.app.hiclass.android.ui.chat.setting.chat_end_time", endChatTime)

                            }
                            // 성공한 경우에는 결과를 부모 화면으로 넘겨준다.
                            setResult(Activity.RESULT_OK, intent)
                            // Finishing happens only on success, so a failed upload leaves the
                            // user on the screen with their edits.
                            finish()
                        }
                        is ApiResponse.GenericError -> {
                            // A generic error prints its cause and shows a short toast; any other
                            // response type is ignored.
                            it.error?.printStackTrace()
                            Toast.makeText(
                                this@ChatSettingActivity,
                                getString(R.string.error_network_unknown),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                        else -> {}
                    }
                }
        }

    }

    // 시작시간 피커 창을 띄운다.
    private fun showStartTimeTimePicker() {
        // 오후 시간을 24시간 형식으로 변환
        var startTimeHour = viewModel.startChatPossibleTime!!.hour.toInt()
        // Same PM-to-24-hour rule as in onBackPressed. This is reached only from a row listener
        // set after settingPossibleTime filled the DTO, which is why the !! reads hold here.
        if (viewModel.startChatPossibleTime!!.am_pm == getString(R.string.pm)) {
            if (viewModel.startChatPossibleTime!!.hour.toInt() < 12) {
                startTimeHour = viewModel.startChatPossibleTime!!.hour.toInt() + 12
            }
        }
        // LocalTime.of needs an hour of 0 to 23 and a minute of 0 to 59, so the stored strings
        // must parse into those ranges.
        val selectTime =
            LocalTime.of(startTimeHour, viewModel.startChatPossibleTime!!.minute.toInt())
        Log.e("TimePicker", "selectTime "+selectTime)
        // Opens a titled dialog preset to the current start time; the chosen time is stored as the
        // start through savePickTime.
        createTimePicker(
            init = {
                title(getString(R.string.title_chat_setting_time_picker))
                this.selectTime(selectTime)
            },
            onSelectedTime = {
                savePickTime(it.hour, it.minute, true)
            }
        ).show(supportFragmentManager, "HiclassPickerDialog")
    }

    // 끝시간 피커 창을 띄운다.
    private fun showEndTimeTimePicker() {
        // 오후 시간을 24시간 형식으로 변환
        var endTimeHour = viewModel.endChatPossibleTime!!.hour.toInt()
        // Same conversion as for the start time, applied to the stored end time.
        if (viewModel.endChatPossibleTime!!.am_pm == getString(R.string.pm)) {
            if (viewModel.endChatPossibleTime!!.hour.toInt() < 12) {
                endTimeHour = viewModel.endChatPossibleTime!!.hour.toInt() + 12
            }
        }
        val selectTime = LocalTime.of(endTimeHour, viewModel.endChatPossibleTime!!.minute.toInt())
        Log.e("TimePicker", "selectTime "+selectTime)
        // Mirrors the start dialog but stores the pick as the end time.
        createTimePicker(
            init = {
                title(getString(R.string.title_chat_setting_time_picker))
                this.selectTime(selectTime)
            },
            onSelectedTime = {
                savePickTime(it.hour, it.minute, false)
            }
        ).show(supportFragmentManager, "HiclassPickerDialog")
    }

    // 시간 피커를 조절한 경우 채팅 가능 시간 데이터를 해당 DTO에 적용한다.
    private fun savePickTime(hourOfDay: Int, minute: Int, isStartTime: Boolean) {
        // 표시될 시간 텍스트를 업데이트 한다.
        val appendStr = if (hourOfDay >= 12) {
            getString(R.string.pm)
        } else {
            getString(R.string.am)
        }

        // Turns a 24-hour pick into a 12-hour hour with a label: 15:05 gives PM, "03", "05"; 0:10
        // gives AM, "00"; 12:00 stays PM "12"; an hour of 24 becomes 12.
        var t = hourOfDay
        if(t==24){
            t = 12
        }else if(hourOfDay > 12){
            t = hourOfDay - 12
        }

        // Hour and minute are stored as two-digit strings because the other methods parse them
        // with toInt.
        val hour = String.format("%02d", t)

        val min = String.format("%02d", minute)

        val timeDto = ChatPossibleTimeDTO(appendStr, hour, min)

        // Replaces the view model's DTO for the chosen side and refreshes the label at once; the
        // picker itself is not moved here.
        if (isStartTime) {
            viewModel.startChatPossibleTime = timeDto
            binding.txtStartTime.text = convertDataToTimeString(timeDto)
        } else {
            viewModel.endChatPossibleTime = timeDto
            binding.txtEndTime.text = convertDataToTimeString(timeDto)
        }
    }

    // ChatTimeDTO를 인자로 받아 시간을 표시하기 위한 스트링으로 리턴한다.
    private fun convertDataToTimeString(timeDto: ChatPossibleTimeDTO): String {
        // Hours above 12 are shown minus 12, so "13" reads as 1; toInt drops a leading zero, so
        // "07" reads as 7, while the minute keeps its stored text, such as "05".
        var hour = timeDto.hour.toInt()
        if (hour > 12) {
            hour -= 12
        }
        return "${timeDto.am_pm} ${hour}시 ${timeDto.minute}분"
    }

    // 시간 피커의 값을 변경한다.
    private fun settingPickTime(time: TimePicker, timeDto: ChatPossibleTimeDTO) {
        // The hour and minute are parsed from the DTO's strings and set on the picker as they are.
        time.hour = timeDto.hour.toInt()
        time.minute = timeDto.minute.toInt()
    }
}
