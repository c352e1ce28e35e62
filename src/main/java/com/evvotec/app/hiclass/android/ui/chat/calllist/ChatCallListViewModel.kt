package com.evvotec.app.hiclass.android.ui.chat.calllist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.clazz.userDisPlayNameAndType
import com.evvotec.app.hiclass.android.ui.chat.data.ChatCallListDataDto
import com.evvotec.app.hiclass.android.utils.DateUtils
import com.evvotec.app.hiclass.android.utils.Logr

class ChatCallListViewModel : ViewModel() {
    val TAG = "ChatCallListViewModel"


    var mErrorMsg = MutableLiveData<String>()

    val mClazzSubscribeCallData: ArrayList<ChatCallListDataDto> by lazy { ArrayList<ChatCallListDataDto>() }
    val mChatCallDataLiveData: MutableLiveData<ArrayList<ChatCallListDataDto>> = MutableLiveData<ArrayList<ChatCallListDataDto>>()
    var totalPages: Int = 0
    var page: Int = 0
    fun fetchChatCallInfo(
        uuid: String,
        page: Int
    ){
        Logr.e("$TAG" + "TEST", "=================================")
        HiClassRepository.getInstance().callListInfo(uuid, page) { isSuccess, data ->
            Logr.e(TAG + "TEST", "response")
            // Missing data and a failed call post the same generic error and leave the accumulated
            // list untouched.
            if (data == null) {
                mErrorMsg.postValue(AppMain.getInstance().getString(R.string.error_network_unknown))
                return@callListInfo
            }
            if (!isSuccess) {
                mErrorMsg.postValue(AppMain.getInstance().getString(R.string.error_network_unknown))
                return@callListInfo
            }
            // A non-empty page is appended to the accumulated list and the whole list is posted.
            // totalPages and page follow the latest response.
            val mvoipCallList: ArrayList<ChatCallListDataDto> = data.mvoipCallList!!
            if (mvoipCallList.size > 0) {
                totalPages = data.page?.totalPages!!
                this.page = data.page?.number!!
                filterCallList(mvoipCallList)
                mChatCallDataLiveData.postValue(mClazzSubscribeCallData)
            } else {
                // An empty page clears everything accumulated, so earlier pages disappear from the
                // posted list.
                mClazzSubscribeCallData.clear()
                mChatCallDataLiveData.postValue(mClazzSubscribeCallData)
            }

            Logr.e("$TAG" + "TEST", "=================================")
        }
    }


    // Marks an entry as a date header when its day differs from the previous entry's day.
    private fun filterCallList(callList: ArrayList<ChatCallListDataDto>) {
        var dtString: String?=null
        // The previous day comes from the last kept entry, so a page that starts on the day the
        // earlier page ended gets no new header.
        if(mClazzSubscribeCallData.isNotEmpty()){
           mClazzSubscribeCallData[mClazzSubscribeCallData.lastIndex].insertedTimestamp?.let {
                dtString = DateUtils.getDate(it)
            }
        }

        callList.withIndex().forEach { dto ->
            val dt: String = dto.value.insertedTimestamp?.let { DateUtils.getDate(it) }!!
            dto.value.title = dto.value.insertedTimestamp?.let { DateUtils.getDateForCallList(it) }

            // The first entry overall always starts a header.
            if (dtString == null) {
                dto.value.isTitle = true
            } else {
                dto.value.isTitle = dtString != dt
            }
            dtString = dto.value.insertedTimestamp?.let { DateUtils.getDate(it) }
            val std = dto.value.members
            if (!std.isNullOrEmpty()) {
                // For SEND the shown member is the receiver, and for RECV it is the sender. If
                // several match, the last one wins.
                std.forEach { user ->
                    if (dto.value.callType == "SEND") {
                        if (dto.value.recvId == user.user.currentId) {
                            dto.value.member = user
                        }
                    } else if (dto.value.callType == "RECV") {
                        if (dto.value.sendId == user.user.currentId) {
                            dto.value.member = user
                        }
                    }
                }
                val member = dto.value.member
                val count = dto.value.callCount

                if (member != null) {
                    // A count of 3 shows as "Name (3)", and a single call shows the name alone.
                    if(count==1){
                        dto.value.viewName = member.userDisPlayNameAndType()
                    }else{
                        dto.value.viewName = member.userDisPlayNameAndType() + " (" + count + ")"
                    }
                }else{
                    // No matching member gives a fixed placeholder name. With no members at all,
                    // viewName is left unchanged.
                    dto.value.viewName = "(알수없음)"
                }
            }
            mClazzSubscribeCallData.add(dto.value)
        }
    }
}
