package api

import android.text.TextUtils
import androidx.sqlite.db.SimpleSQLiteQuery
import app.draft.dao.DraftStore
import com.prirozo.discovery.vo.draft.Draft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DraftRepository(private val dao: DraftStore) {
    val drafts: Flow<List<Draft>> = dao.allDrafts()

    fun searchDrafts(keywords: String): Flow<List<Draft>> {
        return if (TextUtils.isEmpty(keywords)) dao.allDrafts()
        // Comma-separated keywords: match any term in any of these columns
        else if (keywords.contains(",")) flow {
            // Each term is trimmed, so "a, b" searches for "a" and "b".
            val terms = keywords.split(",").map { it.trim() }
            val fields = listOf(
                "market",
                "manufacturer",
                "control_type",
                "function",
                "machine_type",
                "model_number"
            )
            // One query runs per column, so a draft matching several columns is added several
            // times; distinct removes those duplicates (by equals), then they are sorted by date.
            val drafts = mutableListOf<Draft>()
            fields.forEach {
                // Each term binds to its own placeholder, so "a,b" on market gives " WHERE market
                // LIKE ? OR market LIKE ?" with args "%a%" and "%b%".
                val whereClause = terms.joinToString(" OR ", " WHERE ") { _ -> "$it LIKE ?" }
                val sql = "SELECT * FROM drafts$whereClause"
                val args = terms.map { t -> "%$t%" }.toTypedArray()
                drafts.addAll(dao.rawQuery(SimpleSQLiteQuery(sql, args)))
            }
            emit(drafts.distinct().sorted())
        }.flowOn(Dispatchers.IO)
        else dao.searchByKeyword(keywords)
    }
    fun findFirstByModelNumber(modelNum: String): Flow<Draft?> {
        return dao.findByModelNumber(modelNum).map {
            if (it.isEmpty()) null else it[0]
        }
    }
    suspend fun insertDraft(draft: Draft) : Int {
        return dao.insertDraft(draft).toInt()
    }
    suspend fun deleteDraft(draft: Draft) : Int {
        return dao.deleteDraft(draft)
    }
    suspend fun updateDraft(draft: Draft) : Int {
        return dao.updateDraft(draft)
    }
    companion object {
        @Volatile
        private var instance: DraftRepository? = null

        /**
         * Double-checked locking: the volatile read skips the lock once set, and the second check
         * keeps two threads from both creating one. Later calls ignore their dao argument.
         */
        fun getInstance(dao: DraftStore) =
            instance ?: synchronized(this) {
                instance ?: DraftRepository(dao).also { instance = it }
            }
    }
}
