/*
 * Builds the Room database with SearchHistoryDatabase.newInstance on a plain Application and
 * stores one entry. It then checks lookup by keyword and type, no match under another type, and
 * deletion by id.
 */
package com.evvotec.app.hiclass.android.refactoring.database

import android.app.Application
import com.evvotec.app.hiclass.android.refactoring.database.entities.SearchHistoryEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.LocalDateTime

/** Search history kept in Room (the kapt-generated database): found again by keyword and type, dated as stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchHistoryDatabaseTest {
    @Test
    fun aKeywordIsFoundByItsTypeOnlyWithItsDate() = runBlocking {
        val dao = SearchHistoryDatabase.newInstance(RuntimeEnvironment.getApplication()).searchHistoryDao()
        val date = LocalDateTime.of(2024, 3, 1, 9, 30)
        dao.insertHistory(SearchHistoryEntity("math", "Math", 1, date))

        // Keyword math with type 1 finds the entry, and type 2 finds nothing, so the type is part
        // of the match.
        assertEquals(date, dao.selectHistories("math", 1)?.lastUpdateDate)
        assertNull(dao.selectHistories("math", 2))
        // The no-argument query lists every entry; single() also asserts that exactly one row
        // exists, and the delete must report one row.
        assertEquals(1, dao.deleteHistory(dao.selectHistories().single().id))
    }
}
