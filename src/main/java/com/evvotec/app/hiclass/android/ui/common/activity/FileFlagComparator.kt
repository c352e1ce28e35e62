/*
 * Orders files so that those whose fileFlag is not "FILE" come before those that are.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import com.evvotec.app.hiclass.android.net.model.File

class FileFlagComparator<T> : Comparator<File> {

    override fun compare(o1: File, o2: File) = compareValues(o1.fileFlag == "FILE", o2.fileFlag == "FILE")

}
