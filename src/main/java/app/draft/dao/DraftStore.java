package app.draft.dao;

import com.prirozo.discovery.vo.draft.Draft;

import java.util.List;

import kotlin.coroutines.Continuation;

import n5.e_2;

public interface DraftStore {

    // Insert
    Object insertDraft(Draft draft, Continuation<? super Long> continuation);

    // Delete
    Object deleteDraft(Draft draft, Continuation<? super Integer> continuation);

    // Update
    Object updateDraft(Draft draft, Continuation<? super Integer> continuation);

    // Query - Flow
    e_2<List<Draft>> getAllDrafts();
    /**
     * Emits every draft whose model_number equals modelNum. A null modelNum matches no row,
     * because in SQL `= NULL` is never true.
     */
    e_2<List<Draft>> getDraftsByModel(String modelNum);
    /**
     * Matches the text anywhere in six of the columns. The description column is not searched.
     */
    e_2<List<Draft>> searchDrafts(String query);

    // Raw query
    List<Draft> queryDrafts(q1.e_2 query);
}
