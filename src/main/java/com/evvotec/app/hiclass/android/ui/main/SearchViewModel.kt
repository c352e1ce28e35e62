/*
 * Backs the search and post-list screens: it runs post searches through HiClassRepository, turns
 * the raw results into display-ready post objects, and publishes them through LiveData fields that
 * the UI observes. fetchMainSearch and fetchSearch serve keyword and class searches.
 * fetchCommonPostSearch pages through a feed, using currentPage and postsSize, which
 * hasNextCommonPosts reads. Like, scrap, pin and information calls each report back through their
 * own LiveData. Callbacks write with setValue, so LiveData requires them to arrive on the main
 * thread; the coroutine path in fetchSchoolPostSearch runs on IO and uses postValue instead.
 */
package com.evvotec.app.hiclass.android.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.InformationDto
import com.evvotec.app.hiclass.android.net.model.InformationsDto
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.PostMainsDto
import com.evvotec.app.hiclass.android.net.model.postDto
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.PostView
import com.evvotec.app.hiclass.android.net.model.Posts
import com.evvotec.app.hiclass.android.net.model.PostsDto
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.net.model.UserLikesDto
import com.evvotec.app.hiclass.android.net.model.UserScrapsDto
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.ext.generateEmptyNotePostTitle
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import com.evvotec.app.hiclass.android.ui.decodeSpecialCharacter
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.DateUtils
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class SearchViewModel : BaseViewModel() {
    private val TAG by lazy { SearchViewModel::class.java.simpleName }
    /**
     * When set to anything non-null, fetchSearch copies each board's comment setting into
     * isPostCommentUsed; while it stays null that flag is left as the server sent it.
     */
    var classUserType : String? =null
    /**
     * Zero-based page index for fetchCommonPostSearch. It advances by one after each response that
     * carries a post list, and goes back to 0 on refresh.
     */
    private var currentPage = 0L
    /**
     * Receives every search result, from the paged feed, keyword and school searches alike. A null
     * value means the search returned no data or failed.
     */
    var search = MutableLiveData<PostsDto>()
    var likeUri = MutableLiveData<String>()
    var unLike = MutableLiveData<Boolean>()
    var scrapUri = MutableLiveData<String>()
    var unScrap = MutableLiveData<Boolean>()
    var informations = MutableLiveData<ArrayList<InformationDto>>()
    var removeClazzTopPost = MutableLiveData<String>()
    var notifyTopPost = MutableLiveData<Boolean>()
    var clazzTopPosts: MutableLiveData<List<PostDto>> = MutableLiveData()
    /**
     * Starts with a fixed label string and holds the post filter the screen shows. Nothing in this
     * class reads or changes it.
     */
    var postFilter = MutableLiveData("전체")
    /**
     * Records whether the most recent fetchCommonPostSearch was a refresh, so observers of search
     * can tell a reloaded first page from a further page.
     */
    var isPostsRefresh = false
    /**
     * Number of posts in the last feed page. It is cleared to 0 when a request starts, so
     * hasNextCommonPosts reports false while that request is pending.
     */
    private var postsSize = 0L
    /**
     * Page size requested by fetchCommonPostSearch and the threshold used by hasNextCommonPosts.
     */
    private var POSTS_SIZE = 20L


    fun fetchMainSearch(
        keyword: String? = null,
        postTypes: List<String>? = null,
        postStatus: List<String>? = null,
        postedLte: Long? = null,
        page: Int = 0) {


        // With no types given, the main search covers these eight types. HOMEWORK is not in the
        // list, so homework posts only appear when the caller names them.
        val postTypes = postTypes
            ?: listOf("NOTE", "ALBUM", "BOARD", "NOTICE", "ALARM", "ALARM_PLUS", "MEAL" , "EDUCATION")

        // parentUri is passed as null on purpose, which overrides fetchSearch's default of the
        // current class URIs so the search is not limited to one class. size is left unset.
        fetchSearch(
            mode = "MAIN",
            keyword = keyword,
            postTypes = postTypes,
            postStatus =  postStatus,
            postedLte = postedLte,
            parentUri = null,
            page = page)
    }

    /**
     * A full page suggests more may follow. Example: a page of 20 returns true, while a page of 7
     * returns false and ends paging.
     */
    fun hasNextCommonPosts() = postsSize >= POSTS_SIZE

    fun fetchCommonPostSearch(
        postType :String? = null,
        postedLte: Long? = null,
        parentUris :List<String>? = null,
        mode: String? = null,
        displayStatus : String? = null,
        isRefresh: Boolean = false) {
        isLoading().value = true
        isPostsRefresh = isRefresh
        // A refresh restarts from page 0. Otherwise the request asks for the page after the last
        // one loaded.
        if(isRefresh){
            currentPage = 0
        }
        postsSize = 0

        // Only COMPLETE posts are requested. A null postType becomes an empty list instead of a
        // list holding null.
        HiClassRepository.getInstance().postMainsSearch(
            postType = listOfNotNull(postType),
            postStatus = listOf("COMPLETE"),
            parentUri = parentUris,
            mode = mode,
            postedLte = postedLte,
            _displayStatus = displayStatus,
            page = currentPage,
            size = POSTS_SIZE
        ) { success: Boolean, postMainsDto: PostMainsDto? ->
            postMainsDto?.let { data ->
                data._embedded?.postViews?.let { postViews ->
                    postsSize = postViews.size.toLong()
                    // The page only advances when the response carries postViews. A failed or
                    // empty response leaves currentPage as it was, so the next call asks for the
                    // same page again.
                    currentPage += 1

                    // Uses setValue, so this callback must run on the main thread.
                    search.value = performResponsePosts(postViews)
                }
            }
            // Loading is cleared even on failure. The error text is only posted when success is
            // false, so a successful response with no posts shows nothing.
            isLoading().value = false
            if(!success){
                getErrorMessage().postValue( AppMain.getInstance().getString(R.string.error_network_unknown))
            }
        }
    }

    /**
     * Converts feed PostView items into PostDto objects with display fields filled in, keeping
     * their order. Returns null only when the input list is null; an empty list gives a PostsDto
     * wrapping an empty list.
     */
    private fun performResponsePosts(postsViews: ArrayList<PostView>?): PostsDto? {
        postsViews?.let{posts->
            val yesterday = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)
            val postList = ArrayList<PostDto>()
            for(x in posts){
                val postsDto = x.postDto()

                // Builds a date range out of two parts: the start date in yyyy-MM-dd followed by "
                // ~ ", and then, if there is an end timestamp, the end date in month-day form
                // appended to it.
                postsDto.timestampStart?.let {
                    postsDto.isNew = (it > yesterday)
                    postsDto.displayPosted = "${DateUtils.getDate_yyyy_MM_dd(it)} ~ "
                }
                postsDto.timestampEnd?.let {
                    postsDto.displayPosted = "${postsDto.displayPosted}${DateUtils.getDate_MMddComma(it)}"
                }

                postsDto.postStatus?.let{
                    // Posts whose status is TEMPORARY are marked as temporary, and posts with a
                    // CLOSED display status are marked closed.
                    postsDto.isTemporary = it.equals("TEMPORARY")
                }
                postsDto.displayStatus?.let{
                    postsDto.isClosed = it.equals("CLOSED")
                }

                // Comment usage comes from the board only for NOTE, ALBUM, BOARD and HOMEWORK.
                // Other types keep whatever isPostCommentUsed they already had.
                postsDto.board?.let{ board ->
                    postsDto.postType?.let{

                        when(it) {
                            "NOTE" -> postsDto.isPostCommentUsed = board.isUsedComment
                            "ALBUM" -> postsDto.isPostCommentUsed = board.isUsedComment
                            "BOARD" -> postsDto.isPostCommentUsed = board.isUsedComment
                            "HOMEWORK" -> postsDto.isPostCommentUsed = board.isUsedComment
                        }
                    }

                }


                // Likes are enabled only for the four board-backed types. If the board is missing,
                // isUseLike becomes false rather than staying unset.
                postsDto.postType?.let{
                    when(it){
                        "NOTE" -> {
                            postsDto.isUseLike = (postsDto.board?.isUsedLike ?: false)
                        }
                        "ALBUM" -> {
                            postsDto.isUseLike = (postsDto.board?.isUsedLike ?: false)
                        }
                        "BOARD" -> {
                            postsDto.isUseLike = (postsDto.board?.isUsedLike ?: false)
                        }
                        "HOMEWORK" -> {
                            postsDto.isUseLike = (postsDto.board?.isUsedLike ?: false)
                        }
                    }
                }

                postsDto.postType?.let{
                    when(it){
                        "HOMEWORK" -> {
                            postsDto.timestampEnd?.let{
                                // For homework, the end timestamp becomes a deadline label: the
                                // month/day date followed by a fixed suffix. A " / " separator is
                                // also appended to displayPosted.
                                postsDto.displayDeadline = "${DateUtils.getDate_Md(Date(it))}까지"
                                postsDto.displayPosted = "${postsDto.displayPosted} / "
                            }
                        }
                        "NOTE" -> {

                        }
                        "EDUCATION" -> {
                            // Education posts show their parent's infoTitle as the subtitle. This
                            // may be null.
                            postsDto.subTitle = postsDto.parent?.infoTitle
                        }
                        "ALARM_PLUS" -> {
                            postsDto.alarmPlus?.let{ alarmsDto->
                                alarmsDto.studentNameArray?.let {
                                    // For ALARM_PLUS, the student names are appended after the
                                    // date so the recipients show in the posted line.
                                    postsDto.displayPosted = "${postsDto.displayPosted} / $it"
                                }
                            }
                        }
                    }
                }
                postList.add(postsDto)
            }
            return PostsDto(Posts(postList))

        } ?: run{
            return null
        }
    }

    /**
     * Main keyword and class search. When a caller omits parentUri, it is filled from
     * ClassViewModel.getUri on every call. The response posts are changed in place and then
     * published as a whole to search.
     */
    fun fetchSearch(
        mode : String? = null,
        keyword: String? = null,
        postTypes: List<String>? = null,
        postStatus: List<String>? = null,
        postedLte: Long? = null,
        parentUri: ArrayList<String>? = ClassViewModel.getUri(null, true),
        homeworkType: String? = null,
        teacherModel: Boolean? = null,
        postLand: List<String>? = null,
        letterType: List<String>? = null,
        reply: Boolean? = null,
        page: Int = 0,
        size: Int? = null
    ) {
        // Loading is switched on here with setValue, so the caller must be on the main thread.
        isLoading().value = true
        HiClassRepository.getInstance().postSearch(
            keyword = if (keyword?.isEmpty() == true) null else keyword,
            mode = mode,
            type = postTypes,
            status = postStatus,
            parentUri = parentUri,
            postedLte = postedLte,
            postLand = postLand,
            letterType = letterType,
            homeworkType = homeworkType,
            teacherMode = teacherModel,
            page = page,
            size = size
        ) { success: Boolean, postsDto: PostsDto? ->
            postsDto?.let { data ->
                data._embedded?.posts?.let { posts ->
                    val yesterday = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)
                    // Takes the class of the first parent URI only. Its result does not affect the
                    // posts below.
                    val myClazz = if(parentUri?.isNotEmpty() == true) ClassViewModel.getClass(parentUri[0]) else null
                    myClazz?.let{ clazz ->
                        if( !("OWNER".equals(clazz.memberRole)  || "MANAGER".equals(clazz.memberRole))){
                            val userType = UserType.STUDENT
                            MyInfo.getInstance().userType
                        }
                    }
                    // Each post goes through the same steps in order: thumbnail, like flag, posted
                    // text, status, comment flag, then per-type fields. Later steps can overwrite
                    // displayPosted, which the earlier steps set.
                    posts.forEach { post ->
                        post.files?.let { fileArray ->
                            fileArray.forEach { file ->
                                if("THUMBNAIL".equals(file.fileFlag))
                                    // Every THUMBNAIL-flagged file overwrites the one before it,
                                    // so the last such file in the list wins.
                                    post.shareThumbnail = file.fileOriginalPath
                            }
                            // With no flagged thumbnail, the first file is used instead, taking
                            // its thumbnail path, then its converted path, then its original path,
                            // whichever is first non-null.
                            if(post.shareThumbnail.isNullOrBlank()){
                                if(fileArray.isNotEmpty()) {
                                    val thumbFile = fileArray[0]
                                    post.shareThumbnail = thumbFile.fileThumbnailPath ?: thumbFile.fileConvertPath ?: thumbFile.fileOriginalPath
                                }
                            }

                        }

                        // Same rule as in performResponsePosts, but here it only applies when a
                        // board exists. Without one, isUseLike keeps its incoming value.
                        post.postType?.let { postType ->
                            post.board?.let {
                                when(postType){
                                    "NOTE" -> {
                                        post.isUseLike = (post.board?.isUsedLike ?: false)
                                    }
                                    "ALBUM" -> {
                                        post.isUseLike = (post.board?.isUsedLike ?: false)
                                    }
                                    "BOARD" -> {
                                        post.isUseLike = (post.board?.isUsedLike ?: false)
                                    }
                                    "HOMEWORK" -> {
                                        post.isUseLike = (post.board?.isUsedLike ?: false)
                                    }
                                }
                            }
                        }

                        post.posted?.let {
                            // The posted date plus a trailing space. isNew uses the same 24-hour
                            // cut-off as the feed.
                            post.displayPosted = "${DateUtils.getDate_MddE(it)} "
                            post.isNew = (it > yesterday)
                        }

                        post.postStatus?.let {
                            // A temporary post gets a marker text appended to its date, so for
                            // example the date followed by the marker and a space.
                            post.displayPosted = if(it == "TEMPORARY")"${post.displayPosted}임시저장 " else post.displayPosted
                            post.isTemporary = it.equals("TEMPORARY")
                            // RESERVE status marks a scheduled post. The NOTE, ALBUM, HOMEWORK and
                            // BOARD branches below later replace its displayPosted with the
                            // reserved-date text, which drops any date or marker set above.
                            post.isReserved = it.equals("RESERVE")
                        }



                        // Comment flags are copied only when both a board and classUserType are
                        // present.
                        post.board?.let { board->
                            if(classUserType != null){
                                post.postType?.let {
                                    when(it){
                                        "NOTE" -> {
                                            post.isPostCommentUsed = board.isUsedComment
                                        }
                                        "ALBUM" -> {
                                            post.isPostCommentUsed = board.isUsedComment
                                        }
                                        "BOARD" -> {
                                            post.isPostCommentUsed = board.isUsedComment
                                        }
                                        "HOMEWORK" -> {
                                            post.isPostCommentUsed = board.isUsedComment
                                        }
                                    }
                                }

                            }
                        }




                        // Each known type does its own formatting and then yields null, while
                        // every other type yields its own name. That name goes into the following
                        // let, which is the fallback for the subtitle.
                        post.postType?.let { type->
                            when (type) {
                                "NOTE" ->{
                                    // A NOTE with a blank title gets one generated from its posted
                                    // time and its parent's school type. This needs both values;
                                    // otherwise the title stays blank.
                                    if(post.postTitle.isNullOrBlank() ) {
                                        post.posted?.let {time->
                                            post.parent?.schoolType?.let {
                                                // An unknown school type name falls back to
                                                // SchoolType.NONE, so valueOf cannot crash the
                                                // callback.
                                                val schoolType = try {
                                                    SchoolType.valueOf(it)
                                                } catch (e: IllegalArgumentException) {
                                                    SchoolType.NONE
                                                }
                                                post.postTitle = generateEmptyNotePostTitle(time, schoolType)
                                            }
                                        }

                                    }
                                    if(post.isReserved == true){
                                        post.posted?.let {
                                            post.displayPosted = DateUtils.getDate_reserved(it)
                                        }
                                    }
                                    // Returning null here keeps NOTE out of the subtitle fallback.
                                    null
                                }
                                "ALBUM" -> {
                                    if(post.isReserved == true){
                                        post.posted?.let {
                                            post.displayPosted = DateUtils.getDate_reserved(it)
                                        }
                                    }
                                    null
                                }
                                "HOMEWORK" -> {
                                    post.timestampEnd?.let{
                                        // Same deadline label as in the feed. displayPosted keeps
                                        // its current text.
                                        post.displayDeadline = "${DateUtils.getDate_Md(Date(it))}까지"
                                        post.displayPosted = "${post.displayPosted}"
                                    }
                                    if(post.isReserved == true){
                                        post.posted?.let {
                                            post.displayPosted = DateUtils.getDate_reserved(it)
                                        }
                                    }
                                    null
                                }
                                "BOARD" -> {
                                    // Board content is decoded into spanned text. Missing content
                                    // is treated as an empty string.
                                    post.spannedPostContent = decodeSpecialCharacter(post.postContent ?: "")
                                    if(post.isReserved == true){
                                        post.posted?.let {
                                            post.displayPosted = DateUtils.getDate_reserved(it)
                                        }
                                    }
                                    null
                                }
                                "ALARM_PLUS" -> {
                                    post.alarmPlus?.let{ alarmsDto->
                                        alarmsDto.studentNameArray?.let {
                                            // For ALARM_PLUS, the student names become the
                                            // receiving target instead of being added to the date
                                            // line.
                                            post.receivingTarget = it
                                        }
                                    }
                                    null
                                }
                                "EDUCATION" -> {
                                    // Education posts take their subtitle from the parent, and are
                                    // kept out of the fallback even when that subtitle is null.
                                    post.subTitle = post.parent?.infoTitle
                                    null
                                }

                                else -> {
                                    // Types without a branch here, such as NOTICE or MEAL, pass
                                    // their name on to the fallback.
                                    type
                                }
                            }
                        }?.let {
                            // Other post types fall back to the type's display name
                            if( post.subTitle?.isEmpty() != false) {
                                // Only runs when subTitle is null or empty. A name that is not in
                                // PostType maps to PostType.NONE, so the post still gets that
                                // value's displayName.
                                val postType = try {
                                    PostType.valueOf(it)
                                } catch (e: IllegalArgumentException) {
                                    PostType.NONE
                                }
                                post.subTitle = postType.displayName
                            }
                        }

                    }
                    // The changed postsDto is published as a whole, including any fields the
                    // server sent that are not touched above.
                    this@SearchViewModel.search.value = postsDto
                    isLoading().postValue(false)
                }
            } ?: run {
                // A null response publishes null so observers can clear the list. The network
                // error is shown only when success is false.
                this@SearchViewModel.search.value = null
                isLoading().postValue(false)
                if(!success){
                    getErrorMessage().postValue( AppMain.getInstance().getString(R.string.error_network_unknown))
                }

            }
        }
    }

    /**
     * Searches a school's posts sorted newest first, in a coroutine on the IO dispatcher. Since
     * this runs off the main thread, every LiveData update here uses postValue.
     */
    fun fetchSchoolPostSearch(
        schoolId :String,
        postType :List<String>? = null,
        postStatus: List<String>? = listOf("COMPLETE"),
        keyword: String? = null,
        teacherMode :Boolean? = null,
        reply :Boolean? = null,
        page :Int? = 0,
        size :Int? = null
    ) {


        // The coroutine belongs to viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            isLoading().postValue(true)
            HiClassRepository.getInstance().schoolPostSearch(
                schoolId = schoolId,
                postType = postType,
                postStatus = postStatus,
                keyword = keyword,
                teacherMode = teacherMode,
                reply = reply,
                page = page,
                // The first page loads a larger batch
                size = if (page == 0) 40 else size,
                sort = listOf("posted,desc")
            )
                .catch { throwable ->
                    this@SearchViewModel.search.postValue(null)
                    // On a flow error, loading is cleared, search is set to null and a generic
                    // network message is shown.
                    isLoading().postValue(false)
                    getErrorMessage().postValue( AppMain.getInstance().getString(R.string.error_network_unknown))
                }
                .collect { postsDto ->
                    this@SearchViewModel.search.postValue(postsDto)
                    // Every value the flow emits replaces search, and loading is cleared after
                    // each one.
                    isLoading().postValue(false)
                }
        }
    }

    /**
     * Creates a like and publishes its URI. When no URI comes back, only code 406 shows the
     * deleted-post message; other failures change no LiveData.
     */
    fun fetchLike(postUri: String, userUri: String) {
        HiClassRepository.getInstance().userLikeCreate(
            postUri = postUri,
            userUri = userUri,
            ){ success: Boolean, code :Int? , uri: String? ->
                uri?.let {
                    this.likeUri.value = uri
                } ?: run {
                    if(code == 406){
                        getErrorMessage().postValue( AppMain.getInstance().getString(R.string.deleted_post))
                    }
                }
        }
    }

    fun fetchUnlike(postUri: String, userUri: String) {
        // The like search takes post ids, so the value CommonUtils.getLastIndexString derives from
        // postUri with "/" is sent instead of the full URI.
        val myPostUri = CommonUtils.getLastIndexString(postUri, "/")
        // Asks for at most one like by this user on this post, then deletes that like using the id
        // derived from its self link.
        HiClassRepository.getInstance().userLikeSearch(
            userUri = userUri,
            postIds = listOf(myPostUri),
            page = 0L,
            size = 1L
        ) { success: Boolean, userLikesDto: UserLikesDto? ->
            userLikesDto?.let { data ->
                data._embedded?.userLikeSearches?.let { userLikeSearches ->
                    if(userLikeSearches.size > 0){
                        // The like's id is taken from its self href with the same
                        // getLastIndexString call, because the search result exposes the link and
                        // not a plain id.
                        val currentId = userLikeSearches[0]._links?.self?.href
                        currentId?.let{
                            HiClassRepository.getInstance().userLikeDelete(uuid = CommonUtils.getLastIndexString(it , "/"), ) { success: Boolean, responseBody: ResponseBody? ->
                                this@SearchViewModel.unLike.value = success
                            }
                            // Leaves the callback so the false below is not published. unLike then
                            // gets the delete call's own success.
                            return@userLikeSearch
                        }
                    }
                }
            }
            // Reached when there is no response, no list, an empty list or no self link, so
            // observers always get an answer.
            this@SearchViewModel.unLike.value = false
        }
    }

    /**
     * Mirrors fetchLike for scraps: the URI goes to scrapUri, and code 406 shows the deleted-post
     * message.
     */
    fun fetchScrap(postUri: String, userUri: String) {
        HiClassRepository.getInstance().userScrapCreate(
            postUri = postUri,
            userUri = userUri,
        ) { success: Boolean, code :Int? , uri: String? ->
            uri?.let {
                this.scrapUri.value = uri
            } ?: run {
                if(code == 406){
                    getErrorMessage().postValue( AppMain.getInstance().getString(R.string.deleted_post))
                }
            }
        }
    }

    fun fetchUnscrap(PostUri: String, userUri: String) {
        // Unlike the like search, this one takes the full post URI. The scrap's currentId is used
        // directly as the delete id.
        HiClassRepository.getInstance().userScrapSearch(
            userUri = userUri,
            postUris = listOf( PostUri),
            page = 0,
            size = 1
        ) { success: Boolean, userScrapsDto: UserScrapsDto? ->
            userScrapsDto?.let { data ->
                data._embedded?.userScraps?.let { userScrapSearches ->
                    if(userScrapSearches.size> 0){
                        val currentId = userScrapSearches[0].currentId
                        currentId?.let{
                            HiClassRepository.getInstance().userScrapDelete(uuid = currentId, ) { success: Boolean, responseBody: ResponseBody? ->
                                this@SearchViewModel.unScrap.value = success
                            }
                            // Skips the false fallback, so unScrap reflects only the delete
                            // result.
                            return@userScrapSearch
                        }
                    }
                }
            }
            // Any missing step in the lookup reports false.
            this@SearchViewModel.unScrap.value = false
        }
    }


    /**
     * Loads up to 100 information entries of the given type. When the list is missing, nothing is
     * published and the previous value stays.
     */
    fun fetchInformations(infoType: String?) {
        HiClassRepository.getInstance().informationSearch(
            infoType = infoType,
            size = 100
        ) { success: Boolean, informationsDto: InformationsDto? ->
            informationsDto?._embedded?.informations?.let {
                informations.value = it
            }
        }
    }

    /**
     * Sets or clears the pin on a post. On success, removeClazzTopPost receives the post's UUID
     * and notifyTopPost receives the new pin state; on failure, the generic network error is
     * posted.
     */
    fun fetchPostPin(postUUID :String, isPostPin : Boolean) {
        HiClassRepository.getInstance().patchPostTop(
            postUUID
            ,isPostPin
            )
        { success: Boolean ->
            if(success){
                removeClazzTopPost.postValue(postUUID)
                notifyTopPost.postValue(isPostPin)
            }
            else{
                getErrorMessage().postValue( AppMain.getInstance().getString(R.string.error_network_unknown))
            }
        }
    }
}
