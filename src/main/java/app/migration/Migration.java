/*
 * Base for a schema step from startVersion to endVersion. Subclasses must implement
 * migrate(eb.a_2), and migrate(fb.a_2) throws l_2 unless it is overridden.
 */
package app.migration;

import app.core7.l_2;

public abstract class Migration {
   public final int endVersion;
   public final int startVersion;

   public Migration(final int startVersion, final int endVersion) {
      this.startVersion = startVersion;
      this.endVersion = endVersion;
   }

   public abstract void migrate(final eb.a_2 connection);

   public void migrate(final fb.a_2 database) {
      throw new l_2("Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.");
   }
}
