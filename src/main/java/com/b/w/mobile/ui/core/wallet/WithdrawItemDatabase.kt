/*
 * Room database over the Player table at schema version 1, exposing PlayerDao through walletDao.
 */
package com.b.w.mobile.ui.core.wallet

import app.common.state.Player
import app.common.state.PlayerDao
import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [Player::class], version = 1, exportSchema = false)
abstract class WithdrawItemDatabase : RoomDatabase() {
    abstract fun walletDao(): PlayerDao
}
