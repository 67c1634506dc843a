/*
 * Checks that GT.Hibernate, built through its chain of init calls, stores plain objects as rows of
 * a table named after their class, and that deleteAll empties that table. The test reads the
 * database file with SQLiteDatabase directly, so stored values are checked apart from the
 * library's own read path.
 */
package com.elvaren.rxtools.gsls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GTHibernateTest {
  /**
   * The test expects one column per field, with the names type, time and name.
   */
  public static class Row {
    int type;
    long time;
    String name;

    Row(int type, long time, String name) {
      this.type = type;
      this.time = time;
      this.name = name;
    }
  }

  @Test
  public void savesRowsIntoTheClassTableAndDeletesThemAll() {
    Context context = ApplicationProvider.getApplicationContext();
    GT.Hibernate db = new GT.Hibernate(context).init_1_SqlName("gt_test").init_2_SqlVersion(2)
        .init_3_SqlTable("com.elvaren.rxtools.gsls").init_4_Sql();
    assertTrue(db.save(new Row(1, 1700000000000L, "a")));
    assertTrue(db.save(new Row(2, 5L, null)));

    SQLiteDatabase sql = SQLiteDatabase.openDatabase(context.getDatabasePath("gt_test").getPath(), null, SQLiteDatabase.OPEN_READONLY);
    try (Cursor c = sql.rawQuery("SELECT type, time, name FROM Row ORDER BY type", null)) {
      assertEquals(2, c.getCount());
      c.moveToFirst();
      // A value beyond int range shows that the long field is kept as a 64-bit integer.
      assertEquals(1700000000000L, c.getLong(1));
      assertEquals("a", c.getString(2));
      c.moveToNext();
      // The second row's null name is stored as SQL NULL.
      assertTrue(c.isNull(2));
    }
    sql.close();

    // deleteAll returns the number of rows removed: 2 here, then 0 once the table is empty.
    assertEquals(2, db.deleteAll(Row.class));
    assertEquals(0, db.deleteAll(Row.class));
  }
}
