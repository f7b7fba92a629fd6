package app.common.state

import kotlinx.coroutines.flow.Flow

/** The withdraw items of WithdrawItemDatabase; the committed PlayerDaoImpl holds its SQL. */
interface PlayerDao {
    suspend fun insert(player: Player)
    suspend fun delete(player: Player)
    suspend fun update(player: Player)
    fun getAllPlayers(): Flow<List<Player>>
    fun findByFlag(flag: String?): List<Player>
}
