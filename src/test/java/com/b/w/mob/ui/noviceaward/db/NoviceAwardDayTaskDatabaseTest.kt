/*
 * Runs NoviceAwardDayTaskDao against an in-memory Room database on the test thread, and closes it
 * after each test. Tasks are inserted out of order and read back per day through the observe
 * flows, whose first() takes the current result.
 */
package com.b.w.mob.ui.noviceaward.db

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoviceAwardDayTaskDatabaseTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(),
        NoviceAwardDayTaskDatabase::class.java).allowMainThreadQueries().build()
    private val dao = db.getNoviceAwardDayTaskDao()

    @After
    fun close() = db.close()

    private fun task(id: Int, day: Int, reward: Int, received: Boolean = false) =
        NoviceAwardDayTask(id, day, 1, day == 1, 1, "task$id", 3, 0, received, reward)

    @Test
    fun tasksOfTheDaysSoFarAreStoredAndUpdated() = runBlocking {
        dao.insertAll(listOf(task(3, 2, 30), task(1, 1, 10), task(2, 1, 20), task(4, 3, 40)))
        // Day 2 returns the tasks of days 1 and 2 sorted by id, though they were inserted as 3, 1,
        // 2, 4; task 4 is on day 3.
        assertEquals(listOf(1, 2, 3), dao.observeDayTasks(2).first().map { it.id })

        // Index 1 of day 1 is task 2.
        val done = dao.observeDayTasks(1).first()[1].apply { taskProgressCurrent = 3; taskReceive = true }
        dao.update(done)
        assertEquals(done, dao.observeDayTasks(1).first()[1])
    }

    @Test
    fun cashAmountSumsTheReceivedRewardsUpToTheDay() = runBlocking {
        // With no rows the sum comes back null, not 0.
        assertNull(dao.observeCashAmount(3).first())
        dao.insertAll(listOf(task(1, 1, 10, true), task(2, 1, 20), task(3, 2, 30, true), task(4, 3, 40, true)))
        // Received rewards up to day 2: task 1's 10 plus task 3's 30 is 40. Task 2 isn't received
        // and task 4 is on day 3.
        assertEquals(40, dao.observeCashAmount(2).first())
        // A synced task replaces the stored one with the same id.
        dao.insertAll(listOf(task(2, 1, 25, true)))
        // Task 2 is now received at 25, so the total is 10 + 25 + 30 = 65.
        assertEquals(65, dao.observeCashAmount(2).first())
    }
}
