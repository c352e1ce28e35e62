/*
 * Lets the user build a list of mobile numbers to invite to a class, then sends that list through
 * the view model. Each typed number is checked for duplicates, hyphens and the regex. It is then
 * stored as a Gson JSON array, AES-GCM encrypted and Base64 encoded, in
 * AppMain.prefs.invitePhonNumber, and that stored list, not the adapter, is what the send step
 * reads. The displayed copies are hyphen-formatted by makePhonNumber, so removal strips hyphens
 * before matching a stored entry. A successful send clears the stored list and finishes with
 * RESULT_OK.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivitySendInvitationBinding
import com.evvotec.app.hiclass.android.ui.common.LoadingDialog
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.setDivider
import com.evvotec.app.hiclass.android.utils.CommonUtils
import java.security.GeneralSecurityException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * 강의 참여 초대 [전화번호 입력 및 문자메시지 발송] 화면 액티비티
 */
class SendInvitationActivity : AppCompatActivity(), ListItemClick {

    // 초대할 전화번호 리스트
    private lateinit var mPhoneNumAdapter: PhoneNumAdapter
    private lateinit var binding: ActivitySendInvitationBinding
    private lateinit var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener
    private lateinit var mViewModel:InviteViewModel

    var loadingDialog : LoadingDialog? = null

    /**
     * Its bytes are the AES key for both ChangeEncrypt and ChangeDecrypt, so changing it leaves
     * any list already in prefs undecryptable. Its byte length must be 16, 24 or 32 for the AES
     * key to be accepted. The older-format path copies one character per IV byte, so it must stay
     * within 16 characters.
     */
    val PHONE_PASS_KEY : String = "REPLACE_ME_KEY16"

    /**
     * Set to the text after the last "/" of the class URL extra. Sending is skipped while it is
     * null or empty.
     */
    private var m_strClassUUID: String? = null

    // 전화 번호 정규 표현식
    val pattern = "^01(?:0|1|[6-9])(?:\\d{3}|\\d{4})\\d{4}$"

    // 전화 번호 MODEL
    var m_obsListData : ObservableField<ArrayList<String>> = ObservableField()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySendInvitationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.datalist = this
        val strClassInfoURL = intent.getStringExtra("extra_class_info_url")
        // For a URL ending in "/abc", for example, the class id becomes "abc".
        m_strClassUUID = CommonUtils.getLastIndexString(strClassInfoURL, "/")
        mViewModel = InviteViewModel()

        initViews()
        responseData()
    }

    /**
     * View 초기화 함수
     */
    private fun initViews() {
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val input = binding.etPhoneNumber.text.toString()
                // The button is disabled first, so each early return below leaves it off until the
                // whole input passes.
                binding.btnAdd.isEnabled = false
                if(input.isEmpty()) {
                    return
                }
                // The pattern needs at least 10 digits anyway. For example, "0101234567" splits as
                // 01, 0, 123, 4567 and passes, while "01012345678" passes with a 4-digit middle.
                if(input.length < 10) {
                    return
                }
                
                if(!input.matches(pattern.toRegex())) {
                    // 패턴이 정상적이지 않을경우
                    return
                }

                binding.btnAdd.isEnabled = true
            }

        })

        binding.etPhoneNumber.setOnEditorActionListener { textView, actionId, keyEvent ->
            if(actionId == EditorInfo.IME_ACTION_DONE) {
                // The Done action is consumed even when the input is invalid, so the default IME
                // handling never runs for it.
                if(binding.btnAdd.isEnabled) {
                    addPhoneNumber()
                }
                true
            }
            else
            {
                false
            }
        }

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL       //리사이클러뷰 세로 스크롤 적용
        layoutManager.reverseLayout = true                             //스크롤 상하 반전
        layoutManager.stackFromEnd = true                              //체크하면 시작지점이 아래가 됨

        binding.rvList.layoutManager = layoutManager

        endlessRecyclerOnScrollListener = EndlessRecyclerOnScrollListener(binding.rvList.layoutManager as LinearLayoutManager) {
                endlessRecyclerOnScrollListener.setLoading( false)
            }



        binding.rvList.setDivider(R.drawable.divider)


        // The activity is passed as the ListItemClick, so taps on an item reach onItemClick for
        // removal.
        mPhoneNumAdapter = PhoneNumAdapter(this)
        binding.rvList.adapter = mPhoneNumAdapter

        getPhoneData()
    }

    /**
     * 전화번호를 prefrence에서 가져오는 함수
     */
    private fun getPhoneData() {
        // 공유 데이터에 저장된 전화번호 가져오기
        val listPhoneNum = loadPhoneNum()

        // With nothing stored, the send button keeps its layout default.
        if(listPhoneNum == null || listPhoneNum.isEmpty()) {
            return
        }

        binding.tvSend.isEnabled = true

        val listPhoneData = arrayListOf<String>()

        listPhoneNum.forEach {
            // Stored numbers carry no hyphens. For example, "01012345678" is shown as
            // "010-1234-5678".
            val strPhoneNum = makePhonNumber(it)
            listPhoneData.add(strPhoneNum)
        }

        m_obsListData.set(listPhoneData)


    }

    /*
    전화번호 목록을 서버로 보낸다.
     */
    private fun requestSendInviteCard() {
        // Reads the stored, unhyphenated numbers rather than the displayed list.
        val listPhoneNum = loadPhoneNum()

        if(listPhoneNum == null || listPhoneNum.isEmpty()) {
            return
        }

        m_strClassUUID?.let {
            if (it.isNullOrEmpty()) {
                return
            }

            // This overlay is hidden again in the isInviteSuccess observer registered by
            // responseData.
            showLoadDialog()

            mViewModel?.let {
                it.sendMsgInviteCardCreate(m_strClassUUID, listPhoneNum)
            }
        }

    }

    private fun responseData() {
        mViewModel?.isInviteSuccess?.observe(this) {result->
            dismissLoadDialog()

            // On failure the stored list is kept, so the user can retry from the same screen.
            if(!result) {
                Toast.makeText(this@SendInvitationActivity, R.string.error_websocket, Toast.LENGTH_SHORT).show()
            }
            else {
                Toast.makeText(this@SendInvitationActivity, R.string.invitation_sent, Toast.LENGTH_SHORT).show()

                // Clearing the preference keeps a later visit from restoring numbers that were
                // already sent.
                AppMain.prefs.invitePhonNumber = ""

                setResult(Activity.RESULT_OK)
                finish()
            }
        }


    }

    override fun onItemClick(view: View, position: Int, _item: Any?) {
        // The item is the hyphenated display string. removePhoneNum strips the hyphens before
        // matching it against storage.
        val item:String = _item as String

        mPhoneNumAdapter.removeItem(position)

        removePhoneNum(item)

        if(mPhoneNumAdapter.itemCount == 0) {
            binding.tvSend.isEnabled = false
        }
    }

    fun onClicked(v: View) {

        //클릭 리스너
        when(v.id) {
            R.id.btn_add -> {
                addPhoneNumber()
            }

            R.id.tv_send -> {
                // The count is null only when no adapter is set. It is formatted into the
                // confirmation message.
                val count = binding.rvList.adapter?.itemCount

                val dialog = TwoButtonDialog(this)
                val title = resources.getString(R.string.send_class_invitations, count)
                dialog.setMessage(title)

                val strYes = resources.getString(R.string.yes)
                dialog.setPositiveButtonText(strYes)

                // Sending happens only from the positive button. The negative action does nothing.
                dialog.setPositiveButtonAction {
                    requestSendInviteCard()
                }

                val strNo = resources.getString(R.string.no)
                dialog.setNegativeButtonText(strNo)

                dialog.setNegativeButtonAction {

                }

                dialog.show()


            }

            R.id.tv_toolbar_cancel -> {
                finish()
            }
        }
    }

    /**
     * 전화번호 입력해서 리스트에 추가하는 함수.
     */
    fun addPhoneNumber() {
        val strInput = binding.etPhoneNumber.text.toString().trim()

        // Duplicates are compared against stored entries, which never contain hyphens.
        if(getPhoneOverlapCheck(strInput)) {
            Toast.makeText(this@SendInvitationActivity, R.string.duplicate_phone_number,
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // A hyphenated entry would also fail the pattern, but this check gives it its own message.
        if(strInput.contains("-")) {
            Toast.makeText(this@SendInvitationActivity, R.string.enter_whitout_minus,
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        if(!strInput.matches(pattern.toRegex())) {
            // 패턴이 정상적이지 않을경우

            showPhonePatternErrorDialog()
            return
        }

        binding.etPhoneNumber.hideKeyboard()
        // Clearing the text fires afterTextChanged with empty input, which disables the add button
        // again.
        binding.etPhoneNumber.setText("")

        val listData = arrayListOf<String>(makePhonNumber(strInput))

        // Only the newly added, formatted number is put into the observable field, not the whole
        // list.
        m_obsListData.set(listData)

        // The number is saved only after all checks pass, so storage holds validated, unhyphenated
        // numbers.
        savePhoneNum(strInput)

        // Deferred with post, so the scroll and the send-button check run after the current work
        // on the UI thread.
        binding.rvList.post {
            val count = binding.rvList.adapter?.itemCount

            count?.let {
                binding.rvList.smoothScrollToPosition(count - 1)

                binding.rvList.adapter?.notifyDataSetChanged()

                if(mPhoneNumAdapter.itemCount > 0) {
                    binding.tvSend.isEnabled = true
                }
            }

        }



    }

    /**
     * 전화번호 중복 체크 함수.
     */
    fun getPhoneOverlapCheck(strPhoneNum: String) : Boolean {
        val listPhone = loadPhoneNum()

        // Nothing stored means the number cannot be a duplicate.
        if(listPhone == null || listPhone.isEmpty()) {

            return false
        }

        listPhone.forEach {
            if(strPhoneNum == it) {
                return true
            }
        }

        return false
    }

    /**
     * 전화 번호를 저장하는 함수
     */
    fun savePhoneNum(strPhonNum: String) {

        // This is a read-modify-write of the whole list. For example, stored ["01011112222"] plus
        // "01033334444" is re-encrypted as a two-element JSON array.
        val listPhone = loadPhoneNum() ?: ArrayList<String>()

        listPhone.add(strPhonNum)

        val type = object : TypeToken<ArrayList<String>>() {}.type
        val listJsonString = Gson().toJson(listPhone, type)

        val strJson = ChangeEncrypt(listJsonString)

        AppMain.prefs.invitePhonNumber = strJson

    }

    /*
    전화번호를 불러오는 함수.
    return: 전화번호 리스트
     */
    fun loadPhoneNum(): ArrayList<String>? {
        // A null or empty preference yields null, which every caller treats as "no numbers".
        val listPhones = AppMain.prefs.invitePhonNumber

        if(listPhones.isNullOrEmpty()) {
            return null
        }

        // The preference holds Base64 ciphertext, which must be decrypted before Gson can parse
        // the JSON array.
        val strJson = ChangeDecrypt(listPhones)

        val type = object : TypeToken<ArrayList<String>>() {}.type

        return Gson().fromJson<ArrayList<String>>(strJson, type)

    }

    fun removePhoneNum(_strPhonNum: String) {
        val listPhone = loadPhoneNum()

        // The stored list is only rewritten when a non-empty number was given.
        if(_strPhonNum.isEmpty()) {
            return
        }
        // For example, "010-1234-5678" becomes "01012345678" to match the stored form.
        val strPhonNum = _strPhonNum.replace("-", "")

        // ArrayList.remove(Object) drops only the first equal entry.
        listPhone?.remove(strPhonNum)

        if(listPhone == null || listPhone.isEmpty()) {
            // An emptied list is stored as "" instead of an encrypted "[]", so loadPhoneNum
            // returns null for it.
            AppMain.prefs.invitePhonNumber = ""

            return
        }

        val type = object : TypeToken<ArrayList<String>>() {}.type
        val listJsonString = Gson().toJson(listPhone, type)

        val strJson = ChangeEncrypt(listJsonString)

        AppMain.prefs.invitePhonNumber = strJson


    }

    /**
     * 개인정보를 암호화
     */
    fun ChangeEncrypt(strText: String) : String {
        val keySpec = SecretKeySpec(PHONE_PASS_KEY.toByteArray(), "AES")

        // IV는 암호화할 때마다 새로 만든 12바이트 난수이며 암호문 앞에 붙여 저장
        val ivBytes = ByteArray(12)
        SecureRandom().nextBytes(ivBytes)

        // GCM appends a 16-byte tag to the ciphertext. The result is the 12-byte IV, then the
        // ciphertext, then the tag.
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, GCMParameterSpec(128, ivBytes))

        // For example, 30 bytes of JSON give 12 + 30 + 16 = 58 bytes, which Base64 encodes as 80
        // characters. DEFAULT mode also adds a line break.
        return Base64.encodeToString(
            ivBytes + cipher.doFinal(strText.toByteArray()), Base64.DEFAULT)
    }

    fun ChangeDecrypt(strText: String) : String {

        val keySpec = SecretKeySpec(PHONE_PASS_KEY.toByteArray(), "AES")

        // A flag of 0 is Base64.DEFAULT, matching the encoder.
        val data = Base64.decode(strText, 0)
        // The current layout is tried only when there is data beyond the 12-byte IV.
        if (data.size > 12) {
            try {
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                // The first 12 bytes are read back as the IV written by ChangeEncrypt.
                cipher.init(Cipher.DECRYPT_MODE, keySpec, GCMParameterSpec(128, data, 0, 12))
                // A tag mismatch throws a GeneralSecurityException, which sends the value to the
                // older-format path below.
                return String(cipher.doFinal(data, 12, data.size - 12))
            } catch (e: GeneralSecurityException) {
                // 이전 형식으로 저장된 값은 아래에서 복호화
            }
        }

        // 이전 형식의 IV는 16바이트 배열에 키 문자를 앞에서부터 채운 값
        val ivBytes = ByteArray(16)
        PHONE_PASS_KEY.toCharArray().forEachIndexed { index, c -> ivBytes[index] = c.code.toByte() }
        val ivParamSpec = IvParameterSpec(ivBytes)

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParamSpec)

        // In the older format the whole decoded value is ciphertext, with no IV prefix.
        return String(cipher.doFinal(data))

    }

    /**
     * 전화번호에 - 표시
     */
    fun makePhonNumber(strPhoneNum: String?) : String {
        // Null or empty input gives "", never null.
        if(strPhoneNum.isNullOrEmpty()) {
            return ""
        }

        var strFormat = "$1-$2-$3"

        // For example, "01012345678" becomes "010-1234-5678" and "0212345678" becomes
        // "02-1234-5678". Text that does not match is returned unchanged.
        val regex = "(^02|[0-9]{3})([0-9]{3,4})([0-9]{4})$".toRegex()
        return strPhoneNum.replaceFirst(regex, strFormat)
    }

    /**
     * 전화번호 체크 실패 다이얼로그
     */
    fun showPhonePatternErrorDialog() {


        val dialog = OneButtonDialog(this)
        val strMessage = getString(R.string.phone_pattern_error_message)
        dialog.setMessage(strMessage)

        val strConfirm = getString(R.string.confirm)
        dialog.setButtonText(strConfirm)

        // Confirming only closes the dialog and leaves the input as typed, so the user can correct
        // it.
        dialog.setAction {
            dialog.dismiss()
        }
        dialog.show()
    }

    fun showLoadDialog() {
        // This toggles the overlay in the layout and does not use the loadingDialog field.
        binding.loadingSecond.loadingSecond.visibility = View.VISIBLE

    }

    fun dismissLoadDialog() {
        binding.loadingSecond.loadingSecond.visibility = View.GONE

    }

}
