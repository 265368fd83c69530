package app.draft.dao;

import com.prirozo.discovery.vo.draft.Draft;

import l1.g_2;
import l1.p_2;

import q1.f_2;

public final class DraftDeleteAdapter extends g_2 {
  public DraftDeleteAdapter(p_2 database) {
    super(database, 0);
  }

  @Override
  public final String c() {
    // Only model_number is used as the key. The draft's other fields play no part, so every row
    // sharing that number is removed together.
    return "DELETE FROM `drafts` WHERE `model_number` = ?";
  }

  @Override
  public final void e(f_2 statement, Object entity) {
    final Draft draft = (Draft) entity;
    // A null model number reaches the first branch. In SQL `= NULL` is never true, so such a draft
    // deletes nothing.
    if (draft.getModelNum() == null) {
      statement.M(1);
    } else {
      statement.w(1, draft.getModelNum());
    }
  }
}
