package com.evvotec.app.hiclass.android.net.model

/** A chat message's attached file: the same record as a post's File. */
typealias ApiFile = File
