/*
 * Declares the draft storage contract that DraftDao implements: three writes in the Java form of
 * Kotlin suspend functions, taking a continuation and returning the result or a suspension marker,
 * three flow queries that re-emit on table changes, and one blocking raw query.
 */
package app.draft.dao;

import com.prirozo.discovery.vo.draft.Draft;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface DraftStore {

    // Insert
    Object insertDraft(Draft draft, Continuation<? super Long> continuation);

    // Delete
    Object deleteDraft(Draft draft, Continuation<? super Integer> continuation);

    // Update
    Object updateDraft(Draft draft, Continuation<? super Integer> continuation);

    // Query - Flow
    Flow<List<Draft>> allDrafts();
    Flow<List<Draft>> findByModelNumber(String modelNum);
    Flow<List<Draft>> searchByKeyword(String query);

    // Raw query
    List<Draft> rawQuery(androidx.sqlite.db.SupportSQLiteQuery query);
}
