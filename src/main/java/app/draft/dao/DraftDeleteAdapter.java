/*
 * Deletes draft rows by model number. createQuery supplies the DELETE statement and bind fills its
 * single parameter from the draft, so every row sharing that model number goes; DraftDao acquires,
 * binds, runs and releases it inside a transaction.
 */
package app.draft.dao;

import com.prirozo.discovery.vo.draft.Draft;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DraftDeleteAdapter extends EntityDeletionOrUpdateAdapter<Draft> {
  public DraftDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `drafts` WHERE `model_number` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Draft draft) {
    if (draft.getModelNum() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, draft.getModelNum());
    }
  }
}
