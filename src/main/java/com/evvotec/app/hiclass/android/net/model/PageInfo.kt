package com.evvotec.app.hiclass.android.net.model

/** The page block of an album listing: the same paging record as Page. */
typealias PageInfo = Page
