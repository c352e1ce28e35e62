/*
 * Holds the post setting being edited as LiveData, next to the setting first handed in.
 * setOriginalSetting puts one instance into both holders. Each onChecked handler and setDueDay
 * then mutates the edited instance in place and reposts it so bound views refresh.
 * setResultSetting passes both instances to PostSetting.copySetting.
 */
package com.evvotec.app.hiclass.android.ui.clazz.write

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import java.time.LocalDateTime

class PostSettingViewModel : BaseViewModel() {

    private val _setting = MutableLiveData<PostSetting>(PostSetting())
    val setting: LiveData<PostSetting> get() = _setting

    private val _settingOriginal = MutableLiveData<PostSetting>(PostSetting())
    val settingOriginal: LiveData<PostSetting> get() = _settingOriginal

    /**
     * Both holders get the same object, and that shared identity is what the activity checks.
     * postValue delivers later on the main thread, so reading value right after this may still
     * return the defaults.
     */
    fun setOriginalSetting(setting: PostSetting) {
        _setting.postValue(setting)
        _settingOriginal.postValue(setting)
    }

    fun setResultSetting() {
        if (settingOriginal.value != null && setting.value != null) {
            PostSetting.copySetting(settingOriginal.value!!, setting.value!!)
        }
    }

    /**
     * Runs the change on the current instance and reposts that same instance; if the value is
     * null, nothing runs and null is posted.
     */
    private fun applySetting(fetch: PostSetting.() -> Unit) {
        _setting.postValue(_setting.value?.let {
            it.fetch()
            it
        })
    }

    fun onCheckedMustRead(checked: Boolean) = applySetting {
        isMustRead = checked
    }

    fun onCheckedTopPin(checked: Boolean) = applySetting {
        isTopPin = checked
    }

    fun onCheckedPermissionStudent(checked: Boolean) = applySetting {
        permission.isStudentCheck = checked
    }

    fun onCheckedPermissionParent(checked: Boolean) = applySetting {
        permission.isParentCheck = checked
    }

    fun onCheckedHomework(checked: Boolean) = applySetting {
        isHomework = checked
    }

    /**
     * Unchecking keeps an existing dueDay. A missing one becomes selectedDate if that is later
     * than now, otherwise today at 23:59:59; a selectedDate of yesterday, for example, gives today
     * 23:59:59.
     */
    fun onCheckedSettingDueDay(checked: Boolean) = applySetting {
        isSettingDueDay = checked
        dueDay =
            if (this.dueDay == null) {
                selectedDate?.let {
                    if (it > LocalDateTime.now()) {
                        it
                    } else {
                        createDueDay()
                    }
                } ?: createDueDay()
            } else {
                dueDay
            }
    }
    private fun createDueDay() : LocalDateTime {
        return LocalDateTime.now().withHour(23).withMinute(59).withSecond(59)
    }
    fun setDueDay(day: LocalDateTime) = applySetting {
        dueDay = day
    }
}
