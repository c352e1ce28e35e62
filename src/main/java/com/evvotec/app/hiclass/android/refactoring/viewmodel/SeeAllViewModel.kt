/*
 * Keeps the rows of a see-all screen for a board's photos, videos or files as one flat list in
 * files, with header rows and per-day date rows placed among the items. getFileSeeAll and the
 * suspend fetch functions request pages through GetFileSeeAllUseCase using the current sort, plus
 * the search keyword for files. Date rows are inserted where consecutive items of the same kind
 * change day. Each selection function builds a new list of copies with isSelect changed and emits
 * it, so the UI only needs to observe files. A select-all run pairs getSelectedFileAllList, which
 * appends pages and records which pages it covered, with selectedAllFiles, which selects rows up
 * to a page count within that run.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.ext.changeFormatter
import com.evvotec.app.hiclass.android.refactoring.ext.toFormatter
import com.evvotec.app.hiclass.android.refactoring.model.IFileSeeAll
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllDateModel
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllFileHeaderModel
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllFileModel
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllHeaderModel
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllPhotoModel
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllSelectDateModel
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllSort
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllType
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllVideoModel
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetFileSeeAllUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The state is the three flows plus the two select-all page markers below; every change to the
 * visible list is made by emitting a new list on _files.
 */
class SeeAllViewModel(
    private val getFileSeeAllUseCase: GetFileSeeAllUseCase
) : NewBaseViewModel() {

    /**
     * Order when built fresh: an optional SeeAllFileHeaderModel, one SeeAllHeaderModel, then date
     * rows and items in fetch order. Empty until the first successful fetch, and emptied again by
     * any failed getFileSeeAll response.
     */
    private val _files = MutableStateFlow<List<IFileSeeAll>>(emptyList())
    val files: StateFlow<List<IFileSeeAll>> = _files.asStateFlow()

    /**
     * Read when each request is made and written into the header of a freshly built list; changing
     * it does not refetch or reorder the rows already held.
     */
    private val _sort = MutableStateFlow(SeeAllSort.NEWEST)
    val sort: StateFlow<SeeAllSort> = _sort.asStateFlow()

    /**
     * Sent to the use case only for SeeAllType.FILE, and shown in the SeeAllFileHeaderModel that a
     * fresh FILE list begins with.
     */
    private val _searchKeyword = MutableStateFlow("")
    val searchKeyword: StateFlow<String> = _searchKeyword.asStateFlow()

    /**
     * Takes effect on the next getFileSeeAll call; the rows already held are not filtered locally.
     */
    fun setSearchKeyword(keyword: String) {
        _searchKeyword.value = keyword
    }

    /**
     * Applies from the next fetch; the existing header keeps the sort it was built with until the
     * list is rebuilt from page 0.
     */
    fun setSort(sort: SeeAllSort) {
        _sort.value = sort
    }

    /**
     * Matches by kind and seq, so a photo and a video that share a seq do not affect each other.
     * Passing any other kind changes nothing. Date rows and the header keep their state even when
     * every item of their day changes.
     */
    fun setSelected(item: IFileSeeAll, isChecked: Boolean) {
        val list = _files.value.toList().map { file ->
            when {
                item is SeeAllPhotoModel && file is SeeAllPhotoModel -> if (file.seq == item.seq) file.copy(isSelect = isChecked) else file
                item is SeeAllVideoModel && file is SeeAllVideoModel -> if (file.seq == item.seq) file.copy(isSelect = isChecked) else file
                else -> file
            }
        }
        // The new list is computed from the value at call time; emit is a suspend call, so it runs
        // in viewModelScope and files changes after this function returns.
        viewModelScope.launch {
            _files.emit(list)
        }
    }

    /**
     * Sets every photo, video and per-day select row to isChecked. The SeeAllHeaderModel, file
     * rows and file date rows are left as they are.
     */
    fun allSelected(isChecked: Boolean) {
        val list = _files.value.toList().map { file ->
            when (file) {
                is SeeAllPhotoModel -> file.copy(isSelect = isChecked)
                is SeeAllVideoModel -> file.copy(isSelect = isChecked)
                is SeeAllSelectDateModel -> file.copy(isSelect = isChecked)
                else -> file
            }
        }
        viewModelScope.launch {
            _files.emit(list)
        }
    }

    /**
     * date must be in the text form toFormatter produces, since media are matched by formatting
     * insertedLocalDate and select rows store that form. For example, with rows for two days,
     * passing the first day's string changes only that day's select row and its photos and videos.
     */
    fun selectedDateFiles(isChecked: Boolean, date: String) {
        val list = _files.value.toList().map { file ->
            when {
                file is SeeAllPhotoModel -> if (file.insertedLocalDate.toFormatter() == (date)) file.copy(
                    isSelect = isChecked
                ) else file

                file is SeeAllVideoModel -> if (file.insertedLocalDate.toFormatter() == (date)) file.copy(
                    isSelect = isChecked
                ) else file

                file is SeeAllSelectDateModel -> if (file.date == date) file.copy(isSelect = isChecked) else file
                else -> file
            }
        }
        viewModelScope.launch {
            _files.emit(list)
        }
    }

    /**
     * Page 0, or an empty current list, rebuilds the list from scratch; any other page is appended
     * to what files holds. Every emission of the use case flow is handled in turn, each one
     * replacing or extending the list.
     */
    fun getFileSeeAll(
        classId: String,
        postType: PostType,
        boardId: String,
        folderId: String? = null,
        type: SeeAllType,
        page: Int = 0
    ) {
        viewModelScope.launch {
            getFileSeeAllUseCase(
                type = type,
                sort = _sort.value,
                classId = classId,
                postType = postType,
                boardId = boardId,
                folderId = folderId,
                page = page,
                searchKeyword = if (type == SeeAllType.FILE) _searchKeyword.value else null
            ).collect {
                // Any non-success response clears the list, on the append path as well as on a
                // fresh load.
                when (it) {
                    is ApiResponse.Success -> {
                        // Append path: copies the held rows, then continues the day grouping from
                        // the last held row.
                        if (_files.value.isNotEmpty() && page != 0) {
                            val list = mutableListOf<IFileSeeAll>()
                            // Starts at the last held row, so the first fetched item is compared
                            // with it to decide whether a new date row is needed.
                            var preFiles = _files.value.lastOrNull()
                            _files.value.forEach { item ->
                                list.add(item)
                            }
                            // When this header is selected, every new photo or video date row
                            // added below starts selected, whatever an earlier row for that day
                            // says.
                            val header = _files.value.firstOrNull { item ->
                                item is SeeAllHeaderModel
                            } as? SeeAllHeaderModel
                            it.value.first.forEach { item ->
                                when {
                                    // A date row is inserted only when the previous row and this
                                    // item are the same kind and their days differ. When the
                                    // previous row is a date row, a header or an item of another
                                    // kind, no row is added.
                                    preFiles != null && preFiles is SeeAllFileModel && item is SeeAllFileModel -> {
                                        if (!preFiles.insertedLocalDate.isEqual(item.insertedLocalDate)) {
                                            list.add(
                                                SeeAllDateModel(
                                                    item.insertedLocalDate.toFormatter(),
                                                    page,
                                                    item.lastPage
                                                )
                                            )
                                        }
                                    }

                                    preFiles == null && item is SeeAllPhotoModel -> {
                                        val date = list.firstOrNull { temp ->
                                            temp is SeeAllSelectDateModel && temp.date == item.insertedLocalDate.toFormatter()
                                        } as? SeeAllSelectDateModel
                                        // Example: with the header unselected and an earlier
                                        // select row for the same day selected, the new row is
                                        // selected; with neither present it is false.
                                        val isSelect = if (header != null && header.isSelect) {
                                            true
                                        } else {
                                            date?.isSelect ?: false
                                        }
                                        list.add(
                                            SeeAllSelectDateModel(
                                                item.insertedLocalDate.toFormatter(),
                                                page,
                                                item.lastPage,
                                                isSelect = isSelect
                                            )
                                        )
                                    }

                                    preFiles == null && item is SeeAllVideoModel -> {
                                        val date = list.firstOrNull { temp ->
                                            temp is SeeAllSelectDateModel && temp.date == item.insertedLocalDate.toFormatter()
                                        } as? SeeAllSelectDateModel
                                        val isSelect = if (header != null && header.isSelect) {
                                            true
                                        } else {
                                            date?.isSelect ?: false
                                        }
                                        list.add(
                                            SeeAllSelectDateModel(
                                                item.insertedLocalDate.toFormatter(),
                                                page,
                                                item.lastPage,
                                                isSelect = isSelect
                                            )
                                        )
                                    }

                                    preFiles == null && item is SeeAllFileModel -> {
                                        list.add(
                                            SeeAllDateModel(
                                                item.insertedLocalDate.toFormatter(),
                                                page,
                                                item.lastPage
                                            )
                                        )
                                    }

                                    // Same rule as for photos: a new day gets a select row whose
                                    // state comes from the header or from an earlier row for that
                                    // day.
                                    preFiles is SeeAllVideoModel && item is SeeAllVideoModel ->
                                        if (!preFiles.insertedLocalDate.equals(item.insertedLocalDate)) {
                                            val date = list.firstOrNull { temp ->
                                                temp is SeeAllSelectDateModel && temp.date == item.insertedLocalDate.toFormatter()
                                            } as? SeeAllSelectDateModel
                                            val isSelect = if (header != null && header.isSelect) {
                                                true
                                            } else {
                                                date?.isSelect ?: false
                                            }
                                            list.add(
                                                SeeAllSelectDateModel(
                                                    item.insertedLocalDate.toFormatter(),
                                                    page,
                                                    item.lastPage,
                                                    isSelect = isSelect
                                                )
                                            )
                                        }

                                    // Example: a last held photo from one day followed by a
                                    // fetched photo from the next day adds one
                                    // SeeAllSelectDateModel before that photo.
                                    preFiles is SeeAllPhotoModel && item is SeeAllPhotoModel ->
                                        if (!preFiles.insertedLocalDate.equals(item.insertedLocalDate)) {
                                            val date = list.firstOrNull { temp ->
                                                temp is SeeAllSelectDateModel && temp.date == item.insertedLocalDate.toFormatter()
                                            } as? SeeAllSelectDateModel
                                            val isSelect = if (header != null && header.isSelect) {
                                                true
                                            } else {
                                                date?.isSelect ?: false
                                            }
                                            list.add(
                                                SeeAllSelectDateModel(
                                                    item.insertedLocalDate.toFormatter(),
                                                    page,
                                                    item.lastPage,
                                                    isSelect = isSelect
                                                )
                                            )
                                        }
                                }
                                // Fetched photos and videos are changed in place to take the
                                // selection of the matching select row in the list as it was
                                // before this page, not the rows just added. With no such row they
                                // become unselected. The header flag is not consulted here.
                                when (item) {
                                    is SeeAllPhotoModel -> {
                                        val date = _files.value.firstOrNull { temp ->
                                            temp is SeeAllSelectDateModel && temp.date == item.insertedLocalDate.toFormatter()
                                        } as? SeeAllSelectDateModel
                                        item.isSelect = date?.isSelect ?: false
                                    }

                                    is SeeAllVideoModel -> {
                                        val date = _files.value.firstOrNull { temp ->
                                            temp is SeeAllSelectDateModel && temp.date == item.insertedLocalDate.toFormatter()
                                        } as? SeeAllSelectDateModel
                                        item.isSelect = date?.isSelect ?: false
                                    }
                                }
                                // Photos and videos already in the list are not added again
                                when (item) {
                                    is SeeAllPhotoModel -> {
                                        if (list.filter { temp -> temp is SeeAllPhotoModel && temp.seq == item.seq }.singleOrNull() == null) {
                                            list.add(item)
                                        }
                                    }

                                    is SeeAllVideoModel -> {
                                        if (list.filter { temp -> temp is SeeAllVideoModel && temp.seq == item.seq }.singleOrNull() == null) {
                                            list.add(item)
                                        }
                                    }

                                    else -> list.add(item)
                                }
                                // Set even when the item was skipped as already held, so the next
                                // comparison always uses the previous fetched item.
                                preFiles = item
                            }
                            // Emitted once per response, after the whole page has been merged.
                            _files.emit(list)
                        } else {
                            // Fresh path: there is no previous row, so the first fetched item
                            // always gets a date row after the headers.
                            val list2 = mutableListOf<IFileSeeAll>()
                            // Always null because list2 is still empty here, which sends the first
                            // fetched item into a preFiles == null branch.
                            var preFiles = list2.firstOrNull()
                            if (type == SeeAllType.FILE) {
                                // Only FILE lists get the search header, and it comes before the
                                // SeeAllHeaderModel.
                                list2.add(SeeAllFileHeaderModel(_searchKeyword.value))
                            }
                            // The header starts unselected and carries the Int from the response's
                            // second value, the type and the sort used for this request.
                            list2.add(
                                SeeAllHeaderModel(
                                    false,
                                    it.value.second,
                                    type,
                                    _sort.value
                                )
                            )
                            // Example: photos dated A, A, B give header, row A, photo, photo, row
                            // B, photo. Unlike the append path, fetched items keep the isSelect
                            // they arrived with and are not checked for duplicates.
                            it.value.first.forEach { item ->
                                when {
                                    preFiles != null && preFiles is SeeAllFileModel && item is SeeAllFileModel -> {
                                        if (!preFiles.insertedLocalDate.isEqual(item.insertedLocalDate)) {
                                            list2.add(
                                                SeeAllDateModel(
                                                    item.insertedLocalDate.toFormatter(),
                                                    page,
                                                    item.lastPage
                                                )
                                            )
                                        }
                                    }

                                    preFiles == null && item is SeeAllPhotoModel -> {
                                        list2.add(
                                            SeeAllSelectDateModel(
                                                item.insertedLocalDate.toFormatter(),
                                                page,
                                                item.lastPage
                                            )
                                        )
                                    }

                                    preFiles == null && item is SeeAllVideoModel -> {
                                        list2.add(
                                            SeeAllSelectDateModel(
                                                item.insertedLocalDate.toFormatter(),
                                                page,
                                                item.lastPage
                                            )
                                        )
                                    }

                                    preFiles == null && item is SeeAllFileModel -> {
                                        list2.add(
                                            SeeAllDateModel(
                                                item.insertedLocalDate.toFormatter(),
                                                page,
                                                item.lastPage
                                            )
                                        )
                                    }

                                    preFiles is SeeAllVideoModel && item is SeeAllVideoModel ->
                                        if (!preFiles.insertedLocalDate.isEqual(item.insertedLocalDate)) {
                                            list2.add(
                                                SeeAllSelectDateModel(
                                                    item.insertedLocalDate.toFormatter(),
                                                    page,
                                                    item.lastPage
                                                )
                                            )
                                        }

                                    preFiles is SeeAllPhotoModel && item is SeeAllPhotoModel ->
                                        if (!preFiles.insertedLocalDate.isEqual(item.insertedLocalDate)) {
                                            list2.add(
                                                SeeAllSelectDateModel(
                                                    item.insertedLocalDate.toFormatter(),
                                                    page,
                                                    item.lastPage
                                                )
                                            )
                                        }
                                }
                                list2.add(item)
                                preFiles = item
                            }
                            _files.emit(list2)
                        }
                    }

                    else -> {
                        _files.emit(emptyList())
                    }
                }
            }
        }
    }

    /**
     * Fetches pages from page onward until one ends the sequence, merging each after a copy of the
     * current files with the same date row rule as getFileSeeAll. Returns the merged list and the
     * page after the last one fetched; files is not emitted. loading is called once per successful
     * page, with the page size, the response's second value, the list built so far and that page
     * number, before the page's rows are added.
     */
    suspend fun awaitGetFileSeeAllWithAllChecked(
        classId: String,
        postType: PostType,
        boardId: String,
        folderId: String? = null,
        type: SeeAllType,
        page: Int = 0,
        loading: (Int, Int, List<IFileSeeAll>, Int) -> Unit
    ): Pair<List<IFileSeeAll>, Int> {
        // Shared by loadMore and the result; every page's date rows and items end up here.
        val list = mutableListOf<IFileSeeAll>()
        var pageNow = page
        // Starts at the last held row so grouping continues across the boundary. Because it is a
        // var captured by the local function, smart casts do not apply, which is why the branches
        // below cast it explicitly.
        var pre = _files.value.lastOrNull()
        _files.value.forEach { item ->
            list.add(item)
        }

        // Returns true when fetching should stop: on a failed response or on a page whose size is
        // not 20. pageNow is advanced even on failure, so the returned page is always one past the
        // last request.
        fun loadMore(response: ApiResponse<Pair<List<IFileSeeAll>, Int>>): Boolean {
            val list2 = mutableListOf<IFileSeeAll>()
            var next = false
            when (response) {
                is ApiResponse.Success -> {
                    loading(
                        response.value.first.size,
                        response.value.second,
                        list,
                        pageNow
                    )
                    response.value.first.forEach { item ->
                        when {
                            // Date rows appear only between rows of the same kind whose day
                            // differs, or before the first item when nothing is held. Fetched
                            // items keep their own isSelect and are not checked against held rows.
                            pre != null && pre is SeeAllFileModel && item is SeeAllFileModel -> {
                                if (!(pre as SeeAllFileModel).insertedLocalDate.isEqual(item.insertedLocalDate)) {
                                    list2.add(
                                        SeeAllDateModel(
                                            item.insertedLocalDate.toFormatter(),
                                            pageNow,
                                            item.lastPage
                                        )
                                    )
                                }
                            }

                            pre == null && item is SeeAllPhotoModel -> {
                                list2.add(
                                    SeeAllSelectDateModel(
                                        item.insertedLocalDate.toFormatter(),
                                        pageNow,
                                        item.lastPage
                                    )
                                )
                            }

                            pre == null && item is SeeAllVideoModel -> {
                                list2.add(
                                    SeeAllSelectDateModel(
                                        item.insertedLocalDate.toFormatter(),
                                        pageNow,
                                        item.lastPage
                                    )
                                )
                            }

                            pre == null && item is SeeAllFileModel -> {
                                list2.add(
                                    SeeAllDateModel(
                                        item.insertedLocalDate.toFormatter(),
                                        pageNow,
                                        item.lastPage
                                    )
                                )
                            }

                            pre is SeeAllVideoModel && item is SeeAllVideoModel ->
                                if (!(pre as SeeAllVideoModel).insertedLocalDate.equals(item.insertedLocalDate)) {
                                    list2.add(
                                        SeeAllSelectDateModel(
                                            item.insertedLocalDate.toFormatter(),
                                            pageNow,
                                            item.lastPage
                                        )
                                    )
                                }

                            pre is SeeAllPhotoModel && item is SeeAllPhotoModel ->
                                if (!(pre as SeeAllPhotoModel).insertedLocalDate.equals(item.insertedLocalDate)) {
                                    list2.add(
                                        SeeAllSelectDateModel(
                                            item.insertedLocalDate.toFormatter(),
                                            pageNow,
                                            item.lastPage
                                        )
                                    )
                                }
                        }


                        list2.add(item)
                        pre = item
                    }
                    // A page with fewer than 20 items is the last one
                    if (response.value.first.size != 20) {
                        next = true
                    }
                }

                else -> next = true
            }
            // This page's rows are collected in list2 and only added after loading has received
            // list, so the callback sees the list without them.
            list.addAll(list2)
            pageNow++
            return next
        }
        // Example: starting at page 2, with pages 2 and 3 returning 20 items and page 4 returning
        // 7, three requests run and the returned page is 5.
        return if (loadMore(
                getFileSeeAllUseCase.execute(
                    classId,
                    postType,
                    boardId,
                    folderId,
                    type,
                    _sort.value,
                    page = pageNow
                )
            )
        ) {
            Pair(list, pageNow)
        } else {
            while (!loadMore(
                    getFileSeeAllUseCase.execute(
                        classId,
                        postType,
                        boardId,
                        folderId,
                        type,
                        _sort.value,
                        page = pageNow
                    )
                )
            ) {}
            Pair(list, pageNow)
        }
    }

    /**
     * Replaces files with newList, with every photo, video and per-day select row set to
     * isChecked, then removes duplicates keeping the first. All of it runs in viewModelScope, so
     * files changes after this returns.
     */
    fun updateFiles(newList: List<IFileSeeAll>, isChecked: Boolean) {
        viewModelScope.launch {
            val list = newList.map { item ->
                when (item) {
                    is SeeAllPhotoModel -> item.copy(isSelect = isChecked)
                    is SeeAllVideoModel -> item.copy(isSelect = isChecked)
                    is SeeAllSelectDateModel -> item.copy(isSelect = isChecked)
                    else -> item
                }
            }.let {
                // Photos and videos are keyed by their kind and seq in this one set. Every other row is
                // keyed by its own equality. For each key, only the first occurrence is kept.
                val uniqueIds = hashSetOf<Any>()
                it.filter { item ->
                    when (item) {
                        is SeeAllPhotoModel -> uniqueIds.add(SeeAllPhotoModel::class to item.seq)
                        is SeeAllVideoModel -> uniqueIds.add(SeeAllVideoModel::class to item.seq)
                        else -> uniqueIds.add(item)
                    }
                }
            }
            _files.emit(list)
        }
    }

    /**
     * Marks the held photos and videos of date as selected, then appends the photos, videos and
     * per-day select rows from addFiles that are not already held, matched by seq or by date.
     * Other kinds in addFiles are dropped, appended items keep their own isSelect, and the held
     * select row for date is not changed. Returns the size of the emitted list.
     */
    suspend fun updateFilesWithSelectedDate(
        date: String,
        addFiles: List<IFileSeeAll>
    ): Int {
        return addFiles.let {
            // The list before marking; presence checks use it, so each added item is compared only
            // with held rows, not with earlier items of addFiles.
            val tempList = _files.value.toList()
            val list = mutableListOf<IFileSeeAll>()
            tempList.map { item ->
                when {
                    item is SeeAllPhotoModel -> {
                        if (item.insertedLocalDate.toFormatter() == date) {
                            item.copy(isSelect = true)
                        } else {
                            item
                        }
                    }

                    item is SeeAllVideoModel -> {
                        if (item.insertedLocalDate.toFormatter() == date) {
                            item.copy(isSelect = true)
                        } else {
                            item
                        }
                    }

                    else -> item
                }
            }.apply {
                // Here it refers to addFiles. The apply block returns the marked list unchanged,
                // and the + list that follows puts the new rows after it.
                it.forEach { item ->
                    when (item) {
                        is SeeAllPhotoModel -> {
                            if (tempList.none { temp -> temp is SeeAllPhotoModel && temp.seq == item.seq }) {
                                list += item
                            }
                        }

                        is SeeAllVideoModel -> {
                            if (tempList.none { temp -> temp is SeeAllVideoModel && temp.seq == item.seq }) {
                                list += item
                            }
                        }

                        is SeeAllSelectDateModel -> {
                            if (tempList.none { temp -> temp is SeeAllSelectDateModel && temp.date == item.date }) {
                                list += item
                            }
                        }
                    }
                }
            } + list
        }.apply {
            _files.emit(this)
        }.count()
    }

    /**
     * Fetches one page limited to selectedDate, converted with changeFormatter for the request,
     * and returns only its photos and videos. files is not changed, and a failed request gives an
     * empty list.
     */
    suspend fun awaitGetFileSeeAllWithSelectedDate(
        classId: String,
        postType: PostType,
        boardId: String,
        folderId: String? = null,
        type: SeeAllType,
        selectedDate: String,
        page: Int = 0
    ): Pair<List<IFileSeeAll>, Int> {
        val list = mutableListOf<IFileSeeAll>()
        return getFileSeeAllUseCase.execute(
            classId,
            postType,
            boardId,
            folderId,
            type,
            _sort.value,
            dayOfPosted = selectedDate.changeFormatter(),
            page = page
        ).let {
            when (it) {
                is ApiResponse.Success -> {
                    // Other kinds in the response are dropped, and the kept items keep the
                    // isSelect they arrived with.
                    it.value.first.forEach { item ->
                        when (item) {
                            is SeeAllVideoModel -> {
                                list += item
                            }

                            is SeeAllPhotoModel -> {
                                list += item
                            }
                        }
                    }
                }

                else -> Unit
            }
            // The second value is a page index from held plus fetched rows at 20 per page, rounded
            // down; for example 35 held rows and 10 fetched give 45 / 20 = 2. The held count
            // includes header and date rows.
            Pair(list, (_files.value.count() + list.count()) / 20)
        }
    }

    /**
     * Fetches one page for select-all and returns only its photos and videos, each set to
     * isChecked. files is not changed; setAllSelected merges the result.
     */
    suspend fun awaitGetFileSeeAllWithAllSelected(
        classId: String,
        postType: PostType,
        boardId: String,
        folderId: String? = null,
        type: SeeAllType,
        isChecked: Boolean,
        page: Int = 0
    ): List<IFileSeeAll> {
        val response = getFileSeeAllUseCase.execute(
            classId,
            postType,
            boardId,
            folderId,
            type,
            _sort.value,
            page = page
        )
        // A failed response gives the same empty result as a page with no photos or videos.
        if (response !is ApiResponse.Success) return emptyList()
        return response.value.first.mapNotNull { item ->
            when (item) {
                is SeeAllPhotoModel -> item.copy(isSelect = isChecked)
                is SeeAllVideoModel -> item.copy(isSelect = isChecked)
                else -> null
            }
        }
    }

    /**
     * Emits original with isChecked set on the photos and videos whose seq is among models. A date
     * row follows its day: selected only when every photo or video of that day is selected.
     */
    fun setAllSelected(isChecked: Boolean, original: List<IFileSeeAll>, models: List<IFileSeeAll>) {
        // Matching uses only kind and seq, so entries in models match even if their isSelect
        // differs from the rows in original.
        val photoSeqs = models.filterIsInstance<SeeAllPhotoModel>().map { it.seq }.toSet()
        val videoSeqs = models.filterIsInstance<SeeAllVideoModel>().map { it.seq }.toSet()
        val items = original.map { file ->
            when {
                file is SeeAllPhotoModel && file.seq in photoSeqs -> file.copy(isSelect = isChecked)
                file is SeeAllVideoModel && file.seq in videoSeqs -> file.copy(isSelect = isChecked)
                else -> file
            }
        }
        // Maps each day string to the selection of every photo and video of that day, after the
        // change above.
        val days = items.mapNotNull { item ->
            when (item) {
                is SeeAllPhotoModel -> item.insertedLocalDate.toFormatter() to item.isSelect
                is SeeAllVideoModel -> item.insertedLocalDate.toFormatter() to item.isSelect
                else -> null
            }
        }.groupBy({ it.first }, { it.second })
        // Example: a day with a selected photo and an unselected video gives an unselected date
        // row. Select rows with no photo or video of their day in the list, and file date rows,
        // are left as they are.
        val list = items.map { file ->
            val day = days[(file as? SeeAllSelectDateModel)?.date]
            if (file is SeeAllSelectDateModel && day != null) file.copy(isSelect = day.all { it }) else file
        }
        viewModelScope.launch {
            _files.emit(list)
        }
    }

    /**
     * First page that getSelectedFileAllList appended in the current run of consecutive pages, and
     * the page that run expects next.
     */
    private var selectAllStartPage = 0
    /**
     * Null means no run is in progress; selectedAllFiles sets it back to null.
     */
    private var selectAllNextPage: Int? = null

    /**
     * Fetches one more page for select-all and appends its photos and videos, unselected, after
     * the rows already held, with a date row for each day not held yet. Returns the fetched items;
     * an empty list when the page is empty or the request failed.
     */
    suspend fun getSelectedFileAllList(
        classId: String,
        postType: PostType,
        boardId: String,
        folderId: String? = null,
        type: SeeAllType,
        page: Int
    ): List<IFileSeeAll> {
        // False is passed as isChecked, so the fetched photos and videos arrive unselected.
        val fetched = awaitGetFileSeeAllWithAllSelected(classId, postType, boardId, folderId, type, false, page)
        // An empty or failed fetch leaves both run markers and files unchanged.
        if (fetched.isEmpty()) return fetched
        // A page other than the expected next one starts a new run. After pages 3 and 4,
        // requesting 7 makes 7 the start page, while requesting 5 keeps 3. The first call after a
        // reset also starts a run, because the marker is null.
        if (page != selectAllNextPage) selectAllStartPage = page
        selectAllNextPage = page + 1
        // Rows are appended to a copy of the current files. An item whose day already has a row
        // goes to the end, not next to that row.
        val list = _files.value.toMutableList()
        fetched.forEach { item ->
            val date = when (item) {
                is SeeAllPhotoModel -> item.insertedLocalDate.toFormatter()
                is SeeAllVideoModel -> item.insertedLocalDate.toFormatter()
                else -> return@forEach
            }
            if (list.none { it is SeeAllSelectDateModel && it.date == date }) {
                // The new row records the requested page, so selectedAllFiles can leave it out by
                // page.
                list += SeeAllSelectDateModel(date, page, item.lastPage)
            }
            // An item already held is not added again, so the held row keeps its own selection.
            val held = list.any {
                (it is SeeAllPhotoModel && item is SeeAllPhotoModel && it.seq == item.seq) ||
                    (it is SeeAllVideoModel && item is SeeAllVideoModel && it.seq == item.seq)
            }
            if (!held) list += item
        }
        _files.emit(list)
        return fetched
    }

    /**
     * Selects every row, except those of the pages getSelectedFileAllList appended beyond the
     * first pageCount of its run; for example with pages 3, 4 and 5 appended and pageCount 2,
     * page 5 stays as it is.
     */
    fun selectedAllFiles(pageCount: Int) {
        // Example: start page 3 and pageCount 2 give 4. With no run in progress, every row
        // qualifies. Rows loaded before the run are compared by their own page value too.
        val lastSelectedPage = if (selectAllNextPage == null) Int.MAX_VALUE else selectAllStartPage + pageCount - 1
        // Ends the run, so the next getSelectedFileAllList call starts a new one.
        selectAllNextPage = null
        val list = _files.value.map { file ->
            when {
                // This check comes first, so a row beyond the limit keeps its state whatever its
                // kind.
                file.page > lastSelectedPage -> file
                file is SeeAllPhotoModel -> file.copy(isSelect = true)
                file is SeeAllVideoModel -> file.copy(isSelect = true)
                file is SeeAllSelectDateModel -> file.copy(isSelect = true)
                else -> file
            }
        }
        viewModelScope.launch {
            _files.emit(list)
        }
    }
}
