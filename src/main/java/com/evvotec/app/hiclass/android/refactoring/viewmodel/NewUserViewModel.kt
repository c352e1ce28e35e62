/*
 * Drives sign-in and profile updates. loginSNS fetches SNS login data, copies the returned tokens
 * and identity into the shared MyInfo instance, then hands off to getUser. getUser turns the user
 * lookup into one State value published through state. The loading indicator is shown at the start
 * of loginSNS and hidden when a result branch sets the final state. The remaining methods pass
 * repository flows or results straight to the caller, who collects them.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.LoginType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UserDto
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.safeCall
import com.evvotec.app.hiclass.android.refactoring.repository.FileRepository
import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository
import com.evvotec.app.hiclass.android.utils.Logr
import com.evvotec.app.hiclass.android.utils.TokenUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NewUserViewModel(
    private val userRepository: NewUserRepository,
    private val fileRepository: FileRepository,
) : NewBaseViewModel() {

    /**
     * Outcome the UI observes. None is the starting value, and clearState restores it after an
     * outcome is handled.
     */
    sealed class State {
        object None : State()
        object DeactivateUser : State()
        data class Error(val error : ApiResponse.GenericError) : State()
        data class NeedSignUp(val displayName: String) : State()
        data class CompleteLogin(val user: UserDto) : State()
    }

    /**
     * The mutable flow stays private; callers only get the read-only state view, so all changes go
     * through this class.
     */
    private val _state = MutableStateFlow<State>(State.None)
    val state: StateFlow<State> = _state


    fun clearState() {
        _state.value = State.None
    }

    /**
     * Wraps any throwable into the same Error state used for API failures, so the UI handles both
     * the same way.
     */
    fun setErrorState(error: Throwable){
        _state.value = State.Error(ApiResponse.GenericError(error = error))
    }

    //전화번호로 회원 가입 여부 확인
    fun postUserMobile(mobile: String): Flow<LoginType?> {
        return userRepository.getUserMobile(mobile)
    }

    //SNS 로그인
    fun loginSNS(loginType: LoginType, token: String, userType: UserType) {
        // Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared.
        viewModelScope.launch {
            _showLoading.value = LoadingState.Show
            val response = userRepository.getLoginSNS(loginType, token)
            when (response) {
                is ApiResponse.Success -> {
                    MyInfo.instance.also {
                        it.accessToken = token
                        // The expiry is computed from the returned idToken, not from the token
                        // passed in.
                        it.expiredAt = TokenUtils.getExpireFromRefreshToken(response.value.idToken)
                        it.setLoginType(response.value.clientRegistrationId)
                        it.loginId = response.value.principalName
                        it.refreshToken = response.value.refreshToken
                        it.idToken = response.value.idToken
                        it.uuid = response.value.uuid
                        it.userType = userType
                    }
                    // Passes the SNS display name along so a NeedSignUp state can prefill it.
                    // Loading stays shown until getUser reaches a result.
                    getUser(response.value.uuid, response.value.name)
                }
                is ApiResponse.GenericError -> {
                    _state.value = State.Error(response)
                    _showLoading.value = LoadingState.Hide
                }
                else -> {}
            }
        }
    }

    //유저 데이터 요청
    fun getUser(uuid: String, displayName: String = "") {
        viewModelScope.launch {
            // Each emission from the repository overwrites the state, so the last response
            // collected decides the outcome.
            userRepository.getUser(uuid).collect { response ->
                Logr.v("NewUserViewModel", "Response $response")
                when (response) {
                    is ApiResponse.Success -> {
                        // Only the exact status "ACTIVATE" logs the user in. A null or any other
                        // value clears MyInfo and reports DeactivateUser, which drops the tokens
                        // loginSNS just stored.
                        if(response.value.userStatus != null && response.value.userStatus == "ACTIVATE"){
                            _state.value = State.CompleteLogin(response.value)
                            _showLoading.value = LoadingState.Hide
                        }else{
                            MyInfo.instance.clear()
                            _state.value = State.DeactivateUser
                            _showLoading.value = LoadingState.Hide
                        }
                    }
                    is ApiResponse.GenericError -> {
                        // A 404 means no account exists for this uuid, so the flow moves to
                        // sign-up instead of showing an error. For example, code 404 with
                        // displayName "Kim" gives NeedSignUp("Kim").
                        if (response.code == 404){
                            _state.value = State.NeedSignUp(displayName)
                            _showLoading.value = LoadingState.Hide
                        }else{
                            _state.value = State.Error(response)
                            _showLoading.value = LoadingState.Hide
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    //Certification Info
    suspend fun hasUserCertification(): ApiResponse<Pair<Boolean, String>> {
        return userRepository.getUserCertifications()
    }

    //사용자 채팅 가능 시간 설정
    fun updateUserChatTime(chatStartTime: String, chatEndTime: String, chatDay: String): Flow<ApiResponse<Unit>> {
        return userRepository.patchUserChatTime(chatStartTime, chatEndTime, chatDay)
    }

    //사용자 프로필 photo 업로드
    suspend fun uploadImageFile(path: String, contentType: String): Flow<ApiResponse<File>> {
        return safeCall {
            // contentType is only the subtype: "png" becomes "image/png".
            fileRepository.uploadFile(path, "image/$contentType")
        }
    }

    //사용자 프로필 설정
    fun updateUserPhoto(userPhoto: String): Flow<ApiResponse<Unit>> {
        return userRepository.patchUserPhoto(userPhoto)
    }


}
