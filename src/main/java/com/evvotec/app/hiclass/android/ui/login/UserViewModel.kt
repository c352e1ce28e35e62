/*
 * Backs the login, signup and account screens: social login, phone verification, signup, profile
 * reads, searches, updates, deactivation, student accounts and sign images. Most methods set
 * isLoading, call the HiClassRepository singleton with a callback, then clear isLoading and
 * publish the result to a LiveData that the screen observes. Errors go to getErrorCode or
 * getErrorMessage, inherited from BaseViewModel. The phone steps run in order: fetchCertNumber
 * checks whether the number is already registered, then calls fetchCertNumberOnly to request the
 * SMS code, and fetchConfirmCertNumber later checks the code the user typed. A few methods collect
 * Flows inside viewModelScope instead of using callbacks, and one uses an injected
 * NewUserRepository.
 */
package com.evvotec.app.hiclass.android.ui.login

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.AuthUserInfo
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.LoginDto
import com.evvotec.app.hiclass.android.net.model.LoginType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UploadResponse
import com.evvotec.app.hiclass.android.net.model.UserAccounts
import com.evvotec.app.hiclass.android.net.model.UserAccountsStudent
import com.evvotec.app.hiclass.android.net.model.UserCertification
import com.evvotec.app.hiclass.android.net.model.UserDto
import com.evvotec.app.hiclass.android.net.model.UserStudentCreate
import com.evvotec.app.hiclass.android.net.model.UserStudentUpdate
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.net.model.UserUpdateDto
import com.evvotec.app.hiclass.android.net.model.UsersDto
import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import com.evvotec.app.hiclass.android.ui.clazz.detail.onDataChangeLinstener
import com.evvotec.app.hiclass.android.utils.DeviceInfo
import com.evvotec.app.hiclass.android.utils.TokenUtils
import com.evvotec.app.hiclass.android.utils.recordLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import okhttp3.ResponseBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * KoinComponent is what lets newUserRepository be resolved with `by inject()` without constructor
 * parameters.
 */
class UserViewModel : BaseViewModel(), KoinComponent {
    /**
     * Set through setDataChangeListener; fetchUser notifies it in every branch, including
     * network-error branches where the user LiveData is not updated.
     */
    var mDataListener: onDataChangeLinstener? = null

    var user: MutableLiveData<UserDto> = MutableLiveData()
    var search: MutableLiveData<UsersDto> = MutableLiveData()
    var signout: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * fetchUserUpdate, fetchStudentCreate and fetchStudentUpdate all write to this, so an observer
     * cannot tell which call produced a given value.
     */
    var mbSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var userAccountsData: MutableLiveData<UserAccountsStudent> = MutableLiveData()
    var loginWithSNS: MutableLiveData<LoginDto> = MutableLiveData()
    var authUserInfo: MutableLiveData<AuthUserInfo> = MutableLiveData()
    /**
     * Receives the Location header returned by signup, or null when none came back.
     */
    var location: MutableLiveData<String> = MutableLiveData()
    /**
     * Carries either a localized message (lookup failure or duplicate number) or the literal
     * "SUCCESS"/"FAIL" from the SMS request, so observers have to compare strings.
     */
    var reqCertNumber: MutableLiveData<String> = MutableLiveData()
    var confirmCertNumber: MutableLiveData<Boolean> = MutableLiveData()
    val userCertification = MutableLiveData<UserCertification>()
    val userSignImagePath = MutableLiveData<String>()
    val userSignImageUploadComplete = MutableLiveData<Boolean>()
    val userUpdateResponseCode = MutableLiveData<Int>()
    val userReviews = MutableLiveData<Boolean>()

    /**
     * Mutable only inside the view model; screens read it through the LiveData getter below.
     */
    private val _userSignLocalUri = MutableLiveData<Uri>()
    val userSignLocalUri: LiveData<Uri>
        get() = _userSignLocalUri

    private val _approvalSignUploadComplete = MutableLiveData<Boolean>()
    val approvalSignUploadComplete: LiveData<Boolean>
        get() = _approvalSignUploadComplete

    private val _approvalSignImagePath = MutableLiveData<String>()
    val approvalSignImagePath: LiveData<String>
        get() = _approvalSignImagePath

    /**
     * Uses postValue, so it can be called from any thread; a null uri is posted as is.
     */
    fun setUserSignLocalUri(uri: Uri?) {
        _userSignLocalUri.postValue(uri)
    }

    /**
     * Resolved lazily from Koin on first access, which happens only in uploadApprovalSign.
     */
    private val newUserRepository: NewUserRepository by inject()

    /**
     * loginType
     * @param loginType LoginType
     * @param snsToken String
     */
    fun fetchLoginWithSNS(loginType: LoginType, snsToken: String) {
        isLoading.setValue(true)
        // The SNS token is stored as the access token before success is checked, so it is written
        // even when login fails.
        HiClassRepository.getInstance().loginWithSNS(
            loginType,
            snsToken
        ) { isSuccess: Boolean, dto: LoginDto? ->
            MyInfo.getInstance().accessToken = snsToken

            dto?.let {
                if (isSuccess) {
                    // The expiry is taken from the idToken only when the call succeeded and a dto
                    // exists; otherwise the previous expiredAt stays.
                    MyInfo.getInstance().expiredAt = TokenUtils.getExpireFromRefreshToken(dto.idToken.toString())
                }
            }
            isLoading.setValue(false)
            // dto may be null, so observers get null on failure rather than a separate error
            // signal.
            loginWithSNS.setValue(dto)
        }
    }

    /**
     * Patch 일반 사용자 번호 인증
     * @param userName String?
     * @param certNumber String
     * @param userMobile String
     */
    fun fetchUserCertifications(userName: String? = null, certNumber: String, userMobile: String) {
        isLoading.setValue(true)
        HiClassRepository.getInstance().patchUserCertifications(
            certNumber,
            userName,
            userMobile
        ) { userCertification ->
            isLoading.setValue(false)
            // The callback gives no success flag; whatever the repository returns, possibly null,
            // is forwarded unchanged.
            this.userCertification.postValue(userCertification)

        }
    }

    /**
     *
     * @param userPhoto String?
     * @param userType String
     * @param name String?
     * @param phone String?
     * @param email String?
     * @param userNumber String?
     * @param userMarketingUsed Boolean
     * @param userPushUsed Boolean
     * @param userAccounts List<UserAccounts>
     */
    fun fetchSignup(
        userPhoto: String? = null,
        userType: String,
        name: String? = null,
        phone: String? = null,
        email: String? = null,
        userNumber: String? = null,
        userMarketingUsed: Boolean = true,
        userPushUsed: Boolean = true,
        userAccounts: List<UserAccounts>
    ) {
        isLoading.setValue(true)

        // Records the user type and the account list through recordLog so signup attempts can be
        // traced in Crashlytics.
        FirebaseCrashlytics.getInstance()
            .recordLog(Throwable("$userType is Sign-up Account. $userAccounts"))

        HiClassRepository.getInstance().userCreate(
            userPhoto, userType, name, phone, email, userNumber,
            userMarketingUsed, userPushUsed, userAccounts
        ) { isSuccess: Boolean, locationHeader: String? ->
            isLoading.setValue(false)
            // isSuccess is ignored here; observers infer the outcome from whether the header is
            // null.
            location.setValue(locationHeader)
        }
    }

    /**
     * reason
     * @param userUri String
     * @param reason String?
     */
    fun fetchSignout(userUri: String, reason: String? = "") {
        isLoading.setValue(true)
        // An analytics event with the uuid and device model is logged before the deactivation
        // request, so it fires even if the request fails.
        AppMain.getInstance()
            .firebaseAnalytics
            .logEvent(
                "회원탈퇴_api호출",
                bundleOf(
                    "uuid" to "${MyInfo.getInstance().uuid}",
                    "model" to DeviceInfo.instance.modelName
                )
            )

        HiClassRepository.getInstance().userDeactivate(
            reason,
            userUri
        ) { isSuccess: Boolean, result: Void?, errorCode: Int? ->
            isLoading.setValue(false)
            // Only a 409 is routed to the error code; no code or any other code posts isSuccess to
            // signout. For example, errorCode 500 posts isSuccess rather than 500.
            if (errorCode == null || errorCode != 409) {
                signout.postValue(isSuccess)
            } else {
                getErrorCode().postValue(errorCode)
            }
        }
    }

    fun fetchAuthUserInfo() {
        isLoading.setValue(true)
        // isSuccess is not checked, so a failed call posts a null result.
        HiClassRepository.getInstance().authUserInfo { isSuccess: Boolean, result: AuthUserInfo? ->
            authUserInfo.postValue(result)

            isLoading.setValue(false)
        }
    }

    /**
     *
     * @param uuid String
     * @param isErrorNoti Boolean 에러 Noti 여부
     * @param isCheckNetworkError Boolean 네트워크 에러 체크 여부
     */
    fun fetchUser(uuid: String, isErrorNoti: Boolean = true, isCheckNetworkError: Boolean = false) {
        // If the id fails validation, 401 goes to the error code and no request is made; isLoading
        // is never set.
        if (!MyInfo.getInstance().isValidateUserId(uuid)) {
            getErrorCode().setValue(401)
            return
        }
        isLoading.setValue(true)
        HiClassRepository.getInstance().userRead(
            uuid
        ) { isSuccess: Boolean, userDto: UserDto?, throwable: Throwable? ->
            //timeout Exception 에러는 이쪽으로.
            if (throwable is SocketTimeoutException && isCheckNetworkError) {
                // SocketTimeoutException is itself an IOException, so both branches end the same
                // way: timeout message, listener notified with whatever dto came back, and user
                // left unchanged. They apply only when isCheckNetworkError is true.
                getErrorMessage().setValue(AppMain.getInstance().getString(R.string.error_netowrk_timeout))
                mDataListener?.onDataChanged(userDto)
                isLoading.setValue(false)
            } else if (throwable is IOException && isCheckNetworkError) {
                getErrorMessage().setValue(AppMain.getInstance().getString(R.string.error_netowrk_timeout))
                mDataListener?.onDataChanged(userDto)
                isLoading.setValue(false)
            } else {
                // With isCheckNetworkError false, network exceptions also land here, so user
                // receives null.
                user.setValue(userDto)
                mDataListener?.onDataChanged(userDto)

                if (isErrorNoti && !isSuccess) {
                    // Prefer the stored WWW-Authenticate message, falling back to a generic error
                    val www_Authenticate = AppMain.getPrefs().www_Authenticate
                    www_Authenticate?.let {
                        getErrorMessage().setValue(it)
                        AppMain.getPrefs().www_Authenticate = null
                    } ?: run {
                        // Reached when no stored message exists; this only happens when
                        // isErrorNoti is true and the read failed.
                        getErrorMessage().setValue(AppMain.getInstance().getString(R.string.error_network_unknown))
                    }
                }
                isLoading.setValue(false)
            }

        }

    }

    /**
     *
     * @param userId String?
     * @param name String?
     * @param email String?
     * @param mobile String?
     * @param userType UserType?
     * @param loginId String?
     * @param _userSns LoginType?
     * @param insertedTimestamp String?
     * @param page Int?
     * @param size Int?
     * @param sort String?
     */
    fun fetchSearch(
        userId: String? = null,
        name: String? = null,
        email: String? = null,
        mobile: String? = null,
        userType: UserType? = null,
        loginId: String? = null,
        _userSns: LoginType? = null,
        insertedTimestamp: String? = null,
        page: Int? = null,
        size: Int? = null,
        sort: String? = null
    ) {
        // Every filter is nullable and is passed through as given; isSuccess is ignored and a null
        // UsersDto is published on failure.
        isLoading.setValue(true)
        HiClassRepository.getInstance().userSearch(
            userId,
            name,
            email,
            mobile,
            userType,
            loginId,
            _userSns,
            insertedTimestamp,
            page,
            size,
            sort
        ) { isSuccess: Boolean, usersDto: UsersDto? ->
            search.setValue(usersDto)
            isLoading.setValue(false)
        }
    }

    fun fetchUserUpdate(uuid: String, userDto: UserUpdateDto) {
        isLoading.setValue(true)
        HiClassRepository.getInstance().userUpdate(
            uuid,
            userDto
        ) { isSuccess: Boolean, result: String?, responseCode: Int? ->
            isLoading.setValue(false)
            mbSuccess.setValue(isSuccess)
            // mbSuccess is set first; the response code is published only when the repository
            // supplied one.
            responseCode?.let {
                userUpdateResponseCode.setValue(it)
            }
        }
    }

    /**
     *
     * @param username String?
     */
    fun fetchUserAccountsSearch(username: String? = null) {
        isLoading.setValue(true)
        HiClassRepository.getInstance()
            .userAccountsSearch(username) { isSuccess: Boolean, student: UserAccountsStudent? ->
                isLoading.setValue(false)
                userAccountsData.setValue(student)
            }
    }


    /**
     *
     * @param userDto UserStudentCreate
     */
    fun fetchStudentCreate(userDto: UserStudentCreate) {
        isLoading.setValue(true)

        HiClassRepository.getInstance().userStudentCreate(
            userDto
        ) { isSuccess: Boolean, body: ResponseBody?, result: String? ->
            isLoading.setValue(false)
            mbSuccess.setValue(isSuccess)
        }
    }


    /**
     *
     * @param userDto UserStudentUpdate
     */
    fun fetchStudentUpdate(userDto: UserStudentUpdate) {
        isLoading.setValue(true)
        HiClassRepository.getInstance().userStudentUpdate(
            userDto
        ) { isSuccess: Boolean, body: ResponseBody? ->
            isLoading.setValue(false)
            mbSuccess.setValue(isSuccess)
        }
    }

    /**
     * 회원가입 휴대폰 번호 인증코드 + 기가입자 전화번호 확인
     */

    fun fetchCertNumber(phone: String) {
        // Launched in viewModelScope, so collection is cancelled with the view model, and setValue
        // runs on the main dispatcher.
        viewModelScope.launch {
            isLoading.setValue(true)

            // Searches by mobile only, with page 0 and size 1, since one match is enough to show
            // the number is taken.
            HiClassRepository.getInstance().awaitUserSearch(
                null, null, null, phone,
                null, null, null, null, 0, 1, null
            ).catch {
                // 회원 조회 실패
                isLoading.setValue(false)
                // The lookup failure is reported as a localized message on reqCertNumber, not as
                // "FAIL".
                reqCertNumber.postValue(
                    AppMain.getInstance().getString(R.string.error_network_unknown)
                )
            }.collectLatest {
                // Stays false when the response, _embedded or users is null, so a missing list
                // counts as "no existing user" and the SMS request goes ahead.
                var existMobile = false

                it?.let {
                    existMobile = it._embedded?.users?.let {
                        if (it.size > 0) true
                        else false
                    } ?: run {
                        false
                    }
                }

                if (existMobile) {
                    // 회원이 있어서 전화번호 중복됨
                    isLoading.setValue(false)
                    reqCertNumber.postValue(
                        AppMain.getInstance().getString(R.string.already_exist_mobile)
                    )

                } else { //중복되는 회원 아무도 없음. 해당 번호로 SMS 요청해야 함.
                    // Starts a separate coroutine; isLoading stays true until that request
                    // finishes.
                    fetchCertNumberOnly(phone)
                }

            }
        }
    }

    /**
     * 회원가입 휴대폰 번호 인증코드 요청
     */
    fun fetchCertNumberOnly(phone: String) {
        // Can be called on its own to resend a code without the duplicate check that
        // fetchCertNumber does first.
        viewModelScope.launch {
            isLoading.setValue(true)

            HiClassRepository.getInstance().awaitRequestCertNumber(phone)
                .catch {
                reqCertNumber.postValue("FAIL")
                isLoading.setValue(false)
            }.collect {
                // The Boolean from the repository becomes the literal "SUCCESS" or "FAIL" that
                // observers of reqCertNumber compare against.
                reqCertNumber.postValue(if (it) "SUCCESS" else "FAIL")
                isLoading.setValue(false)
            }
        }
    }

    /**
     * 회원가입 휴대폰 번호 인증코드 확인
     */
    fun fetchConfirmCertNumber(phone: String, certNumber: String) {
        viewModelScope.launch {
            isLoading.setValue(true)

            HiClassRepository.getInstance().awaitConfirmCertNumber(phone, certNumber).catch {
                isLoading.setValue(false)
                confirmCertNumber.postValue(false)
            }.collectLatest {
                isLoading.setValue(false)
                // Only an exact "SUCCESS" result gives true; a null or any other value gives
                // false, the same as an exception.
                confirmCertNumber.postValue(
                    if (it.result != null && it.result.equals("SUCCESS")) true else false
                )
            }
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setDataChangeListener(onLinstener: onDataChangeLinstener) {
        mDataListener = onLinstener
    }


    /**
     * Runs on the IO dispatcher; singleOrNull gives null when the upload returns no responses or
     * more than one.
     */
    suspend fun uploadFileAwait(file: File): UploadResponse? {
        return withContext(Dispatchers.IO) {
            HiClassRepository.getInstance().uploadFilesAwait(listOf(file)).singleOrNull()
        }
    }


    /**
     * One callback supplies both images: the user sign path goes to userSignImagePath and the
     * approval sign path to _approvalSignImagePath.
     */
    fun getUserSign() {
        isLoading.setValue(true)
        HiClassRepository.getInstance()
            .getUserSign { isSuccess: Boolean, userSignUrl: String?, signImageUrl: String? ->
                isLoading.setValue(false)
                userSignImagePath.postValue(userSignUrl)
                _approvalSignImagePath.postValue(signImageUrl)
            }
    }

    /**
     * Suspend alternative to getUserSign that returns just the user sign URL from the IO
     * dispatcher instead of posting it.
     */
    suspend fun asyncGetUserSign(): String?{
        return withContext(Dispatchers.IO){
            HiClassRepository.getInstance()
                .getUserSign()
        }
    }

    suspend fun asyncGetApprovalSign() : String?{
        return withContext(Dispatchers.IO){
            HiClassRepository.getInstance().getApprovalSign()
        }
    }

    /**
     * Completion is posted as isSuccess, so observers see false as well as true.
     */
    fun uploadUserSign(imagePath: String) {
        isLoading.setValue(true)
        HiClassRepository.getInstance().patchUserSign(imagePath) { isSuccess: Boolean ->
            isLoading.setValue(false)
            userSignImageUploadComplete.postValue(isSuccess)
        }
    }

    fun uploadApprovalSign(imagePath: String) {
        isLoading.setValue(true)

        viewModelScope.launch {
            // Exceptions and a false result both post the generic network error;
            // _approvalSignUploadComplete is only ever posted true.
            newUserRepository.updateUserApprovalSign(imagePath)
                .catch {
                    isLoading.setValue(false)
                    getErrorMessage().postValue(
                        AppMain.getInstance().getString(R.string.error_network_unknown)
                    )
                }.collectLatest {
                    isLoading.setValue(false)
                    if (it){
                        _approvalSignUploadComplete.postValue(true)
                    }else{
                        getErrorMessage().postValue(
                            AppMain.getInstance().getString(R.string.error_network_unknown)
                        )
                    }
                }

        }
    }


    /**
     * No loading indicator is shown, and the result is posted only on success, so failures leave
     * userReviews unchanged.
     */
    fun getUserReviews_2() {
        HiClassRepository.getInstance().getUserViews { isSuccess: Boolean, result: Boolean? ->
            if (isSuccess) {
                userReviews.postValue(result)
            }
        }
    }

    /**
     * The repository call returns nothing here, and its result is not observed.
     */
    fun patchUserReviews() {
        HiClassRepository.getInstance()
            .patchUserReviews()
    }

}
