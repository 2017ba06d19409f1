/*
 * Creates and opens the SQLite file daily.db at schema version 1, holding a reminders table and a
 * charges table.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class DbHelper extends SQLiteOpenHelper {
    public DbHelper(@Nullable Context context) {
        super(context, "daily.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        try {
            // onCreate runs only when the file does not yet exist; every value column is text, so
            // dates and amounts are stored as strings.
            sqLiteDatabase.execSQL("create table tb_remind(id integer primary key autoincrement, summary varchar(20), time varchar(20))");
            sqLiteDatabase.execSQL("create table tb_charge(id integer primary key autoincrement, length varchar(20), money varchar(20), cName varchar(20), time varchar(20))");
        }catch (Exception e){}
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
